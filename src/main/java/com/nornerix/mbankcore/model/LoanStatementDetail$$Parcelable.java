/*
 * Moves a LoanStatementDetail into and out of an Android Parcel. writeToParcel and CREATOR each
 * start a new IdentityCollection and call the static write and read. These exchange an identity
 * int and then, for an object not yet seen, its ten string properties in one fixed order:
 * tranDate, interestDate, statementReference, issuedAmount, payment, principal, interest, fine,
 * discount and balance. Adding a property means adding it at the same position in both methods.
 */
package com.nornerix.mbankcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Carries a LoanStatementDetail through an Android Parcel. Parcels.wrap of an
 * ArrayList<LoanStatementDetail> looks this class up for each element.
 */
public class LoanStatementDetail$$Parcelable implements Parcelable, ParcelWrapper<LoanStatementDetail> {

  private LoanStatementDetail loanStatementDetail$$0;

  public LoanStatementDetail$$Parcelable(LoanStatementDetail loanStatementDetail$$2) {
    loanStatementDetail$$0 = loanStatementDetail$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    LoanStatementDetail$$Parcelable.write(loanStatementDetail$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(LoanStatementDetail loanStatementDetail$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // A result of -1 means this object has not yet been written with this IdentityCollection. Any
    // other value is the identity from an earlier write, and it is sent alone, without the
    // properties.
    int identity$$0 = identityMap$$0.getKey(loanStatementDetail$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      // put assigns and returns a new identity. It is written first so the reader can map that
      // number to the object it rebuilds.
      parcel$$3.writeInt(identityMap$$0.put(loanStatementDetail$$1));
      java.lang.String string$$0 = loanStatementDetail$$1.getTranDate();
      // Parcel.writeString accepts null, so a missing value travels as null, and readString on the
      // other side returns null for it.
      parcel$$3.writeString(string$$0);
      java.lang.String string$$1 = loanStatementDetail$$1.getInterestDate();
      parcel$$3.writeString(string$$1);
      java.lang.String string$$2 = loanStatementDetail$$1.getStatementReference();
      parcel$$3.writeString(string$$2);
      java.lang.String string$$3 = loanStatementDetail$$1.getIssuedAmount();
      parcel$$3.writeString(string$$3);
      java.lang.String string$$4 = loanStatementDetail$$1.getPayment();
      parcel$$3.writeString(string$$4);
      java.lang.String string$$5 = loanStatementDetail$$1.getPrincipal();
      parcel$$3.writeString(string$$5);
      java.lang.String string$$6 = loanStatementDetail$$1.getInterest();
      parcel$$3.writeString(string$$6);
      java.lang.String string$$7 = loanStatementDetail$$1.getFine();
      parcel$$3.writeString(string$$7);
      java.lang.String string$$8 = loanStatementDetail$$1.getDiscount();
      parcel$$3.writeString(string$$8);
      java.lang.String string$$9 = loanStatementDetail$$1.getBalance();
      parcel$$3.writeString(string$$9);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public LoanStatementDetail getParcel() {
    return loanStatementDetail$$0;
  }

  public static final Parcelable.Creator<LoanStatementDetail$$Parcelable> CREATOR = new Creator<LoanStatementDetail$$Parcelable>() {


    @Override
    public LoanStatementDetail$$Parcelable createFromParcel(Parcel parcel$$4) {
      // A fresh IdentityCollection for each call means identities from one unparcel are never
      // reused by another.
      return new LoanStatementDetail$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public LoanStatementDetail$$Parcelable[] newArray(int size) {
      return new LoanStatementDetail$$Parcelable[size];
    }
  };

  public static LoanStatementDetail read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    // A known identity returns the object rebuilt earlier in this read. If that identity is still
    // marked reserved, read throws ParcelerRuntimeException instead.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LoanStatementDetail) identityMap$$1.get(identity$$1);
    } else {
      LoanStatementDetail loanStatementDetail$$3 = null;
      // The empty object goes into a reserved slot before its properties are read. At the end it
      // is also stored under identity$$1, so later references to that number resolve to it.
      int identity$$2 = identityMap$$1.reserve();
      loanStatementDetail$$3 = new LoanStatementDetail();
      identityMap$$1.put(identity$$2, loanStatementDetail$$3);
      // Reads must consume values in exactly the order write produced them. Because all ten are
      // strings, swapping two reads would put one value into the other's property with no error.
      java.lang.String string$$10 = parcel$$5.readString();
      loanStatementDetail$$3.setTranDate(string$$10);
      java.lang.String string$$11 = parcel$$5.readString();
      loanStatementDetail$$3.setInterestDate(string$$11);
      java.lang.String string$$12 = parcel$$5.readString();
      loanStatementDetail$$3.setStatementReference(string$$12);
      java.lang.String string$$13 = parcel$$5.readString();
      loanStatementDetail$$3.setIssuedAmount(string$$13);
      java.lang.String string$$14 = parcel$$5.readString();
      loanStatementDetail$$3.setPayment(string$$14);
      java.lang.String string$$15 = parcel$$5.readString();
      loanStatementDetail$$3.setPrincipal(string$$15);
      java.lang.String string$$16 = parcel$$5.readString();
      loanStatementDetail$$3.setInterest(string$$16);
      java.lang.String string$$17 = parcel$$5.readString();
      loanStatementDetail$$3.setFine(string$$17);
      java.lang.String string$$18 = parcel$$5.readString();
      loanStatementDetail$$3.setDiscount(string$$18);
      java.lang.String string$$19 = parcel$$5.readString();
      loanStatementDetail$$3.setBalance(string$$19);
      identityMap$$1.put(identity$$1, loanStatementDetail$$3);
      return loanStatementDetail$$3;
    }
  }
}
