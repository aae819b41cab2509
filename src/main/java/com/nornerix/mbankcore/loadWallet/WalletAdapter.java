/*
 * Backs the wallet grid with two lists: data holds every wallet added, and filterData holds the
 * ones on screen, which is what getItemCount and onBindViewHolder read. addAll appends to both,
 * and WalletFilter narrows filterData by name while searching the full data list. Taps are
 * forwarded with the row position and wallet to the listener set through setItemClickListener.
 */
package com.nornerix.mbankcore.loadWallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.WalletDetail;
import com.nornerix.mbankcore.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.ViewHolder> implements Filterable {
    private List<WalletDetail> data=new ArrayList<>();
    private List<WalletDetail> filterData=new ArrayList<>();
    /**
     * Created lazily by getFilter and then reused.
     */
    private WalletFilter walletFilter;
    private Context context;
    private WalletAdapterInterface listener;

    public WalletAdapter(Context context) {
        this.context=context;
    }

    public void addAll(List<WalletDetail> data){
        filterData.addAll(data);
        this.data.addAll(data);
        // Appends rather than replaces, so adding the same wallets twice to one adapter shows them
        // twice.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WalletAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_wallet_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WalletAdapter.ViewHolder holder, int position) {
        // The item and position are read once here and captured by the click listener below.
        final int adapterposition=holder.getAdapterPosition();
        final WalletDetail item=filterData.get(adapterposition);
        String walletname=item.getName();
        try {
            // The icon address is BASE_URL plus "mbank/serviceIcon/" plus the wallet's icon name;
            // the placeholder shows while loading and on any load error.
            Glide.with(context).
                    load(NetworkUtil.BASE_URL+ "mbank/serviceIcon/" + item.getIcon()).
                    circleCrop().error(R.drawable.placeholder).
                    placeholder(R.drawable.placeholder).
                    into(holder.walleticon);
        }catch (Exception e){
            e.printStackTrace();
        }
        holder.wallettitle.setText(walletname);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before setItemClickListener is called are dropped.
                if (listener!=null)
                listener.onItemClicked(adapterposition,item);
            }
        });



    }

    @Override
    public int getItemCount() {
        return filterData.size();
    }

    @Override
    public Filter getFilter() {
        if (walletFilter==null){
            // The filter keeps a reference to the data list itself, so wallets added later through
            // addAll are still searched; the cast holds because data is created as an ArrayList.
            walletFilter=new WalletFilter(this, (ArrayList<WalletDetail>) data);//for filtering
        }
        return walletFilter;
    }

    public void setItemClickListener(WalletAdapterInterface listener){
        this.listener=listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        protected AppCompatImageView walleticon;
        protected AppCompatTextView wallettitle;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.walleticon = itemView.findViewById(R.id.walletIconIv);
            this.wallettitle = itemView.findViewById(R.id.walletTitleTv);

        }

    }

    /**
     * performFiltering runs on a worker thread and publishResults on the main thread, as
     * android.widget.Filter arranges; only publishResults touches the adapter's filterData.
     */
    private class WalletFilter extends Filter {
        private WalletAdapter adapter;
        private ArrayList<WalletDetail> walletList;
        private ArrayList<WalletDetail> filterList;

        public WalletFilter(WalletAdapter adapter, ArrayList<WalletDetail> walletList) {
            this.adapter = adapter;
            this.walletList = walletList;
            this.filterList = new ArrayList<WalletDetail>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // filterList is replaced with a new list on every run. An empty query restores all
            // wallets, and otherwise names are matched case-insensitively by substring, e.g. "pay"
            // matches "Mobile Pay".
            this.filterList = new ArrayList<WalletDetail>();
            FilterResults results = new FilterResults();

            if (charSequence.length() == 0) {
                this.filterList.addAll(walletList);
            } else {
                String filterPattern = charSequence.toString().toLowerCase();
                for (WalletDetail wallet : walletList) {
                    if (wallet.getName().toLowerCase().contains(filterPattern)) {
                        this.filterList.add(wallet);
                    }
                }

            }
            results.values = this.filterList;
            results.count = this.filterList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Clearing and refilling keeps filterData the same list object that getItemCount and
            // onBindViewHolder read.
            this.adapter.filterData.clear();
            // The results are copied into filterData rather than assigned.
            this.adapter.filterData.addAll((ArrayList<WalletDetail>) filterResults.values);
            // Every row is rebound, since the result may differ anywhere in the list.
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives the adapter position read at bind time and the wallet shown in that row.
     */
    public interface WalletAdapterInterface{
        void onItemClicked(int position,WalletDetail id);
    }
}
