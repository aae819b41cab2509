/*
 * Gson-bound record of one tracked receive-money entry. Gson fills each m-prefixed field from the
 * JSON key named in its @SerializedName, and the getters and setters only read and write those
 * fields, with no checks.
 */
package com.nornerix.mbankcore.remittance.trackMoney.pojo.trackreceivemoneymodel;

import com.google.gson.annotations.SerializedName;

public class TrackReceiveMoneyDetail {

    @SerializedName("id")
    private Long mId;
    @SerializedName("payTokenId")
    private String mPayTokenId;
    @SerializedName("pinNo")
    private String mPinNo;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("user")
    private Object mUser;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getPayTokenId() {
        return mPayTokenId;
    }

    public void setPayTokenId(String payTokenId) {
        mPayTokenId = payTokenId;
    }

    public String getPinNo() {
        return mPinNo;
    }

    public void setPinNo(String pinNo) {
        mPinNo = pinNo;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public Object getUser() {
        return mUser;
    }

    public void setUser(Object user) {
        mUser = user;
    }

}
