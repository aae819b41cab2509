/*
 * Lists exchange rates, one row_forex row per ForexData with currency name, unit, buying rate and
 * selling rate. addForexData copies the given items into the adapter's own list, replacing the
 * previous ones, and redraws every row.
 */
package com.nornerix.mbankcore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ForexAdapter extends RecyclerView.Adapter<ForexAdapter.ForexViewHolder> {

    private ArrayList<ForexData> mDataArray = new ArrayList<>();

    public void addForexData(ArrayList<ForexData> forexDataArrayList) {
        // Copying into the internal list means later changes to the caller's list do not change
        // what is shown; a null argument throws in addAll.
        mDataArray.clear();
        mDataArray.addAll(forexDataArrayList);
        this.notifyDataSetChanged();
    }

    protected class ForexViewHolder extends RecyclerView.ViewHolder {

        TextView textViewCurrency;
        TextView textViewUnits;
        TextView textViewBuyingRate;
        TextView textViewSellingRate;


        public ForexViewHolder(View itemView) {
            super(itemView);
            textViewCurrency = itemView.findViewById(R.id.textViewCurrency);
            textViewUnits = itemView.findViewById(R.id.textViewUnits);
            textViewBuyingRate = itemView.findViewById(R.id.textViewBuyingRate);
            textViewSellingRate = itemView.findViewById(R.id.textViewSellingRate);

        }
    }

    @Override
    public ForexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_forex, parent, false);
        return new ForexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ForexViewHolder holder, int position) {
        ForexData forexItem = mDataArray.get(position);

        holder.textViewCurrency.setText(forexItem.getCurrencyName());
        // Concatenating with "" makes the value a String so setText shows it as text; a bare int
        // would be taken as a string resource id.
        holder.textViewUnits.setText(forexItem.getUnit() + "");
        // "#.####" shows up to four decimals without trailing zeros and no leading zero, e.g.
        // 132.56789 gives "132.5679", 120.0 gives "120" and 0.5 gives ".5".
        holder.textViewBuyingRate.setText(new DecimalFormat("#.####").format(forexItem.getBuyingRate()) + "");
        holder.textViewSellingRate.setText(new DecimalFormat("#.####").format(forexItem.getSellingRate()) + "");

    }

    @Override
    public int getItemCount() {
        return mDataArray.size();
    }

}
