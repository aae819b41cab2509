package com.nornerix.mbankcore.remittance.send_money.fragments.receiverdetails.branch_selection.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

/**
 * Model of the bank, branch and agent picker. The lists themselves are fetched through
 * GeneralRemitModel, so this holds only the shared session and preferences.
 */
public class BranchSelectionModel {
    private final DaoSession daoSession;
    private final TmkSharedPreferences preferences;
    private final Context context;

    public BranchSelectionModel(DaoSession daoSession, TmkSharedPreferences preferences, Context context) {
        this.daoSession = daoSession;
        this.preferences = preferences;
        this.context = context;
    }
}
