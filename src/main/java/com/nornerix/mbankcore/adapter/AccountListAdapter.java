/*
 * Shows bank accounts in a RecyclerView, one row_account row per AccountDetail with account
 * number, mode, bank and branch. addAccountListData swaps in a new list and refreshes every row.
 */
package com.nornerix.mbankcore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.AccountDetail;

import java.util.ArrayList;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.AccountsViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before any data arrives.
     */
    private ArrayList<AccountDetail> mDataArray = new ArrayList<>();

    public void addAccountListData(ArrayList<AccountDetail> mDataArray) {
        // Keeps the caller's list object itself, so later changes by the caller appear on the next
        // refresh; passing null makes getItemCount throw.
        this.mDataArray = mDataArray;
        this.notifyDataSetChanged();
    }

    protected class AccountsViewHolder extends RecyclerView.ViewHolder {

        TextView textViewBankName;
        TextView textViewAccountNO;
        TextView textViewBankBranch;
        TextView textViewAccountType;


        public AccountsViewHolder(View itemView) {
            super(itemView);

            textViewBankName = itemView.findViewById(R.id.textViewBankName);
            textViewAccountNO = itemView.findViewById(R.id.textViewAccountNO);
            textViewBankBranch = itemView.findViewById(R.id.textViewBankBranch);
            textViewAccountType = itemView.findViewById(R.id.textViewAccountType);

        }
    }

    @Override
    public AccountsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_account, parent, false);
        return new AccountsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final AccountsViewHolder holder, int position) {

        AccountDetail accountDetail = mDataArray.get(position);

        String accountNumber = accountDetail.getAccountNumber();
        holder.textViewAccountNO.setText(accountNumber);
        // getAccountMode() must return non-null, since toString() is called on it.
        holder.textViewAccountType.setText(accountDetail.getAccountMode().toString());
        holder.textViewBankName.setText(accountDetail.getBank());
        holder.textViewBankBranch.setText(accountDetail.getBranch());

    }

    @Override
    public int getItemCount() {
        return mDataArray.size();
    }


}
