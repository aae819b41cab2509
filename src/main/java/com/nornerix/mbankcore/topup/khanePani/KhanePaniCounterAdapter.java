/*
 * Shows counters in a RecyclerView, one name per row, and narrows them with a text filter. The
 * adapter keeps two lists: the displayed one, which is the caller's own list object, and a private
 * copy of the full set taken at construction that every filter pass searches. Filtering rewrites
 * the displayed list in place, and a row tap hands the counter at that row to the registered
 * listener.
 */
package com.nornerix.mbankcore.topup.khanePani;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.OfficeListSelectBinding;
import com.nornerix.mbankcore.model.khanePani.KhanePaniCounter;

import java.util.ArrayList;
import java.util.List;

public class KhanePaniCounterAdapter extends RecyclerView.Adapter<KhanePaniCounterAdapter.MyViewHolder> implements Filterable {

    Context context;
    /**
     * Displayed rows. This is the same list object the caller passed in, so filtering also changes
     * the caller's list.
     */
    ArrayList<KhanePaniCounter> khanePaniCounters;
    /**
     * Full unfiltered set, copied once in the constructor and only read afterwards, so clearing
     * the query restores every counter.
     */
    List<KhanePaniCounter> khanePaniCounterList;
    onItemSelectedListener onItemSelectedListener;


    public KhanePaniCounterAdapter(Context context, ArrayList<KhanePaniCounter> khanePaniCounterList) {
        this.context = context;
        this.khanePaniCounters = khanePaniCounterList;
        this.khanePaniCounterList = new ArrayList<>(khanePaniCounterList);
    }

    public Filter userFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {


            List<KhanePaniCounter> filteredCounterList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                filteredCounterList.addAll(khanePaniCounterList);
            } else {

                // The query is lowercased and trimmed before matching: " Be " becomes "be", so
                // "Beta" matches and "Alpha" does not. A query of only spaces trims to an empty
                // pattern, which every name contains.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (KhanePaniCounter c : khanePaniCounterList) {
                    if (c.getName().toLowerCase().contains(filterPattern)) {
                        filteredCounterList.add(c);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredCounterList;

            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Runs on the UI thread after filtering finishes. The displayed list is cleared and
            // refilled before the data-set notification, so rows redraw from the new contents.
            khanePaniCounters.clear();
            khanePaniCounters.addAll((List) results.values);
            notifyDataSetChanged();

        }
    };


    @Override
    public Filter getFilter() {
        return userFilter;
    }

    public interface onItemSelectedListener {
        void onOfficeSelected(KhanePaniCounter office);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OfficeListSelectBinding binding = OfficeListSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.binding.selectCompanyName.setText(khanePaniCounters.get(position).getName());
        // The listener reads the position captured at bind time. notifyDataSetChanged after each
        // filter rebinds the rows, which keeps that index in step with the displayed list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onOfficeSelected(khanePaniCounters.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return khanePaniCounters.size();
    }

    public void setOnOfficeSelectedListener(onItemSelectedListener onItemSelectedListener) {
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
