/*
 * Declares no fields, so an instance carries no response data.
 */
package com.nornerix.mbankcore.loadFund.banklist.model;

public class InitPaymentResponse {
}
