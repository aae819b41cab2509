/*
 * Renders banking services as rows. Each row loads an icon from the server with Glide, tints it,
 * shows the name and a "new" badge, and forwards taps to a listener. The adapter owns its list,
 * and updateList replaces the whole list and triggers a full rebind. The click listener is
 * supplied separately through setOnBankingServiceClickListener and may be set before or after data
 * arrives.
 */
package com.nornerix.mbankcore.home;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ItemRowBankingServicesBinding;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

public class BankingServiceAdapter extends RecyclerView.Adapter<BankingServiceAdapter.MyViewHolder> {
    /**
     * This list is never null; updateList clears and refills this same instance instead of
     * swapping it.
     */
    ArrayList<BankingService> bankingServiceArrayList = new ArrayList<>();
    OnBankingServiceClickListener listener;
    Context context;

    public BankingServiceAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Rows are inflated through the generated data-binding class, and the holder keeps that
        // binding so it can reach the row's views.
        return new MyViewHolder(ItemRowBankingServicesBinding.inflate(LayoutInflater.from(viewGroup.getContext()) , viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        // The icon is first loaded from the image path appended directly to BASE_URL. If building
        // that request throws, the load is retried with "mbank/serviceIcon/" inserted before the
        // path. A failed download does not throw here; Glide shows the error drawable instead.
        try {
            try {
                Glide.with(context).load(NetworkUtil.BASE_URL + bankingServiceArrayList.get(i).getImageUrl())
                        .fitCenter()
                        .apply(new RequestOptions().centerInside())
                        .error(R.drawable.mbank_icon)
                        .placeholder(R.drawable.mbank_icon).into(myViewHolder.binding.ivBankingService);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    Glide.with(context).load(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + bankingServiceArrayList.get(i).getImageUrl())
                            .fitCenter()
                            .apply(new RequestOptions().centerInside())
                            .error(R.drawable.mbank_icon)
                            .placeholder(R.drawable.mbank_icon).into(myViewHolder.binding.ivBankingService);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            try {
                Glide.with(context).load(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + bankingServiceArrayList.get(i).getImageUrl())
                        .centerInside()
                        .apply(new RequestOptions().centerInside())
                        .error(R.drawable.mbank_icon)
                        .placeholder(R.drawable.mbank_icon).into(myViewHolder.binding.ivBankingService);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        // Tinting is applied only on Lollipop (API 21) and newer, so older devices show the icon
        // untinted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Utility.changeDrawableColor(context, myViewHolder.binding.ivBankingService, R.color.colorPrimary);
        }
        myViewHolder.binding.tvServiceName.setText(bankingServiceArrayList.get(i).getName());
        // Also passes the model to the layout's data-binding variable, in addition to the name set
        // directly above.
        myViewHolder.binding.setBankingeservice(bankingServiceArrayList.get(i));

        // Both branches set visibility because a recycled holder keeps the badge state of the row
        // it showed before.
        if (bankingServiceArrayList.get(i).getIsNewService()) {
            myViewHolder.binding.tvIsNew.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.binding.tvIsNew.setVisibility(View.GONE);
        }
        // Taps on the inner container and on the whole row both pass the item at the position
        // captured when the row was bound.
        myViewHolder.binding.lvBankingService.setOnClickListener(view -> listener.onClick(bankingServiceArrayList.get(i)));

        myViewHolder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(bankingServiceArrayList.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        return bankingServiceArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemRowBankingServicesBinding binding;

        public MyViewHolder(ItemRowBankingServicesBinding itemRowBankingServicesBinding) {
            super(itemRowBankingServicesBinding.getRoot());
            binding = itemRowBankingServicesBinding;
        }

    }

    /**
     * Clears the list first, so passing null or an empty list leaves the adapter empty. The
     * caller's elements are copied into the adapter's own list rather than the caller's list being
     * kept.
     */
    public void updateList(ArrayList<BankingService> bankingServices) {
        bankingServiceArrayList.clear();
        if (bankingServices != null && bankingServices.size() > 0) {
            this.bankingServiceArrayList.addAll(bankingServices);

        }
        notifyDataSetChanged();
    }

    public void setOnBankingServiceClickListener(OnBankingServiceClickListener onServiceClickListener) {
        this.listener = onServiceClickListener;
    }

    public interface OnBankingServiceClickListener {
        void onClick(BankingService service);
    }
}
