/*
 * Wraps a GetPaymentData so it can travel in an Android Parcel, flattening it to an identity
 * number followed by fourteen strings and rebuilding it from them in the same order. writeToParcel
 * and CREATOR each start a fresh IdentityCollection. The static write and read take the map from
 * their caller, so an enclosing object's serializer can share it, as GetPaymentDetails$$Parcelable
 * does. The map lets an instance met twice in one pass be written once and afterwards referenced
 * by its number. read must consume exactly the values write produced, in the same order, or every
 * later field shifts.
 */
package com.nornerix.mbankcore.savepayments.pojo.getPayment;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetPaymentData$$Parcelable
    implements Parcelable, ParcelWrapper<com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentData>
{

    /**
     * The wrapped instance, set once by the constructor and returned unchanged by getParcel.
     */
    private com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentData paymentData$$0;

    public GetPaymentData$$Parcelable(com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentData paymentData$$2)
    {
        paymentData$$0 = paymentData$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(paymentData$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes either a back-reference or a full record. getKey gives -1 when the instance has not
     * been written yet in this pass. Otherwise only its number goes out, and the reader resolves
     * that number from its own map.
     */
    public static void write(com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentData paymentData$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
    {
        int identity$$0 = identityMap$$0 .getKey(paymentData$$1);
        if (identity$$0 != -1)
        {
            parcel$$1 .writeInt(identity$$0);
        } else
        {
            // put registers the instance and returns its new number. That number is written ahead
            // of the fields so the reader can file the rebuilt object under it.
            parcel$$1 .writeInt(identityMap$$0 .put(paymentData$$1));
            // The fourteen writeString calls below fix the field order that read mirrors line for
            // line. saveTitle and serviceIcon each go out twice, through getSaveTitle and
            // getSavePayTitle and through getServiceIcon and getServiceicon, because each of those
            // getter pairs reads one shared backing field.
            parcel$$1 .writeString(paymentData$$1 .getSaveTitle());
            parcel$$1 .writeString(paymentData$$1 .getmAmount());
            parcel$$1 .writeString(paymentData$$1 .getServiceIcon());
            parcel$$1 .writeString(paymentData$$1 .getmStatus());
            parcel$$1 .writeString(paymentData$$1 .getDestinationAccountNumber());
            parcel$$1 .writeString(paymentData$$1 .getServiceName());
            parcel$$1 .writeString(paymentData$$1 .getmCustomerId());
            parcel$$1 .writeString(paymentData$$1 .getServiceicon());
            parcel$$1 .writeString(paymentData$$1 .getSavePayTitle());
            parcel$$1 .writeString(paymentData$$1 .getmMessage());
            parcel$$1 .writeString(paymentData$$1 .getmDate());
            parcel$$1 .writeString(paymentData$$1 .getServiceTo());
            parcel$$1 .writeString(paymentData$$1 .getDestinationBankName());
            parcel$$1 .writeString(paymentData$$1 .getmTime());
        }
    }

    /**
     * Nothing special such as a file descriptor is written, so no content flags are reported.
     */
    public int describeContents()
    {
        return 0;
    }

    public com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentData getParcel()
    {
        return paymentData$$0;
    }

    /**
     * Android calls this to rebuild the wrapper from a Parcel. Each call starts a new identity
     * map, so back-references never reach across separate parcels.
     */
    public static final android.os.Parcelable.Creator<GetPaymentData$$Parcelable> CREATOR = new android.os.Parcelable.Creator<GetPaymentData$$Parcelable>()
    {

        @SuppressWarnings("unchecked")
        public GetPaymentData$$Parcelable createFromParcel(Parcel parcel$$3)
        {
            return new GetPaymentData$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public GetPaymentData$$Parcelable[] newArray(int size)
        {
            return new GetPaymentData$$Parcelable[size];
        }

    }
    ;

    /**
     * Reads the identity number first. A known, finished number returns the stored instance. A
     * known number that is still reserved means an object refers back to one still being built,
     * and the reader stops with a ParcelerRuntimeException.
     */
    public static com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentData read(Parcel parcel$$2, IdentityCollection identityMap$$1)
    {
        com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentData paymentData$$3;
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1))
        {
            if (identityMap$$1 .isReserved(identity$$1))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            paymentData$$3 = (com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentData) identityMap$$1 .get(identity$$1);
        } else
        {
            // Reserves a slot number and files the empty instance under it before any field is
            // read.
            int nr$$0 = identityMap$$1 .reserve();
            paymentData$$3 = new com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentData();
            identityMap$$1 .put(nr$$0, paymentData$$3);
            // Fields are read in exactly the order they were written. setSaveTitle and
            // setSavePayTitle share one field, as do setServiceIcon and setServiceicon, so the
            // later call of each pair overwrites the earlier one. When the parcel came from write,
            // both calls carry the same value.
            paymentData$$3 .setSaveTitle(parcel$$2 .readString());
            paymentData$$3 .setmAmount(parcel$$2 .readString());
            paymentData$$3 .setServiceIcon(parcel$$2 .readString());
            paymentData$$3 .setmStatus(parcel$$2 .readString());
            paymentData$$3 .setDestinationAccountNumber(parcel$$2 .readString());
            paymentData$$3 .setServiceName(parcel$$2 .readString());
            paymentData$$3 .setmCustomerId(parcel$$2 .readString());
            paymentData$$3 .setServiceicon(parcel$$2 .readString());
            paymentData$$3 .setSavePayTitle(parcel$$2 .readString());
            paymentData$$3 .setmMessage(parcel$$2 .readString());
            paymentData$$3 .setmDate(parcel$$2 .readString());
            paymentData$$3 .setServiceTo(parcel$$2 .readString());
            paymentData$$3 .setDestinationBankName(parcel$$2 .readString());
            paymentData$$3 .setmTime(parcel$$2 .readString());
            // Files the finished object under the number read from the stream, so later
            // back-references in the same parcel resolve to this instance.
            identityMap$$1 .put(identity$$1, paymentData$$3);
        }
        return paymentData$$3;
    }

}
