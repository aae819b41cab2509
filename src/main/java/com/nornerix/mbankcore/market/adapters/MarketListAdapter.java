/*
 * Lists market products as cards showing the name, a stock label, the price and the first image,
 * and reports a tapped product to a MarketItemSelected listener. Rows arrive only through
 * updateMarketList, which appends to the internal list. The listener is set separately with
 * onMarketSelectedListener, and until one is set, taps do nothing.
 */
package com.nornerix.mbankcore.market.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.market.marketPojo.Products;

import java.util.ArrayList;
import java.util.List;

public class MarketListAdapter extends RecyclerView.Adapter<MarketListAdapter.viewHolder> {

    List<Products> listProducts = new ArrayList<>();
    Context context;
    MarketItemSelected marketItemSelected;

    public MarketListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same three products gives six
     * rows. The argument must be non-null because it goes straight to addAll; notifyDataSetChanged
     * then rebinds every row.
     */
    public void updateMarketList(List<Products> listProducts) {
        if (this.listProducts != null) {
            this.listProducts.addAll(listProducts);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.market_list_adapter, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        holder.tvVersion.setText(listProducts.get(position).getName());

        // The stock label depends on the unlimited flag: true shows "Stock available"; otherwise a
        // zero count shows "Stock unavailable" and any other count shows how many are left.
        if (listProducts.get(position).getStock_unlimited()) {
            holder.tvStock.setText("Stock available");
        } else if (listProducts.get(position).getStock() == 0) {
            holder.tvStock.setText("Stock unavailable");
        } else {
            if (listProducts.get(position).getStock() != 0) {
                // The count is joined to the text with no space, e.g. a stock of 5 reads
                // "5stock(s) left".
                holder.tvStock.setText(String.valueOf(listProducts.get(position).getStock()) + "stock(s) left");

            }
        }
        holder.tvPrice.setText("NPR " + listProducts.get(position).getPrice());
        // getImages is used without a null check, so each product needs a non-null image list
        // here; an empty list takes the else branch.
        if (listProducts.get(position).getImages().size() != 0) {
            try {
                // Only the first image URL is shown, and DiskCacheStrategy.AUTOMATIC lets Glide
                // decide what to keep in its disk cache.
                Glide.with(context).load(listProducts.get(position).getImages().get(0).getUrl()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(holder.image);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Clearing when there are no images stops a recycled card from showing another
            // product's picture.
            Glide.with(context).clear(holder.image);
        }

        // The listener field is read at tap time, so a listener set after binding still receives
        // taps. The product is looked up by the position captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (marketItemSelected != null) {
                    marketItemSelected.onMaketItemSelected(listProducts.get(position));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return listProducts.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView tvVersion, tvStock, tvPrice, tvDetails;
        ImageView image;


        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tvVersion = itemView.findViewById(R.id.tvVersion);
            tvStock = itemView.findViewById(R.id.tvStock);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvDetails = itemView.findViewById(R.id.tvViewDetails);
            image = itemView.findViewById(R.id.imagePhone);

        }

    }

    /**
     * Callback that receives the tapped Products object from the list.
     */
    public interface MarketItemSelected {
        void onMaketItemSelected(Products data);
    }

    public void onMarketSelectedListener(MarketItemSelected marketItemSelected) {
        this.marketItemSelected = marketItemSelected;
    }
}
