/*
 * Pairs an account's details with a flag that says whether the home card shows its balances and
 * account number or masks them.
 */
package com.nornerix.mbankcore.home.homeAccountList;

import com.nornerix.mbankcore.profile.model.AccountDetail;

public class NewAccountListClass {

    /**
     * True shows the real values and false masks them. The flag is flipped when the card's eye
     * icon is tapped.
     */
    boolean isVisible;
    AccountDetail accountDetail;

    public NewAccountListClass(boolean isVisible, AccountDetail accountDetail) {
        this.isVisible = isVisible;
        this.accountDetail = accountDetail;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public AccountDetail getAccountDetail() {
        return accountDetail;
    }

    public void setAccountDetail(AccountDetail accountDetail) {
        this.accountDetail = accountDetail;
    }
}
