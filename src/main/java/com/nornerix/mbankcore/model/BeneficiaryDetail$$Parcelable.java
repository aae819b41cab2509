/*
 * Wraps a BeneficiaryDetail so it can travel in an Android Parcel through Parceler's
 * IdentityCollection, which numbers each instance so it is written once and referred to by number
 * afterwards. writeToParcel and CREATOR start a fresh collection, while the static write and read
 * accept one from a caller parcelling a larger object graph. A record is an identity int followed,
 * only on first sight, by id, name, accountNumber, branchCode and bankBranchId, and read must
 * consume exactly this order.
 */
package com.nornerix.mbankcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BeneficiaryDetail$$Parcelable implements Parcelable, ParcelWrapper<BeneficiaryDetail> {

  private BeneficiaryDetail beneficiaryDetail$$0;

  public BeneficiaryDetail$$Parcelable(BeneficiaryDetail beneficiaryDetail$$2) {
    beneficiaryDetail$$0 = beneficiaryDetail$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    BeneficiaryDetail$$Parcelable.write(beneficiaryDetail$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(BeneficiaryDetail beneficiaryDetail$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written in this parcel; any other value is its
    // earlier identity, written alone as a back-reference.
    int identity$$0 = identityMap$$0.getKey(beneficiaryDetail$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      // The instance is registered before its fields are written, so a repeat reached later in the
      // same parcel becomes a back-reference.
      parcel$$3.writeInt(identityMap$$0.put(beneficiaryDetail$$1));
      // The two longs frame the three strings: id first and bankBranchId last, matching the reads
      // in read.
      long long$$2 = beneficiaryDetail$$1.getId();
      parcel$$3.writeLong(long$$2);
      java.lang.String string$$0 = beneficiaryDetail$$1.getName();
      parcel$$3.writeString(string$$0);
      java.lang.String string$$1 = beneficiaryDetail$$1.getAccountNumber();
      parcel$$3.writeString(string$$1);
      java.lang.String string$$2 = beneficiaryDetail$$1.getBranchCode();
      parcel$$3.writeString(string$$2);
      long long$$0 = beneficiaryDetail$$1.getBankBranchId();
      parcel$$3.writeLong(long$$0);
    }
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcelled data holds no file descriptors.
    return 0;
  }

  @Override
  public BeneficiaryDetail getParcel() {
    return beneficiaryDetail$$0;
  }

  public static final Parcelable.Creator<BeneficiaryDetail$$Parcelable> CREATOR = new Creator<BeneficiaryDetail$$Parcelable>() {


    @Override
    public BeneficiaryDetail$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new BeneficiaryDetail$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public BeneficiaryDetail$$Parcelable[] newArray(int size) {
      return new BeneficiaryDetail$$Parcelable[size];
    }
  };

  public static BeneficiaryDetail read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    // A number already in the map points either to a finished object, returned as is, or to a
    // reserved one still under construction.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        // Meeting a reserved identity means an object refers back to itself before it is complete,
        // so reading cannot continue.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (BeneficiaryDetail) identityMap$$1.get(identity$$1);
    } else {
      BeneficiaryDetail beneficiaryDetail$$3 = null;
      // Reserving a slot and storing the empty object there before reading fields marks it as
      // under construction during the reads.
      int identity$$2 = identityMap$$1.reserve();
      beneficiaryDetail$$3 = new BeneficiaryDetail();
      identityMap$$1.put(identity$$2, beneficiaryDetail$$3);
      // Reads must match write exactly: a long, three strings, then a long; swapping any pair
      // shifts every later value.
      long long$$3 = parcel$$5.readLong();
      beneficiaryDetail$$3.setId(long$$3);
      java.lang.String string$$3 = parcel$$5.readString();
      beneficiaryDetail$$3.setName(string$$3);
      java.lang.String string$$4 = parcel$$5.readString();
      beneficiaryDetail$$3.setAccountNumber(string$$4);
      java.lang.String string$$5 = parcel$$5.readString();
      beneficiaryDetail$$3.setBranchCode(string$$5);
      long long$$1 = parcel$$5.readLong();
      beneficiaryDetail$$3.setBankBranchId(long$$1);
      // Registering under the parcel's identity lets later back-references to that number return
      // this same instance.
      identityMap$$1.put(identity$$1, beneficiaryDetail$$3);
      return beneficiaryDetail$$3;
    }
  }
}
