package com.nornerix.mbankcore.market.marketPojo;

import com.google.gson.annotations.Expose;

import org.parceler.Parcel;

/**
 * A service offered with a product (e.g. a payment option such as cash on delivery). Parceled by
 * Services$$Parcelable, which reads and writes the fields by name.
 */
@Parcel
public class Services {

    @Expose
    private String serviceName;
    @Expose
    private String serviceStatus;
    @Expose
    private String serviceIcon;

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setServiceIcon(String serviceIcon) {
        this.serviceIcon = serviceIcon;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }
}
