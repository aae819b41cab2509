/*
 * Carries a Details through an Android Parcel for Parceler, with its nested rows and account
 * detail. After the identity key, write puts out the row list as a count followed by each row,
 * then six strings, then the AccountDetail. read consumes exactly that sequence and fills a new
 * Details through its setters. The same IdentityCollection is passed to
 * AccountStatementDtos$$Parcelable and AccountDetail$$Parcelable. An object shared between the
 * rows or fields is therefore written once and comes back as one shared instance.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement.DAO;

import android.os.Parcel;
import android.os.Parcelable;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountDetail$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Details$$Parcelable implements Parcelable, ParcelWrapper<Details> {

  private Details details$$0;

  public Details$$Parcelable(Details details$$2) {
    details$$0 = details$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    Details$$Parcelable.write(details$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(Details details$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(details$$1);
    // Already written earlier in this parcel, so only its key goes out and the reader looks it up.
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(details$$1));
      java.util.ArrayList<AccountStatementDtos> list$$0 = details$$1.getAccountStatementDto();
      // -1 marks a null list and keeps it apart from an empty one, which writes 0. A list of three
      // rows writes 3 and then three row records.
      if (list$$0 == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(list$$0.size());
        for (AccountStatementDtos accountStatementDtos$$0 : list$$0) {
          AccountStatementDtos$$Parcelable.write(accountStatementDtos$$0, parcel$$3, flags$$0, identityMap$$0);
        }
      }
      // Strings go out in this order: pdf link, from date, to date, opening balance, closing
      // balance, account number. read must take them in the same order.
      java.lang.String string$$0 = details$$1.getPdfUrl();
      parcel$$3.writeString(string$$0);
      java.lang.String string$$1 = details$$1.getFromDate();
      parcel$$3.writeString(string$$1);
      java.lang.String string$$2 = details$$1.getToDate();
      parcel$$3.writeString(string$$2);
      java.lang.String string$$3 = details$$1.getOpeningBalance();
      parcel$$3.writeString(string$$3);
      java.lang.String string$$4 = details$$1.getClosingBalance();
      parcel$$3.writeString(string$$4);
      java.lang.String string$$5 = details$$1.getAccountNumber();
      parcel$$3.writeString(string$$5);
      AccountDetail accountDetail$$0 = details$$1.getAccountDetail();
      // AccountDetail comes last and shares the identity map, so read must take it last too.
      AccountDetail$$Parcelable.write(accountDetail$$0, parcel$$3, flags$$0, identityMap$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Details getParcel() {
    return details$$0;
  }

  public static final Parcelable.Creator<Details$$Parcelable> CREATOR = new Creator<Details$$Parcelable>() {


    @Override
    public Details$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new Details$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public Details$$Parcelable[] newArray(int size) {
      return new Details$$Parcelable[size];
    }
  };

  public static Details read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved but unfilled key means the object is still being read, so reading stops.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Details) identityMap$$1.get(identity$$1);
    } else {
      Details details$$3 = null;
      // Registering the empty Details before its contents are read lets nested reads find it by
      // key.
      int identity$$2 = identityMap$$1.reserve();
      details$$3 = new Details();
      identityMap$$1.put(identity$$2, details$$3);
      int int$$0 = parcel$$5.readInt();
      java.util.ArrayList<AccountStatementDtos> list$$1 = null;
      // A negative count gives a null list, so a list written as null comes back null; zero gives
      // an empty list.
      if (int$$0 >= 0) {
        list$$1 = new java.util.ArrayList<AccountStatementDtos>(int$$0);
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
          AccountStatementDtos accountStatementDtos$$1 = AccountStatementDtos$$Parcelable.read(parcel$$5, identityMap$$1);
          list$$1.add(accountStatementDtos$$1);
        }
      }
      details$$3.setAccountStatementDto(list$$1);
      java.lang.String string$$6 = parcel$$5.readString();
      details$$3.setPdfUrl(string$$6);
      java.lang.String string$$7 = parcel$$5.readString();
      details$$3.setFromDate(string$$7);
      java.lang.String string$$8 = parcel$$5.readString();
      details$$3.setToDate(string$$8);
      java.lang.String string$$9 = parcel$$5.readString();
      details$$3.setOpeningBalance(string$$9);
      java.lang.String string$$10 = parcel$$5.readString();
      details$$3.setClosingBalance(string$$10);
      java.lang.String string$$11 = parcel$$5.readString();
      details$$3.setAccountNumber(string$$11);
      AccountDetail accountDetail$$1 = AccountDetail$$Parcelable.read(parcel$$5, identityMap$$1);
      details$$3.setAccountDetail(accountDetail$$1);
      // Stored under the key read from the parcel, so later back-references to it resolve to this
      // instance.
      identityMap$$1.put(identity$$1, details$$3);
      return details$$3;
    }
  }
}
