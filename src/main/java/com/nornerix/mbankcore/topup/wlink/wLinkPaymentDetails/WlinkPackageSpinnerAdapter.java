/*
 * Feeds a Spinner with WlinkPackage rows, each showing the package's getText value in a single
 * TextView. The closed spinner and its drop-down both use getSpinnerView and one layout, inflated
 * through the ThemedSpinnerAdapter helper. Both therefore take the drop-down theme set via
 * setDropDownViewTheme.
 */
package com.nornerix.mbankcore.topup.wlink.wLinkPaymentDetails;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ThemedSpinnerAdapter;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.WlinkPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner rows showing each package's text.
 */
public class WlinkPackageSpinnerAdapter extends BaseAdapter implements ThemedSpinnerAdapter {

    private final ThemedSpinnerAdapter.Helper mDropDownHelper;
    /**
     * Replaced by the constructor argument; a null list would make getCount throw, so callers must
     * pass a list.
     */
    private List<WlinkPackage> packages = new ArrayList<>();

    public WlinkPackageSpinnerAdapter(Context context, List<WlinkPackage> packages) {
        this.packages = packages;
        mDropDownHelper = new ThemedSpinnerAdapter.Helper(context);
    }

    @Override
    public int getCount() {
        return packages.size();
    }

    @Override
    public Object getItem(int position) {
        return packages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list does not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getSpinnerView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getSpinnerView(position, convertView, parent);
    }

    private View getSpinnerView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps its ViewHolder in the view tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            // Inflating with the parent but attachToRoot false applies the parent's layout params
            // without adding the row to it; the adapter view adds the row itself.
            convertView = mDropDownHelper.getDropDownViewInflater().inflate(R.layout.row_spinner_text, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(packages.get(position).getText());
        return convertView;
    }

    @Override
    public void setDropDownViewTheme(Resources.Theme theme) {
        mDropDownHelper.setDropDownViewTheme(theme);
    }

    @Override
    public Resources.Theme getDropDownViewTheme() {
        return mDropDownHelper.getDropDownViewTheme();
    }

    private static class ViewHolder {
        TextView textView;

        ViewHolder(View view) {
            textView = view.findViewById(R.id.spinnerTextView);
        }
    }
}
