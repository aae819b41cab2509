/*
 * Lets a BottomDialogData travel in an Android Parcel by writing its three strings and reading
 * them back into a new instance. An int key from a Parceler IdentityCollection comes before each
 * object. The first time an instance is met, its fields follow the key; later it gets only the
 * key, so one instance written twice with the same map comes back as one instance. writeToParcel
 * and CREATOR.createFromParcel each start a fresh map, so this sharing holds only within one
 * top-level record. InjectionUtil reaches the fields by name, so renaming a field in
 * BottomDialogData breaks this class.
 */
package com.nornerix.mbankcore.market.bottomDialog;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for BottomDialogData.
 * write and read must keep the same order: identity key, heading, subHeading, imageUrl.
 */
@SuppressWarnings("unchecked")
public class BottomDialogData$$Parcelable
        implements Parcelable, ParcelWrapper<com.nornerix.mbankcore.market.bottomDialog.BottomDialogData>
{

    /**
     * The carried instance; getParcel returns it after unparceling.
     */
    private com.nornerix.mbankcore.market.bottomDialog.BottomDialogData bottomDialogData$$0;

    public BottomDialogData$$Parcelable(com.nornerix.mbankcore.market.bottomDialog.BottomDialogData bottomDialogData$$2) {
        bottomDialogData$$0 = bottomDialogData$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(bottomDialogData$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes one BottomDialogData record, or only its identity key when this map has already seen
     * the instance. Each row of the dialog's list is wrapped on its own.
     */
    public static void write(com.nornerix.mbankcore.market.bottomDialog.BottomDialogData bottomDialogData$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance that is not yet in the map.
        int identity$$0 = identityMap$$0.getKey(bottomDialogData$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put records the instance and returns its new key, which goes ahead of the fields so
            // read can register the object under the same key.
            int identity$$1 = identityMap$$0 .put(bottomDialogData$$1);
            parcel$$1 .writeInt(identity$$1);
            // The strings may be null; Parcel.writeString encodes null and readString gives it
            // back.
            parcel$$1 .writeString((InjectionUtil.getField(String.class, com.nornerix.mbankcore.market.bottomDialog.BottomDialogData.class, bottomDialogData$$1, "heading")));
            parcel$$1 .writeString((InjectionUtil.getField(String.class, com.nornerix.mbankcore.market.bottomDialog.BottomDialogData.class, bottomDialogData$$1, "subHeading")));
            parcel$$1 .writeString((InjectionUtil.getField(String.class, com.nornerix.mbankcore.market.bottomDialog.BottomDialogData.class, bottomDialogData$$1, "imageUrl")));
        }
    }

    @Override
    public com.nornerix.mbankcore.market.bottomDialog.BottomDialogData getParcel() {
        return bottomDialogData$$0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are flagged.
        return  0;
    }

    public static com.nornerix.mbankcore.market.bottomDialog.BottomDialogData read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
        // Example: if write put out one instance as key k with its fields and then key k alone,
        // the first read here builds the object and the second returns that same object from the
        // map.
        int identity$$2 = parcel$$2 .readInt();
        if (identityMap$$1.containsKey(identity$$2)) {
            // A key that is still only reserved means an object is being read during its own
            // construction, which cannot finish, so reading stops with an exception.
            if (identityMap$$1.isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.nornerix.mbankcore.market.bottomDialog.BottomDialogData) identityMap$$1.get(identity$$2));
        }
        // The slot is reserved and the empty object stored before any field is read, so a nested
        // reference to it during reading would find this object.
        int reservation$$0 = identityMap$$1 .reserve();
        com.nornerix.mbankcore.market.bottomDialog.BottomDialogData bottomDialogData$$3 = new com.nornerix.mbankcore.market.bottomDialog.BottomDialogData();
        identityMap$$1 .put(reservation$$0 , bottomDialogData$$3);
        InjectionUtil.setField(com.nornerix.mbankcore.market.bottomDialog.BottomDialogData.class, bottomDialogData$$3, "heading", parcel$$2 .readString());
        InjectionUtil.setField(com.nornerix.mbankcore.market.bottomDialog.BottomDialogData.class, bottomDialogData$$3, "subHeading", parcel$$2 .readString());
        InjectionUtil.setField(com.nornerix.mbankcore.market.bottomDialog.BottomDialogData.class, bottomDialogData$$3, "imageUrl", parcel$$2 .readString());
        // Stored again under the key taken from the parcel, the key that later references will
        // carry.
        identityMap$$1 .put(identity$$2, bottomDialogData$$3);
        return bottomDialogData$$3;
    }

    public final static Parcelable.Creator<com.nornerix.mbankcore.market.bottomDialog.BottomDialogData$$Parcelable> CREATOR = new Parcelable.Creator<com.nornerix.mbankcore.market.bottomDialog.BottomDialogData$$Parcelable>() {


        @Override
        public com.nornerix.mbankcore.market.bottomDialog.BottomDialogData$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            // A fresh map for each top-level read, matching the fresh map in writeToParcel.
            return new com.nornerix.mbankcore.market.bottomDialog.BottomDialogData$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.nornerix.mbankcore.market.bottomDialog.BottomDialogData$$Parcelable[] newArray(int size$$0) {
            return new com.nornerix.mbankcore.market.bottomDialog.BottomDialogData$$Parcelable[size$$0] ;
        }

    }
    ;

}
