/*
 * Describes a reminder for a service: an id, the service text, a unique identifier and a service
 * id, which Gson writes or reads under the keys id, service, uniqueIdentifier and service_id.
 * NeaFragment fills one and hands its JSON to SetReminderFragment.
 */
package com.nornerix.mbankcore.topup.mobiletopup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemimderModel {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("service")
    @Expose
    private String service;
    @SerializedName("uniqueIdentifier")
    @Expose
    private String uniqueIdentifier;
    /**
     * This is a primitive long, so it is 0 rather than null when unset or absent from the JSON,
     * unlike the boxed id.
     */
    @SerializedName("service_id")
    @Expose
    private long service_id;

    public RemimderModel(Long id, String service, String uniqueIdentifier, long service_id) {
        this.id = id;
        this.service = service;
        this.uniqueIdentifier = uniqueIdentifier;
        this.service_id = service_id;
    }

    public RemimderModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public long getService_id() {
        return service_id;
    }

    public void setService_id(long service_id) {
        this.service_id = service_id;
    }

}
