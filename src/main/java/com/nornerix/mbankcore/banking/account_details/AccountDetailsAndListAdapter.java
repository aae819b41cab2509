/*
 * Renders one card for each AccountDetail, showing its balances, interest, branch and primary or
 * secondary status. Tapping a card's download icon opens a dialog with a text summary of the
 * account, which can be shared as plain text through the system chooser. Branch names come from
 * Utility.getBranchByCode using the database session, and the bank name comes from preferences
 * that the account details activity writes. The adapter owns its own list, which is replaced only
 * through updateData.
 */
package com.nornerix.mbankcore.banking.account_details;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.aakira.expandablelayout.ExpandableLayout;
import com.github.aakira.expandablelayout.Utils;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ItemRowAccountListNewBinding;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.AccountDetail;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

public class AccountDetailsAndListAdapter extends RecyclerView.Adapter<AccountDetailsAndListAdapter.MyViewHolder> {
    Context context;
    boolean isSelected = false;
    /**
     * Only updateData refills this list, by copying items in, so the caller's list and this one do
     * not share changes.
     */
    ArrayList<AccountDetail> accountDetailArrayList = new ArrayList<>();
    DaoSession daoSession;
    TmkSharedPreferences sharedPreferences;

    public AccountDetailsAndListAdapter(Context context) {
        this.context = context;
        // The context's application must be a MoboScanApplication, or this cast throws.
        daoSession = ((MoboScanApplication) context.getApplicationContext()).getDaoSession();
        sharedPreferences = new TmkSharedPreferences(context);

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemRowAccountListNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Holders are never recycled, so the listener, visibility and colors bound for one
        // position cannot carry over to another row. The cost is a new holder for every row shown.
        holder.setIsRecyclable(false);
        // The primary flag is a string compared to "true" ignoring case, so "TRUE" counts as
        // primary and any other value counts as secondary.
        if (accountDetailArrayList.get(position).getPrimary().equalsIgnoreCase("true"))
            holder.binding.topIndicatorAccountDetails.setCardBackgroundColor(context.getResources()
            .getColor(R.color.colorPrimary));
        else
            holder.binding.topIndicatorAccountDetails.setCardBackgroundColor(context.getResources()
                    .getColor(R.color.colorAccent));

        holder.binding.ivDownloadInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click handler reads the row at the position captured when this holder was
                // bound; updateData triggers a full rebind, so a fresh position is captured after
                // each data change.
                try {

                    // The bank name is the one the activity saved on its last fetch; the
                    // bank_name_new string is used when preferences hold none or an empty one. The branch appears
                    // as its name followed by the code in brackets.
                    final String text = "Bank Name: " + (!TextUtils.isEmpty(sharedPreferences.getBankName()) ? sharedPreferences.getBankName() :
                            context.getResources().getString(R.string.bank_name_new))
                            + "\n Account Number: "
                            + accountDetailArrayList.get(position).getMainCode()
                            + "\nAccount Holder's Name: "
                            + (accountDetailArrayList.get(position).getAccountHolderName() != null
                                    ? accountDetailArrayList.get(position).getAccountHolderName() : "")
                            + "\nAccount Type: "
                            + accountDetailArrayList.get(position).getAccountType()
                            + "\nBranch: "
                            + Utility.getBranchByCode(daoSession, accountDetailArrayList.get(position).getBranchCode())
                            + "("
                            + accountDetailArrayList.get(position).getBranchCode()
                            + ")";

                    // Share sends the same text shown in the dialog. Cancel only dismisses the
                    // dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(text)
                            .setCancelable(true)
                            .setPositiveButton("Share", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent sendIntent = new Intent();
                                    sendIntent.setAction(Intent.ACTION_SEND);
                                    sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                                    sendIntent.setType("text/plain");
                                    context.startActivity(Intent.createChooser(sendIntent, "Share Text"));
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    final AlertDialog alert = builder.create();
                    // Dialog buttons exist only once the dialog is shown, so their colors are set
                    // in the show listener.
                    alert.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.colorRed));
                        }
                    });
                    alert.setTitle("Account Info");
                    alert.show();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }

            }
        });

        holder.binding.tvAccountNumber.setText(accountDetailArrayList.get(position).getAccountNumber());
        // The account number is set but hidden. The visible number is the main code shown in
        // tvAccountNumber1.
        holder.binding.tvAccountNumber.setVisibility(View.GONE);
        holder.binding.tvAccountNumber1.setText(accountDetailArrayList.get(position).getMainCode());
        // The holder name row is made visible only when a name exists.
        if(accountDetailArrayList.get(position).getAccountHolderName()!=null){
            holder.binding.tvAccountHolderName.setVisibility(View.VISIBLE);
            holder.binding.tvAccountHolderName.setText(accountDetailArrayList.get(position).getAccountHolderName());
        }


        // A balance of "1500.00" is shown as "NPR 1500.00", and a null balance is shown as "NA".
        // The actual balance below follows the same rule.
        holder.binding.tvBalance.setText(accountDetailArrayList.get(position).getAvailableBalance() != null ? "NPR " + accountDetailArrayList.get(position).getAvailableBalance() : "NA");

        holder.binding.tvAccountType.setText(accountDetailArrayList.get(position).getPrimary().equalsIgnoreCase("true") ? "Primary Account" : "Secondary Account");
        holder.binding.tvAccuratedIntrest.setText("NPR " + accountDetailArrayList.get(position).getAccruedInterest());
        holder.binding.tvClientCode.setText(accountDetailArrayList.get(position).getClientCode());
        // A percent sign is appended to the rate as-is, e.g. "5.5" becomes "5.5%".
        holder.binding.tvIntrestRate.setText(accountDetailArrayList.get(position).getInterestRate().concat("%"));
        holder.binding.tvAccountType1.setText(accountDetailArrayList.get(position).getAccountType());
        // Every card is bound in its expanded state, with the arrow turned 270 degrees to match.
        holder.binding.layoutDetails.setVisibility(View.VISIBLE);
        holder.binding.arrowShow.setRotation(270);

        // Shown as branch name, a hyphen, then the code, e.g. code "001" gives "<name>-001". The
        // share text instead puts the code in brackets.
        holder.binding.tvBranch.setText(String.format("%s"+"-"+"%s", Utility.getBranchByCode(daoSession, accountDetailArrayList.get(position).getBranchCode()),
                accountDetailArrayList.get(position).getBranchCode()));


        holder.binding.tvActualBalance.setText(accountDetailArrayList.get(position).getActualBalance() != null ? "NPR " + accountDetailArrayList.get(position).getActualBalance() : "NA");
    }

    /**
     * Toggles the given layout between its expanded and collapsed states.
     */
    private void onClickButton(final ExpandableLayout expandableLayout) {
        expandableLayout.toggle();
    }

    @Override
    public int getItemCount() {
        return accountDetailArrayList.size();
    }

    /**
     * Replaces all items and redraws every row. The list passed in must not be null.
     */
    public void updateData(ArrayList<AccountDetail> list) {
        accountDetailArrayList.clear();
        accountDetailArrayList.addAll(list);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemRowAccountListNewBinding binding;

        public MyViewHolder(ItemRowAccountListNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Builds a 300 ms rotation of the target from one angle to another, eased by the interpolator
     * that Utils.createInterpolator returns for type 8.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }
}
