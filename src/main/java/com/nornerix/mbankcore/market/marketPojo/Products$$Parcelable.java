/*
 * Converts a Products object, with its nested image, service, spec and gift lists, to and from an
 * Android Parcel using Parceler's field-by-field layout. The static write and read methods walk
 * the fields in one fixed sequence. Each list element is handed to its element type's own static
 * write or read. The same IdentityCollection is passed down, so an instance met twice in one graph
 * is written once and afterwards referenced by its key. writeToParcel and CREATOR.createFromParcel
 * are the Android entry points, and each starts a fresh IdentityCollection, so sharing spans only
 * one parcel. Fields are reached by name through InjectionUtil, not through the getters and
 * setters of Products.
 */
package com.nornerix.mbankcore.market.marketPojo;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Wraps one Products instance so it can be passed wherever Android expects a Parcelable, and hands
 * it back through getParcel.
 */
@SuppressWarnings("unchecked")
public class Products$$Parcelable
        implements Parcelable, ParcelWrapper<com.nornerix.mbankcore.market.marketPojo.Products>
{

    /**
     * The wrapped object. It is assigned only in the constructor and returned unchanged by
     * getParcel.
     */
    private com.nornerix.mbankcore.market.marketPojo.Products products$$0;

    public Products$$Parcelable(com.nornerix.mbankcore.market.marketPojo.Products products$$2) {
        products$$0 = products$$2;
    }

    /**
     * Each top-level write starts with an empty identity map, so repeats are detected only among
     * objects reached during this one call.
     */
    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(products$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes either a back-reference or a full record. The first int is the object's identity key.
     * When getKey finds the object already recorded (any result other than -1), only that key is
     * written, and the reader resolves it to the earlier instance. Otherwise the object is
     * registered before its fields are written, so any later occurrence of it within the same call
     * becomes a bare key.
     */
    public static void write(com.nornerix.mbankcore.market.marketPojo.Products products$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(products$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            int identity$$1 = identityMap$$0 .put(products$$1);
            parcel$$1 .writeInt(identity$$1);
            // Nullable boxed values use a presence marker: -1 alone for null, or 1 followed by the
            // value. A Boolean is then stored as an int, so emi = TRUE becomes the ints 1, 1 and
            // emi = null the single int -1.
            if (InjectionUtil.getField(Boolean.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "emi") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((InjectionUtil.getField(Boolean.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "emi")) ? 1 : 0));
            }
            // Doubles use the same marker and then writeDouble, so emi_price = 12.5 writes the int
            // 1 followed by the double 12.5.
            if (InjectionUtil.getField(Double.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "emi_price") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble((InjectionUtil.getField(Double.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "emi_price")));
            }
            if (InjectionUtil.getField(Double.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "prebooking_price") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble((InjectionUtil.getField(Double.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "prebooking_price")));
            }
            if (InjectionUtil.getField(Boolean.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "featured") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((InjectionUtil.getField(Boolean.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "featured")) ? 1 : 0));
            }
            // A list is written as -1 when null, otherwise as its size followed by each element,
            // so an empty list (size 0) stays distinct from a null one. Elements go through
            // Images$$Parcelable.write with the shared identity map, so one Images object listed
            // twice is written in full only once.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.nornerix.mbankcore.market.marketPojo.Images>>()
, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "images") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.nornerix.mbankcore.market.marketPojo.Images>>()
, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "images").size());
                for (com.nornerix.mbankcore.market.marketPojo.Images images$$1 : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.nornerix.mbankcore.market.marketPojo.Images>>()
, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "images")) {
                    Images$$Parcelable.write(images$$1, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            // Strings have no separate marker: Parcel.writeString records null itself, and
            // readString gives it back as null.
            parcel$$1 .writeString((InjectionUtil.getField(String.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "price_label")));
            parcel$$1 .writeString((InjectionUtil.getField(String.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "description")));
            if (InjectionUtil.getField(Double.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "discount") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble((InjectionUtil.getField(Double.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "discount")));
            }
            if (InjectionUtil.getField(Double.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "weight") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble((InjectionUtil.getField(Double.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "weight")));
            }
            if (InjectionUtil.getField(Boolean.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "stock_unlimited") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((InjectionUtil.getField(Boolean.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "stock_unlimited")) ? 1 : 0));
            }
            // Services elements are delegated the same way, with the same identity map, so they
            // share the key numbering with this product and its images.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.nornerix.mbankcore.market.marketPojo.Services>>()
, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "services") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.nornerix.mbankcore.market.marketPojo.Services>>()
, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "services").size());
                for (com.nornerix.mbankcore.market.marketPojo.Services services$$1 : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.nornerix.mbankcore.market.marketPojo.Services>>()
, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "services")) {
                    Services$$Parcelable.write(services$$1, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1 .writeString((InjectionUtil.getField(String.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "hashValue")));
            // Specs records, including their own variants, are nested inline here;
            // Specs$$Parcelable.write follows the same key-or-record scheme.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.nornerix.mbankcore.market.marketPojo.Specs>>()
, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "specs") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.nornerix.mbankcore.market.marketPojo.Specs>>()
, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "specs").size());
                for (com.nornerix.mbankcore.market.marketPojo.Specs specs$$1 : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.nornerix.mbankcore.market.marketPojo.Specs>>()
, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "specs")) {
                    Specs$$Parcelable.write(specs$$1, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            if (InjectionUtil.getField(Double.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "price") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble((InjectionUtil.getField(Double.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "price")));
            }
            parcel$$1 .writeString((InjectionUtil.getField(String.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "name")));
            if (InjectionUtil.getField(Boolean.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "prebooking") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((InjectionUtil.getField(Boolean.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "prebooking")) ? 1 : 0));
            }
            // id and stock are primitive ints, so they are written without a presence marker and
            // can never come back as null.
            parcel$$1 .writeInt((InjectionUtil.getField(int.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "id")));
            parcel$$1 .writeInt((InjectionUtil.getField(int.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "stock")));
            parcel$$1 .writeString((InjectionUtil.getField(String.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "permalink")));
            parcel$$1 .writeString((InjectionUtil.getField(String.class, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "google_product_category")));
            // gifts is the last field of the record. A field added to the layout must take the
            // same position in both write and read, or every value after it is misread.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.nornerix.mbankcore.market.marketPojo.Gifts>>()
, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "gifts") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.nornerix.mbankcore.market.marketPojo.Gifts>>()
, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "gifts").size());
                for (com.nornerix.mbankcore.market.marketPojo.Gifts gifts$$1 : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.nornerix.mbankcore.market.marketPojo.Gifts>>()
, com.nornerix.mbankcore.market.marketPojo.Products.class, products$$1, "gifts")) {
                    Gifts$$Parcelable.write(gifts$$1, parcel$$1, flags$$0, identityMap$$0);
                }
            }
        }
    }

    /**
     * Returns the wrapped object; for a wrapper built by CREATOR, this is the instance rebuilt by
     * read.
     */
    @Override
    public com.nornerix.mbankcore.market.marketPojo.Products getParcel() {
        return products$$0;
    }

    /**
     * Zero tells Android the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return  0;
    }

    /**
     * Rebuilds a Products from the parcel, consuming exactly the ints, doubles and strings that
     * write produced, in the same order. Swapping any two steps on either side shifts every later
     * field. The leading int is an identity key: if it is already known, the stored instance is
     * returned and nothing more is read for this object.
     */
    public static com.nornerix.mbankcore.market.marketPojo.Products read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$2 .readInt();
        if (identityMap$$1.containsKey(identity$$2)) {
            // A key that is present but only reserved, with no finished instance behind it, stops
            // the read with ParcelerRuntimeException instead of returning a partial object.
            if (identityMap$$1.isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.nornerix.mbankcore.market.marketPojo.Products) identityMap$$1.get(identity$$2));
        }
        // A slot is reserved and filled with the new, still empty Products, made by its
        // no-argument constructor, before any field is read. The object is therefore already
        // registered while its nested lists are being read.
        int reservation$$0 = identityMap$$1 .reserve();
        com.nornerix.mbankcore.market.marketPojo.Products products$$3 = new com.nornerix.mbankcore.market.marketPojo.Products();
        identityMap$$1 .put(reservation$$0 , products$$3);
        // Each nullable value reads its marker first; only a non-negative marker leads to a second
        // read. For emi, the ints 1, 1 give true, the ints 1, 0 give false, and -1 gives null with
        // nothing further consumed.
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "emi", (parcel$$2 .readInt() < 0) ? null : parcel$$2 .readInt() == 1);
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "emi_price", (parcel$$2 .readInt() < 0) ? null : parcel$$2 .readDouble());
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "prebooking_price", (parcel$$2 .readInt() < 0) ? null : parcel$$2 .readDouble());
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "featured", (parcel$$2 .readInt() < 0) ? null : parcel$$2 .readInt() == 1);
        // A size of -1 restores null. A size of n creates an ArrayList of capacity n and reads n
        // elements, so a size of 2 means two Images$$Parcelable.read calls sharing this identity
        // map. The result is an ArrayList whatever List type was written.
        int int$$0 = parcel$$2 .readInt();
        ArrayList<com.nornerix.mbankcore.market.marketPojo.Images> list$$0;
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<com.nornerix.mbankcore.market.marketPojo.Images>(int$$0);
            for (int int$$1 = 0; (int$$1 < int$$0); int$$1 ++) {
                list$$0 .add(Images$$Parcelable.read(parcel$$2, identityMap$$1));
            }
        }
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "images", list$$0);
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "price_label", parcel$$2 .readString());
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "description", parcel$$2 .readString());
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "discount", (parcel$$2 .readInt() < 0) ? null : parcel$$2 .readDouble());
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "weight", (parcel$$2 .readInt() < 0) ? null : parcel$$2 .readDouble());
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "stock_unlimited", (parcel$$2 .readInt() < 0) ? null : parcel$$2 .readInt() == 1);
        int int$$2 = parcel$$2 .readInt();
        ArrayList<com.nornerix.mbankcore.market.marketPojo.Services> list$$1;
        if (int$$2 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<com.nornerix.mbankcore.market.marketPojo.Services>(int$$2);
            for (int int$$3 = 0; (int$$3 < int$$2); int$$3 ++) {
                list$$1 .add(Services$$Parcelable.read(parcel$$2, identityMap$$1));
            }
        }
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "services", list$$1);
        // hashValue sits between the services and specs lists in the layout, matching the write
        // order exactly.
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "hashValue", parcel$$2 .readString());
        int int$$4 = parcel$$2 .readInt();
        ArrayList<com.nornerix.mbankcore.market.marketPojo.Specs> list$$2;
        if (int$$4 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new ArrayList<com.nornerix.mbankcore.market.marketPojo.Specs>(int$$4);
            for (int int$$5 = 0; (int$$5 < int$$4); int$$5 ++) {
                list$$2 .add(Specs$$Parcelable.read(parcel$$2, identityMap$$1));
            }
        }
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "specs", list$$2);
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "price", (parcel$$2 .readInt() < 0) ? null : parcel$$2 .readDouble());
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "name", parcel$$2 .readString());
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "prebooking", (parcel$$2 .readInt() < 0) ? null : parcel$$2 .readInt() == 1);
        // id and stock are read as bare ints, matching their unmarked writes.
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "id", parcel$$2 .readInt());
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "stock", parcel$$2 .readInt());
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "permalink", parcel$$2 .readString());
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "google_product_category", parcel$$2 .readString());
        int int$$6 = parcel$$2 .readInt();
        ArrayList<com.nornerix.mbankcore.market.marketPojo.Gifts> list$$3;
        if (int$$6 < 0) {
            list$$3 = null;
        } else {
            list$$3 = new ArrayList<com.nornerix.mbankcore.market.marketPojo.Gifts>(int$$6);
            for (int int$$7 = 0; (int$$7 < int$$6); int$$7 ++) {
                list$$3 .add(Gifts$$Parcelable.read(parcel$$2, identityMap$$1));
            }
        }
        InjectionUtil.setField(com.nornerix.mbankcore.market.marketPojo.Products.class, products$$3, "gifts", list$$3);
        // The instance is also recorded under the key read from the parcel, so later
        // back-references carrying that key resolve to this object.
        identityMap$$1 .put(identity$$2, products$$3);
        return products$$3;
    }

    /**
     * Android looks up this static CREATOR field to rebuild the wrapper. Each createFromParcel
     * starts a fresh identity map, mirroring writeToParcel, so keys match only within one parcel.
     */
    public final static Parcelable.Creator<com.nornerix.mbankcore.market.marketPojo.Products$$Parcelable> CREATOR = new Parcelable.Creator<com.nornerix.mbankcore.market.marketPojo.Products$$Parcelable>() {


        @Override
        public com.nornerix.mbankcore.market.marketPojo.Products$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new com.nornerix.mbankcore.market.marketPojo.Products$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.nornerix.mbankcore.market.marketPojo.Products$$Parcelable[] newArray(int size$$0) {
            return new com.nornerix.mbankcore.market.marketPojo.Products$$Parcelable[size$$0] ;
        }

    }
    ;

}
