/*
 * Shows SchoolRecords in a RecyclerView, one row per record with its logo loaded by Glide and its
 * name, and reports a tapped row to a SchoolTypeListener. Records arrive through updateData, which
 * appends to an internal list, and clearData empties that list. getItemCount and binding both read
 * the same list. Neither method calls a notify method, so the caller triggers the view refresh
 * after changing data.
 */
package com.nornerix.mbankcore.school.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolRecords;

import java.util.ArrayList;
import java.util.List;

public class SchoolListAdapter extends RecyclerView.Adapter<SchoolListAdapter.MyViewHolder> {

    Context context;
    /**
     * Owned by the adapter and created empty in the constructor, so it is never null and
     * getItemCount returns 0 before any data arrives.
     */
    List<SchoolRecords> schoolRecords;
    SchoolTypeListener schoolTypeListener;

    public SchoolListAdapter(Context context) {
        this.context = context;
        schoolRecords = new ArrayList<SchoolRecords>();
    }

    public void clearData() {
        schoolRecords.clear();

    }

    /**
     * Appends rather than replaces, so lists passed one after another add up, and a null list is
     * ignored. Passing the same list twice shows each record twice.
     */
    public void updateData(List<SchoolRecords> schoolRecords) {
        if (schoolRecords != null) {
            this.schoolRecords.addAll(schoolRecords);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_list_school, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( MyViewHolder myViewHolder, int position) {
        try {
            // The logo shows mbank_logo while loading and when loading fails. The catch covers
            // exceptions thrown while building the request and sets the same image directly.
            Glide.with(context).load(schoolRecords.get(position).getLogo()).placeholder(R.drawable.mbank_logo).error(R.drawable.mbank_logo).into(myViewHolder.imageView);
        } catch (Exception e) {
            e.printStackTrace();
            myViewHolder.imageView.setImageResource(R.drawable.mbank_logo);
        }
        // A null name shows as empty text, so a recycled row does not keep the previous row's
        // name.
        myViewHolder.title.setText(schoolRecords.get(position).getName() != null ? schoolRecords.get(position).getName() : "");
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (schoolTypeListener != null) {
                    // Taps are ignored until a listener is registered; the record is fetched by
                    // the position captured when the row was bound.
                    schoolTypeListener.onSchoolTypeSelected(schoolRecords.get(position));
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return schoolRecords.size();
    }

    /**
     * Despite the name, this only registers the listener. It replaces any earlier listener, and
     * passing null stops tap reporting.
     */
    public void onSchoolTypeSelected(SchoolTypeListener schoolTypeListener) {
        this.schoolTypeListener = schoolTypeListener;
    }

    public interface SchoolTypeListener {
        void onSchoolTypeSelected(SchoolRecords records);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView title;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_school_image);
            title = itemView.findViewById(R.id.tv_school_name);
        }
    }

}
