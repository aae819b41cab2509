/*
 * A compound view that shows a title above a three-column grid of checkboxes, one per
 * SchoolFieldDetail, and keeps a Fields object's selected value in step with them.
 * updateCheckBoxData must run first: it clears every item's selected flag, shows the list and
 * stores the Fields object. Ticking a box writes the flag straight onto the shared item object.
 * updateCheckedFieldsFromCheckbox later collects the ticked items into Fields. The view and its
 * adapter hold the same list object.
 */
package com.nornerix.mbankcore.school.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.school.schoolPaymentPojo.Fields;
import com.nornerix.mbankcore.school.selectSchoolDetails.SchoolFieldDetail;

import java.util.ArrayList;
import java.util.List;

public class CheckBoxView extends LinearLayout {
    RecyclerView recyclerView;
    TextView textView;
    List<SchoolFieldDetail> schoolFieldDetails;
    CheckBoxAdapter checkBoxAdapter;
    Fields fields;

    public CheckBoxView(Context context) {
        super(context);
        init(context, null);
    }

    public CheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CheckBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CheckBoxView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Every constructor funnels here. The layout is inflated unattached and then added as this
     * LinearLayout's child, and the adapter is created now but attached only when data arrives.
     */
    private void init(Context context, AttributeSet attributeSet) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_checkbox_school_form, CheckBoxView.this, false);
        textView = view.findViewById(R.id.checkbox_title);
        recyclerView = view.findViewById(R.id.recycler_for_checkbox);
        // With three columns, seven options, for example, fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setHasFixedSize(true);
        checkBoxAdapter = new CheckBoxAdapter(context);

        addView(view);

    }

    public void updateCheckBoxData(String title, List<SchoolFieldDetail> list, Fields fields) {
        this.fields = fields;
        // Every incoming item starts unchecked, so flags left from an earlier use of the same
        // objects are discarded.
        setAllSchoolFieldUnChecked(list);
        if (title != null) {
            // A null title keeps whatever text the title view already had.
            textView.setText(title);
        }

        if (list != null || list.size() != 0) {
            this.schoolFieldDetails = list;
            // Until updateCheckedFieldsFromCheckbox runs, Fields holds the whole list, every item
            // of which was just unchecked.
            fields.setSelectedFieldValue(list);
            checkBoxAdapter.updateDAta(list);
            // Setting the adapter again after updateDAta makes the RecyclerView rebuild its rows
            // from the new list.
            recyclerView.setAdapter(checkBoxAdapter);

        }
    }

    /**
     * Must follow updateCheckBoxData, which sets both the list and the Fields object read here.
     * The result keeps list order: ticking the first and third of four items gives exactly those
     * two.
     */
    public void updateCheckedFieldsFromCheckbox() {
        List<SchoolFieldDetail> checkedListId = new ArrayList<>();
        for (SchoolFieldDetail schoolFieldDetail : schoolFieldDetails) {
            if (schoolFieldDetail.isSelected()) {
                checkedListId.add(schoolFieldDetail);
            }
        }
        fields.setSelectedFieldValue(checkedListId);
    }

    private void setAllSchoolFieldUnChecked(List<SchoolFieldDetail> list) {
        for (SchoolFieldDetail schoolFieldDetail : list) {
            schoolFieldDetail.setSelected(false);
        }
    }

    public class CheckBoxAdapter extends RecyclerView.Adapter<CheckBoxAdapter.MyViewHolder> {
        Context context;
        List<SchoolFieldDetail> schoolFieldDetails = new ArrayList<>();

        public CheckBoxAdapter(Context context) {
            this.context = context;
        }

        /**
         * A null list is ignored and the previous list stays shown.
         */
        public void updateDAta(List<SchoolFieldDetail> list) {
            if (list != null) {
                this.schoolFieldDetails = list;
            }
        }


        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_school_checkbox, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.checkBox.setText(schoolFieldDetails.get(position).getLabel() != null ? schoolFieldDetails.get(position).getLabel() : "");
            // The new listener is attached before setChecked. On a recycled row, setChecked then
            // fires this item's own listener with its own value, rather than the previous item's
            // listener writing that value onto the wrong item.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    schoolFieldDetails.get(position).setSelected(b);
                }
            });
            // isSelected returns a Boolean that may be null, and null is shown as unchecked.
            if (schoolFieldDetails.get(position).isSelected() != null) {
                holder.checkBox.setChecked(schoolFieldDetails.get(position).isSelected());
            } else {
                holder.checkBox.setChecked(false);
            }

        }

        @Override
        public int getItemCount() {
            return schoolFieldDetails.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            CheckBox checkBox;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.checkbox_school);
            }
        }
    }
}
