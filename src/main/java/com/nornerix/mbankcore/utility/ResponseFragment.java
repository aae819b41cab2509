/*
 * Shows a full-screen dialog with a title and either a plain text response or a mini statement.
 * Each factory stores the title plus one payload under the same "data" key: a String in one case,
 * a Parceler-wrapped MiniStatementDetail in the other. onCreateView binds the views and wires the
 * buttons. onViewCreated then reads the arguments and picks a layout from the payload type: plain
 * text only, or a statement list with a balance line. The back arrow dismisses the dialog, and
 * Done starts MainActivity.
 */
package com.nornerix.mbankcore.utility;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.AccountStatementListActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.MiniStatementDetail;
import com.nornerix.mbankcore.model.StatementDetail;

import java.util.ArrayList;

import org.parceler.Parcels;

public class ResponseFragment extends DialogFragment {

    /**
     * Both factories share this key, so the type stored under it, String or Parcelable, decides
     * which branch onViewCreated takes.
     */
    private static final String DATA = "data";
    private static final String TITLE = "title";
    Toolbar toolbar;
    TextView tvTitle;
    ImageView arrow_back;
    LinearLayout listHeader;
    RecyclerView rvContent;
    TextView tvContent;
    Button btnDone;
    View divider;

    /**
     * Text variant: onViewCreated shows this string in tvContent and hides the list, its header
     * and the divider.
     */
    public static ResponseFragment getInstance(String title, String data) {
        ResponseFragment responseFragment = new ResponseFragment();
        Bundle arg = new Bundle();
        arg.putString(DATA, data);
        arg.putString(TITLE, title);
        responseFragment.setArguments(arg);
        return responseFragment;
    }

    /**
     * Statement variant: the detail is wrapped with Parceler so it can travel in the Bundle, and
     * onViewCreated unwraps it from the same key.
     */
    public static ResponseFragment getInstance(String title, MiniStatementDetail miniStatementDetail) {
        ResponseFragment responseFragment = new ResponseFragment();
        Bundle arg = new Bundle();
        arg.putString(TITLE, title);
        arg.putParcelable(DATA, Parcels.wrap(miniStatementDetail));
        responseFragment.setArguments(arg);
        return responseFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog dialog = getDialog();
        // setStyle only takes effect if it runs before the dialog is built, which is why it sits
        // in onCreate rather than after the view exists.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoActionBar);
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_response, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        tvTitle = view.findViewById(R.id.tvTitle);
        arrow_back = view.findViewById(R.id.arrow_back);
        listHeader = view.findViewById(R.id.listHeader);
        rvContent = view.findViewById(R.id.rvContent);
        tvContent = view.findViewById(R.id.tvContent);
        btnDone = view.findViewById(R.id.btnDone);
        // The divider is looked up under the id "view" in fragment_response.
        divider = view.findViewById(R.id.view);
        arrow_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Using the state-loss variant lets the dialog close even after the host has saved
                // its instance state, instead of throwing.
                dismissAllowingStateLoss();
            }
        });


        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done does not dismiss this dialog itself; it only starts MainActivity from the
                // host activity.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);

            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();

        if (args != null) {

            // When DATA holds a Parcelable, Bundle.getString returns null rather than throwing, so
            // a null here means the statement variant was used.
            String response = args.getString(DATA);
            if (response != null) {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(response);
                rvContent.setVisibility(View.GONE);
                listHeader.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            } else {
                MiniStatementDetail miniStatementDetail = Parcels.unwrap(args.getParcelable(DATA));
                if (miniStatementDetail != null) {
                    ArrayList<StatementDetail> statementDetailArrayList = miniStatementDetail.getMinistatementList();
                    // Rows are drawn by the adapter nested in AccountStatementListActivity, one
                    // row per StatementDetail.
                    AccountStatementListActivity.StatementAdapter statementAdapter = new AccountStatementListActivity.StatementAdapter(statementDetailArrayList);
                    rvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    rvContent.setAdapter(statementAdapter);
                    // For example, a balance of 1500 gives "Available balance is 1500 as of "
                    // followed by the balance date, shown above the list.
                    tvContent.setText("Available balance is " + miniStatementDetail.getAvailableBalance() + " as of " + miniStatementDetail.getBalanceDate());
                    tvContent.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.VISIBLE);
                    listHeader.setVisibility(View.VISIBLE);
                    // In the statement layout the title view is hidden, though its text is still
                    // set below.
                    tvTitle.setVisibility(View.GONE);
                }
            }

            // A missing title gives null, which sets empty text in the TextView.
            String title = args.getString(TITLE);
            tvTitle.setText(title);
        }


    }

}
