/*
 * Lets the user pick a bank from a Parceler-wrapped list passed in the BANKLIST extra and returns
 * the bank's name and id as the activity result. Each text change filters the list with a
 * case-insensitive substring match. The activity's list and the adapter's live list are the same
 * object, so the in-place changes that filter makes are what the click handler indexes.
 */
package com.nornerix.mbankcore.connectIps.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.connectIps.BankListDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

public class SearchBankActivity extends BaseActivity implements TextWatcher {
    EditText searchView;
    ListView listView;
    Toolbar toolbar;
    ListViewAdapter adapter;
    private ArrayList<BankListDetail> bankListDetailArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_bank);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // An optional title extra overrides the default heading.
        if (getIntent().getStringExtra("title") != null)
            getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        else
            getSupportActionBar().setTitle("Select Bank");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        searchView = findViewById(R.id.search);
        listView = findViewById(R.id.list_view);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Replaces the empty default list. Without extras the screen shows an empty list.
            bankListDetailArrayList = Parcels.unwrap(extras.getParcelable("BANKLIST"));
        }
        // The adapter keeps this same list object, not a copy, as its live list.
        adapter = new ListViewAdapter(this, bankListDetailArrayList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();

                // The position indexes the filtered list, because that list is shared. For
                // example, with [A Bank, B Bank, C Bank], typing "c" leaves [C Bank], and tapping
                // position 0 returns C Bank.
                intent.putExtra("bank_name", bankListDetailArrayList.get(position).getBankName());
                intent.putExtra("bank_id", bankListDetailArrayList.get(position).getBankId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without setting a result, so the caller gets the canceled result code.
                onBackPressed();
            }
        });
        searchView.addTextChangedListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text restores the full list.
        adapter.filter(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    ////////////////////////////////////////////////AdapterClass//////////////////////////


    private class ListViewAdapter extends BaseAdapter {

        /**
         * Aliased to the activity's list. filter clears and refills it in place.
         */
        private List<BankListDetail> bankList = null;
        Context mcontext;
        LayoutInflater inflater;
        private ArrayList<BankListDetail> allBanks;

        /**
         * allBanks is a private copy that filter never modifies and uses as its source.
         * bankList is the live list shared with the activity.
         */
        public ListViewAdapter(Context context, ArrayList<BankListDetail> bankList) {
            mcontext = context;
            this.bankList = bankList;
            inflater = LayoutInflater.from(mcontext);
            this.allBanks = new ArrayList<BankListDetail>();
            // Without this snapshot, the clear() in filter would empty the only copy of the banks,
            // and a shorter query could never bring them back.
            this.allBanks.addAll(bankList);
        }

        public class ViewHolder {
            TextView name;
            ImageView imageView;
        }

        public int getCount() {
            return bankList.size();
        }

        public BankListDetail getItem(int position) {

            return bankList.get(position);
        }

        @Override
        public long getItemId(int position) {

            // The position doubles as the id, so ids shift whenever filtering changes the list.
            return position;
        }

        public View getView(final int position, View view, ViewGroup parent) {
            final ViewHolder holder;
            final View itemView;
            // A null view means no recycled row is available, so a new one is inflated and its
            // views are cached in a holder tag. Otherwise the recycled row's holder is reused.
            if (view == null) {
                holder = new ViewHolder();
                // With a null parent, the layout_ attributes on the item layout's root are
                // ignored.
                itemView = inflater.inflate(R.layout.listview_item_bank, null);
                // Locate the views in listview_item_bank.xml
                holder.name = (TextView) itemView.findViewById(R.id.name);
                holder.imageView = itemView.findViewById(R.id.bank_image);
                itemView.setTag(holder);
            } else {
                itemView = view;
                holder = (ViewHolder) view.getTag();
            }
            // Set the results into TextViews
            holder.name.setText(bankList.get(position).getBankName());
            // A missing icon URL shows the default logo directly. Glide also uses that logo as its
            // placeholder and load-error image.
            if (bankList.get(position).getIconUrl() != null) {
                try {
                    Glide.with(getApplicationContext()).load(bankList.get(position).getIconUrl()).error(R.drawable.mbank_logo).placeholder(R.drawable.mbank_logo).into(holder.imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If Glide throws synchronously, the row falls back to the default logo so
                    // that no stale image from a recycled row remains.
                    holder.imageView.setImageResource(R.drawable.mbank_logo);
                }
            } else
                holder.imageView.setImageResource(R.drawable.mbank_logo);
            return itemView;
        }

        public void filter(String charText) {
            // Both the query and the names are lowercased with the default locale. For example,
            // "BANK" becomes "bank" and matches "Sample Bank".
            charText = charText.toLowerCase(Locale.getDefault());
            // The list is cleared first so that each query's results replace the previous ones
            // instead of adding to them.
            bankList.clear();
            if (charText.length() == 0) {
                bankList.addAll(allBanks);
            } else {
                for (BankListDetail bank : allBanks) {
                    if (bank.getBankName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        bankList.add(bank);
                    }
                }
            }
            // Without this call the ListView would keep drawing rows for the old list size.
            notifyDataSetChanged();
        }
    }

}
