/*
 * MVP contract for choosing the mPIN: verifyPin posts the PIN with the earlier SignUpParam, and
 * the view learns the outcome through onPinSetSuccess or onPinSetFailed with a message.
 */
package com.nornerix.mbankcore.login.signUp.pinsetup.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.login.signUp.pinsetup.model.PinSetUpResponse;

public interface PinSetUpInterface {
    interface View extends BaseView<Presenter> {
        boolean isValid();

        void onPinSetSuccess(PinSetUpResponse response);

        void onPinSetFailed(String msg);
    }

    interface Presenter extends BasePresenter {
        /**
         * The presenter's check only asks the view.
         */
        boolean isValid();

        void verifyPin(String pin, SignUpParam signUpParam);
    }
}
