/*
 * A screen where the user picks a non-loan account, confirms with a PIN or fingerprint, and then
 * sees that account's mini statement. It acts as the view for an account statement presenter.
 * onCreateView constructs the presenter, which reaches this fragment through setPresenter, and
 * onViewCreated then asks it for the accounts. The accounts come back through setUpAccounts and
 * fill the spinner, and onItemSelected keeps selectedAccount in step with the spinner. The proceed
 * button checks validity through the presenter, collects a PIN from a dialog, and passes it with
 * the selected account number to presenter.getStatement. The results come back through
 * showStatement, showErrorMsg, showSuccessSms or accessTokenFailed.
 */
package com.nornerix.mbankcore.banking.statement.ministatement;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.AccountStatementListActivity;
import com.nornerix.mbankcore.banking.statement.mvp.AccountStatementContract;
import com.nornerix.mbankcore.banking.statement.mvp.AccountStatementPresenter;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.MiniStatementDetail;
import com.nornerix.mbankcore.model.StatementDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

public class MiniStatementFragment extends Fragment implements AccountStatementContract.View, AdapterView.OnItemSelectedListener  {
    RecyclerView rvContent;
    TextView tvContent;
    Button btnDone;
    AppCompatButton asProceedBtn;
    AppCompatSpinner spinnerAccount;
    TmkSharedPreferences preferences;
    private AccountDetail selectedAccount;

    private AccountStatementContract.Presenter presenter;
    private CustomProgressDialogFragment progressDialog;
    private LinearLayout mLvDetails;
    private ArrayList<AccountDetail> accountDetails = new ArrayList<>();

    CardView statement;
    TextView accountDetailsText;




