/*
 * Hooks every presenter implements: toolbar setup, view setup and teardown.
 */
package com.nornerix.mbankcore.base;

public interface BasePresenter {

    void initToolbar();

    void initViews();

    void onDestroy();
}
