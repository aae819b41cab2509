/*
 * Displays bank rows in a RecyclerView, marks checked ones with a chip and a highlighted
 * background, and filters rows by bank name. updateList points the displayed list, the filter
 * source and the last filter result at the same list passed in. getFilter searches that source and
 * swaps the displayed list for the result. Row taps go to the registered OnItemClickListener with
 * the item and its index in the displayed, possibly filtered, list.
 */
package com.nornerix.mbankcore.loadFund.banklist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ItemRowBindingBinding;
import com.nornerix.mbankcore.loadFund.banklist.model.Datum;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.MyViewHolder> implements Filterable {

    Context context;
    Map<String, Datum> integerDatumMap = new LinkedHashMap<>();
    /**
     * Rows currently shown; publishResults replaces it with each filter result.
     */
    ArrayList<Datum> banklistDataArrayList = new ArrayList<>();
    /**
     * Unfiltered list that every filter run searches.
     */
    List<Datum> baseObjectList = new ArrayList<>();
    /**
     * Result of the latest filter run; it is returned unchanged when baseObjectList is empty.
     */
    List<Datum> filterarraylist = new ArrayList<>();
    int prevSelectedPosition = -1;
    OnItemClickListener listener;

    public BankListAdapter(Context applicationContext) {
        context = applicationContext;
    }

    public Drawable getDrawable(Context context, int id) {
        // On API 21 and above ContextCompat resolves the drawable; older versions use the
        // deprecated Resources.getDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return ContextCompat.getDrawable(context, id);
        } else {
            return context.getResources().getDrawable(id);
        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRowBindingBinding itemRowBindingBinding = ItemRowBindingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(itemRowBindingBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.binding.tvBankname.setText(banklistDataArrayList.get(position).getBankName());

        Glide.with(context).load(banklistDataArrayList.get(position).getImageUrl()).centerInside().into(holder.binding.tvImage);

        final int sdk = Build.VERSION.SDK_INT;
        // The checked flag on each Datum drives both the chip and the background, and both
        // branches set both, so a recycled row never keeps the previous row's look.
        if (banklistDataArrayList.get(position).isChecked()) {
            holder.binding.chip2.setChecked(true);
            // View.setBackground does not exist below API 16, so the deprecated
            // setBackgroundDrawable is used there.
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                holder.binding.rootLayout.setBackgroundDrawable(getDrawable(context, R.drawable.drawable_bank_list_choose));
            } else {
                holder.binding.rootLayout.setBackground(getDrawable(context, R.drawable.drawable_bank_list_choose));
            }
        } else {
            holder.binding.chip2.setChecked(false);
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                holder.binding.rootLayout.setBackgroundDrawable(getDrawable(context, R.drawable.drwaable_bank_list));
            } else {
                holder.binding.rootLayout.setBackground(getDrawable(context, R.drawable.drwaable_bank_list));
            }
        }


        // The position is captured at bind time, but the item is read from banklistDataArrayList
        // at click time; notifyDataSetChanged rebinds after each list swap, so the index refers to
        // the displayed list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(banklistDataArrayList.get(position), position);
                }
            }
        });

    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                String charString = constraint.toString();

                if (baseObjectList.size() > 0) {

                    // An empty query returns baseObjectList itself, not a copy.
                    if (charString.isEmpty()) {
                        filterarraylist = baseObjectList;
                    } else {
                        ArrayList<Datum> filteredList = new ArrayList<>();
                        // Example: the query "BAN" lowercases to "ban", and a bank named "City
                        // Bank" matches because "city bank" contains it.
                        for (Datum bank : baseObjectList) {

                            // case-insensitive match on the bank name
                            if (bank.getBankName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(bank);

                            }
                        }

                        filterarraylist = filteredList;
                    }
                }
                results.count = filterarraylist.size();
                results.values = filterarraylist;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because filterarraylist only ever references an ArrayList: the
                // one given to updateList, a new filtered list, or the initial field value.
                banklistDataArrayList = (ArrayList<Datum>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, which is the filtered one after a search.
        return banklistDataArrayList.size();
    }

    public void updateList(ArrayList<Datum> datumArrayList) {
        // The clears act on the lists held before this call, which after an earlier call are that
        // caller's list object; the three fields then all reference datumArrayList itself with no
        // copy, and null leaves them on the emptied old lists.
        this.banklistDataArrayList.clear();
        baseObjectList.clear();
        filterarraylist.clear();
        if (datumArrayList != null) {
            this.banklistDataArrayList = datumArrayList;
            baseObjectList = datumArrayList;
            filterarraylist = datumArrayList;
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped Datum and its index in the displayed list.
         */
        void onItemClick(Datum selectedValue, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemRowBindingBinding binding;

        public MyViewHolder(ItemRowBindingBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

    }

}
