/*
 * Fills a RecyclerView with one row per loan schedule entry, taken from the list given at
 * construction. onCreateViewHolder inflates the row layout, and the ViewHolder looks up its text
 * fields once. onBindViewHolder then copies the entry at the bound position into those fields. The
 * row count is read from the list's size on every call, so changes to that list show up once the
 * adapter is notified.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.LoanScheduleDetails;

import java.util.ArrayList;

public class LoanScheduleAdapter extends RecyclerView.Adapter<LoanScheduleAdapter.ViewHolder> {


    private ArrayList<LoanScheduleDetails> loanScheduleDetails = new ArrayList<>();
    Context context;

    /**
     * Keeps the caller's list reference, not a copy, and replaces the empty list from the field
     * initializer.
     */
    public LoanScheduleAdapter(Context context, ArrayList<LoanScheduleDetails> loanScheduleDetails) {
        this.loanScheduleDetails = loanScheduleDetails;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take its layout params
        // from the RecyclerView, while the RecyclerView does the attaching itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_loans_schedule, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        LoanScheduleDetails loanScheduleDetail = this.loanScheduleDetails.get(position);

        // Each value is checked for null first because "" + null would produce the text "null". A
        // present value is turned into text by string concatenation, so schedule number 3 shows as
        // "3" and a missing one shows as an empty cell.
        holder.ScheduleNumber.setText(loanScheduleDetail.getScheduleNumber() != null ? "" + loanScheduleDetail.getScheduleNumber() : "");
        holder.ScheduleDate.setText(loanScheduleDetail.getScheduleDate() != null ? "" + loanScheduleDetail.getScheduleDate() : "" );
        holder.ScheduleAmount.setText(loanScheduleDetail.getScheduleAmount() != null ? "" + loanScheduleDetail.getScheduleAmount() : "");
        holder.Principle.setText(loanScheduleDetail.getPrincipal() != null ? "" + loanScheduleDetail.getPrincipal() : "");
        holder.Interest.setText(loanScheduleDetail.getInterest() != null ? "" + loanScheduleDetail.getInterest() : "");
    }

    @Override
    public int getItemCount() {
        return loanScheduleDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView ScheduleNumber;
        TextView ScheduleDate;
        TextView ScheduleAmount;
        TextView Principle;
        TextView Interest;
        TextView PrincipleBalance;
        TextView ScheduleDateNepali;

        public ViewHolder(View itemView) {
            super(itemView);

            ScheduleNumber = itemView.findViewById(R.id.scheduleNumber);
            ScheduleDate = itemView.findViewById(R.id.scheduleDate);
            ScheduleAmount = itemView.findViewById(R.id.scheduleAmount);
            Principle = itemView.findViewById(R.id.principal);
            Interest = itemView.findViewById(R.id.interest);

        }
    }
}
