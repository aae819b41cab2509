/*
 * Moves a LoanRequestDetail into and out of an Android Parcel. writeToParcel and createFromParcel
 * on CREATOR each start a fresh IdentityCollection and pass it to the static write and read. These
 * exchange an identity int and then, only for an object not seen before in that collection, its
 * eleven properties through the getters and setters. The receiving side gets a newly built
 * LoanRequestDetail, held in the single field that getParcel returns.
 */
package com.nornerix.mbankcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Carries a LoanRequestDetail through an Android Parcel. write and read visit the fields in the
 * same order; interestRate is written as a null marker int followed by the value.
 */
public class LoanRequestDetail$$Parcelable implements Parcelable, ParcelWrapper<LoanRequestDetail> {

  private LoanRequestDetail loanRequestDetail$$0;

  public LoanRequestDetail$$Parcelable(LoanRequestDetail loanRequestDetail$$2) {
    loanRequestDetail$$0 = loanRequestDetail$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    LoanRequestDetail$$Parcelable.write(loanRequestDetail$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(LoanRequestDetail loanRequestDetail$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet written with this collection. Any other value is the
    // object's earlier identity, and only that int is sent, so read can hand back the instance it
    // already rebuilt.
    int identity$$0 = identityMap$$0.getKey(loanRequestDetail$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      // put records the object and returns its new identity, which is written ahead of the
      // properties.
      parcel$$3.writeInt(identityMap$$0.put(loanRequestDetail$$1));
      java.lang.String string$$0 = loanRequestDetail$$1.getProduct();
      parcel$$3.writeString(string$$0);
      java.lang.String string$$1 = loanRequestDetail$$1.getAccountNumber();
      parcel$$3.writeString(string$$1);
      java.lang.Double double$$0 = loanRequestDetail$$1.getInterestRate();
      // For example, a rate of 12.5 is written as the int 1 followed by the double 12.5, while a
      // null rate is written as -1 alone with no double after it.
      if (double$$0 == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        parcel$$3.writeDouble(double$$0);
      }
      java.lang.String string$$2 = loanRequestDetail$$1.getIssuedOn();
      parcel$$3.writeString(string$$2);
      java.lang.String string$$3 = loanRequestDetail$$1.getMaturesOn();
      parcel$$3.writeString(string$$3);
      java.lang.String string$$4 = loanRequestDetail$$1.getDuration();
      parcel$$3.writeString(string$$4);
      java.lang.String string$$5 = loanRequestDetail$$1.getInterestType();
      parcel$$3.writeString(string$$5);
      java.lang.String string$$6 = loanRequestDetail$$1.getDisbursedAmount();
      parcel$$3.writeString(string$$6);
      java.lang.String string$$7 = loanRequestDetail$$1.getBalance();
      parcel$$3.writeString(string$$7);
      java.lang.String string$$8 = loanRequestDetail$$1.getInterestInstallments();
      parcel$$3.writeString(string$$8);
      java.lang.String string$$9 = loanRequestDetail$$1.getPrincipleInstallments();
      parcel$$3.writeString(string$$9);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public LoanRequestDetail getParcel() {
    return loanRequestDetail$$0;
  }

  public static final Parcelable.Creator<LoanRequestDetail$$Parcelable> CREATOR = new Creator<LoanRequestDetail$$Parcelable>() {


    @Override
    public LoanRequestDetail$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new LoanRequestDetail$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public LoanRequestDetail$$Parcelable[] newArray(int size) {
      return new LoanRequestDetail$$Parcelable[size];
    }
  };

  public static LoanRequestDetail read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    // A known identity returns the object rebuilt earlier in this read. If that identity is still
    // marked reserved, read throws ParcelerRuntimeException instead of returning the object.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LoanRequestDetail) identityMap$$1.get(identity$$1);
    } else {
      LoanRequestDetail loanRequestDetail$$3 = null;
      // The empty object is registered in a freshly reserved slot before any property is read.
      // Only at the end is it also stored under the identity the writer sent.
      int identity$$2 = identityMap$$1.reserve();
      loanRequestDetail$$3 = new LoanRequestDetail();
      identityMap$$1.put(identity$$2, loanRequestDetail$$3);
      java.lang.String string$$10 = parcel$$5.readString();
      loanRequestDetail$$3.setProduct(string$$10);
      java.lang.String string$$11 = parcel$$5.readString();
      loanRequestDetail$$3.setAccountNumber(string$$11);
      int int$$0 = parcel$$5.readInt();
      // A negative marker means null and no double follows. Reading the double only for a
      // non-negative marker keeps the strings that come after it aligned.
      java.lang.Double double$$1 = int$$0 < 0 ? null : parcel$$5.readDouble();
      loanRequestDetail$$3.setInterestRate(double$$1);
      java.lang.String string$$12 = parcel$$5.readString();
      loanRequestDetail$$3.setIssuedOn(string$$12);
      java.lang.String string$$13 = parcel$$5.readString();
      loanRequestDetail$$3.setMaturesOn(string$$13);
      java.lang.String string$$14 = parcel$$5.readString();
      loanRequestDetail$$3.setDuration(string$$14);
      java.lang.String string$$15 = parcel$$5.readString();
      loanRequestDetail$$3.setInterestType(string$$15);
      java.lang.String string$$16 = parcel$$5.readString();
      loanRequestDetail$$3.setDisbursedAmount(string$$16);
      java.lang.String string$$17 = parcel$$5.readString();
      loanRequestDetail$$3.setBalance(string$$17);
      java.lang.String string$$18 = parcel$$5.readString();
      loanRequestDetail$$3.setInterestInstallments(string$$18);
      java.lang.String string$$19 = parcel$$5.readString();
      loanRequestDetail$$3.setPrincipleInstallments(string$$19);
      // From here on the writer's identity maps to this object, so a repeated number later in the
      // same Parcel returns this instance.
      identityMap$$1.put(identity$$1, loanRequestDetail$$3);
      return loanRequestDetail$$3;
    }
  }
}
