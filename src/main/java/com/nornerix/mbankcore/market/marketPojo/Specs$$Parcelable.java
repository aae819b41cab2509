/*
 * Writes a Specs object, including its list of variants, to an Android Parcel and reads it back,
 * using the same identity-keyed record scheme as the other Parceler wrappers in this package. The
 * static write and read methods share one IdentityCollection with their caller, such as
 * Products$$Parcelable. As a result, a Specs or Variants instance repeated in one graph is stored
 * once and afterwards referenced by key. writeToParcel and CREATOR start a fresh collection when a
 * Specs is parcelled on its own.
 */
package com.nornerix.mbankcore.market.marketPojo;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class Specs$$Parcelable
        implements Parcelable, ParcelWrapper<com.nornerix.mbankcore.market.marketPojo.Specs>
{

    /**
     * The wrapped object, assigned in the constructor and returned by getParcel.
     */
    private com.nornerix.mbankcore.market.marketPojo.Specs specs$$0;

    public Specs$$Parcelable(com.nornerix.mbankcore.market.marketPojo.Specs specs$$2) {
        specs$$0 = specs$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(specs$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The record order is gift, dark_icon, name, variants, value, light_icon, and read must
     * consume exactly this order. A Specs already in the identity map is written as its key alone;
     * otherwise it is registered before its fields, so a later repeat becomes a bare key.
     */
    public static void write(com.nornerix.mbankcore.market.marketPojo.Specs specs$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(specs$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            int identity$$1 = identityMap$$0 .put(specs$$1);
            parcel$$1 .writeInt(identity$$1);
            // gift uses a presence marker: -1 for null, otherwise 1 followed by 1 or 0. So FALSE
            // writes 1, 0.
            if (InjectionUtil.getField(Boolean.class, com.nornerix.mbankcore.market.marketPojo.Specs.class, specs$$1, "gift") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((InjectionUtil.getField(Boolean.class, com.nornerix.mbankcore.market.marketPojo.Specs.class, specs$$1, "gift")) ? 1 : 0));
            }
            // Strings are written directly, and Parcel.writeString preserves null without an extra
            // marker.
            parcel$$1 .writeString((InjectionUtil.getField(String.class, com.nornerix.mbankcore.market.marketPojo.Specs.class, specs$$1, "dark_icon")));
            parcel$$1 .writeString((InjectionUtil.getField(String.class, com.nornerix.mbankcore.market.marketPojo.Specs.class, specs$$1, "name")));
            // variants is written as -1 when null, otherwise as its size followed by each element
            // through Variants$$Parcelable.write. An empty list writes only 0 and comes back
            // empty, not null.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.nornerix.mbankcore.market.marketPojo.Variants>>()
, com.nornerix.mbankcore.market.marketPojo.Specs.class, specs$$1, "variants") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.nornerix.mbankcore.market.marketPojo.Variants>>()
, com.nornerix.mbankcore.market.marketPojo.Specs.class, specs$$1, "variants").size());
                for (com.nornerix.mbankcore.market.marketPojo.Variants variants$$1 : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.nornerix.mbankcore.market.marketPojo.Variants>>()
, com.nornerix.mbankcore.market.marketPojo.Specs.class, specs$$1, "variants")) {
                    Variants$$Parcelable.write(variants$$1, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1 .writeString((InjectionUtil.getField(String.class, com.nornerix.mbankcore.market.marketPojo.Specs.class, specs$$1, "value")));
            parcel$$1 .writeString((InjectionUtil.getField(String.class, com.nornerix.mbankcore.market.marketPojo.Specs.class, specs$$1, "light_icon")));
        }
    }

    @Override
    public com.nornerix.mbankcore.market.marketPojo.Specs getParcel() {
        return specs$$0;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    /**
     * Reads the identity key first. A key already present returns the stored Specs without
     * consuming any fields, and a key that is only reserved stops with ParcelerRuntimeException.
     */
    public static com.nornerix.mbankcore.market.marketPojo.Specs read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$2 .readInt();
        if (identityMap$$1.containsKey(identity$$2)) {
            if (identityMap$$1.isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.nornerix.mbankcore.market.marketPojo.Specs) identityMap$$1.get(identity$$2));
        }
        // The new empty Specs, built with the no-argument constructor, is registered under a
        // reserved key before its fields and variants are read.
        int reservation$$0 = identityMap$$1 .reserve();
        com.nornerix.mbankcore.market.marketPojo.Specs specs$$3 = new com.nornerix.mbankcore.market.marketPojo.Specs();
        identityMap$$1 .put(reservation$$0 , specs$$3);
        // If gift was stored as 1, 0, the marker 1 allows a second read, which gives false; a lone
        // -1 yields null.
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Specs.class, specs$$3, "gift", (parcel$$2 .readInt() < 0) ? null : parcel$$2 .readInt() == 1);
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Specs.class, specs$$3, "dark_icon", parcel$$2 .readString());
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Specs.class, specs$$3, "name", parcel$$2 .readString());
        // A size of 3 reads three Variants records into an ArrayList of capacity 3, all sharing
        // this identity map; -1 leaves the field null.
        int int$$0 = parcel$$2 .readInt();
        ArrayList<com.nornerix.mbankcore.market.marketPojo.Variants> list$$0;
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<com.nornerix.mbankcore.market.marketPojo.Variants>(int$$0);
            for (int int$$1 = 0; (int$$1 < int$$0); int$$1 ++) {
                list$$0 .add(Variants$$Parcelable.read(parcel$$2, identityMap$$1));
            }
        }
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Specs.class, specs$$3, "variants", list$$0);
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Specs.class, specs$$3, "value", parcel$$2 .readString());
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Specs.class, specs$$3, "light_icon", parcel$$2 .readString());
        // Recording the instance under the parcel's key lets later references carrying that key
        // resolve to it.
        identityMap$$1 .put(identity$$2, specs$$3);
        return specs$$3;
    }

    /**
     * Android uses this field to rebuild the wrapper. A fresh identity map means keys match only
     * within this one parcel.
     */
    public final static Parcelable.Creator<com.nornerix.mbankcore.market.marketPojo.Specs$$Parcelable> CREATOR = new Parcelable.Creator<com.nornerix.mbankcore.market.marketPojo.Specs$$Parcelable>() {


        @Override
        public com.nornerix.mbankcore.market.marketPojo.Specs$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new com.nornerix.mbankcore.market.marketPojo.Specs$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.nornerix.mbankcore.market.marketPojo.Specs$$Parcelable[] newArray(int size$$0) {
            return new com.nornerix.mbankcore.market.marketPojo.Specs$$Parcelable[size$$0] ;
        }

    }
    ;

}
