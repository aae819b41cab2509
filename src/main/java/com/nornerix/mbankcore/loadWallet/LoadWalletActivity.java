/*
 * Shows the user's wallets in a three-column grid and opens LoadToEsewaActivity for the one
 * tapped. onCreate sets up the toolbar, creates a LoadWalletPresenter over the shared DaoSession
 * and preferences, and asks it for the wallet list. Results come back through the view methods,
 * where setUpWallet fills the grid and showErrorMsg reports failures. The adapter calls
 * onItemClicked, which passes the chosen wallet on as JSON.
 */
package com.nornerix.mbankcore.loadWallet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.LoadToEsewaActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.WalletDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

public class LoadWalletActivity extends BaseActivity implements LoadWalletContract.View ,WalletAdapter.WalletAdapterInterface{

    private static String TAG=LoadWalletActivity.class.getSimpleName();
    /**
     * Only the latest progress dialog is kept, so hideProgress closes that one alone.
     */
    private CustomProgressDialogFragment progressDialog;
    private LoadWalletContract.Presenter presenter;
    RecyclerView walletrecycler;
    Toolbar toolbar;
    TmkSharedPreferences tmkSharedPreferences;
    DaoSession daoSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_wallet);
        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Load Wallet");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        walletrecycler=findViewById(R.id.walletrecycler);
        daoSession=((MoboScanApplication)getApplication()).getDaoSession();
        tmkSharedPreferences=new TmkSharedPreferences(this);
        // the presenter registers itself through setPresenter
        new LoadWalletPresenter(this,daoSession,tmkSharedPreferences);
        // presenter is the one stored by setPresenter during construction; if none had been stored
        // this call would throw NullPointerException.
        presenter.getWalletList();

        // The toolbar's navigation arrow closes this screen directly rather than going through
        // onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public void setUpWallet(ArrayList<WalletDetail> object) {
        // A fresh adapter and layout manager are made on each call, so a second result replaces
        // the grid instead of adding to it.
        WalletAdapter adapter =new WalletAdapter(this);
        walletrecycler.setVisibility(View.VISIBLE);
        walletrecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(),3));// set LayoutManager to RecyclerView
        adapter.addAll(object);// add wallets to the adapter
        walletrecycler.setAdapter(adapter);
        adapter.setItemClickListener(this);//set Click listener on Grid Item
    }

    @Override
    public void setPresenter(LoadWalletContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // The title and message are ignored in favour of the shared custom dialog.
        progressDialog=Utility.showCustomDialog(this);
    }

    @Override
    public void hideProgress() {
        if (progressDialog!=null){
            progressDialog.dismiss();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(this,title,message);

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void onItemClicked(int position, WalletDetail walletid) {
        Log.i(TAG,"Item clicked:"+position+":"+walletid.getId());
        Intent intent=new Intent(getApplicationContext(), LoadToEsewaActivity.class);
        // The wallet arrives at the next screen as a JSON string rather than a bare id, so the
        // receiver has to parse it back into a WalletDetail.
        intent.putExtra("id",new Gson().toJson(walletid));//pass wallet details as JSON string
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
