/*
 * Carries a BranchListDetail across an Android Parcel by writing its two strings, branch name then
 * branch ID, behind an integer identity key. writeToParcel and CREATOR each create a fresh
 * IdentityCollection and call the static write and read, whose field order must stay identical. A
 * repeated instance is written once and read back as the same object.
 */
package com.nornerix.mbankcore.model.connectIps;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BranchListDetail$$Parcelable implements Parcelable, ParcelWrapper<BranchListDetail> {

  private BranchListDetail branchListDetail$$0;

  public BranchListDetail$$Parcelable(BranchListDetail branchListDetail$$2) {
    branchListDetail$$0 = branchListDetail$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    BranchListDetail$$Parcelable.write(branchListDetail$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * When getKey finds the instance, only its key is written; otherwise put assigns a new key,
   * which is written ahead of the name and ID.
   */
  public static void write(BranchListDetail branchListDetail$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(branchListDetail$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(branchListDetail$$1));
      java.lang.String string$$0 = branchListDetail$$1.getBranchName();
      parcel$$3.writeString(string$$0);
      java.lang.String string$$1 = branchListDetail$$1.getBranchId();
      parcel$$3.writeString(string$$1);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public BranchListDetail getParcel() {
    return branchListDetail$$0;
  }

  public static final Parcelable.Creator<BranchListDetail$$Parcelable> CREATOR = new Creator<BranchListDetail$$Parcelable>() {


    @Override
    public BranchListDetail$$Parcelable createFromParcel(Parcel parcel$$4) {
      // Reading starts a new IdentityCollection, mirroring the one that writeToParcel creates.
      return new BranchListDetail$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public BranchListDetail$$Parcelable[] newArray(int size) {
      return new BranchListDetail$$Parcelable[size];
    }
  };

  public static BranchListDetail read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    // A mapped key returns the object already built, but a key that is merely reserved signals a
    // self-reference during construction and throws.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (BranchListDetail) identityMap$$1.get(identity$$1);
    } else {
      BranchListDetail branchListDetail$$3 = null;
      // The bean is registered under a reserved slot before its fields are read and re-registered
      // under the parcel's key afterward, so references to that key resolve to it.
      int identity$$2 = identityMap$$1.reserve();
      branchListDetail$$3 = new BranchListDetail();
      identityMap$$1.put(identity$$2, branchListDetail$$3);
      java.lang.String string$$2 = parcel$$5.readString();
      branchListDetail$$3.setBranchName(string$$2);
      java.lang.String string$$3 = parcel$$5.readString();
      branchListDetail$$3.setBranchId(string$$3);
      identityMap$$1.put(identity$$1, branchListDetail$$3);
      return branchListDetail$$3;
    }
  }
}
