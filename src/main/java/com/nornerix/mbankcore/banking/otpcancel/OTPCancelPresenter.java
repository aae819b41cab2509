/*
 * Registers itself with the view when built, so the view holds it before any other call. It passes
 * initToolbar and initViews through to the view; onDestroy does nothing.
 */
package com.nornerix.mbankcore.banking.otpcancel;

import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

/**
 * Presenter of the cardless OTP cancel screen. It only forwards the view set-up calls.
 */
public class OTPCancelPresenter implements OTPCancelContract.Presenter {

    private final OTPCancelContract.View view;
    private final TmkSharedPreferences preferences;

    public OTPCancelPresenter(OTPCancelContract.View view, TmkSharedPreferences preferences) {
        this.view = view;
        this.preferences = preferences;
        this.view.setPresenter(this);
    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void onDestroy() {

    }
}
