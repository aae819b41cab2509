/*
 * Renders a grid of Specs rows, each with a title, a value and an icon, and lets the user pick a
 * variant for rows that have variants. The value shown is the spec's own value, else its first
 * variant's colour, else empty text. Tapping a row with variants opens a BottomDialogFragment
 * listing the colours, shown through the host activity's fragment manager, and the chosen heading
 * is written into that row's value text. Rows arrive only through updateSpecificationData, which
 * appends.
 */
package com.nornerix.mbankcore.market.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.market.bottomDialog.BottomDialogData;
import com.nornerix.mbankcore.market.bottomDialog.BottomDialogFragment;
import com.nornerix.mbankcore.market.marketPojo.Specs;
import com.nornerix.mbankcore.market.marketPojo.Variants;

import java.util.ArrayList;
import java.util.List;

public class SpecificationsAdapter extends RecyclerView.Adapter<SpecificationsAdapter.MyViewHolder> {
    List<Specs> specsList = new ArrayList<>();
    Context context;
    /**
     * Looked up again on each tap from the context, not stored by the constructor.
     */
    FragmentManager fragmentManager;

    public SpecificationsAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list is ignored; otherwise the specs are appended to the existing rows, so two calls
     * with the same two specs give four rows, and notifyDataSetChanged rebinds them.
     */
    public void updateSpecificationData(List<Specs> specs) {
        if (specs != null) {
            this.specsList.addAll(specs);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_market_specs, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A missing name is shown as empty text.
        String title = specsList.get(position).getName() != null ? specsList.get(position).getName() : "";
        holder.title.setText(title);

        // Example of the value order: a spec with a null value and variants whose colours are red
        // then blue shows "red"; with an empty or null variant list it shows empty text.
        if (specsList.get(position).getValue() != null) {
            holder.value.setText(specsList.get(position).getValue());
        } else if (specsList.get(position).getVariants() != null) {
            if (specsList.get(position).getVariants().size() != 0) {
                holder.value.setText(specsList.get(position).getVariants().get(0).getColor() != null ? specsList.get(position).getVariants().get(0).getColor() : "");

            } else {
                holder.value.setText("");
            }
        } else {
            holder.value.setText("");
        }

        // The icon comes from getLight_icon; with none, the holder's Glide request is cleared so a
        // recycled row does not keep another row's icon.
        if (specsList.get(position).getLight_icon() != null) {
            try {
                Glide.with(context).load(specsList.get(position).getLight_icon()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(holder.image);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Glide.with(context).clear(holder.image);
        }

        // Tapping a spec with variants opens a picker; the choice replaces the shown value
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The cast works only when the adapter was built with a FragmentActivity
                    // context, as PhoneDetailsActivity does. Otherwise the exception is caught and
                    // the field keeps its earlier value, which starts as null, and then no dialog
                    // is shown.
                    fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (specsList.get(position).getVariants() != null) {
                    if (specsList.get(position).getVariants().size() != 0) {
                        List<BottomDialogData> dataList = new ArrayList<>();
                        for (Variants variants : specsList.get(position).getVariants()) {
                            // Only the variant colour is used, as the heading; the other two
                            // fields are empty. A null colour is an empty heading, as in the bind.
                            dataList.add(new BottomDialogData(variants.getColor() != null ? variants.getColor() : "", "", ""));
                        }
                        // The title joins "Select" and the spec name with no space, e.g. a spec
                        // named "Color" gives "SelectColor".
                        BottomDialogFragment fragment = BottomDialogFragment.getInstance("Select" + specsList.get(position).getName(), dataList);
                        if (fragmentManager != null) {
                            fragment.show(fragmentManager, "");
                            fragment.setOnItemSelectedListener(new BottomDialogFragment.onItemSelected() {
                                @Override
                                public void onItemSelect(BottomDialogData data) {
                                    // The choice changes only this TextView and leaves specsList
                                    // unchanged, so when the row is bound again it shows the first
                                    // variant's colour.
                                    holder.value.setText(data.getHeading());
                                }
                            });
                        }
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return specsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, value;
        ImageView image;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            value = itemView.findViewById(R.id.tvDetails);
            image = itemView.findViewById(R.id.ivImage);
        }


    }
}
