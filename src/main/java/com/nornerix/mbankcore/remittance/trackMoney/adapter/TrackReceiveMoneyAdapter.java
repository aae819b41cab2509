/*
 * Shows received-money transactions in a RecyclerView, binding each item to a data-binding row and
 * forwarding taps to a listener. updateAdpater replaces the adapter's own list and redraws every
 * row. The listener set through setOnTrackReceivezMoneyListener receives the tapped item, so it
 * has to be set before rows can be tapped.
 */
package com.nornerix.mbankcore.remittance.trackMoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.ItemRowReceiveTrackMoineyBinding;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.trackreceivemoneymodel.TrackReceiveMoneyDetail;

import java.util.ArrayList;

public class TrackReceiveMoneyAdapter extends RecyclerView.Adapter<TrackReceiveMoneyAdapter.MyViewHolder> {
    Context context;
    OnTrackReceivezMoneyListener listener;

    public interface OnTrackReceivezMoneyListener {
        void onListen(TrackReceiveMoneyDetail trackReceiveMoneyDetail);
    }

    /**
     * Owned by the adapter; updateAdpater copies items into it, so later changes to the caller's
     * list do not reach the rows.
     */
    ArrayList<TrackReceiveMoneyDetail> trackReceiveMoneyDetailArrayList = new ArrayList<>();

    public TrackReceiveMoneyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public TrackReceiveMoneyAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRowReceiveTrackMoineyBinding binding = ItemRowReceiveTrackMoineyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TrackReceiveMoneyAdapter.MyViewHolder holder, int position) {
        holder.binding.setReceivemodel(trackReceiveMoneyDetailArrayList.get(position));

        // Each bind replaces the row's earlier click handler, so a recycled row reports the item
        // it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onListen(trackReceiveMoneyDetailArrayList.get(position));

            }
        });


    }

    @Override
    public int getItemCount() {
        return trackReceiveMoneyDetailArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemRowReceiveTrackMoineyBinding binding;

        public MyViewHolder(ItemRowReceiveTrackMoineyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void updateAdpater(ArrayList<TrackReceiveMoneyDetail> list) {
        // Clearing first means a null argument leaves the list empty; for example, passing three
        // items after five gives exactly three rows.
        trackReceiveMoneyDetailArrayList.clear();
        if (list != null)
            trackReceiveMoneyDetailArrayList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnTrackReceivezMoneyListener(OnTrackReceivezMoneyListener listener) {
        this.listener = listener;
    }
}
