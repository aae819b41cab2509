/*
 * Writes a StatementDetail into an Android Parcel and rebuilds it from one, carrying
 * transactionDate, amount and the nullable isCredit flag. write and read share an
 * IdentityCollection, so an object met twice in one Parcel is written once and afterwards
 * referenced by its integer id. The order of values in write must match the order in read exactly,
 * or every later value is misread. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and hand off to the static methods.
 */
package com.nornerix.mbankcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StatementDetail$$Parcelable implements Parcelable, ParcelWrapper<StatementDetail> {

  private StatementDetail statementDetail$$0;

  public StatementDetail$$Parcelable(StatementDetail statementDetail$$2) {
    statementDetail$$0 = statementDetail$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    StatementDetail$$Parcelable.write(statementDetail$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * The first int written is always the identity. An object already in identityMap$$0 is written
   * as that id alone; otherwise put assigns a new id, which is written before the fields.
   */
  public static void write(StatementDetail statementDetail$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(statementDetail$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(statementDetail$$1));
      java.lang.String string$$0 = statementDetail$$1.getTransactionDate();
      parcel$$3.writeString(string$$0);
      java.lang.String string$$1 = statementDetail$$1.getAmount();
      parcel$$3.writeString(string$$1);
      java.lang.Boolean boolean$$0 = statementDetail$$1.getIsCredit();
      // isCredit uses one int as a null marker, -1 for null and 1 otherwise, followed by a second
      // int only when a value is present. So true is written as 1 then 1, and false as 1 then 0.
      if (boolean$$0 == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        int int$$0 = boolean$$0 ? 1 : 0;
        parcel$$3.writeInt(int$$0);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public StatementDetail getParcel() {
    return statementDetail$$0;
  }

  public static final Parcelable.Creator<StatementDetail$$Parcelable> CREATOR = new Creator<StatementDetail$$Parcelable>() {


    @Override
    public StatementDetail$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new StatementDetail$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public StatementDetail$$Parcelable[] newArray(int size) {
      return new StatementDetail$$Parcelable[size];
    }
  };

  /**
   * Reads the identity int first. A known id returns the object built earlier, but a reserved id
   * means that object is still being built, so read stops with ParcelerRuntimeException.
   */
  public static StatementDetail read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (StatementDetail) identityMap$$1.get(identity$$1);
    } else {
      StatementDetail statementDetail$$3 = null;
      // The new object is stored under a reserved id before its fields are read and under the
      // Parcel's own id afterwards, so references to it can be resolved while it is still being
      // filled.
      int identity$$2 = identityMap$$1.reserve();
      statementDetail$$3 = new StatementDetail();
      identityMap$$1.put(identity$$2, statementDetail$$3);
      java.lang.String string$$2 = parcel$$5.readString();
      statementDetail$$3.setTransactionDate(string$$2);
      java.lang.String string$$3 = parcel$$5.readString();
      statementDetail$$3.setAmount(string$$3);
      int int$$1 = parcel$$5.readInt();
      // A negative marker gives null without reading a second int. Otherwise the next int decides
      // the value: 1 means true and anything else false.
      java.lang.Boolean boolean$$1 = int$$1 < 0 ? null : parcel$$5.readInt() == 1;
      statementDetail$$3.setIsCredit(boolean$$1);
      identityMap$$1.put(identity$$1, statementDetail$$3);
      return statementDetail$$3;
    }
  }
}
