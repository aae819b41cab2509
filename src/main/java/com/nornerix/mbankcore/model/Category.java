/*
 * Holds a category with an id, a name and its ServiceDetail entries, filled either by Gson from
 * JSON or by CategoryDao from the CATEGORY table. Only id and name are columns; the list is a
 * greenDAO to-many relation that getServiceDetailArrayList loads once through the DaoSession
 * CategoryDao attaches, then keeps.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class Category {

    @SerializedName("id")
    @Expose
    private Long mId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("serviceDetailArrayList")
    @Expose
    private List<ServiceDetail> serviceDetailArrayList;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Used by CategoryDao.readEntity; the service list starts null and is loaded on first access.
     */
    public Category(Long mId, String name) {
        this.mId = mId;
        this.name = name;
    }

    public Category() {
    }

    public Long getMId() {
        return mId;
    }

    public void setMId(Long mId) {
        this.mId = mId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * To-many relationship, resolved on first access. A category parsed from JSON already holds
     * its services; one loaded from the database reads them by categoryId.
     */
    public List<ServiceDetail> getServiceDetailArrayList() {
        if (serviceDetailArrayList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ServiceDetailDao targetDao = daoSession.getServiceDetailDao();
            List<ServiceDetail> serviceDetailArrayListNew = targetDao._queryCategory_ServiceDetailArrayList(mId);
            // Two threads may both query; the lock and second null check store only the first
            // result, so the getter returns that one list from then on.
            synchronized (this) {
                if (serviceDetailArrayList == null) {
                    serviceDetailArrayList = serviceDetailArrayListNew;
                }
            }
        }
        return serviceDetailArrayList;
    }

    /**
     * Setting null makes the next getter call query the database again.
     */
    public void setServiceDetailArrayList(List<ServiceDetail> serviceDetailArrayList) {
        this.serviceDetailArrayList = serviceDetailArrayList;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

}
