package com.nornerix.mbankcore.qr.qrpayment;

import java.util.List;

import org.parceler.Parcel;

/**
 * What the payer confirms on ConfirmQrPayActivity: the merchant, the amount and remarks, the
 * scanned payload, and whether the code is a QPay one (paid through api/qpay/payment) or a bank
 * merchant code (paid through api/qr/pay). Parceled by QrPaymentDetails$$Parcelable, which reads
 * and writes the fields directly.
 */
@Parcel
public class QrPaymentDetails {

    String merchantName;
    String amount;
    String remarks;
    String payload;
    /**
     * Partner icons shown instead of the single merchant image; null or empty keeps the image.
     */
    List<String> imageUrl;
    boolean isQpay;

    public QrPaymentDetails() {
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isQpay() {
        return isQpay;
    }

    public void setQpay(boolean qpay) {
        isQpay = qpay;
    }
}
