/*
 * Wraps a ServiceDetail so Android can pass it through a Parcel: writeToParcel and the static
 * write flatten its 24 properties in a fixed order, and CREATOR with the static read rebuilds a
 * new ServiceDetail from the same order. Each object is prefixed by an identity number from an
 * IdentityCollection, so an instance reached twice in one parcel is written once and read back as
 * the same object. write and read must stay in lockstep; changing the order or type of any step in
 * one without the other shifts every later value.
 */
package com.nornerix.mbankcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ServiceDetail$$Parcelable implements Parcelable, ParcelWrapper<ServiceDetail> {

  /**
   * The wrapped instance; getParcel returns it unchanged, and on the reading side it is the
   * freshly rebuilt object.
   */
  private ServiceDetail serviceDetail$$0;

  public ServiceDetail$$Parcelable(ServiceDetail serviceDetail$$2) {
    serviceDetail$$0 = serviceDetail$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // Each top-level write starts a new IdentityCollection, so identities are shared only within
    // this one parcel operation.
    ServiceDetail$$Parcelable.write(serviceDetail$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(ServiceDetail serviceDetail$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet written to this collection; any other value is the
    // identity it was already given.
    int identity$$0 = identityMap$$0.getKey(serviceDetail$$1);
    if (identity$$0 != -1) {
      // Already written, so only its identity is emitted, and read returns the earlier object
      // instead of reading fields.
      parcel$$3.writeInt(identity$$0);
    } else {
      // First time: put assigns an identity, which is written before the fields. If put returns 3,
      // the stream holds 3 and then the properties, and a later reference to the same object
      // writes just 3.
      parcel$$3.writeInt(identityMap$$0.put(serviceDetail$$1));
      java.lang.String string$$0 = serviceDetail$$1.getNotificationUrl();
      parcel$$3.writeString(string$$0);
      java.lang.String string$$1 = serviceDetail$$1.getServiceCategoryName();
      parcel$$3.writeString(string$$1);
      java.lang.String string$$2 = serviceDetail$$1.getInstructions();
      parcel$$3.writeString(string$$2);
      java.lang.String string$$3 = serviceDetail$$1.getLabelMaxLength();
      parcel$$3.writeString(string$$3);
      java.lang.String string$$4 = serviceDetail$$1.getMaxValue();
      parcel$$3.writeString(string$$4);
      java.lang.String string$$5 = serviceDetail$$1.getIcon();
      parcel$$3.writeString(string$$5);
      java.lang.String string$$6 = serviceDetail$$1.getMerchant();
      parcel$$3.writeString(string$$6);
      boolean boolean$$0 = serviceDetail$$1.getIsNew();
      // Primitive flags travel as ints, 1 for true and 0 for false.
      int int$$0 = boolean$$0 ? 1 : 0;
      parcel$$3.writeInt(int$$0);
      boolean boolean$$1 = serviceDetail$$1.getFavourite();
      int int$$1 = boolean$$1 ? 1 : 0;
      parcel$$3.writeInt(int$$1);
      java.lang.String string$$7 = serviceDetail$$1.getUrl();
      parcel$$3.writeString(string$$7);
      java.lang.Boolean boolean$$2 = serviceDetail$$1.getPriceInput();
      // The boxed priceInput needs a null marker: null writes -1 alone, otherwise 1 and then the
      // value, so true becomes 1,1 and false becomes 1,0.
      if (boolean$$2 == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        int int$$2 = boolean$$2 ? 1 : 0;
        parcel$$3.writeInt(int$$2);
      }
      java.lang.String string$$8 = serviceDetail$$1.getMinValue();
      parcel$$3.writeString(string$$8);
      java.lang.String string$$9 = serviceDetail$$1.getCashBackView();
      parcel$$3.writeString(string$$9);
      java.lang.String string$$10 = serviceDetail$$1.getLabelPrefix();
      parcel$$3.writeString(string$$10);
      java.lang.String string$$11 = serviceDetail$$1.getService();
      parcel$$3.writeString(string$$11);
      boolean boolean$$3 = serviceDetail$$1.getRecentservice();
      int int$$3 = boolean$$3 ? 1 : 0;
      parcel$$3.writeInt(int$$3);
      // id and categoryId are written as longs, so the reader must call readLong at the same
      // positions.
      long long$$0 = serviceDetail$$1.getId();
      parcel$$3.writeLong(long$$0);
      java.lang.String string$$12 = serviceDetail$$1.getLabelMinLength();
      parcel$$3.writeString(string$$12);
      java.lang.String string$$13 = serviceDetail$$1.getLabelSample();
      parcel$$3.writeString(string$$13);
      java.lang.String string$$14 = serviceDetail$$1.getLabelName();
      parcel$$3.writeString(string$$14);
      java.lang.String string$$15 = serviceDetail$$1.getPriceRange();
      parcel$$3.writeString(string$$15);
      long long$$1 = serviceDetail$$1.getCategoryId();
      parcel$$3.writeLong(long$$1);
      java.lang.String string$$16 = serviceDetail$$1.getUniqueIdentifier();
      parcel$$3.writeString(string$$16);
      java.lang.String string$$17 = serviceDetail$$1.getStatus();
      parcel$$3.writeString(string$$17);
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public ServiceDetail getParcel() {
    return serviceDetail$$0;
  }

  /**
   * Android finds this field by its name when unmarshalling, so it must stay public, static and
   * named CREATOR.
   */
  public static final Parcelable.Creator<ServiceDetail$$Parcelable> CREATOR = new Creator<ServiceDetail$$Parcelable>() {


    @Override
    public ServiceDetail$$Parcelable createFromParcel(Parcel parcel$$4) {
      // A fresh IdentityCollection for each read mirrors the write side, so identities from one
      // parcel never mix with those of another.
      return new ServiceDetail$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public ServiceDetail$$Parcelable[] newArray(int size) {
      return new ServiceDetail$$Parcelable[size];
    }
  };

  public static ServiceDetail read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    // The leading int is the identity that write emitted for this object.
    int identity$$1 = parcel$$5.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved identity belongs to an object that is still being built, so meeting it again
      // means a reference loop this path cannot resolve, and reading stops with an exception.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // Seen before, so this returns the earlier instance, and references that were shared before
      // writing stay shared after reading.
      return (ServiceDetail) identityMap$$1.get(identity$$1);
    } else {
      ServiceDetail serviceDetail$$3 = null;
      // Reserves a slot and registers the new, empty ServiceDetail, built with the no-argument
      // constructor, before reading any field.
      int identity$$2 = identityMap$$1.reserve();
      serviceDetail$$3 = new ServiceDetail();
      identityMap$$1.put(identity$$2, serviceDetail$$3);
      java.lang.String string$$18 = parcel$$5.readString();
      serviceDetail$$3.setNotificationUrl(string$$18);
      java.lang.String string$$19 = parcel$$5.readString();
      serviceDetail$$3.setServiceCategoryName(string$$19);
      java.lang.String string$$20 = parcel$$5.readString();
      serviceDetail$$3.setInstructions(string$$20);
      java.lang.String string$$21 = parcel$$5.readString();
      serviceDetail$$3.setLabelMaxLength(string$$21);
      java.lang.String string$$22 = parcel$$5.readString();
      serviceDetail$$3.setMaxValue(string$$22);
      java.lang.String string$$23 = parcel$$5.readString();
      serviceDetail$$3.setIcon(string$$23);
      java.lang.String string$$24 = parcel$$5.readString();
      serviceDetail$$3.setMerchant(string$$24);
      // Any int other than 1 reads as false, matching the 1 and 0 encoding used by write.
      boolean boolean$$4 = parcel$$5.readInt() == 1;
      serviceDetail$$3.setIsNew(boolean$$4);
      boolean boolean$$5 = parcel$$5.readInt() == 1;
      serviceDetail$$3.setFavourite(boolean$$5);
      java.lang.String string$$25 = parcel$$5.readString();
      serviceDetail$$3.setUrl(string$$25);
      int int$$4 = parcel$$5.readInt();
      // A negative marker restores null; otherwise the next int holds the value, so -1 gives null,
      // 1,1 gives true and 1,0 gives false.
      java.lang.Boolean boolean$$6 = int$$4 < 0 ? null : parcel$$5.readInt() == 1;
      serviceDetail$$3.setPriceInput(boolean$$6);
      java.lang.String string$$26 = parcel$$5.readString();
      serviceDetail$$3.setMinValue(string$$26);
      java.lang.String string$$27 = parcel$$5.readString();
      serviceDetail$$3.setCashBackView(string$$27);
      java.lang.String string$$28 = parcel$$5.readString();
      serviceDetail$$3.setLabelPrefix(string$$28);
      java.lang.String string$$29 = parcel$$5.readString();
      serviceDetail$$3.setService(string$$29);
      boolean boolean$$7 = parcel$$5.readInt() == 1;
      serviceDetail$$3.setRecentservice(boolean$$7);
      long long$$2 = parcel$$5.readLong();
      serviceDetail$$3.setId(long$$2);
      java.lang.String string$$30 = parcel$$5.readString();
      serviceDetail$$3.setLabelMinLength(string$$30);
      java.lang.String string$$31 = parcel$$5.readString();
      serviceDetail$$3.setLabelSample(string$$31);
      java.lang.String string$$32 = parcel$$5.readString();
      serviceDetail$$3.setLabelName(string$$32);
      java.lang.String string$$33 = parcel$$5.readString();
      serviceDetail$$3.setPriceRange(string$$33);
      long long$$3 = parcel$$5.readLong();
      serviceDetail$$3.setCategoryId(long$$3);
      java.lang.String string$$34 = parcel$$5.readString();
      serviceDetail$$3.setUniqueIdentifier(string$$34);
      java.lang.String string$$35 = parcel$$5.readString();
      serviceDetail$$3.setStatus(string$$35);
      // Also stores the object under the identity read from the parcel, so later references with
      // that number return this same object.
      identityMap$$1.put(identity$$1, serviceDetail$$3);
      return serviceDetail$$3;
    }
  }
}
