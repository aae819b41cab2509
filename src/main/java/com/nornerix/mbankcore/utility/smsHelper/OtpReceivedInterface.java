/*
 * Callback for SMS one-time passwords: it receives the message text or a timeout.
 */
package com.nornerix.mbankcore.utility.smsHelper;

public interface OtpReceivedInterface {
    void onOtpReceived(String message);

    void onOtpTimeout();
}
