/*
 * Shows a string-to-string map as rows in a RecyclerView, one row per entry, with the key as title
 * and the value beside it, each passed through Utility.capitalize or shown as "N/A" when null.
 * updateMap merges entries into an insertion-ordered map, getItemCount reports its size, and
 * onBindViewHolder picks the entry at the adapter position. updateMap does not notify the adapter,
 * so the caller has to trigger a refresh after it.
 */
package com.nornerix.mbankcore.watermark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.LayoutCustomerDetailsBinding;
import com.nornerix.mbankcore.utility.Utility;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class WaterMarkDetailsAdapter extends RecyclerView.Adapter<WaterMarkDetailsAdapter.ViewHolder> {

    Context context;
    /**
     * Declared as HashMap but created as a LinkedHashMap, so iteration follows insertion order;
     * that order is what lets the keySet and values arrays line up by position in
     * onBindViewHolder. Putting an existing key again keeps its original position and only
     * replaces the value.
     */
    private HashMap<String, String> linkHashMap = new LinkedHashMap<>();

    public WaterMarkDetailsAdapter(Context context) {
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutCustomerDetailsBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    /**
     * Position p shows the p-th key with the p-th value of the same ordered map; for entries a→x
     * then b→y, position 1 shows b and y. Each bind builds each array twice, so the work per row
     * grows with the map size.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //cause maps are not index base
        holder.binding.tvTitle.setText(linkHashMap.keySet().toArray(new String[linkHashMap.size()])[position] != null ?
                Utility.capitalize(
                        linkHashMap.keySet().toArray(new String[linkHashMap.size()])[position]
                ) : "N/A");
        // A null value, which the map allows, shows "N/A" instead of being passed to capitalize.
        holder.binding.tvValue.setText(linkHashMap.values().toArray(new String[linkHashMap.size()])[position] != null ?
                Utility.capitalize(
                        linkHashMap.values().toArray(new String[linkHashMap.size()])[position]
                ) : "N/A");
    }

    @Override
    public int getItemCount() {
        return linkHashMap.size();
    }

    /**
     * Merges rather than replaces: keys from earlier calls stay, a repeated key takes the new
     * value, and null data is ignored.
     */
    public void updateMap(Map<String, String> data) {
        if (data != null)
            linkHashMap.putAll(data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutCustomerDetailsBinding binding;

        public ViewHolder(LayoutCustomerDetailsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
