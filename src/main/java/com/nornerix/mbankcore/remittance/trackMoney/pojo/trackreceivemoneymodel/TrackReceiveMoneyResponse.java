/*
 * Gson-bound envelope for a track-receive-money reply. It holds code, message and status strings
 * alongside the results, which may come as a single detail object, a details list, or both, each
 * mapped to TrackReceiveMoneyDetail; the accessors pass values straight through.
 */
package com.nornerix.mbankcore.remittance.trackMoney.pojo.trackreceivemoneymodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TrackReceiveMoneyResponse {

    @SerializedName("code")
    private String mCode;
    @SerializedName("detail")
    private TrackReceiveMoneyDetail mDetail;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("details")
    private ArrayList<TrackReceiveMoneyDetail> mDetails = new ArrayList<>();

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public TrackReceiveMoneyDetail getDetail() {
        return mDetail;
    }

    public void setDetail(TrackReceiveMoneyDetail detail) {
        mDetail = detail;
    }

    public ArrayList<TrackReceiveMoneyDetail> getDetails() {
        return mDetails;
    }

    public void setDetails(ArrayList<TrackReceiveMoneyDetail> details) {
        mDetails = details;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
