/*
 * Binds a category's services to rows labelled with each service's name, and reports the tapped
 * ServiceDetail through a single FilterDataSelected listener.
 */
package com.nornerix.mbankcore.transactionFilterDash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ServiceDetail;

import java.util.List;

public class HorizontalPaymentListAdapter extends RecyclerView.Adapter<HorizontalPaymentListAdapter.ViewHolder> {
    /**
     * Held by reference; FilterGridFragment passes in the category's getServices() list.
     */
    private List<ServiceDetail> filterData;
    /**
     * This must be set through onFilterDataSelected before any row is tapped, because the click
     * handler calls it without a null check.
     */
    FilterDataSelected filterDataSelected;
    Context context;

    HorizontalPaymentListAdapter(Context context, List<ServiceDetail> filterData) {

        this.filterData = filterData;
        this.context=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(context).inflate(R.layout.layout_list_filter_items,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
       holder.item.setText(filterData.get(position).getService());

       holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The item is looked up by the position captured at bind time. That position stays
               // correct only while the list is not changed without a rebind.
               filterDataSelected.onDataSelected(filterData.get(position));
           }
       });
    }

    @Override
    public int getItemCount() {
        return filterData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.filter_text);
        }
    }
    public void onFilterDataSelected(FilterDataSelected filterDataSelected) {
        this.filterDataSelected = filterDataSelected;
    }

    public interface FilterDataSelected {
        void onDataSelected(ServiceDetail item);
    }

}
