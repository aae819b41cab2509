/*
 * Lists SavedPaymentModel records through view binding as a title line and a "Topup Amount: Rs"
 * line, with fixed text used when the message or amount is null. setAllTransaction replaces the
 * whole list and redraws it, and the activity and click callback are kept in fields set by the
 * constructor and setOnItemClickListener.
 */
package com.nornerix.mbankcore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.StatementListItemBinding;
import com.nornerix.mbankcore.model.TransactionDetail;
import com.nornerix.mbankcore.model.transactionmodel.SavedPaymentModel;

import java.util.ArrayList;

/**
 * Description : StatementsListAdapter.java - Lists saved top-up payments with their message and amount.
 */
public class StatementsListAdapter extends RecyclerView.Adapter<StatementsListAdapter.StatementListViewHolder> {
    /**
     * Stays null until setOnItemClickListener is called.
     */
    OnItemClick onItemClick;

    /**
     * Filled only by setAllTransaction, which copies the caller's elements into it.
     */
    ArrayList<SavedPaymentModel> statementdata = new ArrayList<>();
    AppCompatActivity activity;

    public StatementsListAdapter(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public StatementListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StatementListViewHolder(StatementListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(StatementListViewHolder holder, int position) {

        // A null message shows "Top Up" as the title.
        holder.binding.tvTitle.setText(statementdata.get(position).getMessage() != null ? statementdata.get(position).getMessage() : "Top Up");
        // A null amount shows "0.0", e.g. an amount of 200 reads "Topup Amount: Rs 200".
        holder.binding.tvBalance.setText("Topup Amount: Rs " + (statementdata.get(position).getAmount() != null ? statementdata.get(position).getAmount() : "0.0"));

        holder.itemView.setOnClickListener(v -> {});
    }


    @Override
    public int getItemCount() {
        return statementdata.size();
    }

    public void setAllTransaction(ArrayList<SavedPaymentModel> savedPaymentModels) {
        try {
            // Clearing runs before addAll, so a null list makes addAll throw NullPointerException
            // after the old entries are gone; the exception is caught and the list is left empty.
            statementdata.clear();
            statementdata.addAll(savedPaymentModels);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Runs whether or not the copy succeeded, so a null input still redraws the list as empty.
        notifyDataSetChanged();
    }


    public class StatementListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can reach the row's views without lookups.
         */
        StatementListItemBinding binding;

        public StatementListViewHolder(StatementListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public void setOnItemClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callback for a clicked statement entry.
     */
    public interface OnItemClick {
        /**
         * Receives a TransactionDetail for the clicked entry.
         */
        void onClick(TransactionDetail data);
    }
}
