/*
 * Lets a Services object travel in an Android Parcel by writing its name, status and icon strings
 * and reading them back into a new instance. An int key from a Parceler IdentityCollection comes
 * before each object. The first time an instance is met, its three fields follow the key; later it
 * gets only the key, so one instance listed under several products comes back as one object when
 * they share a map. writeToParcel and createFromParcel each start a fresh map. InjectionUtil
 * reaches the fields by name, so renaming a field in Services breaks this class.
 */
package com.nornerix.mbankcore.market.marketPojo;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for Services.
 * write and read must keep the same order: identity key, serviceName, serviceStatus, serviceIcon.
 */
@SuppressWarnings("unchecked")
public class Services$$Parcelable
        implements Parcelable, ParcelWrapper<com.nornerix.mbankcore.market.marketPojo.Services>
{

    /**
     * The carried instance, returned by getParcel after unparceling.
     */
    private com.nornerix.mbankcore.market.marketPojo.Services services$$0;

    public Services$$Parcelable(com.nornerix.mbankcore.market.marketPojo.Services services$$2) {
        services$$0 = services$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(services$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes one Services record, or only its identity key when this map has already seen the
     * instance. Products$$Parcelable passes in its own map.
     */
    public static void write(com.nornerix.mbankcore.market.marketPojo.Services services$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // getKey returns -1 when this map has not seen the instance.
        int identity$$0 = identityMap$$0.getKey(services$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put gives the instance a new key; that key is written ahead of the fields so read
            // can register the object under it.
            int identity$$1 = identityMap$$0 .put(services$$1);
            parcel$$1 .writeInt(identity$$1);
            // Null strings survive: Parcel.writeString encodes null and readString returns it.
            parcel$$1 .writeString((InjectionUtil.getField(String.class, com.nornerix.mbankcore.market.marketPojo.Services.class, services$$1, "serviceName")));
            parcel$$1 .writeString((InjectionUtil.getField(String.class, com.nornerix.mbankcore.market.marketPojo.Services.class, services$$1, "serviceStatus")));
            parcel$$1 .writeString((InjectionUtil.getField(String.class, com.nornerix.mbankcore.market.marketPojo.Services.class, services$$1, "serviceIcon")));
        }
    }

    @Override
    public com.nornerix.mbankcore.market.marketPojo.Services getParcel() {
        return services$$0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are flagged.
        return  0;
    }

    public static com.nornerix.mbankcore.market.marketPojo.Services read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
        // Example: writing the same instance twice puts out key k with three strings, then k
        // alone; reading builds the object on the first k and returns it again on the second.
        int identity$$2 = parcel$$2 .readInt();
        if (identityMap$$1.containsKey(identity$$2)) {
            // A key that is reserved but not yet filled shows an object needed during its own
            // construction, which cannot finish, so reading stops with an exception.
            if (identityMap$$1.isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.nornerix.mbankcore.market.marketPojo.Services) identityMap$$1.get(identity$$2));
        }
        // The slot is reserved and the empty object stored before the strings are read, so a
        // nested reference to it would find this object.
        int reservation$$0 = identityMap$$1 .reserve();
        com.nornerix.mbankcore.market.marketPojo.Services services$$3 = new com.nornerix.mbankcore.market.marketPojo.Services();
        identityMap$$1 .put(reservation$$0 , services$$3);
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Services.class, services$$3, "serviceName", parcel$$2 .readString());
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Services.class, services$$3, "serviceStatus", parcel$$2 .readString());
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Services.class, services$$3, "serviceIcon", parcel$$2 .readString());
        // Registered again under the key from the parcel, which later key-only entries use.
        identityMap$$1 .put(identity$$2, services$$3);
        return services$$3;
    }

    public final static Parcelable.Creator<com.nornerix.mbankcore.market.marketPojo.Services$$Parcelable> CREATOR = new Parcelable.Creator<com.nornerix.mbankcore.market.marketPojo.Services$$Parcelable>() {


        @Override
        public com.nornerix.mbankcore.market.marketPojo.Services$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            // A fresh map for each top-level read, matching the one in writeToParcel.
            return new com.nornerix.mbankcore.market.marketPojo.Services$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.nornerix.mbankcore.market.marketPojo.Services$$Parcelable[] newArray(int size$$0) {
            return new com.nornerix.mbankcore.market.marketPojo.Services$$Parcelable[size$$0] ;
        }

    }
    ;

}
