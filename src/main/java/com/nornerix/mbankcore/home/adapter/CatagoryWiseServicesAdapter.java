/*
 * Feeds a grid with Category tiles, each showing the name, an icon loaded with Glide and a tap
 * handler that reports the category to the listener if one is set. The list starts empty and
 * updateData swaps it whole, redrawing every tile. The icon path is built under
 * NetworkUtil.BASE_URL from the icon of the category's first service.
 */
package com.nornerix.mbankcore.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ItemRowCatagoryBinding;
import com.nornerix.mbankcore.model.Category;
import com.nornerix.mbankcore.network.NetworkUtil;

import java.util.ArrayList;

/**
 * Grid of service categories. Each tile shows the category name and the icon of its first
 * service; a tap reports the category.
 */
public class CatagoryWiseServicesAdapter extends RecyclerView.Adapter<CatagoryWiseServicesAdapter.MyViewHolder> {

    private Context context;
    /**
     * Never null: it starts empty and updateData turns null into an empty list, so getItemCount
     * returns 0 before any data arrives and after updateData(null).
     */
    private ArrayList<Category> categories = new ArrayList<>();
    private OnCatagorySelectionListener listener;

    public CatagoryWiseServicesAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the shown categories.
     */
    public void updateData(ArrayList<Category> categories) {
        // The given list is stored, not copied, so later edits by the caller show up once the
        // adapter is notified again.
        this.categories = categories != null ? categories : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnCatagorySelectionListener(OnCatagorySelectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemRowCatagoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final Category category = categories.get(position);
        holder.binding.tvCatagoryName.setText(category.getName());
        // Stays null when the category has no service list or an empty one. Only the first
        // service's icon is used; for example, services with icons a and b give icon a.
        String icon = null;
        if (category.getServiceDetailArrayList() != null && !category.getServiceDetailArrayList().isEmpty()) {
            icon = category.getServiceDetailArrayList().get(0).getIcon();
        }
        // A Glide error thrown here is only printed, so the name and the tap handler below are
        // still bound. A load that fails shows the placeholder through error().
        try {
            Glide.with(context).load(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + icon)
                    .error(R.drawable.placeholder)
                    .placeholder(R.drawable.placeholder)
                    .into(holder.binding.ivCatagory);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCatagorySelected(category);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public interface OnCatagorySelectionListener {
        void onCatagorySelected(Category category);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemRowCatagoryBinding binding;

        public MyViewHolder(ItemRowCatagoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
