/*
 * Holds its own list of RemittanceModel tiles. updateValues replaces that list and redraws every
 * row, and each row shows the model's icon resource, title and description. A tap passes the row's
 * model to the listener. The listener is read at tap time, so one set after binding still receives
 * taps.
 */
package com.nornerix.mbankcore.remittance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.ItemRowRemittanceBinding;
import com.nornerix.mbankcore.remittance.model.RemittanceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Tiles of the remittance dashboard. A tap hands the tile's model to the listener.
 */
public class RemittanceDashboardAdapter extends RecyclerView.Adapter<RemittanceDashboardAdapter.MyViewHolder> {
    private final Context context;
    /**
     * The adapter's own copy. Changes to the caller's list are not shown until the next
     * updateValues.
     */
    private final List<RemittanceModel> remittanceModels = new ArrayList<>();
    private OnAdapterListener onAdapterListener;

    public RemittanceDashboardAdapter(Context context) {
        this.context = context;
    }

    public void updateValues(ArrayList<RemittanceModel> models) {
        remittanceModels.clear();
        // A null list clears the dashboard.
        if (models != null) {
            remittanceModels.addAll(models);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemRowRemittanceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Captured by the click listener below. Binding the row again installs a new listener with
        // the new model.
        final RemittanceModel model = remittanceModels.get(position);
        holder.binding.ivIcon.setImageResource(model.getIcon());
        holder.binding.tvTitle.setText(model.getTitle());
        holder.binding.tvDescription.setText(model.getDescription());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps are ignored.
                if (onAdapterListener != null) {
                    onAdapterListener.onClick(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return remittanceModels.size();
    }

    public void setOnAdapterListener(OnAdapterListener onAdapterListener) {
        this.onAdapterListener = onAdapterListener;
    }

    public interface OnAdapterListener {
        void onClick(RemittanceModel model);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemRowRemittanceBinding binding;

        public MyViewHolder(ItemRowRemittanceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
