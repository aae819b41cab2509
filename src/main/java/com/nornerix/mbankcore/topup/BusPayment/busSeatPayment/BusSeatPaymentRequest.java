package com.nornerix.mbankcore.topup.BusPayment.busSeatPayment;

/**
 * Request body of an endpoint that no screen calls yet; it carries no fields.
 */
public class BusSeatPaymentRequest {
}
