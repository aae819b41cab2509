/*
 * Flattens a WalletDetail into an Android Parcel and builds it back, so the bean can be passed
 * anywhere Android requires a Parcelable. The wrapper holds one instance. writeToParcel hands it
 * to the static write with a fresh IdentityCollection, and CREATOR.createFromParcel calls read
 * with another fresh collection. write and read must visit the fields in exactly the same order,
 * because a Parcel is a plain stream with no field names. Each instance is first tagged with an
 * identity key, so an object met twice within one collection is sent only as its key.
 */
package com.nornerix.mbankcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WalletDetail$$Parcelable implements Parcelable, ParcelWrapper<WalletDetail> {

  /**
   * The wrapped bean; getParcel returns this exact reference and writeToParcel serializes it.
   */
  private WalletDetail walletDetail$$0;

  public WalletDetail$$Parcelable(WalletDetail walletDetail$$2) {
    walletDetail$$0 = walletDetail$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // Each top-level write gets its own IdentityCollection, so identity keys are only matched
    // within this one call.
    WalletDetail$$Parcelable.write(walletDetail$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * Writes an identity key first. If the collection already holds this object, only that key is
   * written and no fields follow; otherwise the new key from put is written, then the fourteen
   * fields. Strings go through writeString, which accepts null. Each Boolean or Integer is written
   * as a flag int, -1 for null or 1 followed by its value.
   */
  public static void write(WalletDetail walletDetail$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(walletDetail$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(walletDetail$$1));
      java.lang.String string$$0 = walletDetail$$1.getMinAmount();
      parcel$$3.writeString(string$$0);
      java.lang.String string$$1 = walletDetail$$1.getDescTwoFieldName();
      parcel$$3.writeString(string$$1);
      java.lang.String string$$2 = walletDetail$$1.getIcon();
      parcel$$3.writeString(string$$2);
      java.lang.Boolean boolean$$0 = walletDetail$$1.getDescOneFixedLength();
      if (boolean$$0 == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        // A Boolean is sent as 1 for true or 0 for false; read turns it back by comparing the int
        // with 1.
        int int$$0 = boolean$$0 ? 1 : 0;
        parcel$$3.writeInt(int$$0);
      }
      java.lang.Integer integer$$0 = walletDetail$$1.getDescTwoLength();
      if (integer$$0 == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        // Unboxing cannot meet null here because the branch above took that case; for example, a
        // descTwoLength of 12 is written as 1 followed by 12.
        int int$$1 = integer$$0;
        parcel$$3.writeInt(int$$1);
      }
      java.lang.String string$$3 = walletDetail$$1.getDescOneFieldName();
      parcel$$3.writeString(string$$3);
      java.lang.Boolean boolean$$1 = walletDetail$$1.getDescTwoFixedLength();
      if (boolean$$1 == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        int int$$2 = boolean$$1 ? 1 : 0;
        parcel$$3.writeInt(int$$2);
      }
      java.lang.String string$$4 = walletDetail$$1.getName();
      parcel$$3.writeString(string$$4);
      java.lang.Integer integer$$1 = walletDetail$$1.getDescOneMinLength();
      if (integer$$1 == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        int int$$3 = integer$$1;
        parcel$$3.writeInt(int$$3);
      }
      java.lang.Integer integer$$2 = walletDetail$$1.getDescOneMaxLength();
      if (integer$$2 == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        int int$$4 = integer$$2;
        parcel$$3.writeInt(int$$4);
      }
      java.lang.Integer integer$$3 = walletDetail$$1.getId();
      if (integer$$3 == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        int int$$5 = integer$$3;
        parcel$$3.writeInt(int$$5);
      }
      java.lang.String string$$5 = walletDetail$$1.getDescOneFieldType();
      parcel$$3.writeString(string$$5);
      java.lang.String string$$6 = walletDetail$$1.getMaxAmount();
      parcel$$3.writeString(string$$6);
      java.lang.String string$$7 = walletDetail$$1.getDescTwoFieldType();
      parcel$$3.writeString(string$$7);
    }
  }

  @Override
  public int describeContents() {
    // The wrapper writes no file descriptors, so the content flags are zero.
    return 0;
  }

  @Override
  public WalletDetail getParcel() {
    return walletDetail$$0;
  }

  /**
   * Android finds this static field by the name CREATOR to recreate the wrapper; each
   * createFromParcel starts a new IdentityCollection, so keys are only matched within one read.
   */
  public static final Parcelable.Creator<WalletDetail$$Parcelable> CREATOR = new Creator<WalletDetail$$Parcelable>() {


    @Override
    public WalletDetail$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new WalletDetail$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public WalletDetail$$Parcelable[] newArray(int size) {
      return new WalletDetail$$Parcelable[size];
    }
  };

  /**
   * Reads back the identity key that write put first. A key already in the collection returns the
   * instance built earlier. A key that is only reserved means that object is still being built,
   * which is reported as a loop by throwing ParcelerRuntimeException.
   */
  public static WalletDetail read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (WalletDetail) identityMap$$1.get(identity$$1);
    } else {
      WalletDetail walletDetail$$3 = null;
      // The new instance is reserved and registered before its fields are read, so lookups made
      // while it is being filled can find it.
      int identity$$2 = identityMap$$1.reserve();
      walletDetail$$3 = new WalletDetail();
      identityMap$$1.put(identity$$2, walletDetail$$3);
      java.lang.String string$$8 = parcel$$5.readString();
      walletDetail$$3.setMinAmount(string$$8);
      java.lang.String string$$9 = parcel$$5.readString();
      walletDetail$$3.setDescTwoFieldName(string$$9);
      java.lang.String string$$10 = parcel$$5.readString();
      walletDetail$$3.setIcon(string$$10);
      // Any negative flag means null, and then no value int follows; otherwise the next int is the
      // value. For example, flag 1 then 0 gives false, and flag 1 then 7 gives Integer 7.
      int int$$6 = parcel$$5.readInt();
      java.lang.Boolean boolean$$2 = int$$6 < 0 ? null : parcel$$5.readInt() == 1;
      walletDetail$$3.setDescOneFixedLength(boolean$$2);
      int int$$7 = parcel$$5.readInt();
      java.lang.Integer integer$$4 = int$$7 < 0 ? null : parcel$$5.readInt();
      walletDetail$$3.setDescTwoLength(integer$$4);
      java.lang.String string$$11 = parcel$$5.readString();
      walletDetail$$3.setDescOneFieldName(string$$11);
      int int$$8 = parcel$$5.readInt();
      java.lang.Boolean boolean$$3 = int$$8 < 0 ? null : parcel$$5.readInt() == 1;
      walletDetail$$3.setDescTwoFixedLength(boolean$$3);
      java.lang.String string$$12 = parcel$$5.readString();
      walletDetail$$3.setName(string$$12);
      int int$$9 = parcel$$5.readInt();
      java.lang.Integer integer$$5 = int$$9 < 0 ? null : parcel$$5.readInt();
      walletDetail$$3.setDescOneMinLength(integer$$5);
      int int$$10 = parcel$$5.readInt();
      java.lang.Integer integer$$6 = int$$10 < 0 ? null : parcel$$5.readInt();
      walletDetail$$3.setDescOneMaxLength(integer$$6);
      int int$$11 = parcel$$5.readInt();
      java.lang.Integer integer$$7 = int$$11 < 0 ? null : parcel$$5.readInt();
      walletDetail$$3.setId(integer$$7);
      java.lang.String string$$13 = parcel$$5.readString();
      walletDetail$$3.setDescOneFieldType(string$$13);
      java.lang.String string$$14 = parcel$$5.readString();
      walletDetail$$3.setMaxAmount(string$$14);
      java.lang.String string$$15 = parcel$$5.readString();
      walletDetail$$3.setDescTwoFieldType(string$$15);
      // Finally maps the key read from the parcel to this instance, so a later reference carrying
      // that key in the same collection resolves to it.
      identityMap$$1.put(identity$$1, walletDetail$$3);
      return walletDetail$$3;
    }
  }
}
