package com.nornerix.mbankcore.topup.ride.tootleDetails.model;

/**
 * Request body of an endpoint that no screen calls yet; it carries no fields.
 */
public class TootleTopupParam {
}
