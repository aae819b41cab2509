/*
 * Shows a read-only list of statement entries that the launching intent passes under the key
 * "statement_list" as a Parceler-wrapped list of StatementDetail. onCreate sets up the toolbar,
 * unwraps that list and hands it to StatementAdapter, which a vertical RecyclerView displays. Each
 * row shows the transaction date, the amount and a "Cr." or "Dr." marker taken from the entry's
 * credit flag. Rows alternate grey and white backgrounds.
 */
package com.nornerix.mbankcore.banking.statement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.StatementDetail;

import java.util.ArrayList;

import org.parceler.Parcels;

public class AccountStatementListActivity extends BaseActivity {

    Toolbar toolbar;
    AppCompatTextView txnDateTV;
    AppCompatTextView transactionIDTv;
    AppCompatTextView amountTv;
    LinearLayout listHeader;
    RecyclerView recyclerView;

    /**
     * The empty list created here is replaced in onCreate by the unwrapped intent extra.
     */
    private ArrayList<StatementDetail> statementDetails = new ArrayList<>();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_statement_list);
        toolbar = findViewById(R.id.toolbar);
        listHeader = findViewById(R.id.listHeader);
        txnDateTV = findViewById(R.id.txnDateTV);
        transactionIDTv = findViewById(R.id.transactionIDTv);
        amountTv = findViewById(R.id.amountTv);
        recyclerView = findViewById(R.id.recyclerView);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The custom arrow drawable replaces the default up indicator. The navigation listener
        // below closes the screen when it is tapped.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The launching intent must carry extras. getExtras() returns null otherwise, and this
        // line would throw. If the unwrapped value is null, the adapter falls back to an empty
        // list.
        statementDetails = Parcels.unwrap(getIntent().getExtras().getParcelable("statement_list"));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter keeps a reference to this same list rather than a copy.
        recyclerView.setAdapter(new StatementAdapter(statementDetails));
    }

    /**
     * Static nested adapter, so it holds no reference to the activity. Its item count is simply
     * the size of the list it was given.
     */
    public static class StatementAdapter extends RecyclerView.Adapter<StatementAdapter.StatementViewHolder> {
        private ArrayList<StatementDetail> statementDetails = new ArrayList<>();

        public StatementAdapter(ArrayList<StatementDetail> statementDetails) {
            this.statementDetails = statementDetails;
            // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
            if (this.statementDetails == null) {
                this.statementDetails = new ArrayList<>();
            }
        }

        @Override
        public StatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_statement, parent, false);
            return new StatementViewHolder(view);
        }

        @Override
        public void onBindViewHolder(StatementViewHolder holder, int position) {
            StatementDetail data = statementDetails.get(position);
            // Even positions get grey and odd positions get white. For example, rows 0, 2 and 4
            // are grey and rows 1 and 3 are white. Both branches set a color because recycled
            // views keep their last background.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(
                        ContextCompat.getColor(holder.amountTv.getContext(), R.color.colorGrey)
                );
            } else {
                holder.itemView.setBackgroundColor(
                        ContextCompat.getColor(holder.amountTv.getContext(), R.color.colorWhite)
                );
            }
            holder.txnDateTV.setText(data.getTransactionDate());
            holder.amountTv.setText(data.getAmount());

            // The credit flag decides the marker: true shows "Cr." and false shows "Dr.". The
            // amount text itself is shown unchanged either way.
            if (data.getIsCredit()) {
                holder.drCrTv.setText("Cr.");
            } else {
                holder.drCrTv.setText("Dr.");
            }
        }

        @Override
        public int getItemCount() {
            return statementDetails.size();
        }

        /**
         * Caches the three row views once per inflated row, so binding does not repeat
         * findViewById.
         */
        class StatementViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txnDateTV;
            AppCompatTextView drCrTv;
            AppCompatTextView amountTv;

            public StatementViewHolder(View itemView) {
                super(itemView);
                txnDateTV = itemView.findViewById(R.id.txnDateTV);
                drCrTv = itemView.findViewById(R.id.drCrTv);
                amountTv = itemView.findViewById(R.id.amountTv);
            }
        }
    }
}
