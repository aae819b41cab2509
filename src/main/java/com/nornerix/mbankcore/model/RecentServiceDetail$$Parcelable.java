/*
 * Wraps a RecentServiceDetail so it can travel in an Android Parcel by writing and reading its
 * fields directly in one fixed order. The write method and the read method must list the same
 * fields in the same order with the same encodings, because the parcel stores no field names. An
 * IdentityCollection is shared across one write or one read call, so an instance met a second time
 * is stored only as its integer id. The CREATOR rebuilds a wrapper from a parcel, and getParcel
 * hands back the unwrapped object.
 */
package com.nornerix.mbankcore.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Implements both Parcelable, for the Android side, and ParcelWrapper, so Parceler can unwrap the
 * held RecentServiceDetail with getParcel.
 */
public class RecentServiceDetail$$Parcelable
    implements Parcelable, ParcelWrapper<com.nornerix.mbankcore.model.RecentServiceDetail>
{

    /**
     * The object being wrapped; writeToParcel serializes it and getParcel returns it unchanged.
     */
    private com.nornerix.mbankcore.model.RecentServiceDetail recentServiceDetail$$0;
    /**
     * Android needs a public static CREATOR to rebuild Parcelable objects. Each createFromParcel
     * starts a fresh IdentityCollection, so ids are only meaningful inside one parcel read.
     */
    public final static Creator<com.nornerix.mbankcore.model.RecentServiceDetail$$Parcelable> CREATOR = new Creator<com.nornerix.mbankcore.model.RecentServiceDetail$$Parcelable>() {


        @Override
        public com.nornerix.mbankcore.model.RecentServiceDetail$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
            return new com.nornerix.mbankcore.model.RecentServiceDetail$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public com.nornerix.mbankcore.model.RecentServiceDetail$$Parcelable[] newArray(int size$$0) {
            // The array returned holds only nulls; Android fills its slots later.
            return new com.nornerix.mbankcore.model.RecentServiceDetail$$Parcelable[size$$0] ;
        }

    }
    ;

    public RecentServiceDetail$$Parcelable(com.nornerix.mbankcore.model.RecentServiceDetail recentServiceDetail$$2) {
        recentServiceDetail$$0 = recentServiceDetail$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new IdentityCollection per call means repeated references are shared within this one
        // write, not across separate writeToParcel calls.
        write(recentServiceDetail$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.nornerix.mbankcore.model.RecentServiceDetail recentServiceDetail$$1, android.os.Parcel parcel$$2, int flags$$2, IdentityCollection identityMap$$0) {
        // getKey gives -1 when this instance has not yet been written in the current pass.
        int identity$$0 = identityMap$$0.getKey(recentServiceDetail$$1);
        if (identity$$0 != -1) {
            // An instance that was already written gets only its id here, and read later returns
            // the object it already rebuilt for that id.
            parcel$$2 .writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new id, which is written before the
            // fields so the reader sees the id first, just as read expects.
            parcel$$2 .writeInt(identityMap$$0 .put(recentServiceDetail$$1));
            parcel$$2 .writeString(recentServiceDetail$$1 .notificationUrl);
            parcel$$2 .writeString(recentServiceDetail$$1 .serviceCategoryName);
            parcel$$2 .writeString(recentServiceDetail$$1 .instructions);
            parcel$$2 .writeString(recentServiceDetail$$1 .labelMaxLength);
            parcel$$2 .writeString(recentServiceDetail$$1 .maxValue);
            parcel$$2 .writeString(recentServiceDetail$$1 .icon);
            parcel$$2 .writeString(recentServiceDetail$$1 .merchant);
            // Primitive booleans are written as the ints 1 or 0; read turns only 1 back into true.
            parcel$$2 .writeInt(recentServiceDetail$$1 .isNew ? 1 : 0);
            parcel$$2 .writeInt(recentServiceDetail$$1 .favourite ? 1 : 0);
            parcel$$2 .writeString(recentServiceDetail$$1 .url);
            // priceInput is a nullable Boolean, so a marker goes first: -1 alone means null, while
            // 1 followed by the value means present. For example, TRUE is written as the ints 1, 1
            // and FALSE as 1, 0.
            if (recentServiceDetail$$1 .priceInput == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                parcel$$2 .writeInt(recentServiceDetail$$1 .priceInput ? 1 : 0);
            }
            parcel$$2 .writeString(recentServiceDetail$$1 .minValue);
            parcel$$2 .writeString(recentServiceDetail$$1 .cashBackView);
            parcel$$2 .writeString(recentServiceDetail$$1 .labelPrefix);
            parcel$$2 .writeString(recentServiceDetail$$1 .service);
            parcel$$2 .writeInt(recentServiceDetail$$1 .recentservice ? 1 : 0);
            // id and categoryId are written as longs, so read must use readLong at the same
            // positions or every later field would shift.
            parcel$$2 .writeLong(recentServiceDetail$$1 .id);
            parcel$$2 .writeString(recentServiceDetail$$1 .labelMinLength);
            parcel$$2 .writeString(recentServiceDetail$$1 .labelSample);
            parcel$$2 .writeString(recentServiceDetail$$1 .labelName);
            parcel$$2 .writeString(recentServiceDetail$$1 .priceRange);
            parcel$$2 .writeLong(recentServiceDetail$$1 .categoryId);
            parcel$$2 .writeString(recentServiceDetail$$1 .uniqueIdentifier);
            parcel$$2 .writeString(recentServiceDetail$$1 .status);
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return  0;
    }

    @Override
    public com.nornerix.mbankcore.model.RecentServiceDetail getParcel() {
        return recentServiceDetail$$0;
    }

    /**
     * Rebuilds one RecentServiceDetail, or returns an earlier one, using the id written in front
     * of it. The field reads below mirror the order in write exactly.
     */
    public static com.nornerix.mbankcore.model.RecentServiceDetail read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved id points to an instance whose rebuild has started but not finished;
            // Parceler throws here instead of returning it.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // The id was seen before in this parcel, so the object already built for it is
            // returned and its fields are not read again, matching write, which wrote only the id.
            return ((com.nornerix.mbankcore.model.RecentServiceDetail) identityMap$$1 .get(identity$$1));
        } else {
            // A key is reserved and the empty instance is stored under it before any fields are
            // read, so the object is registered while it is being filled.
            int key$$1 = identityMap$$1 .reserve();
            com.nornerix.mbankcore.model.RecentServiceDetail recentServiceDetail$$3 = new com.nornerix.mbankcore.model.RecentServiceDetail();
            identityMap$$1 .put(key$$1, recentServiceDetail$$3);
            recentServiceDetail$$3 .notificationUrl = parcel$$3 .readString();
            recentServiceDetail$$3 .serviceCategoryName = parcel$$3 .readString();
            recentServiceDetail$$3 .instructions = parcel$$3 .readString();
            recentServiceDetail$$3 .labelMaxLength = parcel$$3 .readString();
            recentServiceDetail$$3 .maxValue = parcel$$3 .readString();
            recentServiceDetail$$3 .icon = parcel$$3 .readString();
            recentServiceDetail$$3 .merchant = parcel$$3 .readString();
            // Any stored value other than 1 becomes false.
            recentServiceDetail$$3 .isNew = (parcel$$3 .readInt() == 1);
            recentServiceDetail$$3 .favourite = (parcel$$3 .readInt() == 1);
            recentServiceDetail$$3 .url = parcel$$3 .readString();
            // This is the null marker written for priceInput: a value of zero or more means a
            // Boolean follows, while -1 means null with nothing more to read. Skipping this check
            // would make the next readInt consume minValue's data.
            int int$$0 = parcel$$3 .readInt();
            if (int$$0 >= 0) {
                recentServiceDetail$$3 .priceInput = (parcel$$3 .readInt() == 1);
            } else {
                recentServiceDetail$$3 .priceInput = null;
            }
            recentServiceDetail$$3 .minValue = parcel$$3 .readString();
            recentServiceDetail$$3 .cashBackView = parcel$$3 .readString();
            recentServiceDetail$$3 .labelPrefix = parcel$$3 .readString();
            recentServiceDetail$$3 .service = parcel$$3 .readString();
            recentServiceDetail$$3 .recentservice = (parcel$$3 .readInt() == 1);
            recentServiceDetail$$3 .id = parcel$$3 .readLong();
            recentServiceDetail$$3 .labelMinLength = parcel$$3 .readString();
            recentServiceDetail$$3 .labelSample = parcel$$3 .readString();
            recentServiceDetail$$3 .labelName = parcel$$3 .readString();
            recentServiceDetail$$3 .priceRange = parcel$$3 .readString();
            recentServiceDetail$$3 .categoryId = parcel$$3 .readLong();
            recentServiceDetail$$3 .uniqueIdentifier = parcel$$3 .readString();
            recentServiceDetail$$3 .status = parcel$$3 .readString();
            // The finished instance is stored under the id read from the parcel, so a later
            // back-reference with that id resolves to this same object.
            identityMap$$1 .put(identity$$1, recentServiceDetail$$3);
            return recentServiceDetail$$3;
        }
    }

}
