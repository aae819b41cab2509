/*
 * Shows saved-payment entries (GetPaymentDetails) in a RecyclerView, with one
 * SavepaymentListBinding row per entry, and reports row taps to a listener. setAllTransaction
 * replaces the backing list and redraws every row. onBindViewHolder fills in the icon, title,
 * service name, formatted creation date and amount, plus a reminder-date row that appears only
 * when a reminder exists. Null text fields become empty strings. The tap lambda calls onItemClick
 * directly, so a listener must be registered through setOnItemClickListener before any row can be
 * tapped.
 */
package com.nornerix.mbankcore.savepayments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.SavepaymentListBinding;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentDetails;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

public class SavePaymentAdapter extends RecyclerView.Adapter<SavePaymentAdapter.ViewHolder> {
    Context context;
    /**
     * The adapter's own list. setAllTransaction copies elements into it, so later changes to the
     * caller's list do not reach the screen until it is called again.
     */
    ArrayList<GetPaymentDetails> getPaymentDetailsArrayList = new ArrayList<>();
    onItemClick onItemClick;
    private final DaoSession daoSession;

    public SavePaymentAdapter(DaoSession daoSession, Context context) {
        this.daoSession = daoSession;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        return new ViewHolder(SavepaymentListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // The adapter position is captured at bind time and is what the click listener receives.
        // The clicked item is read from the list by i when the tap happens.
        int position = holder.getAdapterPosition();
        // The icon is set when a URI is given; a null URI clears the image view.
        if (getPaymentDetailsArrayList.get(i).getData().getServiceicon()!=null) {
            holder.binding.ivImage.setImageURI(getPaymentDetailsArrayList.get(i).getData().getServiceicon());
        } else {
            holder.binding.ivImage.setImageDrawable(null);
        }
        // Every field is always written, falling back to an empty string, so a recycled row never
        // keeps text from the entry it showed before.
        holder.binding.saveTitle.setText(getPaymentDetailsArrayList.get(i).getData().getSaveTitle() != null ? getPaymentDetailsArrayList.get(i).getData().getSaveTitle() : "");
        holder.binding.serviceName.setText(getPaymentDetailsArrayList.get(i).getData().getServiceName() != null ? getPaymentDetailsArrayList.get(i).getData().getServiceName() : "");
        // The creation value is formatted by Utility.dateIntervalToDisplay. A null value leaves
        // the date blank.
        holder.binding.serviceDate.setText(getPaymentDetailsArrayList.get(i).getCreated() != null ? Utility.dateIntervalToDisplay(getPaymentDetailsArrayList.get(i).getCreated()) : "");
        holder.binding.amount.setText(getPaymentDetailsArrayList.get(i).getData().getmAmount() != null ? getPaymentDetailsArrayList.get(i).getData().getmAmount() : "");
        // Both branches set the visibility because rows are recycled. GONE, not INVISIBLE, means
        // the reminder row takes no space when there is no reminder date.
        if (getPaymentDetailsArrayList.get(i).getReminderDate() != null) {
            holder.binding.lvReminderDate.setVisibility(View.VISIBLE);
            holder.binding.reminderDate.setText(getPaymentDetailsArrayList.get(i).getReminderDate() != null ? getPaymentDetailsArrayList.get(i).getReminderDate() : "");
        } else {
            holder.binding.lvReminderDate.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(view -> onItemClick.onClick(position,getPaymentDetailsArrayList.get(i)));

    }


    @Override
    public int getItemCount() {
        return getPaymentDetailsArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SavepaymentListBinding binding;

        public ViewHolder(@NonNull SavepaymentListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * For a null list, clear() runs, then addAll throws. The exception is caught and printed, and
     * notifyDataSetChanged still runs, so the list ends up empty on screen.
     */
    public void setAllTransaction(ArrayList<GetPaymentDetails> transactionsList) {
        try {
            getPaymentDetailsArrayList.clear();
            getPaymentDetailsArrayList.addAll(transactionsList);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


        // refresh the adapter
        notifyDataSetChanged();
    }

    /**
     * Receives the bound adapter position and the tapped entry.
     */
    public interface onItemClick {
        void onClick(int position,GetPaymentDetails getPaymentDetails);

    }

    public void setOnItemClickListener(onItemClick onItemClick) {
        this.onItemClick = onItemClick;

    }

}
