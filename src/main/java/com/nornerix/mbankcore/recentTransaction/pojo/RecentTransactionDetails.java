/*
 * Carries one recent transaction decoded from JSON by Gson, with a plain getter and setter per
 * field and no logic. Each @SerializedName gives the JSON key for its field, and @Expose lets the
 * field take part when Gson is set to require that annotation. Wrapper types such as Integer and
 * Double stay null when a key is absent, rather than becoming zero, so callers must check them
 * before unboxing.
 */
package com.nornerix.mbankcore.recentTransaction.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class RecentTransactionDetails {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("iconUrl")
    private String imageUrl;
    @Expose
    @SerializedName("originatingUser")
    private Integer originatingUser;
    @Expose
    @SerializedName("destination")
    private String destination;
    @Expose
    @SerializedName("transactionOwner")
    private Integer transactionOwner;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("amount")
    private Double amount;
    /**
     * Read as a flat map of string pairs, so any JSON object whose values are strings fits here
     * without a fixed class.
     */
    @Expose
    @SerializedName("requestDetail")
    private HashMap<String, String> requestDetail;
    /**
     * ResponseDetail declares no fields, so Gson builds an empty object here and keeps none of the
     * keys inside it.
     */
    @Expose
    @SerializedName("responseDetail")
    private ResponseDetail responseDetail;
    @Expose
    @SerializedName("commissionAmount")
    private Double commissionAmount;
    @Expose
    @SerializedName("calculatedRewardPoints")
    private Double calculatedRewardPoints;
    @Expose
    @SerializedName("discountAmount")
    private Double discountAmount;
    @Expose
    @SerializedName("fee")
    private Double fee;
    /**
     * Kept as the raw JSON string; no date parsing is done in this class.
     */
    @Expose
    @SerializedName("createdDate")
    private String createdDate;
    /**
     * Typed as a number, not a boolean, so the JSON value under reversed must be numeric to parse.
     */
    @Expose
    @SerializedName("reversed")
    private Double reversed;
    @Expose
    @SerializedName("agencyCommission")
    private Double agencyCommission;
    @Expose
    @SerializedName("charge")
    private Double charge;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOriginatingUser() {
        return originatingUser;
    }

    public void setOriginatingUser(Integer originatingUser) {
        this.originatingUser = originatingUser;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public Integer getTransactionOwner() {
        return transactionOwner;
    }

    public void setTransactionOwner(Integer transactionOwner) {
        this.transactionOwner = transactionOwner;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public HashMap<String, String> getRequestDetail() {
        return requestDetail;
    }

    public void setRequestDetail(HashMap<String, String> requestDetail) {
        this.requestDetail = requestDetail;
    }

    public ResponseDetail getResponseDetail() {
        return responseDetail;
    }

    public void setResponseDetail(ResponseDetail responseDetail) {
        this.responseDetail = responseDetail;
    }

    public Double getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(Double commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public Double getCalculatedRewardPoints() {
        return calculatedRewardPoints;
    }

    public void setCalculatedRewardPoints(Double calculatedRewardPoints) {
        this.calculatedRewardPoints = calculatedRewardPoints;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Double getFee() {
        return fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Double getReversed() {
        return reversed;
    }

    public void setReversed(Double reversed) {
        this.reversed = reversed;
    }

    public Double getAgencyCommission() {
        return agencyCommission;
    }

    public void setAgencyCommission(Double agencyCommission) {
        this.agencyCommission = agencyCommission;
    }

    public Double getCharge() {
        return charge;
    }

    public void setCharge(Double charge) {
        this.charge = charge;
    }
}
