/*
 * RecyclerView adapter that lists Bid entries in row_my_bid rows, showing the bid target, type,
 * share value, quantity and a total amount derived from the last two. Bids only accumulate:
 * addBids appends and redraws, and nothing here removes entries.
 */
package com.nornerix.mbankcore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.Bid;

import java.util.ArrayList;
import java.util.List;

public class MyBidsAdapter extends RecyclerView.Adapter<MyBidsAdapter.MyBidsViewHolder> {
    private ArrayList<Bid> mDataSet = new ArrayList<>();

    /**
     * Appends to the existing bids; calling it again with overlapping data shows duplicates.
     */
    public void addBids(List<Bid> mDataSet) {
        this.mDataSet.addAll(mDataSet);
        notifyDataSetChanged();
    }

    @Override
    public MyBidsAdapter.MyBidsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_bid, parent, false);
        return new MyBidsAdapter.MyBidsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyBidsAdapter.MyBidsViewHolder holder, int position) {
        final Bid bid = mDataSet.get(position);
        holder.textViewBidOn.setText(bid.getBidOn());
        holder.textViewOpeningType.setText(bid.getBidType());
        // String.valueOf turns the number into text, so its format follows the numeric type that
        // getShareValue returns.
        holder.textViewShareValue.setText(String.valueOf(bid.getShareValue()));
        holder.textViewBidQuantity.setText(String.valueOf(bid.getBidQuantity()));
        // The total is computed at display time as quantity times share value, e.g. quantity 10
        // and share value 250 show "2500" when both are integers, or "2500.0" if either is a
        // double.
        holder.textTextBidAmount.setText(String.valueOf(bid.getBidQuantity()*bid.getShareValue()));
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    protected class MyBidsViewHolder extends RecyclerView.ViewHolder {
        TextView textViewBidOn, textViewOpeningType, textViewShareValue, textViewBidQuantity, textTextBidAmount;

        public MyBidsViewHolder(View itemView) {
            super(itemView);
            textViewBidOn = itemView.findViewById(R.id.textViewBidOn);
            textViewOpeningType = itemView.findViewById(R.id.textViewOpeningType);
            textViewShareValue = itemView.findViewById(R.id.textViewShareValue);
            textViewBidQuantity = itemView.findViewById(R.id.textViewBidQuantity);
            textTextBidAmount = itemView.findViewById(R.id.textTextBidAmount);
        }
    }
}
