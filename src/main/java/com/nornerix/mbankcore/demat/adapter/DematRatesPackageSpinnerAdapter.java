/*
 * Supplies a spinner with one text row for each DematRates entry, labelled by its type. It mirrors
 * the packages adapter: rows come from the ThemedSpinnerAdapter.Helper's inflater, and
 * BaseAdapter's default getDropDownView reuses getView for the dropdown. It also stores an
 * OnClickRate listener set by callers through setRateOnclickListner.
 */
package com.nornerix.mbankcore.demat.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ThemedSpinnerAdapter;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.demat.pojo.dematDetails.DematRates;

import java.util.ArrayList;
import java.util.List;

public class DematRatesPackageSpinnerAdapter extends BaseAdapter implements ThemedSpinnerAdapter {


    private final Helper mDropdownHelper;
    /**
     * The empty list is only the initial value; the constructor replaces it with the caller's
     * list.
     */
    List<DematRates> dematRates = new ArrayList<>();
    OnClickRate onClickRate;


    public DematRatesPackageSpinnerAdapter(List<DematRates> dematRates, Context context) {
        this.dematRates = dematRates;
        mDropdownHelper = new Helper(context);

    }

    @Override
    public Resources.Theme getDropDownViewTheme() {
        return mDropdownHelper.getDropDownViewTheme();
    }

    @Override
    public void setDropDownViewTheme(Resources.Theme theme) {
        mDropdownHelper.setDropDownViewTheme(theme);

    }

    @Override
    public int getCount() {

        return dematRates.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getSpinnerView(position, convertView, parent);
    }


    private View getSpinnerView(int position, View convertView, ViewGroup parent) {
        // position must lie between 0 and getCount() - 1, or List.get throws; the spinner only
        // asks for positions in that range.
        DematRates dematRate = dematRates.get(position);
        ViewHolder holder;
        // New rows get their ViewHolder stored as the tag, so a recycled row reuses it without
        // another findViewById.
        if (convertView == null) {
            View view = mDropdownHelper.getDropDownViewInflater()
                    .inflate(R.layout.row_spinner_text, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
            convertView = view;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String name = dematRate.getType();
        holder.textView.setText(name);
        return convertView;

    }

    /**
     * Replaces any listener set earlier; passing null clears it.
     */
    public void setRateOnclickListner(OnClickRate onClickRate) {
        this.onClickRate = onClickRate;
    }

    private class ViewHolder {
        TextView textView;

        public ViewHolder(View view) {
            textView = view.findViewById(R.id.spinnerTextView);
        }
    }

    /**
     * Contract for handing a chosen DematRates entry to a listener.
     */
    public interface OnClickRate {
        void onRateClickListner(DematRates dematRates);
    }
}
