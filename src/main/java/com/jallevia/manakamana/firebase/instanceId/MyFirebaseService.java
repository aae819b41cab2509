/*
 * Passes each refreshed instance-id token into the backend registration flow. onCreate builds a
 * presenter, which sets itself on this service through setPresenter. onTokenRefresh then reads the
 * current token, logs it and hands it to that presenter, so it relies on onCreate having run
 * first.
 */
package com.jallevia.manakamana.firebase.instanceId;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

public class MyFirebaseService extends FirebaseInstanceIdService implements MyFirebaseContract.View {


    private static final String TAG = "DEVICE TOKEN";
    private MyFirebaseContract.Presenter presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        DaoSession daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        TmkSharedPreferences tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
        // The new presenter is not kept in a local variable; its constructor calls setPresenter,
        // which fills the field.
        new MyFirebasePresenter(this, daoSession, tmkSharedPreferences);
    }

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.i(TAG, refreshedToken);
        presenter.registerDeviceToken(refreshedToken);
    }

    @Override
    public void setPresenter(MyFirebaseContract.Presenter presenter) {
        this.presenter = presenter;
    }


}
