/*
 * Shows server-supplied forex details through an MVP arrangement. onCreateView builds a
 * ForexPresenter with this fragment as its view and immediately asks it for data. The presenter
 * delivers rows back through setUpForex, which binds them to an inner ForexxAdapter. The other
 * ForexContract.View callbacks, such as progress, errors and token expiry, are implemented as
 * no-ops, so failures leave the list empty.
 */
package com.nornerix.mbankcore.login.forex;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ForexDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class ForexxFragment extends Fragment implements ForexContract.View {
    private ForexContract.Presenter presenter;

    private ArrayList<ForexDetail> forexDetails = new ArrayList<>();
    private DaoSession daoSession;
    private TmkSharedPreferences tmkSharedPreferences;
    RecyclerView recyclerView;
    
    public ForexxFragment() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored, and the fragment is created with an empty arguments bundle.
     */
    public static ForexxFragment newInstance(String param1, String param2) {
        ForexxFragment fragment = new ForexxFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView=inflater.inflate(R.layout.fragment_forexx, container, false);

        recyclerView=rootView.findViewById(R.id.recyclerForex);
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        // The ForexPresenter result is not kept here. The next line works only if that constructor
        // calls setPresenter on this view; otherwise presenter stays null and getForexDetail
        // throws NullPointerException.
        new ForexPresenter(this,daoSession,tmkSharedPreferences);
        presenter.getForexDetail();

        return rootView;
    }

    public void onButtonPressed(Uri uri) {

    }

    /**
     * Inner, non-static adapter, so each instance holds a reference to the enclosing fragment.
     * Rows come only from addAll, and the list is never cleared.
     */
    public class ForexxAdapter extends RecyclerView.Adapter<ForexxAdapter.ViewHolder> {
        private ArrayList<ForexDetail> mforexdetail = new ArrayList<>();
        private Context context;

        public ForexxAdapter(Context context) {
            this.context = context;
        }
        /**
         * Appends rather than replaces, then redraws every row. Calling it twice on the same
         * adapter would show duplicates.
         */
        public void addAll(List<ForexDetail> forexDetail){
            mforexdetail.addAll(forexDetail);
            notifyDataSetChanged();

        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_forex, viewGroup, false);
            return new ViewHolder(view);        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            ForexDetail detail = mforexdetail.get(i);
            // Alternates row backgrounds by position: even rows such as 0 and 2 are grey, and odd
            // rows such as 1 and 3 are white. Both branches set a colour because recycled views
            // keep their previous background.
            if (i%2==0){
                viewHolder.itemView.setBackgroundColor( ContextCompat.getColor(viewHolder.sellingrs.getContext(),R.color.colorGrey));
            }else{
                viewHolder.itemView.setBackgroundColor( ContextCompat.getColor(viewHolder.sellingrs.getContext(),R.color.colorWhite));

            }
            // All four columns are filled directly from ForexDetail getters. Base value is shown
            // as units, and the target sell and buy values are shown as the rates.
            viewHolder.currency.setText(detail.getBaseCurrency());
            viewHolder.units.setText(detail.getBaseValue());
            viewHolder.sellingrs.setText(detail.getTargetSell());
            viewHolder.buyingrs.setText(detail.getTargetBuy());

        }

        @Override
        public int getItemCount() {
            return mforexdetail.size();
        }

        public class ViewHolder  extends RecyclerView.ViewHolder{

            TextView currency;
            TextView units;
            TextView buyingrs;
            TextView sellingrs;


            public ViewHolder(View itemView) {
                super(itemView);
                currency = itemView.findViewById(R.id.currency);
                units = itemView.findViewById((R.id.units));
                buyingrs = itemView.findViewById(R.id.buyingrs);
                sellingrs = itemView.findViewById(R.id.sellingrs);
            }
        }
    }

    @Override
    public void showSuccessSms(String successMsg) {

    }

    @Override
    public void showErrorMsg(String title, String msg) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showProgress(String title, String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    /**
     * Each call builds a new adapter and layout manager. Earlier rows are therefore discarded
     * instead of merged. recyclerView must already be bound, which onCreateView does before
     * requesting data.
     */
    @Override
    public void setUpForex(ArrayList<ForexDetail> forexDetails) {
        ForexxAdapter forexxAdapter = new ForexxAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        forexxAdapter.addAll(forexDetails);
        recyclerView.setAdapter(forexxAdapter);
    }

    /**
     * This is the only place presenter is assigned. The fragment relies on the presenter calling
     * it during construction.
     */
    @Override
    public void setPresenter(ForexContract.Presenter presenter) {
        this.presenter=presenter;
    }
}
