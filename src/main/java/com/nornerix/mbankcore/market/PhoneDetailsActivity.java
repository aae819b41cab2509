/*
 * Shows one product's detail screen from a Products object passed in the intent: its name, its
 * price, a swipeable image pager with a thumbnail strip, a two-column grid of specs and a second
 * grid of services. onCreate unwraps the product, fills two SpecificationsAdapter instances, and
 * collects the image URLs into a set. From that set it builds one DetailModel list that both image
 * adapters share, so a thumbnail's position is also its page in the large pager. The buy button
 * either offers the services as payment choices in a bottom dialog or opens MarketPaymentActivity
 * directly, handing on the same product under the same extra key.
 */
package com.nornerix.mbankcore.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.DetailsListBinding;
import com.nornerix.mbankcore.market.adapters.FrontImageAdapter;
import com.nornerix.mbankcore.market.adapters.PhoneDetailsAdapter;
import com.nornerix.mbankcore.market.adapters.SpecificationsAdapter;
import com.nornerix.mbankcore.market.bottomDialog.BottomDialogData;
import com.nornerix.mbankcore.market.bottomDialog.BottomDialogFragment;
import com.nornerix.mbankcore.market.marketPojo.MarketPaymentResponse;
import com.nornerix.mbankcore.market.marketPojo.MarketResponse;
import com.nornerix.mbankcore.market.marketPojo.Products;
import com.nornerix.mbankcore.market.marketPojo.Services;
import com.nornerix.mbankcore.market.marketPojo.Specs;
import com.nornerix.mbankcore.market.mvp.MarketContract;
import com.nornerix.mbankcore.model.AccountDetail;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.parceler.Parcels;

public class PhoneDetailsActivity extends AppCompatActivity implements MarketContract.View {
    ArrayList<DetailModel> detailsModels;
    /**
     * Extra key used both to read the product here and to pass it on to MarketPaymentActivity, so
     * both screens depend on the same name.
     */
    public static final String PRODUCT_DETAILS = "PRODUCT_DETAILS";
    DetailsListBinding binding;
    Products products;
    SpecificationsAdapter specificationsAdapter;
    SpecificationsAdapter servicesAdapter;
    ArrayList<DetailModel> detailsModels1;

