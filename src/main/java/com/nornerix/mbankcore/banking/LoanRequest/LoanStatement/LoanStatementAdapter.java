/*
 * Binds loan statement entries to RecyclerView rows built from row_loan_statement, one entry per
 * row. The constructor keeps the caller's list by reference, and onCreateViewHolder inflates a row
 * whose ViewHolder looks up ten text views once. onBindViewHolder copies the entry's dates,
 * reference and amounts into those views. LoanStatementResposnseFragment uses it to list the full
 * statement.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanStatement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.LoanStatementDetail;

import java.util.ArrayList;

public class LoanStatementAdapter extends RecyclerView.Adapter<LoanStatementAdapter.ViewHolder> {
    Context context;
    ArrayList<LoanStatementDetail> loanStatementDetails;

    public LoanStatementAdapter(Context context, ArrayList<LoanStatementDetail> loanStatementDetails) {
        this.context = context;
        this.loanStatementDetails = loanStatementDetails;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_loan_statement, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LoanStatementDetail loanStatementDetail = loanStatementDetails.get(position);


        // Concatenating with "" turns whatever the getter returns into a String before setText. A
        // null value shows as an empty string rather than the text "null", and each field below
        // follows the same pattern.
        holder.TranDate.setText(loanStatementDetail.getTranDate() != null ? "" + loanStatementDetail.getTranDate() : "");
        holder.InterestDate.setText(loanStatementDetail.getInterestDate() != null ? "" + loanStatementDetail.getInterestDate() : "");
        holder.StatementReference.setText(loanStatementDetail.getStatementReference() != null ? "" + loanStatementDetail.getStatementReference() : "");
        holder.IssuedAmount.setText(loanStatementDetail.getIssuedAmount() != null ? "" + "" + loanStatementDetail.getIssuedAmount() : "");
        holder.Payment.setText(loanStatementDetail.getPayment() != null ? "" + loanStatementDetail.getPayment() : "");
        holder.Principle.setText(loanStatementDetail.getPrincipal() != null ? "" + loanStatementDetail.getPrincipal() : "");
        holder.Interest.setText(loanStatementDetail.getInterest() != null ? "" + loanStatementDetail.getInterest() : "");
        // Fine and discount are hidden on every row, so no value is ever bound to them. Because
        // they are GONE rather than INVISIBLE, they take no space in the row.
        holder.Fine.setVisibility(View.GONE);
        holder.Discount.setVisibility(View.GONE);
        holder.Balance.setText(loanStatementDetail.getBalance() != null ? "" + loanStatementDetail.getBalance() : "");


    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so entries the caller adds appear only
        // once RecyclerView is told the data changed.
        return loanStatementDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView TranDate, InterestDate, StatementReference, IssuedAmount, Payment, Principle, Interest, Fine, Discount, Balance;

        public ViewHolder(View itemView) {
            super(itemView);
            TranDate = itemView.findViewById(R.id.tranDate);
            InterestDate = itemView.findViewById(R.id.interestDate);
            StatementReference = itemView.findViewById(R.id.statementReference);
            IssuedAmount = itemView.findViewById(R.id.issuedAmount);
            Payment = itemView.findViewById(R.id.payment);
            // The field named Principle is bound to the R.id.principal view and is filled from
            // getPrincipal.
            Principle = itemView.findViewById(R.id.principal);
            Interest = itemView.findViewById(R.id.interest);
            Fine = itemView.findViewById(R.id.fine);
            Discount = itemView.findViewById(R.id.discount);
            Balance = itemView.findViewById(R.id.balance);
        }
    }
}
