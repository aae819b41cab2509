/*
 * Feeds the large, swipeable product image list: each item loads its DetailModel's URL into one
 * ImageView with Glide. It keeps a reference to the list passed in, which is the same list the
 * thumbnail adapter receives, so both show the same image at each position.
 */
package com.nornerix.mbankcore.market.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.market.DetailModel;

import java.util.ArrayList;

public class FrontImageAdapter extends  RecyclerView.Adapter<FrontImageAdapter.View_Holder>{
    int scroller=0;
    Context context;
    ArrayList<DetailModel> detailModels;

    public FrontImageAdapter(Context context, ArrayList<DetailModel> detailModels) {
        this.context = context;
        this.detailModels = detailModels;


    }

    @Override
    public View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_market_big_icon, parent, false);
        return new View_Holder(view);

    }

    @Override
    public void onBindViewHolder(final  View_Holder holder, final  int position) {
        // With no URL, the holder's pending Glide request is cleared and its drawable removed, so
        // a recycled view does not keep showing another item's image.
        if(detailModels.get(position).getImageUrl() !=null) {
            try {
                Glide.with(context)
                        .load(detailModels.get(position).getImageUrl())
                        .into(holder.imageView);
            }catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        return detailModels.size();
    }
    public class View_Holder extends  RecyclerView.ViewHolder{
        ImageView imageView;
        public View_Holder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.FrontImage);
        }
    }

}
