/*
 * Shows the list of market products in a RecyclerView and opens a product detail screen when one
 * is tapped. onCreate builds the DAO session, the preferences, a MarketPresenter bound to this
 * fragment and the list adapter. onCreateView inflates the layout and asks the presenter for all
 * market details. setUpMarketDetails takes the result and either fills the list or shows the error
 * message, and a tapped product is wrapped with Parceler and sent to PhoneDetailsActivity.
 * Progress and error dialogs go through Utility helpers.
 */
package com.nornerix.mbankcore.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.databinding.ActivityMarketListBinding;
import com.nornerix.mbankcore.market.adapters.MarketListAdapter;
import com.nornerix.mbankcore.market.marketPojo.MarketPaymentResponse;
import com.nornerix.mbankcore.market.marketPojo.MarketResponse;
import com.nornerix.mbankcore.market.marketPojo.Products;
import com.nornerix.mbankcore.market.mvp.MarketContract;
import com.nornerix.mbankcore.market.mvp.MarketPresenter;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import org.parceler.Parcels;

public class MarketFragment extends Fragment implements MarketContract.View {
    ActivityMarketListBinding binding;
    MarketContract.Presenter presenter;
    CustomProgressDialogFragment customProgressDialogFragment;
    MarketListAdapter marketListAdapter;

    /**
     * Package-private, so code in other packages creates instances through getInstance, which
     * takes no arguments.
     */
    MarketFragment() {}

    public static MarketFragment getInstance(){
        return new MarketFragment();
    }
    DaoSession daoSession;
    TmkSharedPreferences preferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the application object to be a MoboScanApplication, or the cast throws
        // ClassCastException; getContext is non-null here because onCreate runs after the fragment
        // is attached.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        presenter = new MarketPresenter(this, daoSession, preferences);
        // The adapter is created once per fragment instance and outlives view recreation, while
        // binding is replaced on each onCreateView.
        marketListAdapter=new MarketListAdapter(getContext());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=ActivityMarketListBinding.inflate(inflater,container,false);
        binding.rvMarketList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The request is sent only after binding is assigned, so setUpMarketDetails can reach the
        // views; each new view, for example after returning from the back stack, sends a fresh
        // request.
        binding.errormsg.setVisibility(View.GONE);
        presenter.getAllMarketDetails();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void initToolbar() {


    }

    @Override
    public void initViews() {

    }

    @Override
    public void setUpMarketDetails(MarketResponse marketResponse) {
        // Only a null response selects the error state; a response with an empty product list
        // still shows the RecyclerView, just with no rows.
        if (marketResponse!=null){
            binding.errormsg.setVisibility(View.GONE);
            binding.rvMarketList.setVisibility(View.VISIBLE);
            marketListAdapter.updateMarketList(marketResponse.getProducts());
            // The adapter is attached here rather than in onCreateView, so the list has no adapter
            // until the first non-null response, and the click listener is set again on every
            // response.
            binding.rvMarketList.setAdapter(marketListAdapter);
            marketListAdapter.onMarketSelectedListener(new MarketListAdapter.MarketItemSelected() {
                @Override
                public void onMaketItemSelected(Products products) {
                    startDetailsActivity(products);
                }
            });

        }else {
            binding.errormsg.setVisibility(View.VISIBLE);
            binding.rvMarketList.setVisibility(View.GONE);
        }
    }
    void startDetailsActivity(Products  products){
        Intent intents = new Intent(getActivity(), PhoneDetailsActivity.class);
        // setFlags replaces any flags already on the intent; SINGLE_TOP makes a
        // PhoneDetailsActivity already on top receive this intent in onNewIntent instead of a
        // second copy being started.
        intents.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundles = new Bundle();
        // The receiving screen must read the PRODUCT_DETAILS key and unwrap it with Parcels.unwrap
        // to get the Products object back.
        bundles.putParcelable("PRODUCT_DETAILS", Parcels.wrap(products));
        intents.putExtras(bundles);
        startActivity(intents);
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {

    }


    @Override
    public void clearFields() {

    }

    @Override
    public void showSuccessSms(String successMsg) {

    }

    @Override
    public void onMarketPaymentSuccess(MarketPaymentResponse marketPaymentResponse) {

    }

    @Override
    public void setPresenter(MarketContract.Presenter presenter) {
        // Replaces the presenter built in onCreate with the one passed in.
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        try {
            // The cast sits inside the try, so a ClassCastException is caught too; each call
            // overwrites the stored dialog, hideProgress dismisses only the stored one, and if the
            // helper throws, the previous reference is kept.
            customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void hideProgress() {
        if (customProgressDialogFragment != null) {
            // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws
            // once the activity has saved its state, for example when a result arrives while the
            // app is in the background.
            customProgressDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        try {
            // Any exception from the helper is printed and not rethrown, so a failed dialog never
            // reaches the caller.
            Utility.showInfoDialog(getContext(), title, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }


}
