/*
 * Shows state names in a RecyclerView, narrows them by a name search through the Android Filter
 * contract, and reports a tapped state to a listener. The filter reads the full copy taken in the
 * constructor and writes its result back into the shown list, which the adapter then redraws. Taps
 * are reported only after setOnStateSelectedListener has set a listener.
 */
package com.nornerix.mbankcore.selectState;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.OfficeListSelectBinding;
import com.nornerix.mbankcore.selectState.pojo.StateResponseDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the state list. states is the shown list; stateList is a copy that filtering reads
 * from.
 */
public class StateAdapter extends RecyclerView.Adapter<StateAdapter.MyViewHolder> implements Filterable {

    Context context;
    ArrayList<StateResponseDetail> states;
    List<StateResponseDetail> stateList;
    onItemSelectedListener onItemSelectedListener;

    public StateAdapter(Context context, ArrayList<StateResponseDetail> states) {
        this.context = context;
        // The caller's list object itself is kept, so each filter pass clears and refills that
        // same list.
        this.states = states;
        // The copy is taken once here, so states added to the caller's list later never reach the
        // filter.
        this.stateList = new ArrayList<>(states);
    }

    public Filter stateFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<StateResponseDetail> filteredList = new ArrayList<>();
            // A null or empty query restores every state from the copy.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(stateList);
            } else {
                // Matching is a case-insensitive substring test on the trimmed query: " nor "
                // becomes "nor" and matches "North Hills" and "Manor"; states with a null name are
                // left out.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (StateResponseDetail state : stateList) {
                    if (state.getName() != null && state.getName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(state);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread after filtering; the shown list is refilled in place so
            // getItemCount and binding see the result.
            states.clear();
            states.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter() {
        return stateFilter;
    }

    public interface onItemSelectedListener {
        void onStateSelected(StateResponseDetail item);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OfficeListSelectBinding binding = OfficeListSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.binding.selectCompanyName.setText(states.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set; the item comes from the shown,
                // possibly filtered, list.
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onStateSelected(states.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return states.size();
    }

    public void setOnStateSelectedListener(onItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        OfficeListSelectBinding binding;

        public MyViewHolder(OfficeListSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
