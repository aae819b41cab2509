/*
 * Mutable holder for a category id, a service id (seriveId) and a service-info type string, with
 * plain getters and setters. Every field starts as null until it is set.
 */
package com.nornerix.mbankcore.savepayments.model;

public class SavePaymentDetails {
    Long categoryId;
    Long seriveId;
    String serviceInfoType;

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getSeriveId() {
        return seriveId;
    }

    public void setSeriveId(Long seriveId) {
        this.seriveId = seriveId;
    }

    public String getServiceInfoType() {
        return serviceInfoType;
    }

    public void setServiceInfoType(String serviceInfoType) {
        this.serviceInfoType = serviceInfoType;
    }
}
