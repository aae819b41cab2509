/*
 * RecyclerView adapter over a growing list of Category items, inflating adapter_category rows that
 * have a name view and a description view. addTransactions appends to the list, so repeated calls
 * add to the entries already there.
 */
package com.nornerix.mbankcore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    /**
     * Starts empty; the code here only adds items and never removes them.
     */
    private List<Category> datas = new ArrayList<>();


    public void addTransactions(List<Category> datas) {
        // Appends to the existing items; a null list throws, while an empty one only triggers a
        // refresh.
        this.datas.addAll(datas);
        this.notifyDataSetChanged();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        protected AppCompatTextView navCategoryTv, navCategoryDescTv;


        public ViewHolder(View itemView) {
            super(itemView);
            navCategoryTv = itemView.findViewById(R.id.navCategoryTv);
            navCategoryDescTv = itemView.findViewById(R.id.navCategoryDescTv);
        }
    }

    @Override
    public CategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category, parent, false);
        return new CategoryAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CategoryAdapter.ViewHolder holder, int position) {

        Category category = datas.get(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


}
