/*
 * Displays footer banners from FooterBannerDetail items using the row_banner layout and the shared
 * BannerViewHolder. Each row loads BASE_URL plus the item's image path and reports taps by
 * position to its own OnBannerClickListener. updateBanner refills the caller's list in place.
 */
package com.nornerix.mbankcore.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Constant;

import java.util.List;

public class FooterBannerSnapperAdapter extends RecyclerView.Adapter<BannerViewHolder> {
    /**
     * A final reference to the caller's list; updateBanner clears and refills it in place, so it
     * must be mutable.
     */
    private final List<FooterBannerDetail> files;
    private final OnBannerClickListener listener;

    public FooterBannerSnapperAdapter(List<FooterBannerDetail> files, OnBannerClickListener listener) {
        this.files = files;
        this.listener = listener;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_banner, parent, false);
        return new BannerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        final FooterBannerDetail file = files.get(position);
        Uri uri;
        if (Constant.IS_GOODWILL) {
            // For example, image "footer/b.png" loads BASE_URL + "footer/b.png".
            uri = Uri.parse(NetworkUtil.BASE_URL + file.getImage());
        } else {
            uri = Uri.parse(NetworkUtil.BASE_URL + file.getImage());
        }
        if (uri != null) {
            holder.simpleDraweeView.setImageURI(uri);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBannerClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * A separate interface from the one in BannerSnapperAdapter despite the same shape, so a
     * listener must implement this one to be used here.
     */
    public interface OnBannerClickListener {
        void onBannerClicked(int position);
    }

    /**
     * A null list leaves no footer banners; old items are always cleared first.
     */
    public void updateBanner(List<FooterBannerDetail> list) {
        this.files.clear();
        if (list != null) {
            this.files.addAll(list);
        }
        this.notifyDataSetChanged();
    }
}
