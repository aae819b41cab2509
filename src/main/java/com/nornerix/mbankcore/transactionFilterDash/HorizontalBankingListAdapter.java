/*
 * Binds a list of BankingService items to RecyclerView rows, each inflated from
 * layout_list_filter_items and showing only the service's name in its filter_text view. The list
 * is kept by reference, so changes to it show only after the owner calls a notify method.
 */
package com.nornerix.mbankcore.transactionFilterDash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.model.BankingService;

import java.util.List;

/**
 * One text cell per banking service in the filter dialog's banking grid.
 */
public class HorizontalBankingListAdapter extends RecyclerView.Adapter<HorizontalBankingListAdapter.ViewHolder> {
    private final List<BankingService> bankingServices;
    private final Context context;

    /**
     * Package-private, so only classes in this package can build the adapter.
     */
    HorizontalBankingListAdapter(Context context, List<BankingService> bankingServices) {
        this.context = context;
        this.bankingServices = bankingServices;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_list_filter_items, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.item.setText(bankingServices.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called and get never runs on
        // null.
        return bankingServices == null ? 0 : bankingServices.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.filter_text);
        }
    }
}
