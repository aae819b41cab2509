/*
 * Shows a list of WaterMarkStatement entries, one row each, with description, amount and date.
 * updateList swaps in the caller's list object, and getItemCount and onBindViewHolder read that
 * list by position. Nothing here notifies the adapter, so the caller refreshes it after updating.
 */
package com.nornerix.mbankcore.watermark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.WatermarkStatementItemBinding;
import com.nornerix.mbankcore.watermark.pojo.WaterMarkStatement;

import java.util.ArrayList;

public class WaterMarkStatementAdapter extends RecyclerView.Adapter<WaterMarkStatementAdapter.ViewHolder> {

    Context context;
    /**
     * Starts empty, so getItemCount is 0 until updateList is first called with a non-null list.
     */
    private ArrayList<WaterMarkStatement> waterMarkStatementArrayList = new ArrayList<>();

    public WaterMarkStatementAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches the row view itself.
        return new ViewHolder(WatermarkStatementItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every field is set on each bind, so a recycled row never keeps text from its previous
        // item; a null field shows as empty text.
        WaterMarkStatement statement = waterMarkStatementArrayList.get(position);
        holder.binding.tvDiscValue.setText(statement.getDesc() != null ? statement.getDesc() : "");
        holder.binding.tvAmount.setText(statement.getAmt() != null ? statement.getAmt() : "");
        holder.binding.tvDate.setText(statement.getDate() != null ? statement.getDate() : "");
    }

    @Override
    public int getItemCount() {
        return waterMarkStatementArrayList.size();
    }

    /**
     * Keeps the caller's list by reference, so later changes to that same object appear at the
     * next bind; null leaves the current list in place.
     */
    public void updateList(ArrayList<WaterMarkStatement> data) {
        if (data != null)
            waterMarkStatementArrayList = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        WatermarkStatementItemBinding binding;

        public ViewHolder(WatermarkStatementItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
