/*
 * Converts a Variants object to and from an Android Parcel so it can travel in Intents and
 * Bundles, wrapping it in a Parcelable that CREATOR rebuilds. writeToParcel and createFromParcel
 * each start a fresh IdentityCollection and hand off to the static write and read. Those methods
 * reach the private fields by name through InjectionUtil and pass the same map into
 * Images$$Parcelable for nested images. read must consume values in exactly the order write emits
 * them: identity key, images, color, price, stock_unlimited, id, sku, hex_color.
 */
package com.nornerix.mbankcore.market.marketPojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Variants$$Parcelable
    implements Parcelable, ParcelWrapper<Variants>
{

    private Variants variants$$0;
    public final static Variants$$Parcelable.Creator<Variants$$Parcelable> CREATOR = new Variants$$Parcelable.Creator<Variants$$Parcelable>() {


        public Variants$$Parcelable createFromParcel(Parcel parcel) {
            return new Variants$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Variants$$Parcelable[] newArray(int size) {
            return new Variants$$Parcelable[size] ;
        }

    }
    ;

    public Variants$$Parcelable(Variants variants) {
        variants$$0 = variants;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(variants$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * An object already in identityMap is written as its key alone, so a second reference to the
     * same Variants in one parcel costs one int; otherwise the new key is written, then the
     * fields. Each nullable field gets a leading int marker: -1 for null, otherwise the images
     * size or 1. For example, a price of 9.5 writes 1 then 9.5, and a null price writes only -1.
     */
    public static void write(Variants variants, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(variants);
        if (identity != (-1)) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(variants));
            if (InjectionUtil.getField(new InjectionUtil.GenericType<List<Images>>(), Variants.class, variants, "images") == null) {
                parcel .writeInt((-1));
            } else {
                parcel .writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<Images>>(), Variants.class, variants, "images").size());
                for (Images image : InjectionUtil.getField(new InjectionUtil.GenericType<List<Images>>(), Variants.class, variants, "images")) {
                    Images$$Parcelable.write(image, parcel, flags, identityMap);
                }
            }
            parcel .writeString(InjectionUtil.getField(String.class, Variants.class, variants, "color"));
            if (InjectionUtil.getField(Double.class, Variants.class, variants, "price") == null) {
                parcel .writeInt((-1));
            } else {
                parcel .writeInt(1);
                parcel .writeDouble(InjectionUtil.getField(Double.class, Variants.class, variants, "price"));
            }
            if (InjectionUtil.getField(Boolean.class, Variants.class, variants, "stock_unlimited") == null) {
                parcel .writeInt((-1));
            } else {
                parcel .writeInt(1);
                // The Boolean becomes a second int after the presence marker, 1 for true and 0 for
                // false, so true writes 1 then 1.
                parcel .writeInt(((InjectionUtil.getField(Boolean.class, Variants.class, variants, "stock_unlimited"))?1 :0));
            }
            parcel .writeLong(InjectionUtil.getField(long.class, Variants.class, variants, "id"));
            parcel .writeString(InjectionUtil.getField(String.class, Variants.class, variants, "sku"));
            parcel .writeString(InjectionUtil.getField(String.class, Variants.class, variants, "hex_color"));
        }
    }

    public Variants getParcel() {
        return variants$$0;
    }

    /**
     * Reads an identity key first. A key already present returns the existing instance without
     * reading any fields, and a key that is only reserved means that object is still being built,
     * which aborts with ParcelerRuntimeException.
     */
    public static Variants read(Parcel parcel, IdentityCollection identityMap) {
        List<Images> images = null;
        int identity = parcel .readInt();
        Boolean stockUnlimited = null;
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Variants) identityMap .get(identity));
        }
        // The new instance is registered under a reserved slot before its images are read, and
        // under the parcel's identity key only after every field is set.
        int reservation = identityMap .reserve();
        Variants variants = new Variants();
        identityMap .put(reservation, variants);
        int size = parcel .readInt();
        if (size < 0) {
            images = null;
        } else {
            images = new ArrayList<Images>(size);
            for (int i = 0; i < size; i++) {
                images .add(Images$$Parcelable.read(parcel, identityMap));
            }
        }
        InjectionUtil.setField(Variants.class, variants, "images", images);
        InjectionUtil.setField(Variants.class, variants, "color", parcel .readString());
        // The marker is read before the double, so a -1 marker yields null and leaves the double
        // unread, matching write.
        InjectionUtil.setField(Variants.class, variants, "price", ((parcel .readInt() < 0)? null: parcel .readDouble()));
        if (parcel .readInt() >= 0) {
            stockUnlimited = (parcel .readInt() == 1);
        }
        InjectionUtil.setField(Variants.class, variants, "stock_unlimited", stockUnlimited);
        InjectionUtil.setField(Variants.class, variants, "id", parcel .readLong());
        InjectionUtil.setField(Variants.class, variants, "sku", parcel .readString());
        InjectionUtil.setField(Variants.class, variants, "hex_color", parcel .readString());
        identityMap .put(identity, variants);
        return variants;
    }

}
