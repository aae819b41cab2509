/*
 * Keeps two lists: allBrokers holds the last data given to updateData, and shownBrokers the subset
 * matching the current query, which is the only list the RecyclerView binds and counts. updateData
 * replaces the full list and resets the filter to empty; filter rebuilds shownBrokers and redraws
 * every row.
 */
package com.nornerix.mbankcore.brokerpayment.brokerlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.brokerpayment.brokerlist.model.Broker;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists brokers by name; a tap reports the broker to the listener.
 */
public class BrokerListAdapter extends RecyclerView.Adapter<BrokerListAdapter.ViewHolder> {

    private final List<Broker> allBrokers = new ArrayList<>();
    private final List<Broker> shownBrokers = new ArrayList<>();
    private OnBrokerSelectedListener listener;

    public interface OnBrokerSelectedListener {
        void onBrokerSelected(Broker broker);
    }

    public void setOnBrokerSelectedListener(OnBrokerSelectedListener listener) {
        this.listener = listener;
    }

    public void updateData(List<Broker> brokers) {
        allBrokers.clear();
        // A null list leaves the adapter empty instead of failing.
        if (brokers != null) {
            allBrokers.addAll(brokers);
        }
        filter("");
    }

    /**
     * Keeps the brokers whose name contains the query, ignoring case.
     */
    public void filter(String query) {
        shownBrokers.clear();
        // Example: " AB " trims and lowers to "ab", keeping a broker named "Lab One" but not
        // "Sun"; a broker with a null name is kept only when the query is empty.
        String search = query == null ? "" : query.trim().toLowerCase();
        for (Broker broker : allBrokers) {
            if (search.isEmpty() || (broker.getName() != null && broker.getName().toLowerCase().contains(search))) {
                shownBrokers.add(broker);
            }
        }
        // Redraws everything, since rows may have been both removed and added.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_broker_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Broker broker = shownBrokers.get(position);
        holder.tvBrokerName.setText(broker.getName() != null ? broker.getName() : "");
        // The broker is captured on each bind, so a recycled row reports the broker it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set do nothing.
                if (listener != null) {
                    listener.onBrokerSelected(broker);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return shownBrokers.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvBrokerName;

        ViewHolder(View itemView) {
            super(itemView);
            tvBrokerName = itemView.findViewById(R.id.tv_broker_name);
        }
    }
}
