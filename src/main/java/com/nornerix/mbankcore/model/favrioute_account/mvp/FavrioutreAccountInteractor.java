/*
 * Reads every saved favourite account from the greenDAO session and passes the list to the
 * callback, on the calling thread.
 */
package com.nornerix.mbankcore.model.favrioute_account.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.favrioute_account.model.FavrioteAccountModel;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class FavrioutreAccountInteractor {
    FavvrioutAccountInerface.FavriouteAccountCallBack callBack;

    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;

    public FavrioutreAccountInteractor(DaoSession daoSession, TmkSharedPreferences
            tmkSharedPreferences, FavvrioutAccountInerface.FavriouteAccountCallBack callBack) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.callBack = callBack;
    }

    public void getFavrioutesAccounts() {
        new ArrayList<>();

        // With no DAO session the callback is never called, so the screen keeps an empty list.
        if (daoSession != null) {
            try {
                List<FavrioteAccountModel> accountList = daoSession.getFavrioteAccountModelDao().loadAll();
                // loadAll's List is cast to ArrayList; any exception from the load or the cast is
                // printed and the callback is skipped.
                callBack.onFavrivoutAccountFetched((ArrayList<FavrioteAccountModel>) accountList);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }
}
