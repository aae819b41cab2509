/*
 * Keeps its own copy of the rows in detailMap, so later edits to a map passed to updateMap do not
 * reach the list until updateMap is called again. Rows are built from
 * LayoutCustomerDetailsBinding, and each bind looks its entry up by position.
 */
package com.nornerix.mbankcore.government.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.LayoutCustomerDetailsBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows each map entry as a title/value row, in the map's insertion order.
 */
public class GovernmentRevenueDetailsAdapter extends RecyclerView.Adapter<GovernmentRevenueDetailsAdapter.ViewHolder> {

    Context context;
    private final Map<String, String> detailMap = new LinkedHashMap<>();

    public GovernmentRevenueDetailsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutCustomerDetailsBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The entry set is copied into a list on each bind so position can index it; order matches
        // insertion order.
        List<Map.Entry<String, String>> entries = new ArrayList<>(detailMap.entrySet());
        Map.Entry<String, String> entry = entries.get(position);
        // A null key or value shows as "N/A".
        holder.binding.tvTitle.setText(entry.getKey() != null ? entry.getKey() : "N/A");
        holder.binding.tvValue.setText(entry.getValue() != null ? entry.getValue() : "N/A");
    }

    @Override
    public int getItemCount() {
        return detailMap.size();
    }

    public void updateMap(Map<String, String> data) {
        // A null argument leaves the current rows as they are; an empty map clears them.
        if (data != null) {
            detailMap.clear();
            detailMap.putAll(data);
            // Refreshes every row, since no per-item change is tracked.
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutCustomerDetailsBinding binding;

        public ViewHolder(LayoutCustomerDetailsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
