/*
 * Binds a list of transactions to expandable rows, each with a logo, amount, status colour and a
 * download button. Odd rows get white text on the primary colour while even rows only get a grey
 * header, and holders are marked non-recyclable so these per-row settings are not carried over to
 * other rows. Row taps go to an optional onTranItemClickListener given at construction, and
 * download taps go to an optional DownloadTransaction set later.
 */
package com.nornerix.mbankcore.banking.transactionhistory;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.RowTransactionBinding;
import com.nornerix.mbankcore.model.TransactionDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {
    Context context;
    public DownloadTransaction listener;
    onTranItemClickListener onTranItemClickListener;
    private ArrayList<TransactionDetail> transactionDetails = new ArrayList<>();


    /**
     * A null list is replaced by an empty one, so getItemCount returns 0 instead of throwing.
     */
    public TransactionAdapter(final ArrayList<TransactionDetail> transactionDetail, Context context, onTranItemClickListener onTranItemClickListener) {
        this.transactionDetails = transactionDetail;
        if (this.transactionDetails == null) {
            this.transactionDetails = new ArrayList<>();
        }
        this.context = context;
        this.onTranItemClickListener = onTranItemClickListener;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new TransactionViewHolder(RowTransactionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), onTranItemClickListener);
    }

    @Override
    public void onBindViewHolder(final TransactionViewHolder holder, final int position) {
        final TransactionDetail transactionDetail = transactionDetails.get(position);
            // The logo is requested only when an image path exists; the path is appended to
            // NetworkUtil.BASE_URL, and the bundled logo is shown while loading or on error.
            if (transactionDetail.getImageUrl() != null) {
                try{
                    Glide.with(context).load(NetworkUtil.BASE_URL + transactionDetail.getImageUrl()).error(R.drawable.mbank_logo).placeholder(R.drawable.mbank_logo).into(holder.binding.transactionLogo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        // Alternates by position: rows 1, 3, 5 get white text and the primary background, and rows
        // 0, 2, 4 only get the grey background.
        if (position % 2 == 1) {
            holder.binding.service.setTextColor(context.getResources().getColor(R.color.colorWhite));
            holder.binding.dateTime.setTextColor(context.getResources().getColor(R.color.colorWhite));
            holder.binding.topPart.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Utility.changeDrawableColor(context, holder.binding.ivCheckUncheck, R.color.colorWhite);
            }
        } else {
            holder.binding.topPart.setBackgroundColor(context.getResources().getColor(R.color.colorGrey));
        }
        // Each holder keeps its colours and expansion state for one position only, since the even
        // branch never resets the white text set on odd rows.
        holder.setIsRecyclable(false);

        // only the first row starts expanded
        if (position != 0) {
            holder.binding.expandableLayout.setExpanded(false);
        }
        // The icon is picked from the state before the toggle: an expanded row gets the add icon
        // because the toggle collapses it, a collapsed row gets the remove icon.
        holder.binding.cardHead.setOnClickListener((v) -> {
            if (holder.binding.expandableLayout.isExpanded()) {
                try{
                    Glide.with(context).load(R.drawable.add).circleCrop().error(R.drawable.add).placeholder(R.drawable.add).into(holder.binding.ivCheckUncheck);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try{
                    Glide.with(context).load(R.drawable.remove).circleCrop().error(R.drawable.remove).placeholder(R.drawable.remove).into(holder.binding.ivCheckUncheck);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            holder.binding.expandableLayout.toggle();

        });
        holder.binding.dateTime.setText(transactionDetail.getDate());
        holder.binding.service.setText(transactionDetail.getService());
        holder.binding.amount.setText(String.valueOf(transactionDetail.getAmount()));
        holder.binding.tranId.setText(transactionDetail.getTransactionIdentifier());
        holder.binding.service1.setText(String.valueOf(transactionDetail.getService()));
        holder.binding.serviceTo.setText(String.valueOf(transactionDetail.getServiceTo()));
        // Any status equal to complete, ignoring case, shows green and everything else shows red;
        // getStatus must not return null here.
        if (transactionDetail.getStatus().equalsIgnoreCase("complete")) {
            holder.binding.status.setTextColor(context.getResources().getColor(R.color.colorGreen));
        } else {
            holder.binding.status.setTextColor(context.getResources().getColor(R.color.colorRed));
        }
        holder.binding.status.setText(String.valueOf(transactionDetail.getStatus()));

        // The listener is read when the button is clicked, not when the row is bound, so one set
        // later through setItemClickListener still applies; with none set the click does nothing.
        holder.binding.lvDownloadPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDownloadClicked(transactionDetail);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return transactionDetails.size();
    }

    public void setItemClickListener(DownloadTransaction listener) {
        this.listener = listener;
    }

    /**
     * The root click handler is attached only when a listener exists, so onClick never runs with a
     * null ItemClickListener.
     */
    public static class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowTransactionBinding binding;

        onTranItemClickListener ItemClickListener;

        public TransactionViewHolder(final RowTransactionBinding binding, onTranItemClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.ItemClickListener = listener;
            if (listener != null) {
                binding.getRoot().setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) if the holder is no longer
            // bound, and that value is passed on as it is.
            ItemClickListener.onItemClick(getAdapterPosition());
        }
    }

    public interface DownloadTransaction {
        void onDownloadClicked(TransactionDetail transactionDetail);
    }

    public interface onTranItemClickListener {
        void onItemClick(int position);
    }

}
