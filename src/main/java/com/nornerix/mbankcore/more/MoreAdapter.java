/*
 * Shows a searchable list of services, each row with a round icon loaded by Glide from the server
 * and a capitalized title. The adapter keeps two lists: data holds every item added, and
 * filterData holds the rows actually shown, which getItemCount and onBindViewHolder read. addAll
 * and clearAdapter change both lists together. ServiceFilter searches data and overwrites
 * filterData with its matches. Row clicks go to the listener set through setItemClickListener, if
 * one has been set.
 */
package com.nornerix.mbankcore.more;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.HorizontalAdapter;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.ViewHolder> implements Filterable {


    /**
     * Full set of services. The filter holds this same list object, so later addAll or
     * clearAdapter calls change what it searches.
     */
    private List<ServiceDetail> data;
    private HorizontalAdapter.HorizontalAdapterInterface listener;
    private ServiceFilter filter;
    private Context context;
    /**
     * Rows currently displayed. It equals data until a filter result replaces its contents.
     */
    private List<ServiceDetail> filterData;


    public MoreAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
        this.filterData = new ArrayList<>();
    }


    /**
     * Appends to both lists, so an active search stops showing on screen until the filter runs
     * again.
     */
    public void addAll(List<ServiceDetail> data) {
        filterData.addAll(data);
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clearAdapter() {

        this.data.clear();
        filterData.clear();
        notifyDataSetChanged();

    }

    public void setItemClickListener(HorizontalAdapter.HorizontalAdapterInterface listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_faviroutes, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int adapterPosition = holder.getAdapterPosition();
        // Indexes the displayed list, so the position refers to a filtered row, not to an entry in
        // data.
        final ServiceDetail serviceDetail = filterData.get(adapterPosition);
        final String text = serviceDetail.getService().toLowerCase();
        String iconName = serviceDetail.getIcon();

        // The icon name is appended to the server base URL: icon "a.png" loads BASE_URL +
        // "mbank/serviceIcon/a.png". Pending or failed loads show the placeholder drawable.
        Uri imageUrl = Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + iconName);
        try {
            Glide.with(context).load(imageUrl)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(R.drawable.placeholder)
                    .placeholder(R.drawable.placeholder)
                    .into(holder.homeIconIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The service name is lower-cased first and then passed through Utility.capitalize.
        holder.homeTitleTv.setText(Utility.capitalize(text));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Reports the position captured at bind time, which is an index into the
                    // displayed, possibly filtered, list.
                    listener.onItemClicked(adapterPosition, serviceDetail);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return filterData.size();
    }

    @Override
    public Filter getFilter() {
        // Created once and reused. The cast holds because the constructor creates data as an
        // ArrayList.
        if (filter == null) {
            filter = new ServiceFilter(this, (ArrayList) data);
        }
        return filter;
    }

    private class ServiceFilter extends Filter {

        private MoreAdapter adapter;
        private ArrayList<ServiceDetail> data;
        private ArrayList<ServiceDetail> filterData;


        public ServiceFilter(MoreAdapter adapter, ArrayList<ServiceDetail> data) {
            this.adapter = adapter;
            this.data = data;
            this.filterData = new ArrayList<>();
        }


        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // The filter builds a new result list on every call. publishResults copies it into
            // the adapter.
            filterData = new ArrayList<>();
            FilterResults results = new FilterResults();
            // An empty query restores every item. Otherwise matching is a case-insensitive
            // substring test, so "TOP" matches a service named "Mobile Topup".
            if (charSequence.length() == 0) {
                filterData.addAll(data);
            } else {
                String filterPattern = charSequence.toString().toLowerCase();
                for (ServiceDetail service : data) {

                    if (service.getService().toLowerCase().contains(filterPattern)) {
                        filterData.add(service);
                    }
                }
            }

            results.values = filterData;
            results.count = filterData.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults results) {
            // Replaces the adapter's displayed rows in place rather than swapping the list object,
            // so filterData and data remain separate lists.
            adapter.filterData.clear();
            adapter.filterData.addAll((ArrayList) results.values);
            adapter.notifyDataSetChanged();
        }
    }


    protected class ViewHolder extends RecyclerView.ViewHolder {

        protected AppCompatImageView homeIconIv;
        protected AppCompatTextView homeTitleTv;


        public ViewHolder(View itemView) {
            super(itemView);
            homeIconIv = itemView.findViewById(R.id.homeIconIv);
            homeTitleTv = itemView.findViewById(R.id.homeTitleTv);

        }
    }


    public interface HorizontalAdapterInterface {

        void onItemClicked(int adapterposition, ServiceDetail serviceDetail);
    }
}
