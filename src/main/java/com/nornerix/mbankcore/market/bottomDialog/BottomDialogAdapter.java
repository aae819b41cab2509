/*
 * Shows a list of heading rows, each with an optional subheading and image, narrows them by a text
 * query and passes the tapped item to one listener. updateBottomSheetItems fills both the shown
 * list and a master copy. The filter always searches the master copy and replaces the shown list
 * with its matches, so an empty query brings every item back.
 */
package com.nornerix.mbankcore.market.bottomDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.R;

import java.util.ArrayList;
import java.util.List;

public class BottomDialogAdapter extends RecyclerView.Adapter<BottomDialogAdapter.MyViewHolder> implements Filterable {


    List<BottomDialogData> bottomDialogData = new ArrayList<>();
    /**
     * Master copy that the filter reads but never changes, so a shorter query can widen the
     * results again.
     */
    List<BottomDialogData> bottomDialogDataList = new ArrayList<>();
    Context context;
    onBottomSheetClickedListener onBottomSheetClickedListener;

    public BottomDialogAdapter(Context context) {
        this.context = context;
    }

    public void updateBottomSheetItems(List<BottomDialogData> bottomDialogData) {
        if (bottomDialogData != null) {
            this.bottomDialogData.clear();
            this.bottomDialogData.addAll(bottomDialogData);
            // A separate copy, because publishResults clears bottomDialogData and a shared list
            // would lose the master items too.
            bottomDialogDataList = new ArrayList<>(this.bottomDialogData);
            notifyDataSetChanged();
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_bottom_select, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder (MyViewHolder holder, int position) {
        holder.title.setText(bottomDialogData.get(position).getHeading());

        // An empty subheading, as BottomDialogFragment.getStringInstance builds, hides the view.
        // Visibility is set both ways because recycled holders keep the state of their previous
        // row.
        if (!bottomDialogData.get(position).getSubHeading().equalsIgnoreCase("")) {
            holder.details.setVisibility(View.VISIBLE);
            holder.details.setText(bottomDialogData.get(position).getSubHeading());
        } else {
            holder.details.setVisibility(View.GONE);
        }
        // Same rule for the image: an empty URL hides it, otherwise Glide loads it.
        if (!bottomDialogData.get(position).getImageUrl().equalsIgnoreCase("")) {
            holder.imageView.setVisibility(View.VISIBLE);
            try {
                Glide.with(context)
                        .load(bottomDialogData.get(position).getImageUrl())
                        .centerInside()
                        .into(holder.imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.imageView.setVisibility(View.GONE);
        }
        // Forwards the item at the bound position. Taps do nothing until setBottomClickListener
        // has supplied a listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBottomSheetClickedListener != null) {
                    onBottomSheetClickedListener.onItemSelected(bottomDialogData.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount () {
        return bottomDialogData.size();
    }

    @Override
    public Filter getFilter () {
        return userFilter;
    }


    /**
     * performFiltering only builds a new list from the master copy; publishResults then swaps the
     * shown rows and redraws.
     */
    public Filter userFilter = new Filter() {
        @Override
        protected FilterResults performFiltering (CharSequence charSequence) {
            List<BottomDialogData> filteredItemsList = new ArrayList<>();
            if ((charSequence == null) || (charSequence.length() == 0)) {
                filteredItemsList.addAll(bottomDialogDataList);
            } else {
                // Case-insensitive substring match on the heading only: the query " Car " becomes
                // "car" and matches "Credit Card". A query of only spaces is not empty here, but
                // it trims to "", which every heading contains, so all items stay.
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (BottomDialogData bottomDialogData : bottomDialogDataList) {
                    if (bottomDialogData.getHeading().toLowerCase().contains(filterPattern)) {
                        filteredItemsList.add(bottomDialogData);
                    }
                }
            }
            FilterResults filteredResult = new FilterResults();
            filteredResult.values = filteredItemsList;
            return filteredResult;
        }

        @Override
        protected void publishResults (CharSequence charSequence, FilterResults filterResults) {
            // Refilled in place so the list backing getItemCount and onBindViewHolder stays the
            // same object.
            bottomDialogData.clear();
            bottomDialogData.addAll((List) filterResults.values);
            notifyDataSetChanged();

        }
    };

    public void setBottomClickListener (onBottomSheetClickedListener bottomClickListener) {
        this.onBottomSheetClickedListener = bottomClickListener;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, details;
        ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.bottomTitle);
            details = itemView.findViewById(R.id.bottomDetails);
            imageView = itemView.findViewById(R.id.imageitem);
        }
    }

    public interface onBottomSheetClickedListener {
        void onItemSelected (BottomDialogData bottomDialogData);
    }
}
