/*
 * Carries an AccountStatementDtos through an Android Parcel for Parceler. write puts out an
 * identity key and, for an object not yet written, its five strings. read takes the key and, for a
 * new key, rebuilds the object through its setters in that same order. One IdentityCollection is
 * shared across a whole write or read, so an instance reached twice is written once and later
 * referred to by its key alone. The reader hands back the same object each time.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement.DAO;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountStatementDtos$$Parcelable implements Parcelable, ParcelWrapper<AccountStatementDtos> {

  private AccountStatementDtos accountStatementDtos$$0;

  public AccountStatementDtos$$Parcelable(AccountStatementDtos accountStatementDtos$$2) {
    accountStatementDtos$$0 = accountStatementDtos$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A fresh identity map per top-level write, so keys start over in every parcel.
    AccountStatementDtos$$Parcelable.write(accountStatementDtos$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(AccountStatementDtos accountStatementDtos$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means this object has not been written yet in this parcel.
    int identity$$0 = identityMap$$0.getKey(accountStatementDtos$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(accountStatementDtos$$1));
      // The five strings must stay in the same order as in read, which consumes them blindly:
      // date, debit, credit, balance, remarks.
      java.lang.String string$$0 = accountStatementDtos$$1.getTransactionDate();
      parcel$$3.writeString(string$$0);
      java.lang.String string$$1 = accountStatementDtos$$1.getDebit();
      parcel$$3.writeString(string$$1);
      java.lang.String string$$2 = accountStatementDtos$$1.getCredit();
      parcel$$3.writeString(string$$2);
      java.lang.String string$$3 = accountStatementDtos$$1.getBalance();
      parcel$$3.writeString(string$$3);
      java.lang.String string$$4 = accountStatementDtos$$1.getRemarks();
      parcel$$3.writeString(string$$4);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AccountStatementDtos getParcel() {
    return accountStatementDtos$$0;
  }

  public static final Parcelable.Creator<AccountStatementDtos$$Parcelable> CREATOR = new Creator<AccountStatementDtos$$Parcelable>() {


    @Override
    public AccountStatementDtos$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new AccountStatementDtos$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public AccountStatementDtos$$Parcelable[] newArray(int size) {
      return new AccountStatementDtos$$Parcelable[size];
    }
  };

  public static AccountStatementDtos read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key that is still unfilled belongs to an object whose reading has not finished.
      // Reaching it again is a loop, so reading stops with an exception.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AccountStatementDtos) identityMap$$1.get(identity$$1);
    } else {
      AccountStatementDtos accountStatementDtos$$3 = null;
      // The new object is registered under a reserved key before its fields are read, then stored
      // under the key from the parcel. A later reference to that key therefore returns this same
      // instance.
      int identity$$2 = identityMap$$1.reserve();
      accountStatementDtos$$3 = new AccountStatementDtos();
      identityMap$$1.put(identity$$2, accountStatementDtos$$3);
      java.lang.String string$$5 = parcel$$5.readString();
      accountStatementDtos$$3.setTransactionDate(string$$5);
      java.lang.String string$$6 = parcel$$5.readString();
      accountStatementDtos$$3.setDebit(string$$6);
      java.lang.String string$$7 = parcel$$5.readString();
      accountStatementDtos$$3.setCredit(string$$7);
      java.lang.String string$$8 = parcel$$5.readString();
      accountStatementDtos$$3.setBalance(string$$8);
      java.lang.String string$$9 = parcel$$5.readString();
      accountStatementDtos$$3.setRemarks(string$$9);
      identityMap$$1.put(identity$$1, accountStatementDtos$$3);
      return accountStatementDtos$$3;
    }
  }
}
