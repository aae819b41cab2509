/*
 * Shows one image per URL held in its own list. updateImageData copies the caller's URLs and
 * redraws every row, and each row loads its URL through Glide, fitted inside the view.
 */
package com.nornerix.mbankcore.qr.qrpayment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.databinding.AdapterListQrCompanionsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of QR partner icons, one image URL per row.
 */
public class QrMerchantListAdapter extends RecyclerView.Adapter<QrMerchantListAdapter.MyViewHolder> {

    Context context;
    /**
     * The adapter's own copy. Later changes to the caller's list do not reach the rows until the
     * next updateImageData.
     */
    List<String> imageUrls = new ArrayList<>();

    public QrMerchantListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the icons shown; a null list is ignored.
     */
    public void updateImageData(List<String> imageUrls) {
        // A null list keeps the current icons. An empty list clears them all.
        if (imageUrls != null) {
            this.imageUrls.clear();
            this.imageUrls.addAll(imageUrls);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterListQrCompanionsBinding binding = AdapterListQrCompanionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            // If setting up the load throws, the trace is printed and the row's image view is left
            // as it was.
            Glide.with(context)
                    .load(imageUrls.get(position))
                    .centerInside()
                    .into(holder.binding.ivQrCompanion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterListQrCompanionsBinding binding;

        public MyViewHolder(AdapterListQrCompanionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
