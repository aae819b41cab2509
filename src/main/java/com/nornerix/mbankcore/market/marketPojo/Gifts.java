/*
 * Empty type marked for Parceler; its parcel form holds only an identity key.
 */
package com.nornerix.mbankcore.market.marketPojo;

import org.parceler.Parcel;

@Parcel
public class Gifts {
}
