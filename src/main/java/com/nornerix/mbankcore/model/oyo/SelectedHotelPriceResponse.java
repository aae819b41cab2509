/*
 * Without fields, any JSON mapped onto this class is discarded.
 */
package com.nornerix.mbankcore.model.oyo;

public class SelectedHotelPriceResponse {
}
