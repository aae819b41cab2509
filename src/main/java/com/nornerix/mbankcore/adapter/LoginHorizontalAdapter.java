/*
 * RecyclerView adapter that shows HomeItem entries as icon-and-title rows inflated from
 * row_login_menu and reports taps to an optional listener. Items are appended with addAll and
 * removed with clearAdapter, and each call redraws the whole list. The listener field is read when
 * a click happens, so it can be set before or after items are added.
 */
package com.nornerix.mbankcore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.HomeItem;

import java.util.ArrayList;
import java.util.List;

public class LoginHorizontalAdapter extends RecyclerView.Adapter<LoginHorizontalAdapter.ViewHolder> {
    /**
     * The adapter's own list; addAll copies the caller's elements into it, so later changes to the
     * caller's list do not show here.
     */
    private List<HomeItem> homeItem = new ArrayList<>();
    /**
     * Null until setItemClickListener is called; taps before then do nothing.
     */
    private HorizontalAdapterInterface listener;

    /**
     * Appends rather than replaces, so passing the same list twice shows each item twice; a null
     * list makes addAll throw NullPointerException.
     */
    public void addAll(List<HomeItem> homeItem) {
        this.homeItem.addAll(homeItem);
        this.notifyDataSetChanged();
    }

    public void clearAdapter() {
        homeItem.clear();
        notifyDataSetChanged();
    }

    public void setItemClickListener(HorizontalAdapterInterface listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_login_menu,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HomeItem item = homeItem.get(position);
        // getIcon is passed to setImageResource, so it must be a drawable resource id.
        holder.imageViewLoginMenu.setImageResource(item.getIcon());
        holder.textViewLoginMenu.setText(item.getTitle());
        // The handler reports the position and item captured at bind time; every change here calls
        // notifyDataSetChanged, so rows are rebound with current values.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClicked(position, item);
            }
        });

    }

    @Override
    public int getItemCount() {
        return homeItem.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        TextView textViewLoginMenu;
        ImageView imageViewLoginMenu;

        public ViewHolder(View itemView) {
            super(itemView);

            imageViewLoginMenu = itemView.findViewById(R.id.imageViewLoginMenu);
            textViewLoginMenu = itemView.findViewById(R.id.textViewLoginMenu);
        }
    }

    public interface HorizontalAdapterInterface {
        void onItemClicked(int position, HomeItem item);
    }
}
