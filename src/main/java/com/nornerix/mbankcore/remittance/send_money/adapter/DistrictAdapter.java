/*
 * Binds DistrictListDetails rows to a RecyclerView and lets the user narrow them with a text
 * filter. The constructor copies the caller's list twice. districtListDetails is what getItemCount
 * and onBindViewHolder read, and allDistricts is never altered after that, so every search starts
 * from the full set. The filter computes matches in performFiltering and writes them back in
 * publishResults, which empties and refills districtListDetails before redrawing. A tap on a row
 * reports that row's district to the listener, if one is set.
 */
package com.nornerix.mbankcore.remittance.send_money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.DistrictListBinding;
import com.nornerix.mbankcore.remittance.send_money.model.DistrictListDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * districtListDetails is the list on screen; allDistricts is the full copy the filter searches and
 * restores from.
 */
public class DistrictAdapter extends RecyclerView.Adapter<DistrictAdapter.MyViewHolder> implements Filterable {
    private final Context context;
    private final List<DistrictListDetails> districtListDetails;
    private final List<DistrictListDetails> allDistricts;
    private onItemSelectedListener onItemSelectedListener;

    public DistrictAdapter(Context context, ArrayList<DistrictListDetails> districtListDetails) {
        this.context = context;
        // Private copies keep the caller's list untouched when publishResults clears and refills
        // the displayed one; passing null throws NullPointerException.
        this.districtListDetails = new ArrayList<>(districtListDetails);
        this.allDistricts = new ArrayList<>(districtListDetails);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        DistrictListBinding binding;

        public MyViewHolder(DistrictListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(DistrictListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final DistrictListDetails district = districtListDetails.get(position);
        // Binding "" for a missing name stops a recycled row from showing stale text.
        holder.binding.selectDistrictName.setText(district.getDistrictName() != null ? district.getDistrictName() : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read when the tap happens, not when the row is bound, so
                // setting it later still works.
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onDistrictSelected(district);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return districtListDetails.size();
    }

    @Override
    public Filter getFilter() {
        return districtFilter;
    }

    private final Filter districtFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Executed off the UI thread by Android's Filter. Only allDistricts is read, and it
            // never changes after construction; the new list reaches the screen only through
            // publishResults.
            List<DistrictListDetails> filtered = new ArrayList<>();
            // An empty query restores the full list; otherwise a case-insensitive substring match.
            if (charSequence == null || charSequence.length() == 0) {
                filtered.addAll(allDistricts);
            } else {
                // Trimming happens after the length check, so "  " turns into "", which every
                // non-null name contains. A blank query therefore lists all named districts but
                // drops those with a null name, which an empty query keeps. For example, " kat"
                // becomes "kat" and matches "Kathmandu".
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (DistrictListDetails district : allDistricts) {
                    if (district.getDistrictName() != null && district.getDistrictName().toLowerCase().contains(filterPattern)) {
                        filtered.add(district);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filtered;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast is sound because performFiltering only ever stores a List of
            // DistrictListDetails; the full notifyDataSetChanged matches the wholesale
            // replacement.
            districtListDetails.clear();
            districtListDetails.addAll((List<DistrictListDetails>) results.values);
            notifyDataSetChanged();
        }
    };

    /**
     * Replaces any earlier listener; passing null makes taps do nothing.
     */
    public void setOnDistrictSelectedListener(onItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface onItemSelectedListener {
        void onDistrictSelected(DistrictListDetails districtListDetails);
    }
}
