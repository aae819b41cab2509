/*
 * Binds full-statement entries (AccountStatementDtos) to rows. Each row shows a 1-based serial
 * number, the date, the amount in either the debit or the credit column, the balance and the
 * remarks. The rows alternate between white and grey backgrounds. The entries are copied into the
 * adapter's own list when it is constructed.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;

import java.util.ArrayList;

public class FullStatementAdapter extends RecyclerView.Adapter<FullStatementAdapter.FullStatementViewHolder> {

    /**
     * The constructor fills this list with addAll, so later changes to the caller's list are not
     * reflected here.
     */
    private ArrayList<AccountStatementDtos> accountStatementDtos = new ArrayList<>();
    Context context;

    /**
     * These scratch values are shared by every bind call and hold only the row most recently
     * bound.
     */
    String debit = null;
    String credit = null;
    String balance = null;

    public FullStatementAdapter(Context context, ArrayList<AccountStatementDtos> accountStatementDtos) {
        this.context = context;
        this.accountStatementDtos.addAll(accountStatementDtos);
        if (this.accountStatementDtos == null) {
            this.accountStatementDtos = new ArrayList<>();
        }
    }

    @Override
    public FullStatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fullstatementlayout, parent, false);
        return new FullStatementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FullStatementViewHolder holder, int position) {
        AccountStatementDtos data = accountStatementDtos.get(position);

        // Odd positions are white and even positions grey. For example, row 0 is grey and row 1 is
        // white.
        if (position % 2 == 1) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }else{
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorGrey));
        }
        // The serial number is position + 1, so the first row shows "1".
        holder.SCNO.setText(String.valueOf(position + 1));
        holder.Date.setText(data.getTransactionDate());
        debit = data.getDebit();
        credit = data.getCredit();

        // Both amount columns are cleared before the branch below, because recycled holders keep
        // the previous row's text.
        holder.Debit.setText("");
        holder.Credit.setText("");
        if (debit == null && credit == null) {
            holder.Debit.setText("");
            holder.Credit.setText("");
        } else if (debit != null && !debit.isEmpty() && Math.abs(Double.parseDouble(debit)) > 0.0d) {
            debit = data.getDebit();
            holder.Debit.setText(debit);
            holder.Credit.setText("");
        } else {
            credit = data.getCredit();
            // The credit text is shown as-is, or as empty when it is null. Debit is cleared so
            // only one column carries an amount.
            holder.Credit.setText((credit == null) ? "" : credit);
            holder.Debit.setText("");
        }
        // A missing balance is displayed as "0".
        holder.Balance.setText(data.getBalance() != null ? data.getBalance() : "0");
        holder.tv_remarks.setText(((accountStatementDtos.get(position).getRemarks() != null) ? accountStatementDtos.get(position).getRemarks() : ""));

    }

    @Override
    public int getItemCount() {
        return accountStatementDtos.size();
    }

    /**
     * Holds the six text views of one statement row, looked up once when the row is inflated.
     */
    public class FullStatementViewHolder extends RecyclerView.ViewHolder {

        TextView SCNO;
        TextView Date;
        TextView Debit;
        TextView Credit;
        TextView Balance;
        TextView tv_remarks;

        public FullStatementViewHolder(View itemView) {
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
