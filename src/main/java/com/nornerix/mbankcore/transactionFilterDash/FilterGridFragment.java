/*
 * Shows the services of one payment category as a two-column grid and forwards a tapped service to
 * an optional listener. The adapter reports taps to this fragment, which passes them on to the
 * listener that FilterPaymentAdapter registers through ItemSelectedListener.
 */
package com.nornerix.mbankcore.transactionFilterDash;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ServiceDetail;

import java.util.ArrayList;

public  class FilterGridFragment extends Fragment{
    RecyclerView rvServices;
    /**
     * The creator passes this context in, and it is used for the adapter and layout manager
     * instead of the fragment's own.
     */
    Context context;
    /**
     * Index into filterData of the category whose services are shown; it must lie within the list.
     */
    int position;
    private ArrayList<FilterPaymentAdapter.PaymentsModel> filterData = new ArrayList<>();
    onItemSelected onItemSelected;

    /**
     * Used by the framework when it recreates the grid of a recreated filter dialog, which closes
     * itself; the grid then shows nothing.
     */
    public FilterGridFragment() {
    }

    FilterGridFragment(ArrayList<FilterPaymentAdapter.PaymentsModel> filterData, int position, Context context) {
        this.filterData=filterData;
        this.position=position;
        this.context=context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This check also covers an empty category list; returning null leaves the container
        // blank.
        if (filterData.isEmpty()) {
            return null;
        }
        View view=inflater.inflate(R.layout.row_payments_new,container,false);
        rvServices=view.findViewById(R.id.rvServices);
        HorizontalPaymentListAdapter horizontal = new HorizontalPaymentListAdapter(context, filterData.get(position).getServices());
        rvServices.setLayoutManager(new GridLayoutManager(context,2));
        rvServices.setAdapter(horizontal);

        horizontal.onFilterDataSelected(new HorizontalPaymentListAdapter.FilterDataSelected() {
            @Override
            public void onDataSelected(ServiceDetail item) {
                // The listener is optional; with none set, a tap is dropped.
                if (onItemSelected != null) {
                    onItemSelected.selectedItem(item);
                }
            }
        });

        return view;
    }

    public interface onItemSelected{
        void selectedItem(ServiceDetail item);
    }

    public void ItemSelectedListener(onItemSelected onItemSelected)
    {
        this.onItemSelected=onItemSelected;
    }
}
