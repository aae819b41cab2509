/*
 * Lists school categories as SchoolRecords rows in a RecyclerView, each with a Glide-loaded logo,
 * a name and an info line, and hands the tapped record to a SchoolTypeListener. Unlike
 * SchoolListAdapter, updateData swaps in the caller's list instead of appending to it. Later
 * changes the caller makes to that list therefore show up in getItemCount and binding. A null list
 * keeps the current one.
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

public class SchoolTypeAdapter extends RecyclerView.Adapter<SchoolTypeAdapter.MyViewHolder> {
    Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before updateData runs; after updateData
     * it is the caller's own list object.
     */
    List<SchoolRecords> schoolRecords;
    SchoolTypeListener schoolTypeListener;

    public SchoolTypeAdapter(Context context) {
        this.context = context;
        schoolRecords = new ArrayList<>();

    }

    /**
     * Replaces the reference without copying. A null argument leaves the previous list in place,
     * so this cannot be used to clear the rows.
     */
    public void updateData(List<SchoolRecords> schoolRecords) {
        if (schoolRecords != null) {
            this.schoolRecords = schoolRecords;
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_school_type, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        try {
            // Shows mbank_logo as a placeholder and on load failure; the catch sets that image
            // directly if building the request throws.
            Glide.with(context).load(schoolRecords.get(position).getLogo()).placeholder(R.drawable.mbank_logo).error(R.drawable.mbank_logo).into(myViewHolder.imageView);
        } catch (Exception e) {
            e.printStackTrace();
            myViewHolder.imageView.setImageResource(R.drawable.mbank_logo);
        }
        // Null name and info show as empty text, so recycled rows do not keep stale text from an
        // earlier record.
        myViewHolder.title.setText(schoolRecords.get(position).getName() != null ? schoolRecords.get(position).getName() : "");
        myViewHolder.info.setText(schoolRecords.get(position).getInfo() != null ? schoolRecords.get(position).getInfo() : "");
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are dropped while no listener is set.
                if (schoolTypeListener != null) {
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
     * Registers or replaces the listener; passing null turns tap reporting off.
     */
    public void onSchoolTypeSelected(SchoolTypeListener schoolTypeListener) {
        this.schoolTypeListener = schoolTypeListener;
    }

    public interface SchoolTypeListener {
        void onSchoolTypeSelected(SchoolRecords schoolRecords);
    }

    /**
     * Holds the three views found once per inflated row, so binding does not search the layout
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView title;
        TextView info;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_school_type);
            title = itemView.findViewById(R.id.tv_title_name);
            info = itemView.findViewById(R.id.tv_info);
        }
    }

}
