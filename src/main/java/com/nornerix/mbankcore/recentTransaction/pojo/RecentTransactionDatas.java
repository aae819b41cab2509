/*
 * Holds a recent transaction's service, associated id and category id, with nullable Boolean flags
 * for whether each id is present. The @Parcel annotation and the empty constructor let
 * RecentTransactionDatas$$Parcelable create it and set its package-private fields directly.
 */
package com.nornerix.mbankcore.recentTransaction.pojo;

import org.parceler.Parcel;

@Parcel
public class RecentTransactionDatas {
    long associatedId;

    String serviceof;
    Boolean hasAssociatedId;
    Boolean hasCategoryId;
    long categoryId;

    public long getAssociatedId() {
        return associatedId;
    }

    public String getServiceof() {
        return serviceof;
    }

    public Boolean getHasAssociatedId() {
        return hasAssociatedId;
    }

    public Boolean getHasCategoryId() {
        return hasCategoryId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public RecentTransactionDatas(long associatedId, String serviceof, Boolean hasAssociatedId, Boolean hasCategoryId, long categoryId) {
        this.associatedId = associatedId;
        this.serviceof = serviceof;
        this.hasAssociatedId = hasAssociatedId;
        this.hasCategoryId = hasCategoryId;
        this.categoryId = categoryId;
    }
    public RecentTransactionDatas(){

    }
}
