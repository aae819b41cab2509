/*
 * Binds a list of CityDetail rows to a RecyclerView using the district row layout and supports
 * search through getFilter. The constructor takes two private copies of the given list.
 * cityDetails backs what is bound and counted, and allCities is the unchanging source that every
 * filter run searches. A query goes through performFiltering, which builds a new list from
 * allCities, and then publishResults, which swaps that list into cityDetails and redraws. Row taps
 * go to the listener set with setOnDistrictSelectedListener.
 */
package com.nornerix.mbankcore.remittance.selectCity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.DistrictListBinding;
import com.nornerix.mbankcore.model.CityDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * cityDetails is the list on screen; allCities is the full copy the filter searches and
 * restores from.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.MyViewHolder> implements Filterable {
    private final Context context;
    private final List<CityDetail> cityDetails;
    private final List<CityDetail> allCities;
    private onItemSelectedListener onItemSelectedListener;

    public CityAdapter(Context context, ArrayList<CityDetail> cityDetails) {
        this.context = context;
        // Because both lists are copies, the filter's clear and addAll never touch the caller's
        // list or each other; a null argument throws here.
        this.cityDetails = new ArrayList<>(cityDetails);
        this.allCities = new ArrayList<>(cityDetails);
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
        final CityDetail city = cityDetails.get(position);
        // A null name binds as an empty string, so a recycled row never keeps the previous row's
        // text.
        holder.binding.selectDistrictName.setText(city.getName() != null ? city.getName() : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so one set after binding still gets taps; with
                // none set, a tap does nothing.
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onDistrictSelected(city);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cityDetails.size();
    }

    @Override
    public Filter getFilter() {
        return cityFilter;
    }

    private final Filter cityFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Android runs this on a worker thread. It reads only allCities, which nothing changes
            // after the constructor, and hands its list to publishResults on the UI thread.
            List<CityDetail> filtered = new ArrayList<>();
            // An empty query restores the full list; otherwise a case-insensitive substring match.
            if (charSequence == null || charSequence.length() == 0) {
                filtered.addAll(allCities);
            } else {
                // The query is trimmed only after the emptiness check. A blank query such as "  "
                // becomes "" and matches every city with a non-null name, while a truly empty
                // query also keeps cities whose name is null. For example, "RAM " becomes "ram"
                // and matches both "Rampur" and "Dharampur".
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (CityDetail city : allCities) {
                    if (city.getName() != null && city.getName().toLowerCase().contains(filterPattern)) {
                        filtered.add(city);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filtered;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because performFiltering always stores a List of CityDetail;
            // notifyDataSetChanged is needed because the whole list is replaced at once.
            cityDetails.clear();
            cityDetails.addAll((List<CityDetail>) results.values);
            notifyDataSetChanged();
        }
    };

    public void setOnDistrictSelectedListener(onItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface onItemSelectedListener {
        void onDistrictSelected(CityDetail cityDetail);
    }
}
