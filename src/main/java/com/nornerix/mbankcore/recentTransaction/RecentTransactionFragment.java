/*
 * Shows a short list of recent transactions for one service and reports a tapped row to a
 * listener. newInstance stores a RecentTransactionDatas in the arguments, and onCreateView unwraps
 * it, creates a RecentTransactionPresenter wired to this fragment, and picks one of three
 * presenter queries from its flags. The presenter then drives the view through showProgress,
 * setupRecentTransaction, hideProgress, clearFields and showErrorMsg, which switch between the
 * progress bar and the list layout. The inner adapter binds at most three items, and the same
 * hasCategoryId and hasAssociatedId flags decide each row's text and title visibility. A row click
 * reaches onSelectedListener only if onItemSelectedListener was called first.
 */
package com.nornerix.mbankcore.recentTransaction;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.recentTransaction.mvp.RecentTransactionContract;
import com.nornerix.mbankcore.recentTransaction.mvp.RecentTransactionPresenter;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDatas;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDetails;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Recent list transaction.
 * Displays the recent transactions of a service.
 */

public class RecentTransactionFragment extends Fragment implements RecentTransactionContract.View {

    /**
     * {@link Context} for app.
     */
    Context context;

    /**
     * DaoSession to access persistence layer.
     */
    DaoSession daoSession;

    /**
     * {@link TmkSharedPreferences} storing app's shared preference.
     */
    TmkSharedPreferences sharedPreferences;

    /**
     * User interface for recent transaction list.
     */
    RecyclerView recyclerView;

    /**
     * Presenter for {@link RecentTransactionFragment}.
     */
    RecentTransactionContract.Presenter presenter;

    /**
     * {@link RecentTransactionFragment.OnSelectedListener}
     */
    OnSelectedListener onSelectedListener;

    /**
     * List retrieved from Recent Transcation request .
     */
    List<RecentTransactionDetails> recentTransactionDetails = new ArrayList<>();

    String service_iden;

    /**
     * Progressbar
     */
    ProgressBar progressBar;

    /**
     * Layout containing {@link RecentTransactionFragment#recyclerView}
     */
    LinearLayout recentLayout;

    /**
     * Query data unwrapped from the arguments; its values are copied into the fields below.
     */
    RecentTransactionDatas recentTransactionDatas;

    /**
     * When true, the list is fetched by associated id, and this takes precedence over
     * hasCategoryId; when false, the rows hide the service-to title.
     */
    Boolean hasAssociatedId;

    /**
     * Selects the category query when hasAssociatedId is false; in the adapter it also adds the
     * request's serviceId to each row's destination text and hides the service-to title.
     */
    Boolean hasCategoryId;

    /**
     * Service value passed as the first argument to whichever presenter query runs.
     */
    String serviceof;

    /**
     * Id sent with the by-service query; it is read only when hasAssociatedId is true.
     */
    long associatedId;

    /**
     * Id sent with the by-category query; it is read only when hasCategoryId is true and
     * hasAssociatedId is false.
     */
    long categoryId;

    CustomProgressDialogFragment customProgressDialogFragment;

    /**
     * Wraps datas with Parceler under the key "datas"; onCreateView unwraps the same key, so the
     * two must stay in step.
     */
    public static RecentTransactionFragment newInstance(RecentTransactionDatas datas) {
        Bundle args = new Bundle();

        args.putParcelable("datas", Parcels.wrap(datas));

        RecentTransactionFragment fragment = new RecentTransactionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the layout, builds the presenter, finds the views, then queries. The query has to
     * come after progressBar and recentLayout are found, because it calls showProgress on this
     * fragment, which touches both. Without arguments no layout manager is set and no query runs.
     * Example: hasAssociatedId false and hasCategoryId true calls
     * getRecentTransactionByCategory(serviceof, categoryId).
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent_list, container, false);

        daoSession = ((MoboScanApplication) getActivity().getApplication()).getDaoSession();
        sharedPreferences = new TmkSharedPreferences(getContext());
        presenter = new RecentTransactionPresenter(this, daoSession, sharedPreferences);

        recentLayout = view.findViewById(R.id.transaction_layout);

