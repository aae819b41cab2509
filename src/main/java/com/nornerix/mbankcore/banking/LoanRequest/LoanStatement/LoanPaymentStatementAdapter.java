/*
 * Binds a list of loan statement entries to numbered, striped RecyclerView rows built from the
 * adapter_loan_payment_new layout. onCreateViewHolder inflates a row, and MyViewHolder looks up
 * its six text views once. onBindViewHolder fills those views from the entry at the given
 * position. The list is kept by reference from the caller, so getItemCount follows whatever that
 * list holds.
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

public class LoanPaymentStatementAdapter extends RecyclerView.Adapter<LoanPaymentStatementAdapter.MyViewHolder> {
    Context context;

    public LoanPaymentStatementAdapter(Context context, ArrayList<LoanStatementDetail> loanStatementDetails) {
        this.context = context;
        this.loanStatementDetails = loanStatementDetails;
    }

    /**
     * Field initializers run before the constructor body even though this one is declared after
     * it, so the list passed to the constructor replaces this empty one.
     */
    ArrayList<LoanStatementDetail> loanStatementDetails = new ArrayList<>();


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_loan_payment_new, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LoanStatementDetail loanStatement = loanStatementDetails.get(position);
        // Odd positions are white and even ones grey, so the first row (position 0) is grey and
        // the second is white. Both branches set a colour because recycled row views keep their
        // previous background.
        if (position % 2 == 1) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorGrey));
        }


        // Serial numbers are one-based, so position 0 shows "1".
        holder.SCNO.setText(String.valueOf(position + 1));
        holder.Date.setText(loanStatement.getTranDate() != null ? loanStatement.getTranDate() : "");
        holder.tv_remarks.setText(loanStatement.getStatementReference() != null ? loanStatement.getStatementReference() : "");
        // A missing issued amount shows "0" in the debit column, while every other missing value
        // shows an empty string. The debit column holds the issued amount and the credit column
        // holds the principal.
        holder.Debit.setText(loanStatement.getIssuedAmount() != null ? loanStatement.getIssuedAmount() : "0");
        holder.Balance.setText(loanStatement.getBalance() != null ? loanStatement.getBalance() : "");
        holder.Credit.setText(loanStatement.getPrincipal() != null ? loanStatement.getPrincipal() : "");
    }

    @Override
    public int getItemCount() {
        return loanStatementDetails.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView SCNO, Date, Debit, Credit, Balance, tv_remarks;

        public MyViewHolder(View itemView) {
            super(itemView);
            SCNO = itemView.findViewById(R.id.scNo);
            Date = itemView.findViewById(R.id.statementDate);
            Debit = itemView.findViewById(R.id.debit);
            Credit = itemView.findViewById(R.id.credit);
            Balance = itemView.findViewById(R.id.balance);
            tv_remarks = itemView.findViewById(R.id.tv_remarks);
        }
    }
}
