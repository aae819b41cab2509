/*
 * Shows one account's statement entries as a month/day date, a transaction id and an amount
 * prefixed "Dr." or "Cr." by comparing the adapter's account number with each entry's sender and
 * receiver. Statements are appended by addStatements and removed by clearStatements, each
 * triggering a full redraw. The account number is fixed at construction and is the only input
 * besides the entries themselves.
 */
package com.nornerix.mbankcore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.StatementList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Description : StatementListDrawerAdapter.java - Shows the statement rows of an account,
 * coloured by transaction status.
 */
public class StatementListDrawerAdapter extends RecyclerView.Adapter<StatementListDrawerAdapter.ViewHolder> {
    private List<StatementList> statementLists = new ArrayList<>();

    private static final String DEFAULT_CURRENCY = "Rs.";
    /**
     * The three status constants are matched exactly and case-sensitively against
     * getTransactionStatus in the switch below.
     */
    private static final String TXN_STATUS_SUCCESS = "Complete";
    private static final String TXN_STATUS_FAILURE = "Cancel";
    private static final String TXN_STATUS_PENDING = "Pending";
    /**
     * Compared with each entry's from and to accounts to choose the debit or credit prefix.
     */
    private String accountNo = "0";
    private static final String TAG = StatementListDrawerAdapter.class.getCanonicalName();

    public StatementListDrawerAdapter(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * Appends; call clearStatements first to replace what is shown.
     */
    public void addStatements(List<StatementList> statementLists) {
        this.statementLists.addAll(statementLists);
        this.notifyDataSetChanged();
    }

    @Override
    public StatementListDrawerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_statement_list,
                parent, false);
        ViewHolder holder = new ViewHolder(rootView);
        parent.getContext();
        return holder;
    }

    @Override
    public void onBindViewHolder(StatementListDrawerAdapter.ViewHolder holder, int position) {
        StatementList statement = statementLists.get(position);
        String txnId = statement.getTransactionId();
        Double amount = statement.getAmount();

        // The pattern expects a 24-hour timestamp with a space between date and time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date transactionDate = null;
        try {
            // A fixed timestamp is parsed first so transactionDate holds a value if the
            // statement's own date fails to parse; that fixed value's month and day are then shown
            // instead.
            transactionDate = simpleDateFormat.parse("2017-12-12 11:30:44");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The prefix stays empty when neither account matches. When both match, "Cr." wins because
        // it is checked second.
        String debit_credit = "";
        // equals is called on the statement's accounts, so a null from or to account throws
        // NullPointerException.
        if (statement.getFromAccount().equals(accountNo)) {
            debit_credit = "Dr.";
        }
        if (statement.getToAccount().equals(accountNo)) {
            debit_credit = "Cr.";
        }
        String date = statement.getDate();

        try {
            // On success this overwrites the fixed value; on ParseException the earlier value is
            // kept and the stack trace is printed.
            transactionDate = simpleDateFormat.parse(date);
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(transactionDate);
            transactionDate = calendar.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String transactionStatus = statement.getTransactionStatus();
        // Switching on a null status throws NullPointerException; any status other than the three
        // constants falls to the default.
        switch (transactionStatus) {
            case TXN_STATUS_SUCCESS: {
                holder.statementCell.setBackgroundColor(ResourcesCompat.getColor(holder.statementCell.getResources(), R.color.colorSuccessTxn, null));
                break;
            }
            case TXN_STATUS_PENDING: {
                holder.statementCell.setBackgroundColor(ResourcesCompat.getColor(holder.statementCell.getResources(), R.color.colorPendingTxn, null));
                break;
            }
            case TXN_STATUS_FAILURE: {
                holder.statementCell.setBackgroundColor(ResourcesCompat.getColor(holder.statementCell.getResources(), R.color.colorFailureTxn, null));
                break;
            }
            // The white default also resets the colour left on a recycled row by a previous entry.
            default: {
                holder.statementCell.setBackgroundColor(ResourcesCompat.getColor(holder.statementCell.getResources(), R.color.colorWhite, null));
                break;
            }
        }


        if (transactionDate != null)
            holder.txnDateTv.setText((transactionDate.getMonth() + 1) + "/" + transactionDate.getDate());
        holder.txnIDTv.setText(txnId);
        // The prefix and amount are joined with no space, e.g. "Cr." and 1500.0 give "Cr.1500.0";
        // with no matching account the amount appears bare.
        holder.amountTv.setText(debit_credit + amount.toString());
    }

    @Override
    public int getItemCount() {
        return statementLists.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        protected AppCompatTextView txnIDTv;
        protected AppCompatTextView txnDateTv;
        protected AppCompatTextView amountTv;
        protected View statementCell;

        public ViewHolder(View itemView) {
            super(itemView);
            txnDateTv = itemView.findViewById(R.id.txnDateTV);
            amountTv = itemView.findViewById(R.id.amountTv);
            txnIDTv = itemView.findViewById(R.id.transactionIDTv);
            statementCell = itemView.findViewById(R.id.statementListCell);
        }

    }

    public void clearStatements() {
        statementLists.clear();
        notifyDataSetChanged();
    }
}
