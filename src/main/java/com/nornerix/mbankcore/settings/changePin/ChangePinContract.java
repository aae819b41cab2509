/*
 * Pairs the change-PIN screen with its presenter: the view validates the form and hears of success
 * through onPinChanged, which receives the new PIN.
 */
package com.nornerix.mbankcore.settings.changePin;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;

public interface ChangePinContract {
    interface View extends BaseView<Presenter> {
        boolean isValid();

        void onPinChanged(String newPin);
    }

    interface Presenter extends BasePresenter {
        void changePin(String oldPin, String newPin, String rePin);
    }
}
