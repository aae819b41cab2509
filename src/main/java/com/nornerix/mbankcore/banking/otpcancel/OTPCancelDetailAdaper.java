/*
 * Shows each string of the list given at construction as one row, with row i bound to string i,
 * using the platform's single-text item layout.
 */
package com.nornerix.mbankcore.banking.otpcancel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the details of cardless OTPs, one text line each.
 */
public class OTPCancelDetailAdaper extends RecyclerView.Adapter<OTPCancelDetailAdaper.ViewHolder> {

    /**
     * A private copy of the caller's list, so later changes there do not change the row count;
     * nothing here alters it after construction.
     */
    private final List<String> otpDetails = new ArrayList<>();

    public OTPCancelDetailAdaper(List<String> otpDetails) {
        // A null list gives an adapter with zero rows.
        if (otpDetails != null) {
            this.otpDetails.addAll(otpDetails);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(otpDetails.get(position));
    }

    @Override
    public int getItemCount() {
        return otpDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // text1 is the TextView inside simple_list_item_1.
            text = itemView.findViewById(android.R.id.text1);
        }
    }
}
