/*
 * Moves a QrPaymentDetails through an Android Parcel for the Parceler library. writeToParcel and
 * createFromParcel each start a fresh IdentityCollection and then call the static write and read,
 * which handle the fields in the same order. The collection assigns each instance an int key. An
 * instance written once is later written as its key alone, and read hands back the object already
 * built for a key it has seen.
 */
package com.nornerix.mbankcore.qr.qrpayment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for QrPaymentDetails. The fields are package-private, so they are read and
 * set directly. write and read must keep the same order: identity key, merchantName, amount,
 * remarks, payload, imageUrl, isQpay.
 */
public class QrPaymentDetails$$Parcelable implements Parcelable, ParcelWrapper<QrPaymentDetails> {

    /**
     * The wrapped instance, returned by getParcel.
     */
    private QrPaymentDetails qrPaymentDetails$$0;

    public QrPaymentDetails$$Parcelable(QrPaymentDetails qrPaymentDetails$$2) {
        qrPaymentDetails$$0 = qrPaymentDetails$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(qrPaymentDetails$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(QrPaymentDetails qrPaymentDetails$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not seen yet in this parcel. That instance gets a new
        // key followed by all its fields; one already written costs a single int.
        int identity$$0 = identityMap$$0.getKey(qrPaymentDetails$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(qrPaymentDetails$$1));
            parcel$$1.writeString(qrPaymentDetails$$1.merchantName);
            parcel$$1.writeString(qrPaymentDetails$$1.amount);
            parcel$$1.writeString(qrPaymentDetails$$1.remarks);
            parcel$$1.writeString(qrPaymentDetails$$1.payload);
            // -1 for a null list, otherwise the count then each string.
            if (qrPaymentDetails$$1.imageUrl == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(qrPaymentDetails$$1.imageUrl.size());
                for (java.lang.String string$$0 : qrPaymentDetails$$1.imageUrl) {
                    parcel$$1.writeString(string$$0);
                }
            }
            // The boolean is written as 1 or 0, and read treats only 1 as true.
            parcel$$1.writeInt(qrPaymentDetails$$1.isQpay ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public QrPaymentDetails getParcel() {
        return qrPaymentDetails$$0;
    }

    public static final Parcelable.Creator<QrPaymentDetails$$Parcelable> CREATOR = new Creator<QrPaymentDetails$$Parcelable>() {


        @Override
        public QrPaymentDetails$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each parcel is read with a fresh collection, so keys from one parcel never resolve
            // in another.
            return new QrPaymentDetails$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public QrPaymentDetails$$Parcelable[] newArray(int size) {
            return new QrPaymentDetails$$Parcelable[size];
        }
    };

    public static QrPaymentDetails read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A reserved key that is not yet filled means the instance is still being built. Reaching
        // it again is a loop, so reading stops with an exception.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (QrPaymentDetails) identityMap$$1.get(identity$$1);
        } else {
            // The key is reserved and the empty object stored before any field is read, so a
            // nested reference to it would resolve.
            int identity$$2 = identityMap$$1.reserve();
            QrPaymentDetails qrPaymentDetails$$3 = new QrPaymentDetails();
            identityMap$$1.put(identity$$2, qrPaymentDetails$$3);
            qrPaymentDetails$$3.merchantName = parcel$$3.readString();
            qrPaymentDetails$$3.amount = parcel$$3.readString();
            qrPaymentDetails$$3.remarks = parcel$$3.readString();
            qrPaymentDetails$$3.payload = parcel$$3.readString();
            // A count of -1 gives a null list and 0 an empty one. A count of 2 reads two strings.
            int int$$0 = parcel$$3.readInt();
            ArrayList<java.lang.String> list$$0;
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<java.lang.String>(int$$0);
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    list$$0.add(parcel$$3.readString());
                }
            }
            qrPaymentDetails$$3.imageUrl = list$$0;
            qrPaymentDetails$$3.isQpay = parcel$$3.readInt() == 1;
            // Also stored under the key read from the parcel, so later references in the same
            // parcel that use that key get this object.
            identityMap$$1.put(identity$$1, qrPaymentDetails$$3);
            return qrPaymentDetails$$3;
        }
    }
}
