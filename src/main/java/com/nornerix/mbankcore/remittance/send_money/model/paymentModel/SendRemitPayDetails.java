/*
 * Gson model of the details object of a payment response. Every field, payoutAmount included, is
 * read as text, so any number must be parsed by the caller. A key missing from the JSON leaves its
 * field null.
 */
package com.nornerix.mbankcore.remittance.send_money.model.paymentModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendRemitPayDetails {

    @SerializedName("transactionIdentifier")
    @Expose
    private String transactionIdentifier;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("pinNo")
    @Expose
    private String pinNo;

    /**
     * Kept as the server's text, so its formatting reaches the screen as it was sent.
     */
    @SerializedName("payoutAmount")
    @Expose
    private String payoutAmount;

    @SerializedName("payoutLocation")
    @Expose
    private String payoutLocation;

    /**
     * The JSON key ends in a capital "ID"; Gson matches names exactly, so a key spelled
     * "agentSessionId" would not be read.
     */
    @SerializedName("agentSessionID")
    @Expose
    private String agentSessionID;

    public String getTransactionIdentifier() {
        return transactionIdentifier;
    }

    public void setTransactionIdentifier(String transactionIdentifier) {
        this.transactionIdentifier = transactionIdentifier;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPinNo() {
        return pinNo;
    }

    public void setPinNo(String pinNo) {
        this.pinNo = pinNo;
    }

    public String getPayoutAmount() {
        return payoutAmount;
    }

    public void setPayoutAmount(String payoutAmount) {
        this.payoutAmount = payoutAmount;
    }

    public String getPayoutLocation() {
        return payoutLocation;
    }

    public void setPayoutLocation(String payoutLocation) {
        this.payoutLocation = payoutLocation;
    }

    public String getAgentSessionID() {
        return agentSessionID;
    }

    public void setAgentSessionID(String agentSessionID) {
        this.agentSessionID = agentSessionID;
    }
}
