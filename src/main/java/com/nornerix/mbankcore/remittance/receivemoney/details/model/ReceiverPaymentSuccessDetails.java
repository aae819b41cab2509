/*
 * Holds the confirmation data of a completed receive-money payment, with Gson mapping confirmId,
 * message, paidDate and referenceNo onto string fields. ReceiveMoneyDetailsActivity shows the
 * message in its success dialog and copies the other three values into the receipt details map.
 * The paid date stays as the received string.
 */
package com.nornerix.mbankcore.remittance.receivemoney.details.model;

import com.google.gson.annotations.SerializedName;

public class ReceiverPaymentSuccessDetails {
    @SerializedName("confirmId")
    private String mConfirmId;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("paidDate")
    private String mPaidDate;
    @SerializedName("referenceNo")
    private String mReferenceNo;

    public String getConfirmId() {
        return mConfirmId;
    }

    public void setConfirmId(String confirmId) {
        mConfirmId = confirmId;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getPaidDate() {
        return mPaidDate;
    }

    public void setPaidDate(String paidDate) {
        mPaidDate = paidDate;
    }

    public String getReferenceNo() {
        return mReferenceNo;
    }

    public void setReferenceNo(String referanceNo) {
        mReferenceNo = referanceNo;
    }

}
