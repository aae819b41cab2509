/*
 * Shows remittance companies in a RecyclerView, with a text filter on company names and a callback
 * when a row is tapped. The constructor keeps the caller's list as the displayed list and copies
 * it as the filter's source. The filter builds matches from that copy, and publishResults clears
 * and refills the displayed list in place before redrawing. Because the displayed list is the
 * caller's own object, filtering also changes the list the caller passed in.
 */
package com.nornerix.mbankcore.banking.RequestRemitt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.banking.RequestRemitt.pojo.RemittanceResponseDetails;
import com.nornerix.mbankcore.databinding.CompanyListBinding;

import java.util.ArrayList;
import java.util.List;

public class CompanyAdapter extends RecyclerView.Adapter<CompanyAdapter.MyViewHolder> implements Filterable {
    Context context;
    ArrayList<RemittanceResponseDetails> remittanceResponseDetail;
    // Unfiltered copy of the companies, used as the source for filtering
    List<RemittanceResponseDetails> remittanceResponseDetailList;
    onItemSelectedListener onItemSelectedListener;

    public CompanyAdapter(Context context, ArrayList<RemittanceResponseDetails> remittanceResponseDetail){
        this.context = context;
        this.remittanceResponseDetail = remittanceResponseDetail;
        // Copied once here, so items added to the passed list later are never seen by filtering.
        remittanceResponseDetailList = new ArrayList<>(remittanceResponseDetail);
    }
    @Override
    public Filter getFilter() {
        return userFilter;
    }

    public Filter userFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<RemittanceResponseDetails> filteredList = new ArrayList<>();

            // A null or empty query restores every company from the unfiltered copy.
            if(constraint == null || constraint.length() == 0){
                filteredList.addAll(remittanceResponseDetailList);
            }else {
                // Case-insensitive substring match. For the query " Wes " the pattern is "wes", so
                // "Western" matches. A query of only spaces passes the length check but trims to
                // an empty pattern, which every name contains.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (RemittanceResponseDetails item : remittanceResponseDetailList) {
                    if (item.getCompany().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Refills the existing list rather than swapping the reference, so getItemCount and
            // onBindViewHolder see the filtered result.
            remittanceResponseDetail.clear();
            remittanceResponseDetail.addAll((List)results.values);
            notifyDataSetChanged();
        }
    };

    @NonNull
    @Override
    public CompanyAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(CompanyListBinding.inflate(LayoutInflater.from(parent.getContext())
                ,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyAdapter.MyViewHolder holder, int position) {
        holder.binding.selectCompanyName.setText(remittanceResponseDetail.get(position).getCompany());

        // Each bind sets a new listener that captures this position and reads the item from the
        // displayed list when the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setOnCompanySelectedListener is called are ignored.
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onCompanySelected(remittanceResponseDetail.get(position));
                }
            }
        });
    }

    /**
     * Callback that receives the tapped company object from the displayed list.
     */
    public interface onItemSelectedListener {
        void onCompanySelected(RemittanceResponseDetails remittanceResponseDetail);
    }

    @Override
    public int getItemCount() {
        return remittanceResponseDetail.size();
    }

    public void setOnCompanySelectedListener(onItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the inflated row binding so onBindViewHolder can reach the company name view
         * directly.
         */
        CompanyListBinding binding;

        public MyViewHolder(@NonNull CompanyListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
