/*
 * RecyclerView adapter that shows stored favourite accounts as rows and reports a tapped row's
 * model to one registered listener. The owning screen fills it through updateData and registers
 * the listener through setOnFavrioutAccountClick. Each row binds holder name, account number and
 * bank name from the model at its position.
 */
package com.nornerix.mbankcore.model.favrioute_account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.ItemRowFavriouteAccountBinding;
import com.nornerix.mbankcore.model.favrioute_account.model.FavrioteAccountModel;

import java.util.ArrayList;

public class FavrioutAccoutAdapter extends RecyclerView.Adapter<FavrioutAccoutAdapter.MyViewHolder> {

    ArrayList<FavrioteAccountModel> favrioteAccountModels = new ArrayList<>();

    /**
     * Replaces the adapter's own list with a copy of the given items, so later changes to the
     * caller's list do not reach the adapter.
     */
    public void updateData(ArrayList<FavrioteAccountModel> accountList) {
        if (accountList!=null){
            favrioteAccountModels.clear();
            favrioteAccountModels.addAll(accountList);
        }
        // Runs even for a null list, which keeps the old rows and just redraws them.
        notifyDataSetChanged();
    }

    Context context;

    public FavrioutAccoutAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemRowFavriouteAccountBinding.inflate(LayoutInflater.from(parent.getContext())
                , parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.binding.tvAccountHolderName.setText(favrioteAccountModels.get(position).getAcccountHolderName());
        holder.binding.tvAccountNumber.setText(favrioteAccountModels.get(position).getAccountNumber());
        // The view named tvBalance is given the bank name, not a balance.
        holder.binding.tvBalance.setText(favrioteAccountModels.get(position).getBankName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered the call throws, and the catch prints the trace, so
                // a tap does nothing.
                try {
                    listener.onClick(favrioteAccountModels.get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return favrioteAccountModels.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemRowFavriouteAccountBinding binding;


        public MyViewHolder(@NonNull ItemRowFavriouteAccountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    OnFavrioutAccountClick listener;

    public void setOnFavrioutAccountClick(OnFavrioutAccountClick listener) {
        this.listener = listener;
    }


    public interface OnFavrioutAccountClick {
        void onClick(FavrioteAccountModel favrioteAccount);
    }

}
