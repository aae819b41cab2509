/*
 * Supplies a spinner with one text row for each DematPackages entry, labelled by its duration.
 * Rows are inflated through the ThemedSpinnerAdapter.Helper, so a theme passed to
 * setDropDownViewTheme decides how new rows are inflated. BaseAdapter's default getDropDownView
 * calls getView, so the closed spinner and its open dropdown share the same row layout and
 * binding.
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
import com.nornerix.mbankcore.demat.pojo.dematDetails.DematPackages;

import java.util.ArrayList;
import java.util.List;

public class DematPacksPackageSpinnerAdapter extends BaseAdapter implements ThemedSpinnerAdapter{


    /**
     * Built from the constructor's context; it holds the dropdown theme and hands out an inflater
     * based on it.
     */
    private final Helper mDropdownHelper;
     List<DematPackages> dematPackages=new ArrayList<>();


    public DematPacksPackageSpinnerAdapter(List<DematPackages> dematPackages, Context context) {
        // The caller's list reference is kept as is, so getCount and row binding reflect that
        // list's contents whenever the spinner asks.
        this.dematPackages=dematPackages;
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

        return dematPackages.size();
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
        DematPackages dematPackage=dematPackages.get(position);
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in its tag, so only freshly inflated rows
        // look up the TextView.
        if(convertView==null){
            View view = mDropdownHelper.getDropDownViewInflater()
                    .inflate(R.layout.row_spinner_text, parent, false);
            holder=new ViewHolder(view);
            view.setTag(holder);
            convertView=view;
        }else{
            holder=(ViewHolder)convertView.getTag();
        }

        String duration=dematPackage.getDuration();
        holder.textView.setText(duration);
        return convertView;

    }


    private class ViewHolder{
        TextView textView;
        public ViewHolder(View view) {
            textView=view.findViewById(R.id.spinnerTextView);
        }
    }
}