        progressBar = view.findViewById(R.id.progress_layout);
        // Starts hidden; showProgress makes it visible once a query begins.
        progressBar.setVisibility(View.GONE);

        recyclerView = view.findViewById(R.id.recycler_recent_list);

        if (getArguments() != null) {

            recentTransactionDatas = Parcels.unwrap(getArguments().getParcelable("datas"));

            serviceof = recentTransactionDatas.getServiceof();
            hasCategoryId = recentTransactionDatas.getHasCategoryId();
            associatedId = recentTransactionDatas.getAssociatedId();
            categoryId = recentTransactionDatas.getCategoryId();
            hasAssociatedId = recentTransactionDatas.getHasAssociatedId();
            hasCategoryId = recentTransactionDatas.getHasCategoryId();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Precedence is associated id first, then category id, then a lookup by service name
        // alone.
        if (hasAssociatedId) {
            presenter.getRecentTransactionByService(serviceof, associatedId);
        } else if (hasCategoryId) {
            presenter.getRecentTransactionByCategory(serviceof, categoryId);
        } else {
            presenter.getRecentTransactionByName(serviceof);
        }

        }


        return view;
    }


    @Override
    public void setPresenter(RecentTransactionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    /**
     * Title and message are ignored; the progress bar takes the list layout's place while a
     * request is in flight.
     */
    @Override
    public void showProgress(String title, String message) {
        progressBar.setVisibility(View.VISIBLE);
        recentLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        // Reverses showProgress. The presenter calls it after setupRecentTransaction, so a filled
        // list becomes visible only once its adapter is set.
        progressBar.setVisibility(View.GONE);
        recentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccessSms(String message) {

    }

    /**
     * Title and message are ignored; the only effect is hiding the list layout, and the
     * presenter's earlier hideProgress has already hidden the progress bar.
     */
    @Override
    public void showErrorMsg(String title, String message) {
        recentLayout.setVisibility(View.GONE);
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    /**
     * Called for an empty result, so neither the progress bar nor the list stays visible.
     */
    @Override
    public void clearFields() {
        progressBar.setVisibility(View.GONE);
        recentLayout.setVisibility(View.GONE);
    }

    /**
     * Null only hides the list. An empty list hides both views and shows a toast. Otherwise the
     * items replace the contents of the fragment's list and a new adapter is set on it.
     */
    @Override
    public void setupRecentTransaction(List<RecentTransactionDetails> transactionDetails) {
        if (transactionDetails != null) {
            if (transactionDetails.size() == 0) {
                progressBar.setVisibility(View.GONE);
                recentLayout.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Recent Transaction Empty", Toast.LENGTH_SHORT).show();
            } else {
                // The fragment's own list is cleared and refilled, and the new adapter holds that
                // same list object, so the adapter shows exactly the latest items.
                recentTransactionDetails.clear();
                recentTransactionDetails.addAll(transactionDetails);
                recyclerView.setAdapter(new RecentListAdapter(recentTransactionDetails));
            }
        } else {
            recentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * List adapter for {@link RecentTransactionFragment#recyclerView}
     */
    public class RecentListAdapter extends RecyclerView.Adapter<RecentListAdapter.MyViewHolder> {

        /**
         * The same list object the fragment passes in; items are read by position at bind time and
         * click time.
         */
        List<RecentTransactionDetails> recentTransactionDetails;

        public RecentListAdapter(List<RecentTransactionDetails> recentTransactionDetails) {
            this.recentTransactionDetails = recentTransactionDetails;
            notifyDataSetChanged();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_recent_list, parent, false);

            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // For a category query the row reads the destination, a space, then the request's
            // serviceId with underscores turned to spaces and upper-cased. For example,
            // destination "ABC" and serviceId "mobile_topup" give "ABC MOBILE TOPUP".
            if (hasCategoryId) {
                holder.serviceTo.setText(String.format("%s %s", recentTransactionDetails.get(position).getDestination(), recentTransactionDetails.get(position).getRequestDetail().get("serviceId").replace("_", " ").toUpperCase()));
            } else {
                holder.serviceTo.setText(recentTransactionDetails.get(position).getDestination());
            }
            // A null image URL skips loading. Otherwise the relative path is appended to
            // NetworkUtil.BASE_URL, and the logo drawable shows while loading and on error.
            if (recentTransactionDetails.get(position).getImageUrl() != null) {
                try {
                    Glide.with(getContext())
                            .load(NetworkUtil.BASE_URL + recentTransactionDetails.get(position).getImageUrl())
                            .error(R.drawable.mbank_logo)
                            .placeholder(R.drawable.mbank_logo)
                            .into(holder.transLogo);
                } catch (Exception e) {
                    // An exception while starting the load is printed, and binding continues with
                    // the rest of the row.
                    e.printStackTrace();
                }
            }
            //Hide the service-to title unless the list was fetched by associated id only.

            if (hasCategoryId || !hasAssociatedId) {
                holder.titleServT.setVisibility(View.GONE);
                holder.titleAmnt.setVisibility(View.VISIBLE);
            }

            holder.amount.setText(String.valueOf(recentTransactionDetails.get(position).getAmount()));
            // A null or empty status leaves the status text, colour and icons untouched.
            // "complete" in any case, such as "COMPLETE", turns the text green and shows only the
            // complete icon; any other value, such as "pending", turns it red and shows only the
            // failed icon.
            if (recentTransactionDetails.get(position).getStatus() != null && !recentTransactionDetails.get(position).getStatus().equals("")) {

                if (recentTransactionDetails.get(position).getStatus().equalsIgnoreCase("complete")) {
                    holder.status.setTextColor(getResources().getColor(R.color.colorGreen));
                    holder.ivComplete.setVisibility(View.VISIBLE);
                    holder.ivFailed.setVisibility(View.GONE);
                } else {
                    holder.ivComplete.setVisibility(View.GONE);
                    holder.ivFailed.setVisibility(View.VISIBLE);
                    holder.status.setTextColor(getResources().getColor(R.color.colorRed));
                }
                holder.status.setText(String.valueOf(recentTransactionDetails.get(position).getStatus()));
            }
            // A null created date is shown as an empty string.
            holder.createDate.setText(String.valueOf(recentTransactionDetails.get(position).getCreatedDate() != null ? recentTransactionDetails.get(position).getCreatedDate() : ""));

            // The click handler uses the position captured at bind time and checks
            // onSelectedListener on every click, so a listener set after binding still receives
            // clicks.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (onSelectedListener != null) {
                        onSelectedListener.onItemSelected(recentTransactionDetails.get(position));

                    }
                }
            });
        }

        @Override
        public int getItemCount() {

            // Sizes 0 to 3 pass through unchanged; a size of 4 or more returns 3, so only the
            // first three items are ever bound.
            if (recentTransactionDetails.size() < 4) {
                return recentTransactionDetails.size();
            } else {
                //Display at most three transactions.
                return 3;
            }
        }

        /**
         * Holds the row's views, found once per inflated row, so that binding does not search the
         * layout again.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView serviceTo;

            TextView amount;

            TextView status;

            TextView titleServT;

            TextView titleAmnt;

            TextView createDate;

            ImageView transLogo;

            ImageView ivComplete, ivFailed;

            public MyViewHolder(View itemView) {
                super(itemView);

                serviceTo = itemView.findViewById(R.id.recent_serviceto);
                amount = itemView.findViewById(R.id.recent_amount);
                status = itemView.findViewById(R.id.recent_status);
                titleServT = itemView.findViewById(R.id.title_serviceTo);
                titleAmnt = itemView.findViewById(R.id.title_amount);
                createDate = itemView.findViewById(R.id.createDate);
                transLogo = itemView.findViewById(R.id.transaction_logo);
                ivComplete = itemView.findViewById(R.id.iv_complete);
                ivFailed = itemView.findViewById(R.id.iv_failed);

            }
        }

    }

    /**
     * Interface class to detect onSelected Item on Recent Transaction list.
     */
    public interface OnSelectedListener {
        void onItemSelected(RecentTransactionDetails recentTransactionDetails);
    }

    /**
     * Sets the listener notified when an item of the Recent Transaction list is selected.
     */
    public void onItemSelectedListener(OnSelectedListener listener) {
        // Replaces any earlier listener; passing null turns row clicks into no-ops.
        this.onSelectedListener = listener;
    }

}
