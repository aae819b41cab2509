package com.nornerix.mbankcore.topup.BusPayment.seatSelection.pojo;

/**
 * Request body of an endpoint that no screen calls yet; it carries no fields.
 */
public class BusBookRequest {
}
