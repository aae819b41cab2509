/*
 * Shows loan menu entries as rows of title text and an icon, and reports taps by row position. The
 * listener passed to the constructor goes to every ViewHolder, which calls it with
 * getAdapterPosition on click.
 */
package com.nornerix.mbankcore.banking.LoanRequest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.LoanRequestDetails;

import java.util.ArrayList;

public class LoanRequestAdapter extends RecyclerView.Adapter<LoanRequestAdapter.ViewHolder> {

    private Context context;


    private ArrayList<LoanRequestDetails> loanRequestDetailsList;
    onLoanItemListener loanItemListener;

    public LoanRequestAdapter(Context context, ArrayList<LoanRequestDetails> loanRequestDetailsList, onLoanItemListener loanItemListener) {
        this.context = context;
        // The caller's list is stored by reference, so later changes to it show up only after the
        // owner notifies this adapter.
        this.loanRequestDetailsList = loanRequestDetailsList;
        this.loanItemListener=loanItemListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Field initializers run after super(itemView) in the constructor, so itemView is already
         * set when these lookups happen.
         */
        TextView LoanText = itemView.findViewById(R.id.text_loan);
        ImageView LoanIcon = itemView.findViewById(R.id.icon_loan);
        onLoanItemListener onLoanItemListener;

        public ViewHolder(View itemView, onLoanItemListener onLoanItemListener) {
            super(itemView);
            this.onLoanItemListener = onLoanItemListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being removed
            // or rebound, and that value is passed through unchanged.
            onLoanItemListener.onLoanItemClick(getAdapterPosition());

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_row_loan, parent, false);
        return new ViewHolder(view, loanItemListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.LoanText.setText(loanRequestDetailsList.get(position).getTitle());
        // getIcon is used as a drawable resource id.
        holder.LoanIcon.setImageResource(loanRequestDetailsList.get(position).getIcon());
    }

    @Override
    public int getItemCount() {
        return loanRequestDetailsList.size();
    }

    public interface onLoanItemListener{
        void onLoanItemClick(int position);
    }
}
