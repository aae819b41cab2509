/*
 * Shows service details as a vertical card list. onCreateView first assigns the RecyclerView. It
 * then gets the DaoSession from the application, builds a TmkSharedPreferences, constructs a
 * ServicePresenter and asks it for the service details. The presenter answers through
 * setUpServiceDeatil, which builds a fresh ServiceAdapter over the returned list. The adapter
 * shows each entry's info either as HTML in a WebView or as plain text in a TextView.
 */
package com.nornerix.mbankcore.login.productsNservices.services;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ProdServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends Fragment implements ServiceContract.View {


    private ArrayList<ProdServiceDetail> productDetails = new ArrayList<>();
    RecyclerView recyclerView;
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;

    private ServiceContract.Presenter presenter;

    public ServiceFragment() {
        // Required empty public constructor
    }

    public static ServiceFragment newInstance(String param1, String param2) {
        ServiceFragment fragment = new ServiceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        recyclerView = view.findViewById(R.id.recyclerProduct);
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        // The presenter registers itself through setPresenter
        new ServicePresenter(this, daoSession, preferences);
        // recyclerView is assigned above this request so that setUpServiceDeatil can use it
        // whenever the presenter answers.
        presenter.getServiceDetail();
        return view;
    }

    public void onButtonPressed(Uri uri) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void showProgress(String title, String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void showErrorMsg(String title, String message) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void setPresenter(ServiceContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setUpServiceDeatil(ArrayList<ProdServiceDetail> services) {
        // Each call builds a new adapter and a new layout manager, so a second call replaces the
        // list shown rather than adding to it.
        ServiceAdapter serviceAdapter = new ServiceAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The rows are filled before the adapter is attached, so the first layout already sees
        // every item.
        serviceAdapter.addAll(services);
        recyclerView.setAdapter(serviceAdapter);
    }

    /**
     * Holds its own copy of the rows in mproductDetails and inflates one adapter_product card per
     * row.
     */
    public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> {

        @Override
        public ServiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ProdServiceDetail detail = mproductDetails.get(position);
            holder.cardTitle.setText(detail.getTitle());
            String detailInfo = detail.getInfo();
            // An item counts as HTML only if its lowercased info contains "<html>". For example,
            // "<HTML><body>Hi</body></HTML>" goes to the WebView, while "<p>Hi</p>" is shown as
            // literal text with its tags. getInfo must not return null.
            if (detailInfo.toLowerCase().contains("<html>")){
                // Both views get their visibility set on every bind because holders are recycled,
                // and a holder that last showed HTML must hide its WebView again.
                holder.cardDetail.setVisibility(View.GONE);
                holder.webView.setVisibility(View.VISIBLE);
                // Uses the asset folder products/ as the base URL, so relative links and images in
                // the HTML resolve against files under assets/products/.
                holder.webView.loadDataWithBaseURL( "file:///android_asset/products/", detailInfo, "text/html", "utf-8", null);
            }
            else {
                // Plain-text branch: hides the WebView that may be left over from a recycled HTML
                // row.
                holder.webView.setVisibility(View.GONE);
                holder.cardDetail.setVisibility(View.VISIBLE);
                holder.cardDetail.setText(detailInfo);
            }
        }

        @Override
        public int getItemCount() {
            return mproductDetails.size();
        }

        /**
         * Rows shown by the adapter; they are filled only through addAll.
         */
        private List<ProdServiceDetail> mproductDetails = new ArrayList<>();
        private Context context;

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView cardTitle;
            TextView cardDetail;
            CardView cardProductNService;
            WebView webView;
            public ViewHolder(View itemView) {
                super(itemView);
                cardTitle = itemView.findViewById(R.id.cardTitle);
                cardDetail = itemView.findViewById(R.id.cardDetail);
                cardProductNService = itemView.findViewById(R.id.cardProductNService);
                webView=itemView.findViewById(R.id.webview);

            }
        }

        public ServiceAdapter(Context context) {
            this.context = context;
        }

        /**
         * Appends to the existing rows rather than replacing them, then redraws every row, since
         * no ranges are tracked.
         */
        public void addAll(List<ProdServiceDetail> products) {
            mproductDetails.addAll(products);
            notifyDataSetChanged();
        }
    }
}
