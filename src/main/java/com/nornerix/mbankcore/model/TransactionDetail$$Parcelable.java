/*
 * Writes a TransactionDetail into an Android Parcel and rebuilds it, serving as its Parcelable
 * wrapper. write and read must visit the fields in the same order: an identity int, four strings,
 * a null flag plus a double for amount, then three strings. An IdentityCollection records the
 * instances already handled, so a repeated object is written once and then referenced by its id.
 * CREATOR is the entry point Android calls to rebuild the wrapper, and getParcel hands back the
 * bean.
 */
package com.nornerix.mbankcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransactionDetail$$Parcelable implements Parcelable, ParcelWrapper<TransactionDetail> {

  /**
   * The wrapped bean: writeToParcel writes it and getParcel returns it unchanged.
   */
  private TransactionDetail transactionDetail$$0;

  public TransactionDetail$$Parcelable(TransactionDetail transactionDetail$$2) {
    transactionDetail$$0 = transactionDetail$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // Each top-level write starts a fresh IdentityCollection, so ids begin anew for every parcel.
    TransactionDetail$$Parcelable.write(transactionDetail$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(TransactionDetail transactionDetail$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means this instance has not been written in this pass; any other value is its existing
    // id, which is written alone as a back-reference.
    int identity$$0 = identityMap$$0.getKey(transactionDetail$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      // put registers the instance and returns its new id; the id is written before the fields so
      // that read can register the object under it.
      parcel$$3.writeInt(identityMap$$0.put(transactionDetail$$1));
      java.lang.String string$$0 = transactionDetail$$1.getTransactionIdentifier();
      parcel$$3.writeString(string$$0);
      java.lang.String string$$1 = transactionDetail$$1.getDate();
      parcel$$3.writeString(string$$1);
      java.lang.String string$$2 = transactionDetail$$1.getService();
      parcel$$3.writeString(string$$2);
      java.lang.String string$$3 = transactionDetail$$1.getServiceTo();
      parcel$$3.writeString(string$$3);
      java.lang.Double double$$0 = transactionDetail$$1.getAmount();
      // Parcel has no nullable double, so a flag int goes first: -1 for null, or 1 followed by the
      // value; read treats any negative flag as null.
      if (double$$0 == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        double double$$1 = double$$0;
        parcel$$3.writeDouble(double$$1);
      }
      java.lang.String string$$4 = transactionDetail$$1.getStatus();
      parcel$$3.writeString(string$$4);
      java.lang.String string$$5 = transactionDetail$$1.getImageUrl();
      parcel$$3.writeString(string$$5);
      java.lang.String string$$6 = transactionDetail$$1.getAirlinesPdfUrl();
      parcel$$3.writeString(string$$6);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public TransactionDetail getParcel() {
    return transactionDetail$$0;
  }

  public static final Parcelable.Creator<TransactionDetail$$Parcelable> CREATOR = new Creator<TransactionDetail$$Parcelable>() {


    @Override
    public TransactionDetail$$Parcelable createFromParcel(Parcel parcel$$4) {
      // Each unparcel starts with an empty IdentityCollection, matching the fresh one that
      // writeToParcel uses.
      return new TransactionDetail$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public TransactionDetail$$Parcelable[] newArray(int size) {
      return new TransactionDetail$$Parcelable[size];
    }
  };

  public static TransactionDetail read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    // An id already in the map names an object met earlier in this pass; if that id is only
    // reserved, the object is still being built, so returning it would form a loop and an
    // exception is thrown instead.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (TransactionDetail) identityMap$$1.get(identity$$1);
    } else {
      TransactionDetail transactionDetail$$3 = null;
      // A slot is reserved and the empty bean stored in it before any fields are read, so a
      // reference met while reading fields resolves to this object.
      int identity$$2 = identityMap$$1.reserve();
      transactionDetail$$3 = new TransactionDetail();
      identityMap$$1.put(identity$$2, transactionDetail$$3);
      java.lang.String string$$7 = parcel$$5.readString();
      transactionDetail$$3.setTransactionIdentifier(string$$7);
      java.lang.String string$$8 = parcel$$5.readString();
      transactionDetail$$3.setDate(string$$8);
      java.lang.String string$$9 = parcel$$5.readString();
      transactionDetail$$3.setService(string$$9);
      java.lang.String string$$10 = parcel$$5.readString();
      transactionDetail$$3.setServiceTo(string$$10);
      int int$$0 = parcel$$5.readInt();
      // Mirrors the flag written by write: for example, a flag of -1 gives null, and a flag of 1
      // is followed by the double read here.
      java.lang.Double double$$2 = int$$0 < 0 ? null : parcel$$5.readDouble();
      transactionDetail$$3.setAmount(double$$2);
      java.lang.String string$$11 = parcel$$5.readString();
      transactionDetail$$3.setStatus(string$$11);
      java.lang.String string$$12 = parcel$$5.readString();
      transactionDetail$$3.setImageUrl(string$$12);
      java.lang.String string$$13 = parcel$$5.readString();
      transactionDetail$$3.setAirlinesPdfUrl(string$$13);
      // Also maps the id read from the parcel to this object, so a later back-reference carrying
      // that id returns it.
      identityMap$$1.put(identity$$1, transactionDetail$$3);
      return transactionDetail$$3;
    }
  }
}
