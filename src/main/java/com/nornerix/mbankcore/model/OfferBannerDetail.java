/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.nornerix.mbankcore.model;

public class OfferBannerDetail {
}
