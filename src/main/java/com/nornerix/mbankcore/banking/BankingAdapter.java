/*
 * Binds a list of BankingListResponse entries to grid tiles, each showing an icon and a label
 * inflated from list_view_banking. The adapter stores the caller's list reference, not a copy, so
 * the caller's later changes show after a notify call. Taps are not interpreted here: each holder
 * forwards the tapped adapter position to the RecyclerViewOnClickListner passed in, which decides
 * what that position means.
 */
package com.nornerix.mbankcore.banking;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.RequestRemitt.pojo.BankingListResponse;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class BankingAdapter extends RecyclerView.Adapter<BankingAdapter.MyViewHolder> {


    Context context;

    /**
     * The empty list is overwritten by the constructor, which stores the caller's list itself; a
     * null argument would make getItemCount throw.
     */
    List<BankingListResponse> bankingListResponses = new ArrayList<>();
    private RecyclerViewOnClickListner recyclerViewOnClickListner;

    public BankingAdapter(Context context, List<BankingListResponse> bankingListResponses, RecyclerViewOnClickListner recyclerViewOnClickListner) {
        this.context = context;
        this.bankingListResponses = bankingListResponses;
        this.recyclerViewOnClickListner = recyclerViewOnClickListner;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_banking, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BankingAdapter.MyViewHolder holder, int position) {
        BankingListResponse item = bankingListResponses.get(position);
        // getImg is used as a drawable resource id; the tint below recolors it only on Lollipop
        // and later.
        holder.image.setImageResource(bankingListResponses.get(position).getImg());
        holder.name.setText(bankingListResponses.get(position).getName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Utility.changeDrawableColor(context, holder.image, R.color.colorPrimary);
        }
    }

    @Override
    public int getItemCount() {

        return bankingListResponses.size();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView name;
        AppCompatImageView image;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            image = itemView.findViewById(R.id.iv_img);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is
                    // being removed or laid out, and that value reaches the listener unchanged.
                    recyclerViewOnClickListner.onItemClick(getAdapterPosition());
                }
            });
        }

    }

}
