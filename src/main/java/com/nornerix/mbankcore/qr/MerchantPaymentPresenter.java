package com.nornerix.mbankcore.qr;

public interface MerchantPaymentPresenter {

    /**
     * Sends a merchant payment with the merchant's access and secret keys; the outcome reaches the
     * view as a toast.
     */
    void sendMerchantInfo(String accessKey, String secretKey, String serviceIdentifier,
                          String transactionIdentifier, String paymentAmount);
}
