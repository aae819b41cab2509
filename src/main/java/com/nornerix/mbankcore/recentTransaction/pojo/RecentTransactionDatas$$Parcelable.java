/*
 * Turns a RecentTransactionDatas into an Android Parcel and back, and wraps it as a Parcelable.
 * write and read must use the same field order: an identity int, serviceof, associatedId,
 * hasCategoryId with a null marker, categoryId, then hasAssociatedId with a null marker. An
 * IdentityCollection is created fresh for each top-level write or read. It lets an object that was
 * already written be sent as just its identity number and turned back into the same instance on
 * read.
 */
package com.nornerix.mbankcore.recentTransaction.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RecentTransactionDatas$$Parcelable implements Parcelable, ParcelWrapper<RecentTransactionDatas> {

    /**
     * Android calls this to rebuild the wrapper. Each call starts with an empty
     * IdentityCollection, so identity numbers from other parcels are never reused.
     */
    public static final Parcelable.Creator<RecentTransactionDatas$$Parcelable> CREATOR = new Parcelable.Creator<RecentTransactionDatas$$Parcelable>() {
        @Override
        public RecentTransactionDatas$$Parcelable createFromParcel(Parcel parcel) {
            return new RecentTransactionDatas$$Parcelable(RecentTransactionDatas$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public RecentTransactionDatas$$Parcelable[] newArray(int size) {
            return new RecentTransactionDatas$$Parcelable[size];
        }
    };
    private RecentTransactionDatas recentTransactionDatas$$0;

    public RecentTransactionDatas$$Parcelable(RecentTransactionDatas recentTransactionDatas$$2) {
        recentTransactionDatas$$0 = recentTransactionDatas$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(recentTransactionDatas$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(RecentTransactionDatas recentTransactionDatas$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
        // getKey returns -1 for an object not yet written in this pass. Any other value means only
        // that number is written, and read maps it back to the earlier instance.
        int identity$$0 = identityCollection$$0.getKey(recentTransactionDatas$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The new identity is written before the fields, so read finds an unknown key and goes
            // on to read the fields that follow.
            parcel$$1.writeInt(identityCollection$$0.put(recentTransactionDatas$$1));
            parcel$$1.writeString(recentTransactionDatas$$1.serviceof);
            parcel$$1.writeLong(recentTransactionDatas$$1.associatedId);
            // A nullable Boolean is written as a marker int: -1 for null, otherwise 1 followed by
            // 1 or 0. For example, Boolean.FALSE writes 1 and then 0.
            if (recentTransactionDatas$$1.hasCategoryId == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(recentTransactionDatas$$1.hasCategoryId.booleanValue() ? 1 : 0);
            }
            parcel$$1.writeLong(recentTransactionDatas$$1.categoryId);
            if (recentTransactionDatas$$1.hasAssociatedId == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(recentTransactionDatas$$1.hasAssociatedId.booleanValue() ? 1 : 0);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RecentTransactionDatas getParcel() {
        return recentTransactionDatas$$0;
    }

    public static RecentTransactionDatas read(Parcel parcel$$3, IdentityCollection identityCollection$$2) {
        Boolean boolean$$0 = null;
        int int$$0 = parcel$$3.readInt();
        // A known key means the object was already built in this pass. If that key is still only
        // reserved, the object is still being built and would be half-filled, so the read throws
        // instead.
        if (identityCollection$$2.containsKey(int$$0)) {
            if (identityCollection$$2.isReserved(int$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RecentTransactionDatas) identityCollection$$2.get(int$$0);
        } else {
            int identity$$2 = identityCollection$$2.reserve();
            RecentTransactionDatas recentTransactionDatas$$3 = new RecentTransactionDatas();
            // The empty instance is stored before its fields are read, so nested references to it
            // can resolve while the read is in progress.
            identityCollection$$2.put(identity$$2, recentTransactionDatas$$3);
            recentTransactionDatas$$3.serviceof = parcel$$3.readString();
            recentTransactionDatas$$3.associatedId = parcel$$3.readLong();
            Boolean hasCategoryId$$0;
            // Any negative marker means null. Otherwise a second int is read, and only 1 maps to
            // true.
            if (parcel$$3.readInt() < 0) {
                hasCategoryId$$0 = null;
            } else {
                hasCategoryId$$0 = Boolean.valueOf(parcel$$3.readInt() == 1);
            }
            recentTransactionDatas$$3.hasCategoryId = hasCategoryId$$0;
            recentTransactionDatas$$3.categoryId = parcel$$3.readLong();
            if (parcel$$3.readInt() < 0) {
                boolean$$0 = null;
            } else {
                boolean$$0 = Boolean.valueOf(parcel$$3.readInt() == 1);
            }
            recentTransactionDatas$$3.hasAssociatedId = boolean$$0;
            // The instance is registered under the number that write produced, so later copies of
            // that number in the same parcel return this same object.
            identityCollection$$2.put(int$$0, recentTransactionDatas$$3);
            return recentTransactionDatas$$3;
        }
    }
}
