/*
 * Shows banner images from a list of BannerDetail items. Each row loads NetworkUtil.BASE_URL plus
 * the item's image path into a Fresco view and reports taps by position to OnBannerClickListener.
 * updateBanner refills the same list in place and redraws all rows.
 */
package com.nornerix.mbankcore.adapter;

import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.BannerDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Constant;

import java.util.List;

public class BannerSnapperAdapter extends RecyclerView.Adapter<BannerViewHolder> {
    /**
     * The caller's list is kept and later cleared and refilled by updateBanner, so it must be
     * mutable and is shared with the caller.
     */
    private List<BannerDetail> files;
    private final OnBannerClickListener listener;

    public BannerSnapperAdapter(List<BannerDetail> files, OnBannerClickListener listener) {
        this.files = files;
        this.listener = listener;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_banner_new, parent, false);
        return new BannerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        final BannerDetail file = files.get(position);
        Log.e("safsfd", new Gson().toJson(file));
        Uri uri;
        // The URL is BASE_URL followed by the image path, e.g. image "banners/a.png" loads
        // BASE_URL + "banners/a.png".
        if (Constant.IS_GOODWILL) {
            uri = Uri.parse(NetworkUtil.BASE_URL + file.getImage());
        } else {
            uri = Uri.parse(NetworkUtil.BASE_URL + file.getImage());
        }

        holder.simpleDraweeView.setImageURI(uri);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this row had when it was bound.
                listener.onBannerClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public interface OnBannerClickListener {
        void onBannerClicked(int position);
    }

    /**
     * Clearing first means the new items replace the old ones rather than being appended; a null
     * list leaves no banners.
     */
    public void updateBanner(List<BannerDetail> list) {
        Log.e("fsafdas",new Gson().toJson(list));
        this.files.clear();
        if (list != null) {
            this.files.addAll(list);
        }
        this.notifyDataSetChanged();
    }
}
