/*
 * Holds the Fresco image view for one banner row, used by both banner adapters; each row layout
 * must contain simpleDraweeView.
 */
package com.nornerix.mbankcore.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nornerix.mbankcore.R;

class BannerViewHolder extends RecyclerView.ViewHolder {

    SimpleDraweeView simpleDraweeView;

    public BannerViewHolder(View itemView) {
        super(itemView);
        this.simpleDraweeView = itemView.findViewById(R.id.simpleDraweeView);
    }

}
