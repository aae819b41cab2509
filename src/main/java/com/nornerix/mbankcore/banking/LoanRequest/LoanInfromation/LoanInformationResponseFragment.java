/*
 * Full-screen dialog that shows the details of one loan. newInstance stores the LoanRequestDetail
 * in the fragment arguments through Parceler. onCreateView inflates the data-binding layout and
 * gets the DaoSession and preferences. onViewCreated then unwraps the detail, writes each field
 * into its bound view and wires the Done button to start LoanRequestActivity.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanInfromation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanRequestActivity;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanScheduleContract;
import com.nornerix.mbankcore.databinding.FragmentLoanInformationResponseBinding;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import org.parceler.Parcels;

public class LoanInformationResponseFragment extends DialogFragment {

    FragmentLoanInformationResponseBinding binding;
    private static final String DATA = "data";
    public LoanRequestDetail loanRequestDetails;
    public static String PIN = "pin";
    public static String ACCOUNT_NUMBER = "account";
    String mPin;
    String account_number;
    private TmkSharedPreferences tmkSharedPreferences;

    private LoanScheduleContract.Presenter presenter;
    DaoSession daoSession;

    public static LoanInformationResponseFragment newInstance(final LoanRequestDetail loanRequestDetails){
        final LoanInformationResponseFragment fragment = new LoanInformationResponseFragment();
        final Bundle bundle = new Bundle();

        bundle.putParcelable(DATA, Parcels.wrap(loanRequestDetails));

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Dialog dialog = getDialog();
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // runs in onCreate; the style removes the dialog's title.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_NoActionBar);
        // Sizing here applies only if a dialog already exists; onStart repeats it.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        // By onStart the dialog window exists, so MATCH_PARENT makes the dialog fill the screen.
        // The null checks cover the case where getDialog returns null, as it does when the
        // fragment is not shown as a dialog.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loan_information_response, container, false);
        View view = binding.getRoot();


        // As in the account screen, the application context must be a MoboScanApplication, or this
        // cast throws.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());

        Log.i("show_loan_details", account_number + " : ****");


        return view;
    }



    @Override

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);




        Bundle bundle = getArguments();
        if (bundle != null) {
            // This reverses the wrap done in newInstance. A missing bundle or a null item leaves
            // every view blank and the Done button without a listener.
            final LoanRequestDetail item = Parcels.unwrap(bundle.getParcelable(DATA));

            if (item != null) {
                // Each value is turned into text with "" + value, so a null shows as an empty
                // string rather than "null". A numeric rate such as 12.5 would appear as "12.5".
                binding.product.setText((item.getProduct() != null ? "" + item.getProduct() : ""));
                binding.accountNumber.setText((item.getAccountNumber() != null ? "" + item.getAccountNumber() : ""));
                binding.interestRate.setText((item.getInterestRate() != null ? "" + item.getInterestRate() : ""));
                binding.issuedOn.setText((item.getIssuedOn() != null ? "" + item.getIssuedOn() : ""));
                binding.maturesOn.setText((item.getMaturesOn() != null ? "" + item.getMaturesOn() : ""));
                binding.duration.setText((item.getDuration() != null ? "" + item.getDuration() : ""));
                binding.interestType.setText((item.getInterestType() != null ? "" + item.getInterestType() : ""));
                binding.disbursedAmount.setText((item.getDisbursedAmount() != null ? "" + item.getDisbursedAmount() : ""));
                binding.balance.setText((item.getBalance() != null ? "" + item.getBalance() : ""));
                binding.interestInstallments.setText((item.getInterestInstallments() != null ? "" + item.getInterestInstallments() : ""));
                binding.principalInstallments.setText((item.getPrincipleInstallments() != null ? "" + item.getPrincipleInstallments() : ""));


                binding.btnDone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Done starts LoanRequestActivity; this handler does not dismiss the
                        // dialog itself.
                        startActivity(new Intent(getActivity(), LoanRequestActivity.class));
                    }
                });
            }
        }
    }
}
