/*
 * Wraps an AccountDetail so it can travel in a Parcel, writing its six fields in one fixed order
 * and reading them back in the same order. write and read share an IdentityCollection: the first
 * time an instance is met, its new id and fields are written, and any later meeting writes only
 * the id. An object that appears twice in a graph therefore comes back as one object. CREATOR
 * rebuilds the wrapper from a Parcel, and getParcel returns the wrapped entity.
 */
package com.nornerix.mbankcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountDetail$$Parcelable implements Parcelable, ParcelWrapper<AccountDetail> {

  /**
   * The wrapped entity; this class only keeps the reference.
   */
  private AccountDetail accountDetail$$0;

  public AccountDetail$$Parcelable(AccountDetail accountDetail$$2) {
    accountDetail$$0 = accountDetail$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    AccountDetail$$Parcelable.write(accountDetail$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(AccountDetail accountDetail$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an instance not yet written in this pass.
    int identity$$0 = identityMap$$0.getKey(accountDetail$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      // put assigns the id that goes ahead of the fields. The field order (mainCode, accountMode,
      // bank, id, accountNumber, branch) must match read exactly, because a Parcel has no field
      // names.
      parcel$$3.writeInt(identityMap$$0.put(accountDetail$$1));
      java.lang.String string$$0 = accountDetail$$1.getMainCode();
      parcel$$3.writeString(string$$0);
      java.lang.String string$$1 = accountDetail$$1.getAccountMode();
      parcel$$3.writeString(string$$1);
      java.lang.String string$$2 = accountDetail$$1.getBank();
      parcel$$3.writeString(string$$2);
      long long$$0 = accountDetail$$1.getId();
      parcel$$3.writeLong(long$$0);
      java.lang.String string$$3 = accountDetail$$1.getAccountNumber();
      parcel$$3.writeString(string$$3);
      java.lang.String string$$4 = accountDetail$$1.getBranch();
      parcel$$3.writeString(string$$4);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AccountDetail getParcel() {
    return accountDetail$$0;
  }

  public static final Parcelable.Creator<AccountDetail$$Parcelable> CREATOR = new Creator<AccountDetail$$Parcelable>() {


    @Override
    public AccountDetail$$Parcelable createFromParcel(Parcel parcel$$4) {
      // Each top-level read starts a fresh IdentityCollection, just as writeToParcel does.
      return new AccountDetail$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public AccountDetail$$Parcelable[] newArray(int size) {
      return new AccountDetail$$Parcelable[size];
    }
  };

  public static AccountDetail read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    // A known id refers back to an instance already read in this pass.
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved id belongs to an instance still being built; returning it would give a
      // half-filled object, so reading stops.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AccountDetail) identityMap$$1.get(identity$$1);
    } else {
      AccountDetail accountDetail$$3 = null;
      // The entity is registered under a reserved id before its fields are read. At the end it is
      // stored under the id from the parcel, so later back-references find it.
      int identity$$2 = identityMap$$1.reserve();
      accountDetail$$3 = new AccountDetail();
      identityMap$$1.put(identity$$2, accountDetail$$3);
      java.lang.String string$$5 = parcel$$5.readString();
      accountDetail$$3.setMainCode(string$$5);
      java.lang.String string$$6 = parcel$$5.readString();
      accountDetail$$3.setAccountMode(string$$6);
      java.lang.String string$$7 = parcel$$5.readString();
      accountDetail$$3.setBank(string$$7);
      long long$$1 = parcel$$5.readLong();
      accountDetail$$3.setId(long$$1);
      java.lang.String string$$8 = parcel$$5.readString();
      accountDetail$$3.setAccountNumber(string$$8);
      java.lang.String string$$9 = parcel$$5.readString();
      accountDetail$$3.setBranch(string$$9);
      identityMap$$1.put(identity$$1, accountDetail$$3);
      return accountDetail$$3;
    }
  }
}
