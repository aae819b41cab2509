/*
 * Holds its own list, filled only by updatePrice, and styles each chip from its AmountModel's
 * checked flag on every bind. A tap calls the listener with the chip's model when one is set. The
 * adapter changes no flag itself, so the highlighted chip moves only after the caller updates the
 * flags and calls updatePrice.
 */
package com.nornerix.mbankcore.loadFund.accountselectiondialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ItemRowAmountBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of preset amount chips. The checked chip is drawn filled; a tap reports the chip's model and
 * leaves re-checking to the caller through updatePrice.
 */
public class AmountListAdapter extends RecyclerView.Adapter<AmountListAdapter.MyViewHolder> {
    private final Context context;
    /**
     * Final and private, so its contents change only through updatePrice. It is never null, so
     * getItemCount starts at 0.
     */
    private final List<AmountModel> amountModels = new ArrayList<>();
    private OnAmountSelectedListener onAmountSelectedListener;

    public AmountListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given entries, so the caller may pass the same list it keeps changing.
     */
    public void updatePrice(ArrayList<AmountModel> models) {
        // The copy is shallow: the list is new but the AmountModel objects are shared, so flags
        // the caller sets on them show on the next bind. A null argument gives an empty row.
        List<AmountModel> copy = models != null ? new ArrayList<>(models) : new ArrayList<AmountModel>();
        amountModels.clear();
        amountModels.addAll(copy);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemRowAmountBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final AmountModel model = amountModels.get(position);
        holder.binding.tvAmount.setText(model.getAmount());
        // Both branches set the background and text colour because a recycled holder keeps the
        // styling of the chip it showed before. Without the else branch, an unchecked chip could
        // stay filled.
        if (model.isChecked()) {
            holder.binding.tvAmount.setBackgroundResource(R.drawable.item_recycler_selected);
            holder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        } else {
            holder.binding.tvAmount.setBackgroundResource(R.drawable.item_recycler);
            holder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAmountSelectedListener != null) {
                    // The model captured at bind time is reported rather than a position, so the
                    // caller gets the chip's object itself.
                    onAmountSelectedListener.onClick(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return amountModels.size();
    }

    public void setOnAmountSelectedListener(OnAmountSelectedListener onAmountSelectedListener) {
        this.onAmountSelectedListener = onAmountSelectedListener;
    }

    public interface OnAmountSelectedListener {
        void onClick(AmountModel amountModel);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemRowAmountBinding binding;

        public MyViewHolder(ItemRowAmountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
