/*
 * Two callbacks that signal scrolling up and scrolling down.
 */
package com.nornerix.mbankcore.login.loginFragment.listener;

public interface FragmentInteractionListener {
    void onScroolUp();

    void onScroolDown();
}
