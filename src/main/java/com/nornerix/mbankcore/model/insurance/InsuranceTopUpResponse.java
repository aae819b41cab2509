/*
 * No members are declared; JSON read into it is dropped.
 */
package com.nornerix.mbankcore.model.insurance;

public class InsuranceTopUpResponse {
}
