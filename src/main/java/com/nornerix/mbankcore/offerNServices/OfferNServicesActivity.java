/*
 * Shows offers fetched through an MVP presenter in a RecyclerView. onCreate sets up the toolbar,
 * builds the presenter (which stores itself here through setPresenter), and then asks it to set up
 * the views and fetch the list. The list arrives through showShowList, which turns each
 * ProductDetail into a ProductNService card for the adapter. The progress and error methods show
 * dialogs through Utility.
 */
package com.nornerix.mbankcore.offerNServices;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.ProductNService;
import com.nornerix.mbankcore.adapter.ProductNservicesAdapter;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityOfferNServicesBinding;
import com.nornerix.mbankcore.model.ProductDetail;
import com.nornerix.mbankcore.offerNServices.mvp.OfferNServiceContract;
import com.nornerix.mbankcore.offerNServices.mvp.OfferNServicePresenter;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

/**
 * Lists the bank's current offers as cards. The list is fetched with the type "offer".
 */
public class OfferNServicesActivity extends BaseActivity implements OfferNServiceContract.View {

    /**
     * Type string passed to getOfferNService to select which list is fetched.
     */
    private static final String OFFER_KEY = "offer";

    ActivityOfferNServicesBinding binding;
    private OfferNServiceContract.Presenter presenter;
    private ProductNservicesAdapter adapter;
    /**
     * Only the latest dialog from showProgress is kept, and hideProgress dismisses that one.
     */
    private MaterialDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offer_n_services);
        setSupportActionBar(binding.tlToolbar.toolbar);
        getSupportActionBar().setTitle("Offers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow simply closes this activity instead of navigating to a parent.
        binding.tlToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // the presenter registers itself through setPresenter
        new OfferNServicePresenter(this, new TmkSharedPreferences(this),
                ((MoboScanApplication) getApplication()).getDaoSession(), this);
        // The adapter is created only in initViews, and showShowList calls into it, so view setup
        // has to happen before any list is delivered.
        presenter.initViews();
        presenter.getOfferNService(OFFER_KEY);
    }

    @Override
    public void initViews() {
        adapter = new ProductNservicesAdapter(this);
        binding.rvOfferNServices.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOfferNServices.setAdapter(adapter);
    }

    @Override
    public void showShowList(ArrayList<ProductDetail> list) {
        // Each detail's title becomes the card name and its info the card text, with a null info
        // shown as an empty string.
        ArrayList<ProductNService> productNServices = new ArrayList<>();
        for (ProductDetail detail : list) {
            ProductNService productNService = new ProductNService();
            productNService.setProductName(detail.getTitle());
            productNService.setProductDetail(detail.getInfo() != null ? detail.getInfo() : "");
            productNServices.add(productNService);
        }
        adapter.addProductsNServices(productNServices);
    }

    @Override
    public void setPresenter(OfferNServiceContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        progressDialog = Utility.showProgressDialog(this, title, message);
    }

    @Override
    public void hideProgress() {
        // Null until showProgress has run once, so hiding before any dialog is a no-op.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        // Any exception from showing the dialog is printed and dropped, so an error report cannot
        // crash the screen.
        try {
            Utility.showInfoDialog(this, title, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void showSuccessSms(String message) {

    }

    /**
     * Does nothing on this screen; an expired token brings no reaction here.
     */
    @Override
    public void accessTokenFailed(boolean isExpired) {

    }
}
