package com.nornerix.mbankcore.remittance.send_money.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of one page of bank, branch or agent rows plus the total page count.
 */
public class RemitBankListResponse {

    @SerializedName("details")
    @Expose
    private ArrayList<RemitBankLisDetail> details;

    /**
     * Boxed, so it is null when the key is absent; unboxing it then would throw
     * NullPointerException.
     */
    @SerializedName("totalPageNo")
    @Expose
    private Integer totalPageNo;

    public ArrayList<RemitBankLisDetail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<RemitBankLisDetail> details) {
        this.details = details;
    }

    public Integer getTotalPageNo() {
        return totalPageNo;
    }

    public void setTotalPageNo(Integer totalPageNo) {
        this.totalPageNo = totalPageNo;
    }
}