    @Override
    public void setPresenter(AccountStatementContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       View view= inflater.inflate(R.layout.fragment_account_statement,container,false);

        DaoSession daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        // This line keeps no reference to the new presenter. The presenter field is filled only
        // through setPresenter, and onViewCreated calls methods on it, so it must be set by then.
        new AccountStatementPresenter(this, daoSession, getContext());
        Calendar.getInstance();
        spinnerAccount=view.findViewById(R.id.spinnerAccount);
        asProceedBtn=view.findViewById(R.id.asProceedBtn);
        rvContent=view.findViewById(R.id.rvContent);
        tvContent=view.findViewById(R.id.tvContent);
        btnDone=view.findViewById(R.id.btnDone);
        mLvDetails=view.findViewById(R.id.lv_details);
        accountDetailsText=view.findViewById(R.id.account_text);
        statement=view.findViewById(R.id.statement_card);
        // The account picker card starts out visible. showStatement swaps it for the details panel
        // once a statement arrives.
        statement.setVisibility(View.VISIBLE);

        asProceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the details from any earlier statement before a new request starts.
                mLvDetails.setVisibility(View.GONE);
                if (presenter.isFormValid()){
                    // The fingerprint dialog is offered only from Android 6.0 (API 23) up, when
                    // the helper reports fingerprint available and the user has enabled
                    // fingerprint payments. Every other case sets the fingerprint-dialog
                    // preference to true and shows the PIN dialog. preferences is assigned in
                    // onViewCreated, so it is set by the time a click arrives.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        preferences.setFingerPrintDialog(true);
                        showUsePinDialogue(getActivity());
                    } else if (BiometricHelper.isFingerPrintAvaliable(getActivity())) {
                        if (preferences.getFingerPrintPaymentEnableClicked() == true) {
                            showUsePinOrFingerprint(getActivity());
                        } else {
                            preferences.setFingerPrintDialog(true);
                            showUsePinDialogue(getActivity());
                        }
                    } else {
                        preferences.setFingerPrintDialog(true);
                        showUsePinDialogue(getActivity());
                    }
                }
            }
        });

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();

            }
        });

        return view;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferences=new TmkSharedPreferences(getContext());
        presenter.getAccounts();
        presenter.initViews();
    }

    @Override
    public void initViews() {



    }


    @Override
    public void showProgress(String title, String message) {

        // The title and message are not passed on. The dialog is stored so that hideProgress can
        // dismiss it.
        progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());


    }


    @Override
    public void hideProgress() {
        // If hideProgress is called before any showProgress, the null check makes it do nothing.
        // Dismissing with state loss allowed avoids an exception once the activity has saved its
        // state.
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title, String error) {
        // Any exception raised while showing the dialog is only printed, so the caller carries on.
        try {
            Utility.showInfoDialog(getContext(), title, error);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showSuccessSms(String message) {
        new MaterialDialog.Builder(getContext())
                .title("Statement request sent")
                .content("An SMS with statement request has been sent. You'll soon receive an SMS with a mini statement.")
                .neutralText(R.string.ok)
                .show();
    }

    @Override
    public void showStatement(MiniStatementDetail miniStatementDetail) {
        // A null result shows an info dialog and leaves the picker visible. Otherwise the picker
        // card is hidden and the details list, heading and balance line are shown.
        if (miniStatementDetail == null) {
            Utility.showInfoDialog(getContext(), "Statement unavailable", "No statements available at this moment ");
        } else if (miniStatementDetail != null) {
            statement.setVisibility(View.GONE);
            mLvDetails.setVisibility(View.VISIBLE);
            // selectedAccount is non-null here in the normal flow, because getStatement is only
            // called after the PIN dialogs, which run only once validation has passed with an
            // account selected.
            accountDetailsText.setText("Statement details for "+selectedAccount.getMainCode());

            final ArrayList<StatementDetail> statementDetails = miniStatementDetail.getMinistatementList();
            try {
                // Sorts the list returned by getMinistatementList in place, newest transaction
                // first. If sorting throws, for example on a null transaction date, the error is
                // printed and the list is shown in the order it came.
                Collections.sort(statementDetails, new CompDate(true));
            } catch (Exception e) {
                e.printStackTrace();
            }

            AccountStatementListActivity.StatementAdapter adapter = new AccountStatementListActivity.StatementAdapter(statementDetails);
            rvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            rvContent.setAdapter(adapter);
            tvContent.setText("Available balance is "+miniStatementDetail.getAvailableBalance()+" as of "+miniStatementDetail.getBalanceDate());
            tvContent.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token is handled; a false argument does nothing. The expiry is saved to
        // preferences, and closing the dialog opens the lock screen, which requires the host
        // activity to be a BaseActivity.
        if (isExpired) {
            preferences.setTokenExpired(isExpired);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ((BaseActivity) getActivity()).showLockScreen(MiniStatementFragment.this.getClass().getSimpleName());


                        }
                    });
        }
    }

    @Override
    public boolean isFormValid() {
        // The form is valid only when an account is selected and its mode is not "loan", compared
        // without regard to case. A loan account also shows a toast.
        boolean isValid = selectedAccount != null;

        if (selectedAccount !=null && selectedAccount.getAccountMode().equalsIgnoreCase("loan")) {
            Toast.makeText(getContext(), "Unavailable for loan account", Toast.LENGTH_LONG).show();
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // The field list is cleared and refilled with the non-loan accounts from the parameter of
        // the same name. Spinner positions index this filtered list, not the argument.
        this.accountDetails.clear();




        for (AccountDetail account : accountDetails) {
            if(!account.getAccountMode().equalsIgnoreCase("loan")) {
                this.accountDetails.add(account);
            }

        }


        TopUpFragment.AccountSpinnerAdapter adapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), this.accountDetails);
        // The listener is attached together with the adapter, so the automatic first selection
        // reaches onItemSelected and sets selectedAccount.
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(adapter);

        if (accountDetails != null && accountDetails.size() > 0) {
            spinnerAccount.setSelection(0);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position >= 0) {
            // The position indexes the filtered list. For example, with accounts [savings, loan,
            // current] the spinner shows savings and current, and position 1 selects current.
            selectedAccount = accountDetails.get(position);
        } else {
            selectedAccount = null;
        }
    }

    @Override
    public void clearFields() {
        // Resets the spinner to its first account, which also resets selectedAccount through
        // onItemSelected.
        spinnerAccount.setSelection(0);
    }

    /**
     * Both success paths end in getStatement with the selected account number. The "use PIN"
     * choice falls back to the PIN dialog, and a failure shows its message as a toast. The dialog
     * is closed in every callback.
     */
    public void showUsePinOrFingerprint(Activity activity) {
        FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                presenter.getStatement(selectedAccount.getAccountNumber(), pin);
            }

            @Override
            public void onPinAccessFaild(String message) {

                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(message);

            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showUsePinDialogue(getActivity());

            }

        });
        fingerPrintDialogFragment.show(getChildFragmentManager(), "");
    }

    private void showToastMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A fetched PIN triggers the statement request. Cancelling only closes the dialog, so no
     * request is sent.
     */
    public void showUsePinDialogue(Activity activity) {
        EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                enterPinDialogFragment.dismissAllowingStateLoss();
                presenter.getStatement(selectedAccount.getAccountNumber(), pin);
            }

            @Override
            public void onCancelClicked() {
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });

        enterPinDialogFragment.show(getChildFragmentManager(), "");
    }

    // Orders statements by transaction date; descending when desc is true
    class CompDate implements Comparator<StatementDetail> {
        /**
         * mod is multiplied by the date comparison: 1 keeps ascending order, -1 reverses it. For
         * example, if d1's date is earlier, compareTo gives a negative value, and -1 times that is
         * positive, so d2 sorts first.
         */
        private int mod = 1;

        public CompDate(boolean desc) {
            if (desc) mod = -1;
        }

        @Override
        public int compare(StatementDetail d1, StatementDetail d2) {
            return mod * d1.getTransactionDate().compareTo(d2.getTransactionDate());
        }
    }
}
