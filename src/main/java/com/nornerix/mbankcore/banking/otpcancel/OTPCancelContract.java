/*
 * Declares a view that sets up the OTP detail display and reports a cancel message, and a
 * presenter that adds nothing to BasePresenter.
 */
package com.nornerix.mbankcore.banking.otpcancel;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;

/**
 * MVP contract of the cardless OTP cancel screen.
 */
public interface OTPCancelContract {

    interface View extends BaseView<Presenter> {
        void setUpCardLessBankOTPDetail();

        void cardLessBankCancel(String message);
    }

    interface Presenter extends BasePresenter {
    }
}
