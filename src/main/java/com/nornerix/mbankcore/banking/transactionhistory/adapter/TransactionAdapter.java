/*
 * Shows transaction history rows in a RecyclerView, binding each TransactionDetail to an
 * expandable row that alternates its background by position and colours its status by whether it
 * reads "complete". The adapter keeps the list it was given and appends to it through updateData.
 * Taps travel two ways: a whole-row tap goes through the view holder to onTranItemClickListener
 * with the row position, while the PDF button in a row passes its TransactionDetail to the
 * DownloadTransaction listener set through setItemClickListener.
 */
package com.nornerix.mbankcore.banking.transactionhistory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.RowTransactionBinding;
import com.nornerix.mbankcore.model.TransactionDetail;

import java.util.ArrayList;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {

    /**
     * Never null after construction; it is the same ArrayList object the caller passed in, so
     * appends made here also show up in the caller's list.
     */
    private ArrayList<TransactionDetail> transactionDetails = new ArrayList<>();
    onTranItemClickListener onTranItemClickListener;
    Context context;
    FragmentManager fragmentManager;

    public DownloadTransaction listener;

    public interface onTranItemClickListener {
        public void onItemClick(int position);
    }

    public TransactionAdapter(ArrayList<TransactionDetail> transactionDetails, Context mContext, onTranItemClickListener onItemClickListener, FragmentManager fm) {
        this.transactionDetails = transactionDetails;
        // A null list becomes an empty one, so getItemCount and updateData can use the field
        // without further checks.
        if (this.transactionDetails == null) {
            this.transactionDetails = new ArrayList<>();
        }
        this.context = mContext;
        this.onTranItemClickListener = onItemClickListener;
        this.fragmentManager = fm;
    }


    /**
     * Appends the new rows after the current ones instead of replacing them, then redraws the
     * whole list; the argument must not be null, because addAll throws on null.
     */
    public void updateData(ArrayList<TransactionDetail> transactionDetails) {
        if (this.transactionDetails == null) {
            this.transactionDetails = new ArrayList<>();
        }
        this.transactionDetails.addAll(transactionDetails);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new TransactionViewHolder(RowTransactionBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false), onTranItemClickListener);
    }


    @Override
    public void onBindViewHolder(final TransactionViewHolder holder, int position) {
        final TransactionDetail transactionDetail = this.transactionDetails.get(position);
        // color the row based on the position
        if (position % 2 == 1) {
            // Odd positions such as 1 and 3 get the alternate background and black date and
            // service text; even positions such as 0 and 2 get the plain background, and their
            // text colours are not set here.
            holder.binding.topPart.setBackground(context.getResources().getDrawable(R.drawable.service_background_new));
            holder.binding.dateTime.setTextColor(context.getResources().getColor(R.color.colorBlack));

            holder.binding.service.setTextColor(context.getResources().getColor(R.color.colorBlack));

        } else {
            holder.binding.topPart.setBackground(context.getResources().getDrawable(R.drawable.service_background));
        }

        holder.setIsRecyclable(false);
        // collapse every row except the first
        if (position != 0) {
            // Row 0 is skipped, so it keeps whatever expansion state its layout already has.
            holder.binding.expandableLayout.setExpanded(false);
        }


        holder.binding.dateTime.setText(transactionDetail.getDate());
        holder.binding.service.setText(transactionDetail.getService());
        holder.binding.amount.setText(String.valueOf(transactionDetail.getAmount()));
        holder.binding.tranId.setText(transactionDetail.getTransactionIdentifier());

        holder.binding.service1.setText(String.valueOf(transactionDetail.getService()));
        holder.binding.serviceTo.setText(String.valueOf(transactionDetail.getServiceTo()));
        // The check ignores case, so "Complete" and "COMPLETE" show green, while any other status,
        // such as "pending", shows red.
        if (transactionDetail.getStatus().equalsIgnoreCase("complete")) {
            holder.binding.status.setTextColor(context.getResources().getColor(R.color.colorGreen));
        } else {
            holder.binding.status.setTextColor(context.getResources().getColor(R.color.colorRed));
        }

        holder.binding.status.setText(String.valueOf(transactionDetail.getStatus()) );

        // listener is read when the button is tapped, not when the row is bound, so a listener set
        // after binding still receives the tap.
        holder.binding.lvDownloadPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onDownloadClicked(transactionDetail);
            }
        });

    }

    @Override
    public int getItemCount() {

        return this.transactionDetails.size();
    }

    public void setItemClickListener(DownloadTransaction listener) {
        this.listener = listener;
    }

    public interface DownloadTransaction {
        public void onDownloadClicked(TransactionDetail mTransactionDetail);
    }

    /**
     * Wraps one inflated row; the click handler is attached to the row root only when a row-tap
     * listener exists, so onClick never runs with a null listener.
     */
    public static class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RowTransactionBinding binding;
        onTranItemClickListener ItemClickListener;


        public TransactionViewHolder(@NonNull RowTransactionBinding binding, onTranItemClickListener ItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.ItemClickListener = ItemClickListener;
            if (ItemClickListener != null) binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            this.ItemClickListener.onItemClick(getAdapterPosition());
        }
    }
}