    /**
     * Image URLs gathered before the image lists are built. Because this is a HashSet, a URL
     * repeated in the product's images appears once, and the set's iteration order, not the
     * product's order, decides the order of thumbnails and pages.
     */
    HashSet<String> iconSet = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details_list);
        binding = DataBindingUtil.setContentView(PhoneDetailsActivity.this, R.layout.details_list);
        // Two separate instances are needed because each adapter appends to its own list: one
        // holds the product specs and the other holds the services converted to Specs.
        specificationsAdapter = new SpecificationsAdapter(PhoneDetailsActivity.this);
        servicesAdapter = new SpecificationsAdapter(PhoneDetailsActivity.this);
        setSupportActionBar(binding.toolbarTop.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarTop.toolbarTitle.setText("Specifications");
        // The toolbar's up arrow only closes this screen, returning to whichever activity started
        // it.
        binding.toolbarTop.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (getIntent().getExtras() != null) {
            // The product arrives wrapped with Parceler under PRODUCT_DETAILS, and Parcels.unwrap
            // restores the Products object that the rest of onCreate and the buy button read.
            products = Parcels.unwrap(getIntent().getExtras().getParcelable(PRODUCT_DETAILS));
            if (products.getSpecs() != null) {
                specificationsAdapter.updateSpecificationData(products.getSpecs());
            }

            binding.productName.setText(products.getName());
            // Each image URL goes into iconSet; the thumbnail and pager lists are built from it
            // further down.
            if (products.getImages() != null) {
                for (int i = 0; i < products.getImages().size(); i++) {
                    iconSet.add(products.getImages().get(i).getUrl());
                }
            }

            if (products.getServices() != null) {
                // Each service becomes a Specs built from its name, status and icon, so the same
                // adapter class can render the services grid.
                List<Specs> list = new ArrayList<>();
                for (Services service : products.getServices()) {
                    list.add(new Specs(service.getServiceName(), service.getServiceStatus(), service.getServiceIcon()));
                }
                servicesAdapter.updateSpecificationData(list);
            }
            // The price gets a fixed "NPR " prefix, e.g. a price whose toString is 25000 reads
            // "NPR 25000".
            binding.tvProdPrice.setText("NPR " + products.getPrice().toString());

        }

        // Buy flow: if the service list is non-null and non-empty, each service becomes a dialog
        // row and the user picks one. If the list is null or empty, the payment screen opens at
        // once without a dialog.
        binding.btnBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<BottomDialogData> paymentList = new ArrayList<>();
                if (products.getServices() != null) {
                    for (Services services : products.getServices()) {
                        paymentList.add(new BottomDialogData(services.getServiceName(), services.getServiceStatus(), services.getServiceIcon()));
                    }
                    if (paymentList.size() != 0) {
                        BottomDialogFragment fragment = BottomDialogFragment.getInstance("Payment Option", paymentList);
                        fragment.show(getSupportFragmentManager(), "");
                        fragment.setOnItemSelectedListener(new BottomDialogFragment.onItemSelected() {
                            @Override
                            public void onItemSelect(BottomDialogData data) {
                                // The heading is normalised by removing spaces and lowercasing
                                // before the match, so "Cash On Delivery" becomes
                                // "cashondelivery", contains "delivery", and opens the payment
                                // screen; any other heading only shows a toast.
                                String selectedPaymentOption = data.getHeading().replace(" ", "").toLowerCase();
                                if (selectedPaymentOption.contains("delivery")) {
                                    startDeliveryPaymentActivity(products);
                                } else {
                                    Toast.makeText(getApplicationContext(), "Service Currently Unavailable", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    } else {
                        startDeliveryPaymentActivity(products);
                    }

                } else {
                    startDeliveryPaymentActivity(products);
                }

            }
        });
        // Both grids use GridLayoutManager with two columns, so specs and services each show two
        // items per row.
        binding.recyclerSpecifications.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        binding.recyclerSpecifications.setAdapter(specificationsAdapter);
        binding.recyclerServices.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        binding.recyclerServices.setAdapter(servicesAdapter);

        // detailsModels is filled from iconSet below and handed to both image adapters, so the
        // strip and the pager list the same items in the same positions.
        detailsModels = new ArrayList<>();

        {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.rvSmallImage.setLayoutManager(layoutManager);
            binding.rvSmallImage.setHasFixedSize(true);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvBigImage.setLayoutManager(layoutManager);
        // setHasFixedSize tells RecyclerView that the view's own size does not change with its
        // adapter's contents, which lets it skip relayout on data changes.
        binding.rvBigImage.setHasFixedSize(true);


        // Each unique URL becomes one DetailModel; with no images, both image lists stay empty.
        for (String imageUrl : iconSet) {
            DetailModel model = new DetailModel();
            model.setImageUrl(imageUrl);
            detailsModels.add(model);
        }
        final PhoneDetailsAdapter adapter = new PhoneDetailsAdapter(getApplicationContext(), detailsModels);

        binding.rvSmallImage.setAdapter(adapter);

        FrontImageAdapter frontImageAdapter =new FrontImageAdapter(getApplicationContext(),detailsModels);



        binding.rvBigImage.setAdapter(frontImageAdapter);

        // PagerSnapHelper makes the big image list settle on exactly one image after a drag or
        // fling, so it behaves like a pager and a thumbnail scroll lands on a whole page.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvBigImage);

        // Selecting a thumbnail scrolls the large image pager to the same position
        adapter.setOnImageSelectListener(new PhoneDetailsAdapter.PassingImageData() {
            @Override
            public void ShowImage(String image,int position) {
                // The position comes from the thumbnail adapter, but because both adapters share
                // one list it also indexes the matching large image.
                binding.rvBigImage.smoothScrollToPosition(position);
            }
        });



    }

    /**
     * The product is wrapped again with Parceler under the same key this screen reads, so
     * MarketPaymentActivity can unwrap it the same way.
     */
    private void startDeliveryPaymentActivity(Products products) {
        Intent deliveryIntent = new Intent(PhoneDetailsActivity.this, MarketPaymentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(PRODUCT_DETAILS, Parcels.wrap(products));
        deliveryIntent.putExtras(bundle);

        startActivity(deliveryIntent);
    }

    /**
     * The MarketContract.View callbacks from here on have empty bodies, because this screen fills
     * itself from the intent in onCreate rather than through a presenter.
     */
    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> getAccountList) {

    }

    @Override
    public void showErrorMsg(String title, String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress(String title, String message) {

    }

    @Override
    public void setPresenter(MarketContract.Presenter presenter) {

    }

    @Override
    public void setUpMarketDetails(MarketResponse response) {

    }

    @Override
    public void onMarketPaymentSuccess(MarketPaymentResponse response) {

    }

}
