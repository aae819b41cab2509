/*
 * Displays account statement entries as rows that alternate grey and white. Each row shows
 * remarks, date and one amount: the balance when both debit and credit are null, a red debit when
 * it parses to a non-zero value, and otherwise a green credit. The adapter copies the entries
 * once, in its constructor, and each bind reads them by position.
 */
package com.nornerix.mbankcore.home.graph.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.databinding.ItemRowLatestActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class LatestDaysStatementAdapter extends RecyclerView.Adapter<LatestDaysStatementAdapter.MyViewHolder> {

    /**
     * Holds this adapter's own copy of the entries, so later adds or removals in the caller's list
     * do not change what is shown.
     */
    ArrayList<AccountStatementDtos> statementDetailArrayList = new ArrayList<>();
    Context context;

    /**
     * Copies the element references into the adapter's list, so getItemCount reflects the list as
     * it was passed in here.
     */
    public LatestDaysStatementAdapter(Context context, List<AccountStatementDtos> beneficiaryDtosList) {
        this.context = context;
        statementDetailArrayList.addAll(beneficiaryDtosList);

    }

    @NonNull
    @Override
    public LatestDaysStatementAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRowLatestActivityBinding binding = ItemRowLatestActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LatestDaysStatementAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LatestDaysStatementAdapter.MyViewHolder holder, int position) {
        // Position 0 is grey, 1 is white, 2 is grey, and so on.
        if (position % 2 == 1) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorGrey));
        }
        holder.binding.tvTransactionTitle.setText(statementDetailArrayList.get(position).getRemarks());
        holder.binding.tvTransactionDate.setText(statementDetailArrayList.get(position).getTransactionDate());
        // Both null checks must hold, so this branch is taken only when debit and credit are both
        // null; the isEmpty checks add nothing once a value is null.
        if (statementDetailArrayList.get(position).getDebit() == null && TextUtils.isEmpty(statementDetailArrayList.get(position).getDebit()) && statementDetailArrayList.get(position).getCredit() == null && TextUtils.isEmpty(statementDetailArrayList.get(position).getCredit())) {
            holder.binding.tvTransactionAmount.setText("Rs. " + statementDetailArrayList.get(position).getBalance());
        } else if (statementDetailArrayList.get(position).getDebit() != null
                && !statementDetailArrayList.get(position).getDebit().isEmpty()
                && Math.abs(Double.parseDouble(statementDetailArrayList.get(position).getDebit())) > 0) {
            // The debit branch needs a non-empty debit whose absolute parsed value is above zero.
            // A debit of "0.00" therefore falls through to the credit branch.
            holder.binding.tvTransactionAmount.setTextColor(context.getResources().getColor(R.color.pureRed));
            holder.binding.tvTransactionAmount.setText("Dr. Rs. " + statementDetailArrayList.get(position).getDebit());
        } else {
            holder.binding.tvTransactionAmount.setTextColor(context.getResources().getColor(R.color.greenLight));
            // A null credit prints as "Cr. Rs. 0.0".
            holder.binding.tvTransactionAmount.setText("Cr. Rs. " + (statementDetailArrayList.get(position).getCredit() != null ? statementDetailArrayList.get(position).getCredit():"0.0") );
        }
        // Text color is set only in the debit and credit branches. Because this holder is not
        // recycled, a red or green color set here never carries over to a balance-only row.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return statementDetailArrayList.size();
    }

    /**
     * Keeps the inflated row binding so onBindViewHolder can reach the row's text views without
     * lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemRowLatestActivityBinding binding;

        public MyViewHolder(ItemRowLatestActivityBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
