/*
 * Groups the parts of a "details" JSON object as Gson reads them. These are a HashResponse with
 * customer name, sc number, customer id and amount, a NeaOffice, a ServiceDetail, and a list of
 * NeaPayment rows. Each part is filled only when its key appears and is null otherwise, so callers
 * must check each one separately. The getters return the stored references, so editing the
 * returned payment list changes this object.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NeaDetails {
    @SerializedName("hashResponse")
    @Expose
    private HashResponse hashResponse;
    @SerializedName("neaOffice")
    @Expose
    private NeaOffice neaOffice;
    @SerializedName("serviceDetail")
    @Expose
    private ServiceDetail serviceDetail;
    /**
     * An absent "payment" key leaves this null, while an empty JSON array gives an empty list.
     */
    @SerializedName("payment")
    @Expose
    private ArrayList<NeaPayment> payment;

    public HashResponse getHashResponse() {
        return hashResponse;
    }

    public void setHashResponse(HashResponse hashResponse) {
        this.hashResponse = hashResponse;
    }

    public NeaOffice getNeaOffice() {
        return neaOffice;
    }

    public void setNeaOffice(NeaOffice neaOffice) {
        this.neaOffice = neaOffice;
    }

    public ServiceDetail getServiceDetail() {
        return serviceDetail;
    }

    public void setServiceDetail(ServiceDetail serviceDetail) {
        this.serviceDetail = serviceDetail;
    }

    public ArrayList<NeaPayment> getPayment() {
        return payment;
    }

    public void setPayment(ArrayList<NeaPayment> payment) {
        this.payment = payment;
    }

    /**
     * Being static, it can be created by Gson without an outer NeaDetails instance. It is filled
     * from the "hashResponse" object.
     */
    public static class HashResponse {
        @SerializedName("customerName")
        @Expose
        private String customerName;
        @SerializedName("scNumber")
        @Expose
        private String scNumber;
        @SerializedName("customerId")
        @Expose
        private String customerId;
        /**
         * The amount is kept as the JSON string, so callers must parse it before doing any
         * arithmetic.
         */
        @SerializedName("amount")
        @Expose
        private String amount;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getScNumber() {
            return scNumber;
        }

        public void setScNumber(String scNumber) {
            this.scNumber = scNumber;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
