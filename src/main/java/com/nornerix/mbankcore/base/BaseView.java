/*
 * Screens driven by a presenter of type T must take it and handle progress, errors, success and
 * token failure; the three default methods do nothing.
 */
package com.nornerix.mbankcore.base;

public interface BaseView<T> {

    void setPresenter(T presenter);

    default void initToolbar() {
    }

    default void initViews() {
    }

    void showProgress(String title, String message);

    void hideProgress();

    void showErrorMsg(String title, String message);

    void showSuccessSms(String message);

    void accessTokenFailed(boolean isExpired);

    default void clearFields() {
    }
}
