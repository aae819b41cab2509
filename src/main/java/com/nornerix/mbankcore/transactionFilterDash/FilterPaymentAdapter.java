/*
 * Lists payment category names and swaps the service grid shown beside them when one is tapped. A
 * tap records that row as selected and builds a new FilterGridFragment for it. It then wires the
 * grid's selection to this adapter's listener and replaces whatever sits in R.id.dataitems through
 * the given FragmentManager. Every row is then rebound, which moves the highlight that depends on
 * positionOfItem.
 */
package com.nornerix.mbankcore.transactionFilterDash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.HorizontalAdapter;
import com.nornerix.mbankcore.model.ServiceDetail;

import java.util.ArrayList;

public class FilterPaymentAdapter extends RecyclerView.Adapter<FilterPaymentAdapter.MyViewHolder>{
    private Context context;
    private ArrayList<PaymentsModel> filterData = new ArrayList<>();
    FragmentManager fragmentManager;
    /**
     * The selected row; it starts at 0 to match the grid the dialog shows first.
     */
    int positionOfItem;
    private HorizontalAdapter horizontalAdapter;
    FilterGridFragment filterGridFragment;
    onItemSelectedListener itemSelectedListener;

    FilterPaymentAdapter(Context context, FragmentManager fragmentManager, ArrayList<PaymentsModel> filterData) {
        this.context=context;
        this.fragmentManager=fragmentManager;
        this.positionOfItem=0;
        // The caller's list is stored by reference, so this adapter, its grids and the caller all
        // share it.
        this.filterData=filterData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_data_items,parent,false);

        return new MyViewHolder(itemView);
    }

    public  void updateData(ArrayList<PaymentsModel> paymentsModels)
    {
        // clear() and addAll act on that shared list, so the caller's list changes too.
        filterData.clear();
        filterData.addAll(paymentsModels);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
       PaymentsModel paymentsModel=filterData.get(position);
       holder.title_recycler.setText(paymentsModel.getCategoryName());
       holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The position captured here comes from this bind. notifyDataSetChanged below
               // rebinds every row, which refreshes both the listeners and the colors.
               positionOfItem=position;
               filterGridFragment=new FilterGridFragment(filterData,position,context);
               filterGridFragment.ItemSelectedListener(new FilterGridFragment.onItemSelected() {
                   @Override
                   public void selectedItem(ServiceDetail item) {
                       if (itemSelectedListener != null) {
                           itemSelectedListener.onServiceSelected(item);
                       }
                   }
               });
               // replace removes the previous grid, so the container holds only one grid at a
               // time.
               fragmentManager.beginTransaction().replace(R.id.dataitems, filterGridFragment).commit();
               notifyDataSetChanged();
           }
       });

       // Example: after row 2 is tapped, positionOfItem is 2. Row 2 then gets white text on the
       // selected drawable, and every other row gets the other text color and drawable.
       if(positionOfItem==position)
       {
           holder.title_recycler.setTextColor(context.getResources().getColor(R.color.colorWhite));
           holder.title_recycler.setBackground(context.getResources().getDrawable(R.drawable.item_recycler_selected));
       }
       else
       {
           holder.title_recycler.setTextColor(context.getResources().getColor(R.color.black_40));
           holder.title_recycler.setBackground(context.getResources().getDrawable(R.drawable.item_recycler));
       }

    }

    @Override
    public int getItemCount() {
        return filterData.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView title_recycler;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title_recycler=itemView.findViewById(R.id.text_payment_title);
        }
    }

    public static class PaymentsModel{
        private String categoryName;
        private ArrayList<ServiceDetail> services;

        public PaymentsModel(String categoryName, ArrayList<ServiceDetail> services) {
            this.categoryName = categoryName;
            this.services = services;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public ArrayList<ServiceDetail> getServices() {
            return services;
        }

        public void setServices(ArrayList<ServiceDetail> services) {
            this.services = services;
        }
    }

    public interface onItemSelectedListener {
        void onServiceSelected(ServiceDetail service);
    }

    /**
     * Grid callbacks read this field at tap time, so a replacement listener also applies to grids
     * already shown.
     */
    public void onItemSelectedListener(onItemSelectedListener onItemSelectedListener) {
        this.itemSelectedListener = onItemSelectedListener;
    }
}
