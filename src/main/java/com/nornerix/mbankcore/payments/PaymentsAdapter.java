/*
 * Adapter for a searchable list of payment categories, where each row shows a category name above
 * a horizontal list of its services. It keeps two lists: dataList holds everything passed to
 * updateData, and filterData holds the rows currently displayed; the filter reads the first and
 * publishes into the second. Tapping a service starts TopUpActivity for a result with that service
 * parcelled. A more button, shown when a category has over four services, opens
 * ServiceListActivity with the category's services as JSON. The context given to the constructor
 * must be an Activity, because it is cast to one to start the top-up screen.
 */
package com.nornerix.mbankcore.payments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.HorizontalAdapter;
import com.nornerix.mbankcore.home.serviceList.ServiceListActivity;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.TopUpActivity;
import com.nornerix.mbankcore.utility.Constant;

import java.util.ArrayList;

import org.parceler.Parcels;

public class PaymentsAdapter extends RecyclerView.Adapter<PaymentsAdapter.PaymentsViewHolder> implements Filterable {
    private ArrayList<PaymentsModel> dataList = new ArrayList<>();
    private ArrayList<PaymentsModel> filterData = new ArrayList<>();
    private Context context;
    private PaymentsFilter paymentsFilter;
    private HorizontalAdapter horizontalAdapter;

    public PaymentsAdapter(Context context) {
        this.context = context;

    }

    /**
     * Both lists are cleared and refilled in place rather than replaced, so the filter, which
     * holds a reference to dataList, sees the new data. Any active search is discarded until the
     * filter runs again.
     */
    public void updateData(ArrayList<PaymentsModel> data) {
        dataList.clear();
        filterData.clear();
        filterData.addAll(data);
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * One row: a category name and the services listed under it. getServices must not return null,
     * because both binding and filtering iterate it.
     */
    public static class PaymentsModel {
        private String categoryName;
        private ArrayList<ServiceDetail> services;

        public PaymentsModel(String categoryName, ArrayList<ServiceDetail> services) {
            this.categoryName = categoryName;
            this.services = services;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public ArrayList<ServiceDetail> getServices() {
            return services;
        }

        public void setServices(ArrayList<ServiceDetail> services) {
            this.services = services;
        }
    }

    @Override
    public PaymentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payments, parent, false);
        return new PaymentsViewHolder(view);
    }


    @Override
    public void onBindViewHolder(PaymentsViewHolder holder, int position) {
        // Rows are read from filterData, the displayed subset, so positions match getItemCount.
        final PaymentsModel paymentsModel = filterData.get(position);
        holder.tvCatName.setText(paymentsModel.getCategoryName());
        // Each bind builds a fresh layout manager and inner adapter, so a recycled row never keeps
        // the previous category's services. The horizontalAdapter field only ever holds the one
        // made by the latest bind.
        holder.rvServices.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        horizontalAdapter = new HorizontalAdapter(context);
        horizontalAdapter.addAll(paymentsModel.getServices());
        holder.rvServices.setAdapter(horizontalAdapter);
        horizontalAdapter.setItemClickListener(new HorizontalAdapter.HorizontalAdapterInterface() {
            @Override
            public void onItemClicked(int itemPosition, ServiceDetail data) {
                // The result comes back to the hosting Activity's onActivityResult with
                // Constant.TOP_UP_REQ_CODE. The service is wrapped with Parceler under the key
                // "service".
                Intent topupIntent = new Intent(context, TopUpActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("service", Parcels.wrap(data));
                topupIntent.putExtras(bundle);
                ((Activity) context).startActivityForResult(topupIntent, Constant.TOP_UP_REQ_CODE);
            }
        });
        // More than four services shows the button: five services make it visible, while exactly
        // four hide it.
        if (paymentsModel.getServices().size() > 4) {
            holder.mBtnMore.setVisibility(View.VISIBLE);
        } else {
            holder.mBtnMore.setVisibility(View.GONE);
        }
        holder.mBtnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The services are serialized with Gson so the whole list travels as a single
                // string extra alongside the title.
                context.startActivity(new Intent(context, ServiceListActivity.class)
                        .putExtra("title", paymentsModel.getCategoryName())
                        .putExtra("services", new Gson().toJson(paymentsModel.getServices())));
            }
        });

    }

    @Override
    public int getItemCount() {
        return filterData.size();
    }

    @Override
    public Filter getFilter() {
        // The filter is created once and reused, bound to dataList, which updateData keeps as the
        // same object.
        if (paymentsFilter == null) {
            paymentsFilter = new PaymentsFilter(this, dataList);
        }
        return paymentsFilter;
    }

    /**
     * The platform Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread, so only publishResults touches the adapter's displayed list.
     */
    private class PaymentsFilter extends Filter {
        private ArrayList<PaymentsModel> data = new ArrayList<>();
        private ArrayList<PaymentsModel> filterData = new ArrayList<>();
        private PaymentsAdapter adapter;

        public PaymentsFilter(PaymentsAdapter adapter, ArrayList<PaymentsModel> data) {
            this.adapter = adapter;
            this.data = data;
            this.filterData = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // A new list is made at the start of every run.
            filterData = new ArrayList<>();
            FilterResults filterResults = new FilterResults();
            // An empty query restores every row.
            if (charSequence.length() == 0) {
                this.filterData.addAll(data);
            } else {
                // Matching is case-insensitive. For example, a query of "Mob" becomes "mob", so a
                // category named "Bills" is kept if one of its services is "Mobile Recharge", and
                // a category named "Mobile" is kept regardless of its services.
                String search = charSequence.toString().toLowerCase();
                // dataList is the adapter's full list, the same object that was passed in as data.
                for (PaymentsModel data : dataList) {
                    if (data.getCategoryName().toLowerCase().contains(search) || containsService(data, search)) {
                        filterData.add(data);
                    }
                }
            }
            filterResults.values = filterData;
            filterResults.count = filterData.size();
            return filterResults;
        }

        private boolean containsService(PaymentsModel data, String search) {
            for (ServiceDetail model : data.getServices()) {
                if (model.getService().toLowerCase().contains(search))
                    return true;
            }
            return false;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The list is cleared and refilled instead of reassigned, so the adapter keeps one
            // list object across searches.
            adapter.filterData.clear();
            adapter.filterData.addAll((ArrayList<PaymentsModel>) filterResults.values);

            //add item to recyclerview
            adapter.notifyDataSetChanged();
        }
    }


    class PaymentsViewHolder extends RecyclerView.ViewHolder {
        TextView tvCatName;
        RecyclerView rvServices;
        ImageView imageView;
        AppCompatButton mBtnMore;

        public PaymentsViewHolder(View itemView) {
            super(itemView);
            tvCatName = itemView.findViewById(R.id.tvCatName);
            rvServices = itemView.findViewById(R.id.rvServices);
            mBtnMore = itemView.findViewById(R.id.btn_view_more);
        }

    }
}
