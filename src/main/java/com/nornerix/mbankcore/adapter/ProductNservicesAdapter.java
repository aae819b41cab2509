/*
 * Shows product cards with a name and a detail body, rendering the detail in a WebView when it
 * contains an html tag and as plain text otherwise. The whole list is swapped in by
 * addProductsNServices, which then redraws every row.
 */
package com.nornerix.mbankcore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ProductDetail;

import java.util.ArrayList;


public class ProductNservicesAdapter extends RecyclerView.Adapter<ProductNservicesAdapter.ProductNservicesViewHolder> {
    /**
     * Replaced by addProductsNServices, not copied, so the adapter shares the caller's list.
     */
    private ArrayList<ProductNService> mDataArray = new ArrayList<>();
    private ArrayList<ProductDetail> mProductArray = new ArrayList<>();

    private Context context;

    public ProductNservicesAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the current list; passing null makes the next getItemCount throw
     * NullPointerException.
     */
    public void addProductsNServices(ArrayList<ProductNService> mDataArray) {
        this.mDataArray = mDataArray;
        notifyDataSetChanged();
    }

    @Override
    public ProductNservicesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_service, parent, false);
        return new ProductNservicesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductNservicesViewHolder holder, int position) {
        ProductNService productNService = mDataArray.get(position);
        holder.cardTitle.setText(productNService.getProductName());
        String prodDetail = productNService.getProductDetail();
        // Case-insensitive, so "<HTML><body>…" goes to the WebView, while text with only "<p>"
        // tags is shown as plain text, tags included; a null detail throws NullPointerException.
        if (prodDetail.toLowerCase().contains("<html>")) {
            // Both views get their visibility set in each branch because holders are recycled; a
            // row that last showed HTML must hide its WebView when reused for plain text.
            holder.cardDetail.setVisibility(View.GONE);
            holder.webView.setVisibility(View.VISIBLE);
            // The base URL points at the app's assets products folder, so relative image or style
            // links in the HTML resolve from there.
            holder.webView.loadDataWithBaseURL("file:///android_asset/products/", prodDetail, "text/html", "utf-8", null);
        } else {
            holder.webView.setVisibility(View.GONE);
            holder.cardDetail.setVisibility(View.VISIBLE);
            holder.cardDetail.setText(prodDetail);
        }
    }

    @Override
    public int getItemCount() {
        return mDataArray.size();
    }

    protected class ProductNservicesViewHolder extends RecyclerView.ViewHolder {
        TextView cardTitle, cardDetail;
        WebView webView;
        CardView cardProductNService;

        public ProductNservicesViewHolder(View itemView) {
            super(itemView);
            cardTitle = itemView.findViewById(R.id.cardTitle);
            cardDetail = itemView.findViewById(R.id.cardDetail);
            cardProductNService = itemView.findViewById(R.id.cardProductNService);
            webView = itemView.findViewById(R.id.webview);
        }
    }
}
