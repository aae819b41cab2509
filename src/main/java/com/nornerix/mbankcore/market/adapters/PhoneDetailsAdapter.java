/*
 * Shows the thumbnail strip and tracks which thumbnail is selected. A tap stores the tapped
 * position, rebinds the whole list so only that item gets the selected background, and passes the
 * image URL and position to a PassingImageData listener. The activity uses that position to scroll
 * its large image pager.
 */
package com.nornerix.mbankcore.market.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.market.DetailModel;

import java.util.ArrayList;

public class PhoneDetailsAdapter extends RecyclerView.Adapter<PhoneDetailsAdapter.View_Holder> {
    /**
     * Index of the highlighted thumbnail; because it starts at 0, the first image is highlighted
     * before any tap.
     */
    long selected =0;
    Context context;
    ArrayList<DetailModel> detailModels;
    PassingImageData imageSelectListener;

    public PhoneDetailsAdapter(Context context, ArrayList<DetailModel> detailModels) {
        this.context = context;
        this.detailModels = detailModels;


    }

    @Override
    public View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_market_small_icon, parent, false);
        return new View_Holder(view);

    }

    @Override
    public void onBindViewHolder(final  View_Holder holder, final  int position) {
        if(detailModels.get(position).getImageUrl() !=null) {
            try {
                Glide.with(context)
                        .load(detailModels.get(position).getImageUrl())
                        .into(holder.displayImage);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // notifyDataSetChanged rebinds every item so the previously selected one returns
                // to the unselected background. The background is also set directly so the tapped
                // view changes at once.
                selected=position;
                notifyDataSetChanged();
                holder.displayImage.setBackground(context.getResources().getDrawable(R.drawable.selected));

                if (imageSelectListener !=null){
                    imageSelectListener.ShowImage(detailModels.get(position).getImageUrl(),position);
                }
            }
        });

        // Every bind sets one of the two backgrounds because holders are recycled and would
        // otherwise keep an old highlight. For example, after a tap on position 2, only the item
        // at 2 matches selected.
        if(selected == position) {
            holder.displayImage.setBackground(context.getResources().getDrawable(R.drawable.selected));
        }else {
            holder.displayImage.setBackground(context.getResources().getDrawable(R.drawable.unselected));

        }


    }

    @Override
    public int getItemCount() {
        return detailModels.size();
    }
    public class View_Holder extends  RecyclerView.ViewHolder{
        ImageView displayImage;
        CardView cardView;
        public View_Holder(@NonNull View itemView) {
            super(itemView);
            displayImage = itemView.findViewById(R.id.Iv_small_Image);
            cardView = itemView.findViewById(R.id.cv_small_icon);
        }
    }

    /**
     * Passing null removes the listener; taps then still move the highlight but scroll nothing.
     */
    public void setOnImageSelectListener( PhoneDetailsAdapter.PassingImageData data ){
        imageSelectListener = data;
    }

    public interface PassingImageData {
        void ShowImage(String image,int position);
    }
}
