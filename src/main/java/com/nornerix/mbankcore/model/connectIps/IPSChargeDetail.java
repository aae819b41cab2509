/*
 * Declares no fields, so Gson keeps nothing from each parsed element.
 */
package com.nornerix.mbankcore.model.connectIps;

public class IPSChargeDetail {
}
