/*
 * Declares no members, so an instance carries no data beyond its presence.
 */
package com.nornerix.mbankcore.school.schoolPaymentPojo;

public class Options {
}
