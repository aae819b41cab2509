/*
 * A sign-up form that collects a mobile number, an account number and a branch chosen from
 * branches stored in the local database. Next checks the inputs in order and passes a SignUpParam
 * to the presenter. In that parameter the account is the branch code joined with the typed number.
 * The presenter is built in onCreateView and hands itself back through setPresenter. It reports
 * results through the SignUpContract.View callbacks. When an OTP was sent, the user can open
 * SignOtpVerificationFragment; in either outcome the other choices leave the screen with a back
 * press.
 */
package com.nornerix.mbankcore.login.signUp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.signUp.model.SignUpDetailsResponse;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.login.signUp.mvp.SignUpContract;
import com.nornerix.mbankcore.login.signUp.mvp.SignUpPresenter;
import com.nornerix.mbankcore.login.verify.SignOtpVerificationFragment;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class RegisterUsersFragment extends Fragment implements SignUpContract.View {
    /**
     * newInstance stores its first argument under this key.
     */
    private static final String ARG_PARAM1 = "param1";
    EditText MobileNUmber;
    EditText AccountNumber;
    Spinner spinnerBankBranch;
    /**
     * The element at index i is shown at spinner position i + 1, because position 0 holds the
     * "Select Branch" placeholder.
     */
    List<BranchDetail> branchDetails = new ArrayList<>();
    /**
     * Null while the placeholder is selected; the Next handler refuses to submit until a real
     * branch is chosen.
     */
    BranchDetail selectedBranch;
    TmkSharedPreferences preferences;
    DaoSession daoSession;
    private SignUpContract.Presenter presenter;
    private MaterialDialog progressDialog;

    public RegisterUsersFragment() {
        // Required empty public constructor
    }

    public static RegisterUsersFragment newInstance(String param1, String param2) {
        RegisterUsersFragment fragment = new RegisterUsersFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_register_users, container, false);
        MobileNUmber = view.findViewById(R.id.mobileNumber);
        AccountNumber = view.findViewById(R.id.accountNumber);
        spinnerBankBranch = view.findViewById(R.id.spinnerBankBranch);
        Button button = view.findViewById(R.id.btnNext);
        Button back_btn = view.findViewById(R.id.btn_back_login);

        // The cast requires the application object to be a MoboScanApplication.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        // The presenter registers itself with this view through setPresenter
        new SignUpPresenter(this, daoSession, preferences);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in a fixed order and only the first failure is reported: with both
                // fields empty, only the mobile error is set.
                if (!TextUtils.isEmpty(MobileNUmber.getText())) {
                    if (!TextUtils.isEmpty(AccountNumber.getText().toString())) {
                        if (selectedBranch != null) {
                            // The account sent is branch code plus typed number, e.g. code "001"
                            // and number "12345" give "00112345".
                            presenter.getSignUp(new SignUpParam(selectedBranch.getBranchCode() + AccountNumber.getText().toString(), MobileNUmber.getText().toString()));
                        } else {
                            Toast.makeText(getContext(), "Please Select Branch", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        AccountNumber.setError("Account Number Required");
                    }
                } else {
                    MobileNUmber.setError("Mobile Number Required");
                }
            }
        });
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
        initBranches();
        return view;
    }


    /**
     * Fills the spinner from every stored branch, with one extra slot in front for the
     * placeholder; a null result leaves the spinner untouched.
     */
    void initBranches() {

        branchDetails = daoSession.getBranchDetailDao().loadAll();
        if (branchDetails != null) {
            String[] branchNames = new String[branchDetails.size() + 1];
            branchNames[0] = "Select Branch";
            for (BranchDetail branch : branchDetails) {
                // indexOf returns the first element equal to branch, so with distinct entries each
                // name goes to its list index plus one.
                branchNames[branchDetails.indexOf(branch) + 1] = branch.getName();
            }
            setUpSpinner(branchNames, spinnerBankBranch);
            spinnerBankBranch.setEnabled(true);
        }


    }

    private void setUpSpinner(String[] bankArray, Spinner spinnerBank) {

        ArrayAdapter arrayAdapterBank = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, bankArray);
        arrayAdapterBank.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBank.setAdapter(arrayAdapterBank);

        spinnerBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected item's text colour depends on Constant.BANK, compared with spaces
                // removed and case ignored; getChildAt(0) is the view the spinner shows for the
                // current selection.
                if (Constant.BANK.replace(" ", "").equalsIgnoreCase("grihalaxmimbank")) {
                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorWhite));
                }
                // Spinner positions map back to the list by subtracting one: position 3 selects
                // branchDetails.get(2).
                if (position == 0) {
                    selectedBranch = null;
                } else if (position > 0) {
                    selectedBranch = branchDetails.get(position - 1);
                } else {
                    selectedBranch = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }


    private void showError(String errorString) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onSuccessSignUpOtpSent(SignUpDetailsResponse body) {


        // On OK, the parameter is rebuilt from the current field and branch values and carries
        // body.getMessage() as its third value.
        Utility.showAirlineDialog(getActivity(), "Otp Sent", body.getDetail().getMessage(), "Ok", "Cancel", new Utility.DialogInteractionListener() {
            @Override
            public void onPositiveButtonClicked(MaterialDialog materialDialog) {

                SignOtpVerificationFragment signOtpVerificationFragment = SignOtpVerificationFragment.getInstance(new SignUpParam(selectedBranch.getBranchCode() + AccountNumber.getText().toString(), MobileNUmber.getText().toString(), body.getMessage()));
                // Shown as a dialog in this fragment's parent fragment manager, tagged with
                // VerifyFragment's simple name.
                signOtpVerificationFragment.show(getFragmentManager(), VerifyFragment.class.getSimpleName());

            }

            @Override
            public void onNegativeButtonClicked(MaterialDialog materialDialog) {
                materialDialog.dismiss();
                // Cancel leaves the screen through the activity's back handling.
                getActivity().onBackPressed();
            }
        });

    }

    @Override
    public void onSuccessSignUpOtpNotSent(SignUpDetailsResponse body) {

            // No OTP follows in this path, so both buttons dismiss the dialog and go back.
            Utility.showAirlineDialog(getActivity(), "Otp Sent", body.getDetail().getMessage(), "Ok", "Cancel", new Utility.DialogInteractionListener() {
                @Override
                public void onPositiveButtonClicked(MaterialDialog materialDialog) {
                    materialDialog.dismiss();getActivity().onBackPressed();

                }

                @Override
                public void onNegativeButtonClicked(MaterialDialog materialDialog) {
                    materialDialog.dismiss();
                    getActivity().onBackPressed();
                }
            });

    }

    @Override
    public void showSuccessSms(String successString) {

    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void setPresenter(SignUpContract.Presenter presenter) {

        // The Next handler calls through this field, so it must be set before the first click.
        this.presenter = presenter;

    }

    @Override
    public void showProgress(String title, String message) {
        // Keeps a reference so hideProgress can dismiss the dialog later.
        progressDialog = Utility.showProgressDialog(getActivity(), title, message);
    }

    @Override
    public void hideProgress() {
        // Tolerates hideProgress being called before any progress dialog was shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String error) {

        // Errors from the presenter appear as an info dialog with the given title.
        Utility.showInfoDialog(getContext(), title, error);
    }

    @Override
    public void clearFields() {

    }
}
