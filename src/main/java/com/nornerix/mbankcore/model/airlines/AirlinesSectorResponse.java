/*
 * Declares nothing, so any JSON read into it is discarded.
 */
package com.nornerix.mbankcore.model.airlines;

public class AirlinesSectorResponse {
}
