/*
 * Gson fills this payload from the details object of ReceiveModeyDetailsResponse, using the
 * @SerializedName keys. Only id has a setter, so the other four fields are set only by
 * deserialization. id is a boxed Long that stays null when the key is absent. payoutAmount is kept
 * as a String, so any arithmetic on it must parse it first.
 */
package com.nornerix.mbankcore.remittance.receivemoney.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReceiveMoneyDetails {

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("senderName")
    @Expose
    private String senderName;

    @SerializedName("senderCountry")
    @Expose
    private String senderCountry;

    @SerializedName("receiverName")
    @Expose
    private String receiverName;

    @SerializedName("payoutAmount")
    @Expose
    private String payoutAmount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderCountry() {
        return senderCountry;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getPayoutAmount() {
        return payoutAmount;
    }

}
