/*
 * Pairs a view that receives its presenter with a presenter that registers push device tokens.
 */
package com.jallevia.manakamana.firebase.instanceId;

public interface MyFirebaseContract {

    interface View {
        void setPresenter(MyFirebaseContract.Presenter presenter);
    }

    interface Presenter {
        void registerDeviceToken(String token);
    }
}
