/*
 * Shows the payment form for one service inside this activity. The service comes from the intent
 * extras. Its name becomes the toolbar title, and the activity closes at once when no service is
 * present. On first creation the form chosen by getForm is added under TAG_FORM. Later, the same
 * tag lets permission results be handed on to that form. getForm matches the service's unique
 * identifier against Constant.Service names, and an identifier that matches no enum constant gets
 * the generic TopUpFragment1.
 */
package com.nornerix.mbankcore.topup;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.brokerpayment.payment.BrokerPaymentFragment;
import com.nornerix.mbankcore.creditcard.CreditCardFragment;
import com.nornerix.mbankcore.demat.DematPaymentFragment;
import com.nornerix.mbankcore.government.GovernmentPaymentFragment;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.movie.MovieListFragment;
import com.nornerix.mbankcore.school.fragmentes.SelectSchoolTypeFragment;
import com.nornerix.mbankcore.topup.datapack.DataPackFragment;
import com.nornerix.mbankcore.topup.insurancePay.InsurancePaymentFragment;
import com.nornerix.mbankcore.topup.khanePani.KhanePaniFragment;
import com.nornerix.mbankcore.topup.nea.NeaFragment;
import com.nornerix.mbankcore.topup.ride.pathao.PathaoPaymentFragment;
import com.nornerix.mbankcore.topup.ride.tootleDetails.TootlePaymentFragment;
import com.nornerix.mbankcore.topup.wlink.wLinkPaymentDetails.TopUpWlinkFragment;
import com.nornerix.mbankcore.traffic.TrafficPaymentFragment;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.watermark.WatermarkPaymentFragment;

import org.parceler.Parcels;

/**
 * Hosts the payment form of one service. The service arrives wrapped with Parceler under
 * "service"; its unique identifier picks the form.
 */
public class TopUpActivity extends BaseActivity {

    /**
     * Intent extra key; the value must be a Parcels-wrapped ServiceDetail for onCreate to unwrap
     * it.
     */
    private static final String SERVICE = "service";
    /**
     * Tag for the single form fragment; onRequestPermissionsResult finds the form again by this
     * tag.
     */
    private static final String TAG_FORM = "topUpForm";

    private ServiceDetail serviceDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up);

        // Both the extras bundle and the parcelable are null-checked, so a missing or absent extra
        // leaves serviceDetail null instead of passing null to Parcels.unwrap.
        if (getIntent().getExtras() != null && getIntent().getExtras().getParcelable(SERVICE) != null) {
            serviceDetail = Parcels.unwrap(getIntent().getExtras().getParcelable(SERVICE));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Falls back to an empty title when no service arrived; the check below then finishes
            // the activity.
            getSupportActionBar().setTitle(serviceDetail != null ? serviceDetail.getService() : "");
        }
        // The navigation icon finishes the activity directly instead of going through
        // parent-activity up navigation.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The toolbar is set up before this check, but no fragment is added without a service, so
        // getForm never receives null.
        if (serviceDetail == null) {
            finish();
            return;
        }
        // After a recreation the fragment manager restores the earlier form under the same tag, so
        // replacing it again would build a second, fresh form and drop the restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.top_up_container, getForm(serviceDetail), TAG_FORM)
                    .commit();
        }
    }

    /**
     * Picks the form fragment. For example, identifier "ntc_data_pack" gives DataPackFragment, and
     * "nea_online_topup" gives NeaFragment.
     */
    private Fragment getForm(ServiceDetail serviceDetail) {
        Constant.Service service;
        try {
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // for a null identifier. Both are caught, and both give the generic form.
            service = Constant.Service.valueOf(serviceDetail.getUniqueIdentifier());
        } catch (Exception e) {
            return TopUpFragment1.getInstance(serviceDetail);
        }
        // This suffix test runs before the switch, so any constant ending in "_demat" gets the
        // demat form even if a case label below also names it.
        if (service.name().endsWith("_demat")) {
            return DematPaymentFragment.getInstance(serviceDetail);
        }
        switch (service) {
            case nea_online_topup:
                return NeaFragment.getInstance(serviceDetail);
            case ncell_data_pack:
            case ntc_data_pack:
                return DataPackFragment.getInstance(serviceDetail);
            case tootle_topup:
                return TootlePaymentFragment.getInstance(serviceDetail);
            case pathao_topup:
                return PathaoPaymentFragment.getInstance(serviceDetail);
            case nepal_life_insurance:
            case prabhu_life_insurance:
            case reliance_life_insurance:
            case sura_life_insurance:
            case jyoti_life_insurance:
            case union_life_insurance:
                return InsurancePaymentFragment.getInstance(serviceDetail);
            case khanepani_online_topup:
                return KhanePaniFragment.getInstance(serviceDetail);
            case worldlink_online_topup:
            case vianet_online_topup:
                return TopUpWlinkFragment.getInstance(serviceDetail);
            case watermark_payment:
                return WatermarkPaymentFragment.getInstance(serviceDetail);
            case traffic_fine_payment:
                return TrafficPaymentFragment.getInstance(serviceDetail);
            case government_revenue_payment:
                return GovernmentPaymentFragment.getInstance(serviceDetail);
            case school_fee_payment:
                return SelectSchoolTypeFragment.newInstance(serviceDetail);
            // These three forms are built without the service, unlike every other branch.
            case broker_payment:
                return new BrokerPaymentFragment();
            case credit_card_payment:
                return new CreditCardFragment();
            case movie_ticket_booking:
                return new MovieListFragment();
            // Constants with no case of their own, such as plain mobile top-ups, share the generic
            // form.
            default:
                return TopUpFragment1.getInstance(serviceDetail);
        }
    }

    /**
     * The forms ask for permissions through this activity, so the result is passed on to them.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Returns null when no form was added, for example when the activity finished for lack of
        // a service; the result is then only handled by the superclass.
        Fragment form = getSupportFragmentManager().findFragmentByTag(TAG_FORM);
        if (form != null) {
            form.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
