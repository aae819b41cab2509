/*
 * Holds an id, a name and a fee that Gson maps from the JSON keys in each @SerializedName and that
 * CardLessBankDao stores in the CARD_LESS_BANK table. All three fields are boxed, so any of them
 * may be null, and the DAO keeps such nulls as SQL NULL.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardLessBank {

    @SerializedName("cardlessBankId")
    @Expose
    private Long cardlessBankId;
    @SerializedName("cardlessBankName")
    @Expose
    private String cardlessBankName;
    @SerializedName("fee")
    @Expose
    private Double fee;

    /**
     * Argument order matches the columns CardLessBankDao.readEntity reads.
     */
    public CardLessBank(Long cardlessBankId, String cardlessBankName, Double fee) {
        this.cardlessBankId = cardlessBankId;
        this.cardlessBankName = cardlessBankName;
        this.fee = fee;
    }

    public CardLessBank() {
    }

    public Long getCardlessBankId() {
        return cardlessBankId;
    }

    public void setCardlessBankId(Long cardlessBankId) {
        this.cardlessBankId = cardlessBankId;
    }

    public String getCardlessBankName() {
        return cardlessBankName;
    }

    public void setCardlessBankName(String cardlessBankName) {
        this.cardlessBankName = cardlessBankName;
    }

    public Double getFee() {
        return fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

}
