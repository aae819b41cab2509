/*
 * Shows NeaPayment entries with bill date, amount, description and status, striping rows grey and
 * white and marking a leading run of rows as selected. highlightViewsToPosition writes a selected
 * flag onto each payment, and onBindViewHolder reads that flag to paint selected rows dark grey
 * over the stripe. The list passed to the constructor is the one displayed, so the caller and the
 * adapter share it.
 */
package com.nornerix.mbankcore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.NeaPayment;

import java.util.ArrayList;

public class NeaPaymentAdapter extends RecyclerView.Adapter<NeaPaymentAdapter.NeaPaymentViewHolder> {

    private ArrayList<NeaPayment> payments = new ArrayList<>();

    public NeaPaymentAdapter(ArrayList<NeaPayment> payments) {
        // Keeps the caller's list itself; the empty list from the field initializer is discarded.
        this.payments = payments;
    }

    @Override
    public NeaPaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_nea_payment, parent, false);
        return new NeaPaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NeaPaymentViewHolder holder, int position) {

        // The payment is looked up by adapter position, while the stripe below uses the position
        // argument; the two agree when the row is bound.
        int adapterPosition = holder.getAdapterPosition();
        NeaPayment payment = payments.get(adapterPosition);
        holder.tvDate.setText(payment.getBillDate());

        // The amount string holds hundredths, e.g. "12550" becomes 125.5; a non-numeric string
        // makes Double.valueOf throw NumberFormatException.
        double amount = Double.valueOf(payment.getAmount()) / 100;

        holder.tvAmount.setText(String.valueOf(amount));
        holder.tvDescription.setText(payment.getDescription());
        // Removes every "Penalty - " occurrence, so "Penalty - Due" shows as "Due".
        holder.tvStatus.setText(payment.getStatus().replaceAll("Penalty - ", ""));
        // Even positions are grey and odd are white, e.g. position 0 grey, 1 white, 2 grey.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.tvAmount.getContext(), R.color.colorGrey));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.tvAmount.getContext(), R.color.colorWhite));
        }

        // Checked after the stripe so a selected row's dark grey overrides it.
        if (payment.isSelected()) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.tvAmount.getContext(), R.color.colorGreyDark));
        }

    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    class NeaPaymentViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate, tvStatus, tvAmount, tvDescription;

        public NeaPaymentViewHolder(View itemView) {
            super(itemView);

            tvDate = itemView.findViewById(R.id.tvDate);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvDescription = itemView.findViewById(R.id.tvDescription);
        }
    }

    /**
     * Selects each payment whose index is at most position and clears the rest, e.g. position 2
     * selects the first three; a negative position clears all. indexOf gives the first equal
     * element's index, so equal payments share that index.
     */
    public void highlightViewsToPosition(int position) {
        for (NeaPayment payment : payments) {
            if (payments.indexOf(payment) <= position) {
                payment.setSelected(true);
            } else {
                payment.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }
}
