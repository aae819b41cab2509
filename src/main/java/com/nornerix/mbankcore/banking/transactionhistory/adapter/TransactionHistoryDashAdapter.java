/*
 * Shows a compact transaction list in which each row carries date, service, amount, recipient, a
 * logo fetched from the server and a status icon. Tapping a row opens a TransactionDetailDialogue
 * for that item. The dialogue's download request goes to a TransactionAdapter.DownloadTransaction
 * listener, so one download handler can serve both this adapter and TransactionAdapter. Rows are
 * appended through updateData and the whole list is redrawn; the constructor turns a null list
 * into an empty one.
 */
package com.nornerix.mbankcore.banking.transactionhistory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.transactionhistory.TransactionDetailDialogue;
import com.nornerix.mbankcore.databinding.RowTransactionListBinding;
import com.nornerix.mbankcore.model.TransactionDetail;
import com.nornerix.mbankcore.network.NetworkUtil;

import java.util.ArrayList;

public class TransactionHistoryDashAdapter extends RecyclerView.Adapter<TransactionHistoryDashAdapter.TransactionDashViewHolder> {

    /**
     * Either the same ArrayList object the caller passed in or a fresh one for null; updateData
     * appends into it.
     */
    private ArrayList<TransactionDetail> transactionDetails = new ArrayList<>();
    TransactionAdapter.onTranItemClickListener onTranItemClickListener;
    /**
     * Used for Glide loads, colour lookups and creating the detail dialogue.
     */
    Context context;
    FragmentManager fragmentManager;

    public TransactionAdapter.DownloadTransaction listener;

    public interface onTranItemClickListener {
        public void onItemClick(int position);
    }

    public TransactionHistoryDashAdapter(ArrayList<TransactionDetail> transactionDetails, Context mContext, TransactionAdapter.onTranItemClickListener onItemClickListener, FragmentManager fm) {
        this.transactionDetails = transactionDetails;
        if (this.transactionDetails == null) {
            this.transactionDetails = new ArrayList<>();
        }
        this.context = mContext;
        this.onTranItemClickListener = onItemClickListener;
        this.fragmentManager = fm;
    }

    public void updateData(ArrayList<TransactionDetail> transactionDetails) {
        if (this.transactionDetails == null) {
            this.transactionDetails = new ArrayList<>();
        }
        this.transactionDetails.addAll(transactionDetails);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public TransactionHistoryDashAdapter.TransactionDashViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new TransactionHistoryDashAdapter.TransactionDashViewHolder(RowTransactionListBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false), onTranItemClickListener);
    }


    @Override
    public void onBindViewHolder(final TransactionHistoryDashAdapter.TransactionDashViewHolder holder, int position) {
        final TransactionDetail transactionDetail = this.transactionDetails.get(position);

        holder.binding.dateTime.setText(transactionDetail.getDate());
        holder.binding.service.setText(transactionDetail.getService());
        holder.binding.amount.setText(String.valueOf(transactionDetail.getAmount()));

        // The tranId view here shows the recipient from getServiceTo, not the transaction
        // identifier.
        holder.binding.tranId.setText(transactionDetail.getServiceTo());
        // The image path is joined onto NetworkUtil.BASE_URL; the logo drawable shows while the
        // image loads and also if the load fails.
        if (transactionDetail.getImageUrl() != null) {
            try {
                Glide.with(context)
                        .load(NetworkUtil.BASE_URL + transactionDetail.getImageUrl())
                        .error(R.drawable.mbank_logo)
                        .placeholder(R.drawable.mbank_logo)
                        .into(holder.binding.transactionLogo);
            } catch (Exception e) {
                // An exception while starting the Glide request is printed rather than failing the
                // bind.
                e.printStackTrace();
            }
        } else {
            // Clearing cancels any Glide request still aimed at this image view from an earlier
            // bind, so that request cannot later replace the logo set on the next line.
            Glide.with(context).clear(holder.binding.transactionLogo);
            holder.binding.transactionLogo.setImageResource(R.drawable.mbank_logo);
        }

        // A status of "complete" in any letter case turns status and amount green and shows only
        // the complete icon; anything else turns both red and shows only the failed icon. Both
        // icons are set on every bind because a recycled row keeps the visibility left by its
        // previous item.
        if (transactionDetail.getStatus().equalsIgnoreCase("complete")) {
            holder.binding.status.setTextColor(context.getResources().getColor(R.color.colorGreen));
            holder.binding.ivComplete.setVisibility(View.VISIBLE);
            holder.binding.ivFailed.setVisibility(View.GONE);
            holder.binding.amount.setTextColor(context.getResources().getColor(R.color.colorGreen));
        } else {
            holder.binding.ivFailed.setVisibility(View.VISIBLE);
            holder.binding.ivComplete.setVisibility(View.GONE);
            holder.binding.status.setTextColor(context.getResources().getColor(R.color.colorRed));
            holder.binding.amount.setTextColor(context.getResources().getColor(R.color.colorRed));
        }

        holder.binding.status.setText(String.valueOf(transactionDetail.getStatus()));

        // The handler is replaced on every bind, so it always captures the item the row currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransactionDetailDialogue mDialogue = new TransactionDetailDialogue(context, transactionDetail);
                // listener is read when download is tapped inside the dialogue, so a listener set
                // after the dialogue opened still receives the item.
                mDialogue.setOnDownloadPdfListener(new TransactionDetailDialogue.OnDownloadPdf() {
                    @Override
                    public void onClickDownload(TransactionDetail mTransactionDetail) {
                        if (listener != null) listener.onDownloadClicked(mTransactionDetail);
                    }
                });
                // Shown through the adapter's FragmentManager with an empty tag.
                mDialogue.show(fragmentManager, "");
            }
        });
    }

    @Override
    public int getItemCount() {

        return this.transactionDetails.size();
    }

    public void setItemClickListener(TransactionAdapter.DownloadTransaction listener) {
        this.listener = listener;
    }

    public interface DownloadTransaction {
        public void onDownloadClicked(TransactionDetail mTransactionDetail);
    }


    /**
     * Holds the row binding that onBindViewHolder fills; row taps are wired in onBindViewHolder on
     * itemView.
     */
    public static class TransactionDashViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RowTransactionListBinding binding;
        TransactionAdapter.onTranItemClickListener ItemClickListener;


        public TransactionDashViewHolder(@NonNull RowTransactionListBinding binding, TransactionAdapter.onTranItemClickListener ItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {
            this.ItemClickListener.onItemClick(getAdapterPosition());
        }
    }

}
