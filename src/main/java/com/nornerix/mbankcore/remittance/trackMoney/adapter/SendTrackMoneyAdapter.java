/*
 * Supplies the rows of a spinner that lists transactions by their transaction identifier. The
 * caller's list is held by reference and read on every getCount and getView call. The themed
 * dropdown helper built from the given context supplies both the dropdown theme and the inflater
 * for each row. BaseAdapter's default dropdown view delegates to getView, so the closed spinner
 * and its open list share one row layout.
 */
package com.nornerix.mbankcore.remittance.trackMoney.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ThemedSpinnerAdapter;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.TrackMoneyDetails;

import java.util.ArrayList;
import java.util.List;

public class SendTrackMoneyAdapter extends BaseAdapter  implements ThemedSpinnerAdapter {
    /**
     * Holds the dropdown theme; rows are inflated through its inflater, so they follow whatever
     * theme was last set.
     */
    private final ThemedSpinnerAdapter.Helper mDropdownHelper;
    List<TrackMoneyDetails> trackMoneyDetails = new ArrayList<>();
    public SendTrackMoneyAdapter(List<TrackMoneyDetails>  trackMoneyDetails, Context context) {
        // Keeps the caller's list itself rather than a copy, so the caller's later changes show
        // once the spinner redraws; the field's initial empty list is replaced here.
        this.trackMoneyDetails = trackMoneyDetails;
        mDropdownHelper = new ThemedSpinnerAdapter.Helper(context);
    }

    @Override
    public Resources.Theme getDropDownViewTheme() {
        return mDropdownHelper.getDropDownViewTheme();
    }

    @Override
    public void setDropDownViewTheme(@Nullable Resources.Theme theme) {
        mDropdownHelper.setDropDownViewTheme(theme);
    }

    @Override
    public int getCount() {
        return trackMoneyDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getSpinnerView(position, convertView, parent);
    }

    /**
     * A recycled row has its holder read back from the tag, and only a new row is inflated and
     * given one, so tag and holder must stay paired. The position must lie within the list.
     */
    private View getSpinnerView(int position, View convertView, ViewGroup parent) {
        TrackMoneyDetails trackMoneyDetail = trackMoneyDetails.get(position);


        ViewHolder holder;
        if (convertView == null) {
            convertView = mDropdownHelper.getDropDownViewInflater().inflate(R.layout.row_spinner_text, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        holder.textView.setText(trackMoneyDetail.getTransactionIdentifier());


        return convertView;
    }

    private class ViewHolder {

        TextView textView;


        public ViewHolder(View view) {
            textView = view.findViewById(R.id.spinnerTextView);
        }
    }
}
