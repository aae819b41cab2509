/*
 * Wraps a MiniTransactionListHistory so it can be passed in an Android Parcel. write emits an
 * identity int, the transaction list, currentPage and then lastPage, and read takes them back in
 * exactly that order. The IdentityCollection created in writeToParcel or createFromParcel is
 * passed down to TransactionDetail$$Parcelable. As a result, an object repeated inside one parcel
 * is written once and later referred to by its id.
 */
package com.nornerix.mbankcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MiniTransactionListHistory$$Parcelable implements Parcelable, ParcelWrapper<MiniTransactionListHistory> {

  private MiniTransactionListHistory miniTransactionListHistory$$0;

  public MiniTransactionListHistory$$Parcelable(MiniTransactionListHistory miniTransactionListHistory$$2) {
    miniTransactionListHistory$$0 = miniTransactionListHistory$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    MiniTransactionListHistory$$Parcelable.write(miniTransactionListHistory$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(MiniTransactionListHistory miniTransactionListHistory$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means this object has not yet been written into this parcel. Otherwise only its id is
    // written.
    int identity$$0 = identityMap$$0.getKey(miniTransactionListHistory$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(miniTransactionListHistory$$1));
      java.util.ArrayList<TransactionDetail> list$$0 = miniTransactionListHistory$$1.getTransactionList();
      if (list$$0 == null) {
        // A null list writes -1 and an empty one writes 0, so read can restore null and empty
        // separately.
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(list$$0.size());
        for (TransactionDetail transactionDetail$$0 : list$$0) {
          TransactionDetail$$Parcelable.write(transactionDetail$$0, parcel$$3, flags$$0, identityMap$$0);
        }
      }
      java.lang.Integer integer$$0 = miniTransactionListHistory$$1.getCurrentPage();
      // Each nullable Integer is written with a flag int first. Null writes just -1, and a value
      // writes 1 followed by the number. So currentPage 3 becomes the ints 1, 3, and a null
      // lastPage becomes -1 alone.
      if (integer$$0 == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        int int$$0 = integer$$0;
        parcel$$3.writeInt(int$$0);
      }
      java.lang.Integer integer$$1 = miniTransactionListHistory$$1.getLastPage();
      if (integer$$1 == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        int int$$1 = integer$$1;
        parcel$$3.writeInt(int$$1);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MiniTransactionListHistory getParcel() {
    return miniTransactionListHistory$$0;
  }

  public static final Parcelable.Creator<MiniTransactionListHistory$$Parcelable> CREATOR = new Creator<MiniTransactionListHistory$$Parcelable>() {


    @Override
    public MiniTransactionListHistory$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new MiniTransactionListHistory$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public MiniTransactionListHistory$$Parcelable[] newArray(int size) {
      return new MiniTransactionListHistory$$Parcelable[size];
    }
  };

  public static MiniTransactionListHistory read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        // A reserved id is an object whose read has not finished, so resolving it would return an
        // incomplete instance. Reading stops with an exception.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MiniTransactionListHistory) identityMap$$1.get(identity$$1);
    } else {
      MiniTransactionListHistory miniTransactionListHistory$$3 = null;
      // The instance is stored under a reserved id while its fields are read. At the end it is
      // stored under the parcel's id, so later references to that id return this same object.
      int identity$$2 = identityMap$$1.reserve();
      miniTransactionListHistory$$3 = new MiniTransactionListHistory();
      identityMap$$1.put(identity$$2, miniTransactionListHistory$$3);
      int int$$2 = parcel$$5.readInt();
      java.util.ArrayList<TransactionDetail> list$$1 = null;
      if (int$$2 >= 0) {
        list$$1 = new java.util.ArrayList<TransactionDetail>(int$$2);
        for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
          TransactionDetail transactionDetail$$1 = TransactionDetail$$Parcelable.read(parcel$$5, identityMap$$1);
          list$$1.add(transactionDetail$$1);
        }
      }
      miniTransactionListHistory$$3.setTransactionList(list$$1);
      int int$$4 = parcel$$5.readInt();
      // The flag is read first, and a negative flag means null with no second int following.
      // Reading the value without the flag would shift every later read by one int.
      java.lang.Integer integer$$2 = int$$4 < 0 ? null : parcel$$5.readInt();
      miniTransactionListHistory$$3.setCurrentPage(integer$$2);
      int int$$5 = parcel$$5.readInt();
      java.lang.Integer integer$$3 = int$$5 < 0 ? null : parcel$$5.readInt();
      miniTransactionListHistory$$3.setLastPage(integer$$3);
      identityMap$$1.put(identity$$1, miniTransactionListHistory$$3);
      return miniTransactionListHistory$$3;
    }
  }
}
