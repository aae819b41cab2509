/*
 * Connects a view to the token model. The constructor builds the model, then passes itself to the
 * view through setPresenter. Each registerDeviceToken call is forwarded unchanged to the model.
 */
package com.jallevia.manakamana.firebase.instanceId;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

public class MyFirebasePresenter implements MyFirebaseContract.Presenter {

    private MyFirebaseContract.View view;
    private MyFirebaseModel model;

    public MyFirebasePresenter(MyFirebaseContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        model = new MyFirebaseModel(daoSession, tmkSharedPreferences);
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void registerDeviceToken(String token) {
        model.registerToken(token);
    }
}
