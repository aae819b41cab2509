package com.nornerix.mbankcore.ConfirmDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Shows each map entry as a key/value row. Keys and values are copied in insertion order, so the
 * same index pairs them.
 */
public class ConfirmDataAdapter extends RecyclerView.Adapter<ConfirmDataAdapter.MyViewHolder> {

    List keys;
    List values;
    LinkedHashMap<String, String> data;
    Context context;

    public ConfirmDataAdapter(LinkedHashMap<String, String> data, Context context) {
        if (data != null) {
            this.data = data;
        }
        this.context = context;
        values = getValues(data);
        keys = getKeys(data);


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_confirm_data, parent, false);
        return new MyViewHolder(view);
    }

    public static List getValues(LinkedHashMap<String, String> map) {
        return new ArrayList(map.values());
    }

    public static List getKeys(LinkedHashMap<String, String> map) {
        return new ArrayList(map.keySet());
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Control keys read by ConfirmDataDialog are not written into a row. The match ignores
        // case, so "colorcode" also matches "colorCode".
        if (!((String) keys.get(position)).equalsIgnoreCase("message")

                && !((String) keys.get(position)).equalsIgnoreCase("colorcode")
                && !((String) keys.get(position)).equalsIgnoreCase("hasBackground")
                && !((String) keys.get(position)).equalsIgnoreCase("isValidatedUser")) {


            holder.key.setText((String) keys.get(position));
            holder.value.setText((String) values.get(position));

        }


    }


    @Override
    public int getItemCount() {
        // The count is the full map size, so it includes the control keys.
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView key;
        TextView value;

        public MyViewHolder(View itemView) {
            super(itemView);
            key = itemView.findViewById(R.id.confirm_key);
            value = itemView.findViewById(R.id.confirm_value);
        }
    }
}
