/*
 * A RecyclerView adapter that draws one seat per ColumnDetail, tints each seat image by its status
 * and passes taps to a listener. It keeps its own map of selected seats keyed by seat id, copied
 * from the map given at construction. It passes that map with every tap, so the listener decides
 * how the selection changes. The listener must be set through setonSeatSelectedListeaner before a
 * selectable seat is tapped, because taps call it directly.
 */
package com.nornerix.mbankcore.movie.seatSelection;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.movies.ColumnDetail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SeatManagingAdapter extends RecyclerView.Adapter<SeatManagingAdapter.ViewHolder> {
    ArrayList<ColumnDetail> columnDetails;
    Context context;
    onSeatSelectedListeaner seatSelectedListeaner;
    /**
     * The entries are copied, so later changes to the map passed to the constructor do not reach
     * this map. A LinkedHashMap keeps the seats in the order they were added.
     */
    Map<String, ColumnDetail> integerColumnDetailMap = new LinkedHashMap<>();

    SeatManagingAdapter(Context context, ArrayList<ColumnDetail> columnDetails, Map<String, ColumnDetail> selectedIndex) {
        this.context = context;
        this.columnDetails = columnDetails;
        integerColumnDetailMap.putAll(selectedIndex);
    }

    /**
     * A single field shared by every bind. It is overwritten at the start of each bind and holds
     * the status of the last item bound.
     */
    String seat_status = null;

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tv_seat_lavel;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.ivThumb);
            tv_seat_lavel = view.findViewById(R.id.tv_seat_lavel);
        }
    }

    @Override
    public SeatManagingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null seat detail or seat type throws NullPointerException inside this block. The catch
        // below lets binding go on to attach the click listener.
        try {
            seat_status = columnDetails.get(position).getSeat_detail().getSeat_status();
            // The label is the row label followed by the integer column label, or the row label
            // alone when the column label is null. For example, row "C" with column 7 gives "C7",
            // and row "C" with no column gives "C".
            holder.tv_seat_lavel.setText(columnDetails.get(position).getRowLabel() + "" + (columnDetails.get(position).getSeat_detail().getColumn_label() == null ? "" : columnDetails.get(position).getSeat_detail().getColumn_label().intValue()));

            if (seat_status != null) {
                // SPACE is checked before the status, so a gap in the layout is tinted white
                // whatever status it carries. Status checks lowercase the value first, so "SOLD"
                // matches "sold".
                if (columnDetails.get(position).getSeatType().equals("SPACE")) {
                    holder.imageView.setClickable(false);
                    holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorWhite));
                } else if (seat_status.toLowerCase().equals("sold")) {
                    holder.imageView.setClickable(false);
                    holder.imageView.setColorFilter(context.getResources().getColor(R.color.payment_color));
                } else if (seat_status.toLowerCase().equals("reserved")) {
                    holder.imageView.setClickable(false);
                    holder.imageView.setColorFilter(context.getResources().getColor(R.color.pink));
                    holder.imageView.setClickable(false);
                } else if (seat_status.toLowerCase().equals("unavailable")) {
                    holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorWhite));
                    holder.imageView.setClickable(false);
                } else if (seat_status.toLowerCase().equals("normal")) {
                    holder.imageView.setColorFilter(context.getResources().getColor(R.color.green));
                } else if (seat_status.toLowerCase().equalsIgnoreCase("Selected")) {
                    holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
                }
            } else {
                // With no status, the image is reset to the available drawable, and it is tinted
                // white only when the item is a SPACE.
                holder.imageView.setImageResource(R.drawable.available);
                if (columnDetails.get(position).getSeatType().equals("SPACE")) {
                    holder.imageView.setClickable(false);
                    holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorWhite));
                } else if (seat_status == null) {
                    holder.imageView.clearColorFilter();
                } else if (seat_status.toLowerCase().equals("sold")) {
                    holder.imageView.setColorFilter(context.getResources().getColor(R.color.payment_color));
                    holder.imageView.setClickable(false);
                } else if (seat_status.toLowerCase().equals("reserved")) {
                    holder.imageView.setColorFilter(context.getResources().getColor(R.color.pink));
                    holder.imageView.setClickable(false);
                } else if (seat_status.toLowerCase().equals("unavailable")) {
                    holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorWhite));
                    holder.imageView.setClickable(false);
                } else if (seat_status.toLowerCase().equals("normal")) {
                    holder.imageView.setColorFilter(context.getResources().getColor(R.color.green));
                } else if (seat_status.toLowerCase().equalsIgnoreCase("Selected")) {
                    holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
                }
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // The listener captures the position given to this bind and reads the item again at tap
        // time.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("selected_details", new Gson().toJson(columnDetails.get(position).getSeat_detail()));
                // Items without a seat detail ignore taps.
                if (columnDetails.get(position) == null || columnDetails.get(position).getSeat_detail() == null) {
                    return;
                }
                // If the seat id is not in the map, only a "normal" seat triggers selection. If it
                // is in the map, a "selected" seat is removed and a "normal" one is selected
                // again. For example, a mapped seat with status "Selected" calls
                // onRemoveSelectedSeat, while a "sold" seat does nothing in either case.
                if (integerColumnDetailMap.get(columnDetails.get(position).getSeat_detail().getSeat_id()) == null) {
                    if ("normal".equalsIgnoreCase(columnDetails.get(position).getSeat_detail().getSeat_status())) {
                        Log.e("selected2", new Gson().toJson(integerColumnDetailMap));
                        seatSelectedListeaner.onSeatSelected(columnDetails.get(position), integerColumnDetailMap);
                    }
                } else {
                    if ("selected".equalsIgnoreCase(columnDetails.get(position).getSeat_detail().getSeat_status())) {
                        seatSelectedListeaner.onRemoveSelectedSeat(columnDetails.get(position), integerColumnDetailMap);
                    } else if ("normal".equalsIgnoreCase(columnDetails.get(position).getSeat_detail().getSeat_status())) {
                        seatSelectedListeaner.onSeatSelected(columnDetails.get(position), integerColumnDetailMap);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is one item per ColumnDetail, including SPACE gaps, so the grid keeps its shape.
        return columnDetails.size();
    }

    public void setonSeatSelectedListeaner(onSeatSelectedListeaner seatSelectedListeaner) {
        this.seatSelectedListeaner = seatSelectedListeaner;
    }

    /**
     * Both methods receive the tapped item and this adapter's own selection map, not a copy.
     */
    public interface onSeatSelectedListeaner {
        void onSeatSelected(ColumnDetail columnDetail, Map<String, ColumnDetail> integerColumnDetailMap);

        void onRemoveSelectedSeat(ColumnDetail columnDetail, Map<String, ColumnDetail> integerColumnDetailMap);
    }
}
