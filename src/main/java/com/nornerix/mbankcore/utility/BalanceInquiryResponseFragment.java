/*
 * Shows a balance-inquiry result as a full-screen dialog with no title bar. A caller builds it
 * through getInstance, which packs a title and a BalanceDetails object into the fragment
 * arguments. onCreateView inflates the layout and wires the two buttons, then onViewCreated reads
 * the arguments back and fills the text views. Because the data travels in the arguments rather
 * than in fields, it comes back when the framework recreates the fragment. The done button opens
 * MainActivity, while the back arrow only dismisses the dialog.
 */
package com.nornerix.mbankcore.utility;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.BalanceDetails;

import org.parceler.Parcels;

public class BalanceInquiryResponseFragment extends DialogFragment {

    Context context;
    private static final String TITLE = "title";
    private static final String DATA = "data";

    Toolbar toolbar;
    LinearLayout listHeader;
    TextView tvTitle, tvdate, tvaccount, tvbalance, tvbankname;

   ImageView arrow_back;
   Button btnDone;

    /**
     * Factory the rest of the app should use instead of the constructor. Parcels.wrap turns the
     * BalanceDetails into a Parcelable so it can go into the Bundle; onViewCreated reverses this
     * with Parcels.unwrap under the same DATA key.
     */
    public static BalanceInquiryResponseFragment getInstance(String title, BalanceDetails balanceDetails){
        BalanceInquiryResponseFragment balanceInquiryResponseFragment = new BalanceInquiryResponseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putParcelable(DATA, Parcels.wrap(balanceDetails));

        balanceInquiryResponseFragment.setArguments(bundle);

        return balanceInquiryResponseFragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Dialog dialog = getDialog();
        // setStyle has to run here, before the dialog is built, or the no-title style and theme do
        // not apply to the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoActionBar);

        // The window size is only changed if a dialog already exists at this point; otherwise the
        // size comes from the style alone.
        if (dialog != null) {

            dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_balresponse, container, false);
        toolbar = rootView.findViewById(R.id.toolbar);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvdate = rootView.findViewById(R.id.tvDate);
        tvaccount = rootView.findViewById(R.id.tvAccount);
        tvbalance = rootView.findViewById(R.id.tvbalance);
        tvbankname = rootView.findViewById(R.id.tvBankname);
        btnDone = rootView.findViewById(R.id.btnDone);
        arrow_back = rootView.findViewById(R.id.arrow_back);

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fresh MainActivity from the hosting activity; the dialog itself is not
                // dismissed by this listener.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
            }
        });
        arrow_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses even after the host has saved its state, where a plain dismiss would
                // throw.
                dismissAllowingStateLoss();

            }
        });



        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();

        if (bundle != null) {


            // Unwrapping returns null when no DATA entry was put in the arguments, and the check
            // below then skips all detail fields.
            BalanceDetails balanceDetails = Parcels.unwrap(bundle.getParcelable(DATA));
            if (balanceDetails != null) {


                tvTitle.setText("Your balance for account:");
                tvdate.setText(balanceDetails.getDate());
                tvaccount.setText(balanceDetails.getAccountNumber());
                // The balance is shown as a plain concatenation, so a balance of 2500 reads "Rs.
                // 2500", with no formatting or rounding.
                tvbalance.setText("Rs. " + balanceDetails.getBalance());
                // Joins the greeting and the bank name with a tab and a space, for example "Thank
                // you,\t Bank".
                tvbankname.setText("Thank you,"+"\t "+ balanceDetails.getBank());


            }

            // This runs after the detail block, so the title from the arguments replaces the fixed
            // heading set above; if no title was passed, the heading ends up empty.
            String title = bundle.getString(TITLE);
            tvTitle.setText(title);

        }

    }

}
