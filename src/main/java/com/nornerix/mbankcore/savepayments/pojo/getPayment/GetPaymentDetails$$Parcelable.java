/*
 * Flattens a GetPaymentDetails into a Parcel and rebuilds it. The stream holds an identity number,
 * a nullable associatedId, the nested GetPaymentData, and then four strings. The nested data goes
 * through GetPaymentData$$Parcelable's static write and read with the same IdentityCollection, so
 * both objects draw identity numbers from one shared map in a single pass. writeToParcel and
 * CREATOR create that map, and read must take values in exactly the order write emits them.
 */
package com.nornerix.mbankcore.savepayments.pojo.getPayment;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetPaymentDetails$$Parcelable
    implements Parcelable, ParcelWrapper<com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentDetails>
{

    private com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentDetails paymentDetails$$0;

    public GetPaymentDetails$$Parcelable(com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentDetails paymentDetails$$2)
    {
        paymentDetails$$0 = paymentDetails$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(paymentDetails$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Uses the same back-reference scheme as the data wrapper. A number already in the map is
     * written alone; otherwise a new number is registered and the full record follows.
     */
    public static void write(com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentDetails paymentDetails$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
    {
        int identity$$0 = identityMap$$0 .getKey(paymentDetails$$1);
        if (identity$$0 != -1)
        {
            parcel$$1 .writeInt(identity$$0);
        } else
        {
            parcel$$1 .writeInt(identityMap$$0 .put(paymentDetails$$1));
            // A Long can be null, so a marker int comes first: -1 for null, with no long after it,
            // or 1 followed by the value. For an associatedId of 42 the stream holds 1 then 42L;
            // for null it holds only -1.
            if (paymentDetails$$1 .getAssociatedId() == null)
            {
                parcel$$1 .writeInt(-1);
            } else
            {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(paymentDetails$$1 .getAssociatedId());
            }
            // The nested data is written inline here with the shared map, so its identity number
            // and fields sit between associatedId and the strings. If the same GetPaymentData
            // instance was already written in this pass, only its number appears.
            GetPaymentData$$Parcelable.write(paymentDetails$$1 .getData(), parcel$$1, flags, identityMap$$0);
            parcel$$1 .writeString(paymentDetails$$1 .getCreated());
            parcel$$1 .writeString(paymentDetails$$1 .getReminderType());
            parcel$$1 .writeString(paymentDetails$$1 .getServiceInfoType());
            parcel$$1 .writeString(paymentDetails$$1 .getReminderDate());
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentDetails getParcel()
    {
        return paymentDetails$$0;
    }

    /**
     * Android calls this to rebuild the wrapper, and each parcel gets its own identity map.
     */
    public static final android.os.Parcelable.Creator<GetPaymentDetails$$Parcelable> CREATOR = new android.os.Parcelable.Creator<GetPaymentDetails$$Parcelable>()
    {

        @SuppressWarnings("unchecked")
        public GetPaymentDetails$$Parcelable createFromParcel(Parcel parcel$$3)
        {
            return new GetPaymentDetails$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public GetPaymentDetails$$Parcelable[] newArray(int size)
        {
            return new GetPaymentDetails$$Parcelable[size];
        }

    }
    ;

    /**
     * Reads the identity number first. A finished, known number returns the stored instance. A
     * reserved one means a cycle back to an object under construction and stops with a
     * ParcelerRuntimeException.
     */
    public static com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentDetails read(Parcel parcel$$2, IdentityCollection identityMap$$1)
    {
        com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentDetails paymentDetails$$3;
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1))
        {
            if (identityMap$$1 .isReserved(identity$$1))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            paymentDetails$$3 = (com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentDetails) identityMap$$1 .get(identity$$1);
        } else
        {
            // The empty instance is filed under a reserved number before any field is read,
            // including the nested data read that uses the same map.
            int nr$$0 = identityMap$$1 .reserve();
            paymentDetails$$3 = new com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentDetails();
            identityMap$$1 .put(nr$$0, paymentDetails$$3);
            // Reads the marker and reads the long only when the marker is not negative, mirroring
            // the writer. A marker of -1 gives null and consumes nothing more.
            paymentDetails$$3 .setAssociatedId(parcel$$2 .readInt() < 0 ? null : Long.valueOf(parcel$$2 .readLong()));
            // The nested read has to come at this point, after associatedId and before created, to
            // match the order the writer used.
            paymentDetails$$3 .setData(GetPaymentData$$Parcelable.read(parcel$$2, identityMap$$1));
            paymentDetails$$3 .setCreated(parcel$$2 .readString());
            paymentDetails$$3 .setReminderType(parcel$$2 .readString());
            paymentDetails$$3 .setServiceInfoType(parcel$$2 .readString());
            paymentDetails$$3 .setReminderDate(parcel$$2 .readString());
            // Files the finished instance under the number read from the stream so later
            // back-references can find it.
            identityMap$$1 .put(identity$$1, paymentDetails$$3);
        }
        return paymentDetails$$3;
    }

}
