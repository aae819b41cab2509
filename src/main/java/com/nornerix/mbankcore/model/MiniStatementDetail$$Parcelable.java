/*
 * Lets a MiniStatementDetail travel through an Android Parcel by writing and reading its fields in
 * one fixed order. That order is an identity int, then the statement list (a size or -1, followed
 * by each entry through StatementDetail$$Parcelable), then availableBalance, then balanceDate.
 * write and read share an org.parceler IdentityCollection with the nested StatementDetail calls.
 * Because of this, an object met twice in one parcel is written once and afterwards referred to by
 * its id. read must consume exactly what write produced, in the same order.
 */
package com.nornerix.mbankcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MiniStatementDetail$$Parcelable implements Parcelable, ParcelWrapper<MiniStatementDetail> {

  private MiniStatementDetail miniStatementDetail$$0;

  public MiniStatementDetail$$Parcelable(MiniStatementDetail miniStatementDetail$$2) {
    miniStatementDetail$$0 = miniStatementDetail$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    MiniStatementDetail$$Parcelable.write(miniStatementDetail$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(MiniStatementDetail miniStatementDetail$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet written into this parcel. An object already written is
    // sent as its id alone, so the reader can return the instance it already built.
    int identity$$0 = identityMap$$0.getKey(miniStatementDetail$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(miniStatementDetail$$1));
      java.util.ArrayList<StatementDetail> list$$0 = miniStatementDetail$$1.getMinistatementList();
      if (list$$0 == null) {
        // -1 marks a null list and keeps it apart from an empty list, which writes size 0. A list
        // of two rows writes 2 followed by both rows.
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(list$$0.size());
        for (StatementDetail statementDetail$$0 : list$$0) {
          StatementDetail$$Parcelable.write(statementDetail$$0, parcel$$3, flags$$0, identityMap$$0);
        }
      }
      java.lang.String string$$0 = miniStatementDetail$$1.getAvailableBalance();
      parcel$$3.writeString(string$$0);
      java.lang.String string$$1 = miniStatementDetail$$1.getBalanceDate();
      parcel$$3.writeString(string$$1);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MiniStatementDetail getParcel() {
    return miniStatementDetail$$0;
  }

  public static final Parcelable.Creator<MiniStatementDetail$$Parcelable> CREATOR = new Creator<MiniStatementDetail$$Parcelable>() {


    @Override
    public MiniStatementDetail$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new MiniStatementDetail$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public MiniStatementDetail$$Parcelable[] newArray(int size) {
      return new MiniStatementDetail$$Parcelable[size];
    }
  };

  public static MiniStatementDetail read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved id belongs to an object still being built higher up in this read, so returning
      // it would hand back a half-filled instance. Reading stops with an exception instead.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MiniStatementDetail) identityMap$$1.get(identity$$1);
    } else {
      MiniStatementDetail miniStatementDetail$$3 = null;
      // The new instance is recorded under a reserved id while its fields are read. At the end it
      // is stored under the id taken from the parcel, so later references to that id resolve to
      // this same object.
      int identity$$2 = identityMap$$1.reserve();
      miniStatementDetail$$3 = new MiniStatementDetail();
      identityMap$$1.put(identity$$2, miniStatementDetail$$3);
      int int$$0 = parcel$$5.readInt();
      java.util.ArrayList<StatementDetail> list$$1 = null;
      // A negative size, which write uses for a null list, leaves the list null. Size 0 gives an
      // empty list.
      if (int$$0 >= 0) {
        list$$1 = new java.util.ArrayList<StatementDetail>(int$$0);
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
          StatementDetail statementDetail$$1 = StatementDetail$$Parcelable.read(parcel$$5, identityMap$$1);
          list$$1.add(statementDetail$$1);
        }
      }
      miniStatementDetail$$3.setMinistatementList(list$$1);
      java.lang.String string$$2 = parcel$$5.readString();
      miniStatementDetail$$3.setAvailableBalance(string$$2);
      java.lang.String string$$3 = parcel$$5.readString();
      miniStatementDetail$$3.setBalanceDate(string$$3);
      identityMap$$1.put(identity$$1, miniStatementDetail$$3);
      return miniStatementDetail$$3;
    }
  }
}
