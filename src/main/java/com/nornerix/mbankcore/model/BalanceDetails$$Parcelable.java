/*
 * Wraps a BalanceDetails so it can travel in an Android Parcel, using Parceler's
 * IdentityCollection to write each instance once and refer back to it by number afterwards.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand it to the static write
 * and read, which can also be called with a shared collection when a BalanceDetails sits inside a
 * larger object. A record is an identity int followed, only on first sight, by the strings
 * accountNumber, balance, date and bank.
 */
package com.nornerix.mbankcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Carries a BalanceDetails through an Android Parcel. write and read visit the fields in the same
 * order; a new field has to be added at the same position in both.
 */
public class BalanceDetails$$Parcelable implements Parcelable, ParcelWrapper<BalanceDetails> {

  private BalanceDetails balanceDetails$$0;

  public BalanceDetails$$Parcelable(BalanceDetails balanceDetails$$2) {
    balanceDetails$$0 = balanceDetails$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    BalanceDetails$$Parcelable.write(balanceDetails$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(BalanceDetails balanceDetails$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an instance not yet written; a known instance is written as its
    // identity number alone, so a repeated reference costs one int.
    int identity$$0 = identityMap$$0.getKey(balanceDetails$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      // put registers the instance and returns its new identity before the fields are written, so
      // the reader can map that number to the object it builds.
      parcel$$3.writeInt(identityMap$$0.put(balanceDetails$$1));
      java.lang.String string$$0 = balanceDetails$$1.getAccountNumber();
      parcel$$3.writeString(string$$0);
      java.lang.String string$$1 = balanceDetails$$1.getBalance();
      parcel$$3.writeString(string$$1);
      java.lang.String string$$2 = balanceDetails$$1.getDate();
      parcel$$3.writeString(string$$2);
      java.lang.String string$$3 = balanceDetails$$1.getBank();
      parcel$$3.writeString(string$$3);
    }
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcelled data holds no file descriptors.
    return 0;
  }

  @Override
  public BalanceDetails getParcel() {
    return balanceDetails$$0;
  }

  public static final Parcelable.Creator<BalanceDetails$$Parcelable> CREATOR = new Creator<BalanceDetails$$Parcelable>() {


    @Override
    public BalanceDetails$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new BalanceDetails$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public BalanceDetails$$Parcelable[] newArray(int size) {
      return new BalanceDetails$$Parcelable[size];
    }
  };

  public static BalanceDetails read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    // The first int is either a new identity or one already seen earlier in this parcel.
    int identity$$1 = parcel$$5.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved identity belongs to an object still being built; reaching it again would be a
      // loop, so reading stops with an exception.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (BalanceDetails) identityMap$$1.get(identity$$1);
    } else {
      BalanceDetails balanceDetails$$3 = null;
      // A slot is reserved and filled with the empty object before its strings are read, which
      // marks it as under construction during those reads.
      int identity$$2 = identityMap$$1.reserve();
      balanceDetails$$3 = new BalanceDetails();
      identityMap$$1.put(identity$$2, balanceDetails$$3);
      // Strings are read in the order write emits them; readString gives back null where null was
      // written.
      java.lang.String string$$4 = parcel$$5.readString();
      balanceDetails$$3.setAccountNumber(string$$4);
      java.lang.String string$$5 = parcel$$5.readString();
      balanceDetails$$3.setBalance(string$$5);
      java.lang.String string$$6 = parcel$$5.readString();
      balanceDetails$$3.setDate(string$$6);
      java.lang.String string$$7 = parcel$$5.readString();
      balanceDetails$$3.setBank(string$$7);
      // Storing the object under the parcel's identity lets later records carrying that number
      // return this same instance.
      identityMap$$1.put(identity$$1, balanceDetails$$3);
      return balanceDetails$$3;
    }
  }
}
