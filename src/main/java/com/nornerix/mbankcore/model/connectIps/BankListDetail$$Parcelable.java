/*
 * Lets a BankListDetail travel through an Android Parcel by writing and reading its three string
 * properties. writeToParcel and CREATOR each start a fresh IdentityCollection and delegate to the
 * static write and read, which must agree on field order: bank name, icon URL, then bank ID. Each
 * object is preceded by an integer identity key, so an instance met twice is written once and
 * resolves to the same object on read.
 */
package com.nornerix.mbankcore.model.connectIps;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BankListDetail$$Parcelable implements Parcelable, ParcelWrapper<BankListDetail> {

  private BankListDetail bankListDetail$$0;

  public BankListDetail$$Parcelable(BankListDetail bankListDetail$$2) {
    bankListDetail$$0 = bankListDetail$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    BankListDetail$$Parcelable.write(bankListDetail$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * A known instance is written as just its existing key; otherwise put registers it, and the
   * returned key is written before the three strings.
   */
  public static void write(BankListDetail bankListDetail$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(bankListDetail$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(bankListDetail$$1));
      java.lang.String string$$0 = bankListDetail$$1.getBankName();
      parcel$$3.writeString(string$$0);
      java.lang.String string$$1 = bankListDetail$$1.getIconUrl();
      parcel$$3.writeString(string$$1);
      java.lang.String string$$2 = bankListDetail$$1.getBankId();
      parcel$$3.writeString(string$$2);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public BankListDetail getParcel() {
    return bankListDetail$$0;
  }

  public static final Parcelable.Creator<BankListDetail$$Parcelable> CREATOR = new Creator<BankListDetail$$Parcelable>() {


    @Override
    public BankListDetail$$Parcelable createFromParcel(Parcel parcel$$4) {
      // Each unwrap starts its own IdentityCollection, matching the fresh one that writeToParcel
      // uses.
      return new BankListDetail$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public BankListDetail$$Parcelable[] newArray(int size) {
      return new BankListDetail$$Parcelable[size];
    }
  };

  public static BankListDetail read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    // A key already seen returns the earlier instance; a key that is still only reserved means an
    // object refers to itself mid-construction, which this reader refuses.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (BankListDetail) identityMap$$1.get(identity$$1);
    } else {
      BankListDetail bankListDetail$$3 = null;
      // The empty bean is stored under a reserved slot before its strings are read, then stored
      // again under the parcel's key so later references to that key resolve here.
      int identity$$2 = identityMap$$1.reserve();
      bankListDetail$$3 = new BankListDetail();
      identityMap$$1.put(identity$$2, bankListDetail$$3);
      java.lang.String string$$3 = parcel$$5.readString();
      bankListDetail$$3.setBankName(string$$3);
      java.lang.String string$$4 = parcel$$5.readString();
      bankListDetail$$3.setIconUrl(string$$4);
      java.lang.String string$$5 = parcel$$5.readString();
      bankListDetail$$3.setBankId(string$$5);
      identityMap$$1.put(identity$$1, bankListDetail$$3);
      return bankListDetail$$3;
    }
  }
}
