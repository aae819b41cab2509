/*
 * Shows the payable services grouped by category and opens the top-up screen for a tapped service.
 * onCreate gets the DaoSession and preferences and builds a PaymentsPresenter with this fragment
 * as its view. The presenter field is filled only through setPresenter, so that call must happen
 * before onViewCreated. onViewCreated sets up the RecyclerView, asks the presenter for services by
 * device id and starts listening to the search box. Results arrive in onServiceFetchedSuccess,
 * which groups them for the adapter, and each keystroke runs the adapter's filter.
 */
package com.nornerix.mbankcore.payments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.HorizontalAdapter;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.payments.mvp.PaymentsInterface;
import com.nornerix.mbankcore.payments.mvp.PaymentsPresenter;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpActivity;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

public class PaymentsFragment extends Fragment implements  HorizontalAdapter.HorizontalAdapterInterface, TextWatcher, PaymentsInterface.View {


    /**
     * Maps each category name to its services and is rebuilt on every fetch; LinkedHashMap keeps
     * categories in the order they first appear in the response.
     */
    Map<String, ArrayList<ServiceDetail>> stringServiceDetailMap = new LinkedHashMap<>();
    ArrayList<PaymentsAdapter.PaymentsModel> paymentsModelArrayList = new ArrayList<>();
    EditText searchViewPayments;
    Spinner spinnerPaymentCategory;
    RecyclerView recyclerPayments;
    TmkSharedPreferences tmkSharedPreferences;
    private String[] categories;
    private static final int TYPE_ALL = 0;
    private static final int TYPE_INTERNET = 1;
    private static final int TYPE_LANDLINE = 2;
    private static final int TYPE_TOPUP = 3;
    private static final int TYPE_TV = 4;

    SharedPreferences sharedPreferences;
    public static final String mypreference = "mypref";
    public static final String DateNTime = "dateNtime";
    private DaoSession daoSession;

    private PaymentsAdapter paymentsAdapter;

    private List<ServiceDetail> serviceDetails;

    private PaymentsInterface.Presenter presenter;

    public PaymentsFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the application object is a MoboScanApplication; any other Application
        // class would throw ClassCastException here.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(MoboScanApplication.get().getApplicationContext());
        // The instance is not stored here; the fragment keeps a presenter only if one is passed
        // back through setPresenter.
        new PaymentsPresenter(daoSession, tmkSharedPreferences, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_payments, container, false);

        searchViewPayments = view.findViewById(R.id.searchViewPayments);
        spinnerPaymentCategory = view.findViewById(R.id.spinnerPaymentCategory);
        recyclerPayments = view.findViewById(R.id.recyclerPayments);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initPayments();

        // initPayments must run first, because the fetch result is handed to paymentsAdapter,
        // which stays null until then.
        presenter.getServices(Utility.getDeviceId((AppCompatActivity) getActivity()));

        // The listener is added only after the adapter exists, since onTextChanged calls the
        // adapter directly.
        searchViewPayments.addTextChangedListener(this);

    }

    private void initPayments() {
        recyclerPayments.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        paymentsAdapter = new PaymentsAdapter(getContext());
        recyclerPayments.setAdapter(paymentsAdapter);
    }


    /**
     * Returns the services whose category name equals category exactly. For "All" it returns the
     * serviceDetails list itself, not a copy, so changes to the result change the field. Otherwise
     * a service already in the result (by equals) is not added twice; e.g. categories [TV,
     * Internet, TV] filtered by "TV" give the two TV entries in input order.
     */
    private List<ServiceDetail> getPaymentLists(String category) {
        List<ServiceDetail> filteredServiceLists = new ArrayList<>();
        if (category.contentEquals("All")) {
            filteredServiceLists = serviceDetails;
            return filteredServiceLists;
        }
        for (ServiceDetail serviceDetail : serviceDetails) {
            if (serviceDetail.getServiceCategoryName().contentEquals(category)) {
                if (!filteredServiceLists.contains(serviceDetail))
                    filteredServiceLists.add(serviceDetail);
            }

        }
        return filteredServiceLists;
    }

    @Override
    public void onItemClicked(int position, ServiceDetail serviceDetail) {
        Intent intent = new Intent(getActivity(), TopUpActivity.class);
        Bundle bundle = new Bundle();
        // Parceler wraps the model so it can be put in a Bundle under the "service" key, and the
        // launched activity must read it back from that key.
        bundle.putParcelable("service", Parcels.wrap(serviceDetail));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void afterTextChanged(Editable s) {


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke with the whole current text; Android's Filter does the work on a
        // background thread and posts the result back, so the list updates shortly after typing.
        paymentsAdapter.getFilter().filter(s);
    }

    @Override
    public void setPresenter(PaymentsInterface.Presenter presenter) {
        // This is the only place the presenter field is set, and onViewCreated uses it without a
        // null check.
        this.presenter = presenter;

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void showProgress(String title, String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void showErrorMsg(String title, String message) {

    }

    @Override
    public void onServiceFetchedSuccess(ArrayList<ServiceDetail> serviceDetails) {
        // Starts from an empty map so that a second fetch replaces the earlier grouping instead of
        // adding to it.
        stringServiceDetailMap = new LinkedHashMap<>();
        for (ServiceDetail serviceDetail : serviceDetails) {
            // Each service is appended to its category's list, and the list is created the first
            // time that category is seen; e.g. input [A1, B1, A2] gives A:[A1, A2], B:[B1]. The
            // empty-map branch and the missing-key branch both create a new one-item list.
            if (stringServiceDetailMap.size() > 0) {
                if (stringServiceDetailMap.containsKey(serviceDetail.getServiceCategoryName())) {
                    (stringServiceDetailMap.get(serviceDetail.getServiceCategoryName())).add(serviceDetail);
                } else {
                    ArrayList<ServiceDetail> serviceList = new ArrayList<>();
                    serviceList.add(serviceDetail);
                    stringServiceDetailMap.put(serviceDetail.getServiceCategoryName(), serviceList);

                }

            } else {
                ArrayList<ServiceDetail> serviceList = new ArrayList<>();
                serviceList.add(serviceDetail);
                stringServiceDetailMap.put(serviceDetail.getServiceCategoryName(), serviceList);
            }
        }
        // One PaymentsModel per category, in map order, replaces the adapter's data.
        ArrayList<PaymentsAdapter.PaymentsModel> paymentsArrList = new ArrayList<>();
        for (Map.Entry<String, ArrayList<ServiceDetail>> entry : stringServiceDetailMap.entrySet()) {
            paymentsArrList.add(new PaymentsAdapter.PaymentsModel(entry.getKey(), entry.getValue()));

        }
        paymentsAdapter.updateData(paymentsArrList);
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }
}
