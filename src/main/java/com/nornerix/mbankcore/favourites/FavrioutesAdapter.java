/*
 * Binds ServiceDetail items to grid cells showing a circular icon loaded from the server and a
 * capitalised service name, and supports filtering by name. It keeps two lists: data holds
 * everything passed to addAll, while filterData is what is displayed and counted. getFilter lazily
 * builds one ServiceFilter over data; its performFiltering builds a matching list, and
 * publishResults copies that into filterData and refreshes the grid. Taps are forwarded to the
 * listener set with setItemClickListener, if one is set.
 */
package com.nornerix.mbankcore.favourites;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class FavrioutesAdapter extends RecyclerView.Adapter<FavrioutesAdapter.ViewHolder> implements Filterable {

    /**
     * Full set of items; the filter searches this list.
     */
    private List<ServiceDetail> data = new ArrayList<>() ;
    /**
     * Items currently shown; getItemCount and onBindViewHolder read only this list.
     */
    private List<ServiceDetail> filterData = new ArrayList<>();
    private Context context ;
    private FavrioutesAdapterInterface listener ;
    private ServiceFilter serviceFilter;

    public FavrioutesAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to both lists, so new items appear even while a filter is active, until the next
     * filter run rebuilds filterData.
     */
    public void addAll(List<ServiceDetail> data) {
        filterData.addAll(data);
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clearAdapter() {
        data.clear();
        filterData.clear();
        notifyDataSetChanged();
    }

    public interface FavrioutesAdapterInterface {
        void onItemClicked(int position, ServiceDetail serviceDetail);
    }


    public void setItemClickListener(FavrioutesAdapterInterface listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_favrioutes,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The position is read once here and captured by the click listener below, so the callback
        // reports the position the item had when it was bound.
        int adapterPosition = holder.getAdapterPosition();
        ServiceDetail serviceDetail = filterData.get(adapterPosition);

        // Service names are lower-cased here and again in the filter, so both display and matching
        // ignore the stored case.
        String title = serviceDetail.getService().toLowerCase();

        Uri imgUri = Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" +serviceDetail.getIcon());

        try {

            // Glide caches by URL with DiskCacheStrategy.AUTOMATIC and shows the placeholder both
            // while loading and when the load fails.
            Glide.with(context).load(imgUri)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(R.drawable.placeholder)
                    .placeholder(R.drawable.placeholder)
                    .into(holder.homeIconIv);
        } catch (Exception e) {
            // Only exceptions thrown while setting up the request reach this catch; they are
            // logged and binding continues with the title.
            e.printStackTrace();
        }


        holder.homeTitleTv.setText(Utility.capitalize(title));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null){
                    listener.onItemClicked(adapterPosition,serviceDetail);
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
        if (serviceFilter == null) {
            // The filter holds a reference to data, not a copy, so items added later through
            // addAll are searched too; the cast holds because data is created as an ArrayList.
            serviceFilter = new FavrioutesAdapter.ServiceFilter(this, (ArrayList<ServiceDetail>) data);
        }

        return serviceFilter;
    }

    private class ServiceFilter extends Filter {

        private FavrioutesAdapter adapter;
        private ArrayList<ServiceDetail> filterData, data;

        public ServiceFilter(FavrioutesAdapter adapter, ArrayList<ServiceDetail> data) {
            this.adapter = adapter;
            this.data = data;
            this.filterData = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            ArrayList<ServiceDetail> filterData = new ArrayList<>();
            FilterResults filterResults = new FilterResults();
            // An empty query restores every item; otherwise matching is a case-insensitive
            // substring test on the service name, so "top" matches "Mobile TopUp".
            if (charSequence.length() == 0) {
                filterData.addAll(data);
            } else {
                String filterPattern = charSequence.toString().toLowerCase();
                for (ServiceDetail serviceDetail : data) {

                    if (serviceDetail.getService().toLowerCase().contains(filterPattern)) {
                        filterData.add(serviceDetail);
                    }

                }
            }
            filterResults.values = filterData ;
            filterResults.count = filterData.size() ;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

            // publishResults runs on the main thread, where the shown list is replaced wholesale
            // before the grid is told to redraw.
            adapter.filterData.clear();
            adapter.filterData.addAll((ArrayList<ServiceDetail>) filterResults.values);
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Holds the icon and title views, looked up once per inflated cell.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {

        protected AppCompatImageView homeIconIv;
        protected AppCompatTextView homeTitleTv;

        public ViewHolder(@NonNull View view) {
            super(view);
            homeIconIv = view.findViewById(R.id.homeIconIv);
            homeTitleTv = view.findViewById(R.id.homeTitleTv);

        }
    }
}
