/*
 * Adapts a list of remittance bank detail rows for the selection screen, showing bank name,
 * location name or branch name according to the mode string. It keeps two lists: the displayed
 * list, which paging appends to and the filter rewrites, and a copy that the filter searches. That
 * copy is taken at construction and on upDateAdapter. A tapped row's item is passed to the
 * registered onItemSelectedListener.
 */
package com.nornerix.mbankcore.remittance.send_money.fragments.receiverdetails.branch_selection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.DistrictListBinding;
import com.nornerix.mbankcore.remittance.send_money.model.RemitBankLisDetail;

import java.util.ArrayList;
import java.util.List;

public class BranchSelectAdapter extends RecyclerView.Adapter<BranchSelectAdapter.MyViewHolder> implements Filterable {
    /**
     * The displayed list. It is the same object the caller passed in, so appends, clears and
     * filter results also change the caller's list.
     */
    ArrayList<RemitBankLisDetail> remitBankLisDetails;
    /**
     * Snapshot searched by userFilter. updateDataToList does not add to it, so appended pages are
     * not matched by the filter.
     */
    List<RemitBankLisDetail> remitBankLisDetailList;
    RemitBankLisDetail remitBankLisDetail;
    BranchSelectAdapter.onItemSelectedListener onItemSelectedListener;
    private final Context context;
    String from;

    public BranchSelectAdapter(Context context, ArrayList<RemitBankLisDetail> remitBankLisDetails,String from) {
        this.context = context;
        this.remitBankLisDetails = remitBankLisDetails;
        remitBankLisDetailList= new ArrayList<>(remitBankLisDetails);
        this.from = from;
    }
    /**
     * Adds the new page to the displayed list only and redraws every row.
     */
    public void updateDataToList(ArrayList<RemitBankLisDetail> remitBankLisDetails,String from){
        this.from = from;
        this.remitBankLisDetails.addAll(remitBankLisDetails);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        DistrictListBinding binding;

        public MyViewHolder(DistrictListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(DistrictListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Mode is compared ignoring case: "bank" shows the bank name, "agent" the location name,
        // and any other mode, including "branch", the branch name. A null name shows as empty
        // text.
        if (from.equalsIgnoreCase("bank")){
            holder.binding.selectDistrictName.setText(remitBankLisDetails.get(position).getBankName()!=null?remitBankLisDetails.get(position).getBankName():"");
        }
        else if(from.equalsIgnoreCase("agent")){
            holder.binding.selectDistrictName.setText(remitBankLisDetails.get(position).getLocationName()!=null?remitBankLisDetails.get(position).getLocationName():"");
        }
        else {
            holder.binding.selectDistrictName.setText(remitBankLisDetails.get(position).getBranchName()!=null?remitBankLisDetails.get(position).getBranchName():"");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when the row was bound to pick the item handed to the
                // listener.
                onItemSelectedListener.onDistrictSelected(remitBankLisDetails.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return remitBankLisDetails.size();
    }


    @Override
    public Filter getFilter() {
        return userFilter;
    }

    /**
     * Both current lists are cleared before the references are swapped. Because the displayed list
     * may be the caller's own list, the caller's list is emptied too. With null input both lists
     * stay empty, and the adapter then shows no rows.
     */
    public void upDateAdapter(ArrayList<RemitBankLisDetail> remitBankLisDetails) {
        this.remitBankLisDetails.clear();
        this.remitBankLisDetailList.clear();
        if (remitBankLisDetails!=null) {
            this.remitBankLisDetails = remitBankLisDetails;
            this.remitBankLisDetailList = new ArrayList<>(remitBankLisDetails);
        }
        notifyDataSetChanged();
    }

    public Filter userFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<RemitBankLisDetail> filtered = new ArrayList<>();
            // A null or empty query restores the full snapshot.
            if (charSequence == null || charSequence.length() == 0) {
                filtered.addAll(remitBankLisDetailList);
            } else {
                // Matching is a lowercase substring test on the trimmed query, so "  MAIN "
                // matches "Main Branch". "bank" mode tests bank names, and every other mode,
                // "agent" included, tests branch names.
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (RemitBankLisDetail bank : remitBankLisDetailList) {
                    if (from.equalsIgnoreCase("bank")) {
                        if (bank.getBankName().toLowerCase().contains(filterPattern)) {
                            filtered.add(bank);
                        }
                    }
                    else{
                        if (bank.getBranchName().toLowerCase().contains(filterPattern)) {
                            filtered.add(bank);
                        }
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filtered;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The displayed list is refilled in place rather than replaced, so anything sharing
            // that list sees the filtered rows.
            remitBankLisDetails.clear();
            remitBankLisDetails.addAll((List<RemitBankLisDetail>) results.values);
            notifyDataSetChanged();
        }
    };

    public void setOnDistrictSelectedListener(onItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Callback for a tapped row, receiving that row's item.
     */
    public interface onItemSelectedListener {
        void onDistrictSelected(RemitBankLisDetail remitBankLisDetail);
    }
}
