/*
 * Binds a list of AccountDetail entries to rows that show the holder name and the main code, and
 * hands the tapped entry to the listener given in the constructor. The list is kept by reference
 * and never replaced. Rows therefore change only when the caller edits that same list and notifies
 * the adapter.
 */
package com.nornerix.mbankcore.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.profile.model.AccountDetail;

import java.util.ArrayList;

/**
 * Lists the user's accounts, holder name and account code, and reports the tapped one.
 */
public class AccountNumberDialogueAdapter extends RecyclerView.Adapter<AccountNumberDialogueAdapter.MyViewHolder> {

    private Context context;
    /**
     * Must not be null, since getItemCount and onBindViewHolder read it without a check.
     */
    private ArrayList<AccountDetail> accountDetails;
    private AccountSelectListener listener;

    public AccountNumberDialogueAdapter(Context context, ArrayList<AccountDetail> accountDetails, AccountSelectListener listener) {
        this.context = context;
        this.accountDetails = accountDetails;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's, so the rows take the
        // theme of the context the caller passed.
        View view = LayoutInflater.from(context).inflate(R.layout.row_account_number_dialogue, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final AccountDetail accountDetail = accountDetails.get(position);
        holder.name.setText(accountDetail.getAccountHolderName());
        holder.acc.setText(accountDetail.getMainCode());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener makes taps do nothing. The entry reported is the one captured
                // for this row when it was bound.
                if (listener != null) {
                    listener.onAccountSelect(accountDetail);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return accountDetails.size();
    }

    public interface AccountSelectListener {
        void onAccountSelect(AccountDetail account);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * acc shows the main code and name shows the holder name.
         */
        TextView acc, name;

        public MyViewHolder(View itemView) {
            super(itemView);
            acc = itemView.findViewById(R.id.acc_number);
            name = itemView.findViewById(R.id.acc_holder);
        }
    }
}
