/*
 * Lets a Gifts instance travel through an Android Parcel while keeping shared references shared.
 * write and read use an IdentityCollection to give each object an int key. Only that key is
 * written, since Gifts has no fields, and reading maps a key back to a single instance. Each
 * top-level write or create starts with a fresh IdentityCollection.
 */
package com.nornerix.mbankcore.market.marketPojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Gifts$$Parcelable implements Parcelable, ParcelWrapper<com.nornerix.mbankcore.market.marketPojo.Gifts> {

    private com.nornerix.mbankcore.market.marketPojo.Gifts gifts;

    public static final Parcelable.Creator<com.nornerix.mbankcore.market.marketPojo.Gifts$$Parcelable> CREATOR = new Parcelable.Creator<com.nornerix.mbankcore.market.marketPojo.Gifts$$Parcelable>() {
        @Override
        public com.nornerix.mbankcore.market.marketPojo.Gifts$$Parcelable createFromParcel(Parcel parcel) {
            return new com.nornerix.mbankcore.market.marketPojo.Gifts$$Parcelable(com.nornerix.mbankcore.market.marketPojo.Gifts$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.nornerix.mbankcore.market.marketPojo.Gifts$$Parcelable[] newArray(int size) {
            return new com.nornerix.mbankcore.market.marketPojo.Gifts$$Parcelable[size];
        }
    };

    public Gifts$$Parcelable(com.nornerix.mbankcore.market.marketPojo.Gifts gifts) {
        this.gifts = gifts;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        com.nornerix.mbankcore.market.marketPojo.Gifts$$Parcelable.write(gifts, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.nornerix.mbankcore.market.marketPojo.Gifts gifts, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A Gifts already written in this operation gets its existing key again. A new one is
        // registered and gets a new key, so the reader can tell repeats apart.
        int identity = identityMap.getKey(gifts);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            int key = identityMap.put(gifts);
            parcel.writeInt(key);

        }
    }

    @Override
    public com.nornerix.mbankcore.market.marketPojo.Gifts getParcel() {
        return gifts;
    }

    public static com.nornerix.mbankcore.market.marketPojo.Gifts read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means the object is still being built; reaching it again would be a
            // reference loop, so reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.nornerix.mbankcore.market.marketPojo.Gifts) identityMap.get(identity);
        }
        // Reserves a slot, then stores the new instance under both that slot and the key read from
        // the parcel, so later references to the same key return this object.
        int key = identityMap.reserve();
        com.nornerix.mbankcore.market.marketPojo.Gifts gifts = new com.nornerix.mbankcore.market.marketPojo.Gifts();
        identityMap.put(key, gifts);
        identityMap.put(identity, gifts);
        return gifts;
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
