package com.nornerix.mbankcore.remittance.send_money.listeners;

import com.nornerix.mbankcore.remittance.send_money.model.SendMoneyRequestParam;

/**
 * How each step of the send-money wizard hands the request back to its host: to the next step, to
 * the previous one, or (from the last step) on to payment.
 */
public interface SendMoneyInetractionlistener {

    void onNextClick(String stepName, SendMoneyRequestParam sendMoneyRequestParam);

    void onFinished(SendMoneyRequestParam sendMoneyRequestParam);

    void onPrevClick(String stepName, SendMoneyRequestParam sendMoneyRequestParam);
}
