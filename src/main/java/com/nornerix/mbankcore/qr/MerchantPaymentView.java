/*
 * Single callback through which the merchant payment presenter reports each outcome as a text
 * message.
 */
package com.nornerix.mbankcore.qr;

public interface MerchantPaymentView {

    void showToast(String message);
}
