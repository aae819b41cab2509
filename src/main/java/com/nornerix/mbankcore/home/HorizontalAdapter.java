/*
 * Feeds a RecyclerView with service tiles built from ServiceDetail entries. The list starts empty
 * and only grows through addAll, which redraws every row. Each bind loads the service icon with
 * Glide from a path under NetworkUtil.BASE_URL and sets a recased title. It also attaches a click
 * handler that passes the bound position and service to the listener set through
 * setItemClickListener, if there is one.
 */
package com.nornerix.mbankcore.home;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * Shows services as icon and title tiles and reports taps to the registered listener.
 */
public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.ViewHolder> {

    /**
     * Never null: it is created empty in the constructor and only appended to, so getItemCount
     * returns 0 until the first addAll.
     */
    private List<ServiceDetail> data;
    private HorizontalAdapterInterface listener;
    /**
     * Kept for the Glide requests made in onBindViewHolder; the row views are inflated from the
     * parent's context instead.
     */
    private Context context;

    public HorizontalAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    /**
     * Appends to the current services.
     */
    public void addAll(List<ServiceDetail> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setItemClickListener(HorizontalAdapterInterface listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_faviroutes, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is read from the holder rather than from the position argument. The click
        // handler captures the value read here, so a tap reports the position this row had when it
        // was bound.
        final int adapterPosition = holder.getAdapterPosition();
        final ServiceDetail serviceDetail = data.get(adapterPosition);

        // The icon name is appended to the service icon path on the server.
        Uri imageUrl = Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon());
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
        // The whole name is lower-cased before Utility.capitalize, so the casing sent by the
        // server does not reach the tile as it is.
        holder.homeTitleTv.setText(Utility.capitalize(serviceDetail.getService().toLowerCase()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before setItemClickListener is called, or after the listener is set to
                // null, does nothing.
                if (listener != null) {
                    listener.onItemClicked(adapterPosition, serviceDetail);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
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

        void onItemClicked(int position, ServiceDetail serviceDetail);
    }
}
