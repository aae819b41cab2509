/*
 * Splits the lock screen into a view, which checks the entered input and is then dismissed or
 * switched to verification, and a presenter that requests a token.
 */
package com.nornerix.mbankcore.lockScreen;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;

public interface LockScreenContract {
    interface View extends BaseView<Presenter> {
        boolean isValid();

        void dismissLockScreen();

        void showVerifyFragment(String mpin, String msg);
    }

    interface Presenter extends BasePresenter {
        boolean isValid();

        void getToken(String mpin, String deviceUniqueIdentifier);
    }
}
