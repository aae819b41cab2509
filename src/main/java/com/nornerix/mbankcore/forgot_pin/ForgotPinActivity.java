/*
 * Runs the forgot-PIN flow in two stages on one screen. On creation it builds a
 * ForgotPinPresenter, asks it for branches and fills the branch spinner through setupBranch; the
 * request button validates mobile number, account number and branch, then sends the branch code
 * joined to the account number. When the presenter reports onOTPSuccessful, a VerifyOTPFragment
 * dialog collects the OTP and, on success, stores it and swaps the request layout for the new-PIN
 * layout. The submit button checks that both PIN fields match and sends them with the saved
 * username and OTP, and onSuccessChangeMPIN closes the screen.
 */
package com.nornerix.mbankcore.forgot_pin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

public class ForgotPinActivity extends AppCompatActivity implements ForgotPinInterface.View, AdapterView.OnItemSelectedListener {

    Toolbar toolbar;
    TextView AccountErr, MobileErr, PinErr, branchErr;
    EditText pinSpace1, pinSpace2;
    EditText editTextAccount;
    EditText edittextmobilenum;
    Button requestOTP;
    Button submitNewPin;
    LinearLayout coordinatorLayout, requestOTPLayout, submitNew;
    Spinner spinnerBankBranch;
    private ForgotPinInterface.Presenter presenter;
    private TmkSharedPreferences preferences;
    private DaoSession daoSession;
    /**
     * Branch chosen in the spinner, or null while the prompt entry is selected; its code prefixes
     * the account number.
     */
    private BranchDetail selectedBranch;
    /**
     * Branches in the same order as the spinner entries after the prompt, so spinner position p
     * maps to index p - 1.
     */
    ArrayList<BranchDetail> branchDetails = new ArrayList<>();
    /**
     * Set only by the verify dialog's success callback and sent along with the new PIN.
     */
    String otp;
    String newMPIN;
    CustomProgressDialogFragment customProgressDialogFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pin);

        preferences = new TmkSharedPreferences(getApplicationContext());
        edittextmobilenum = findViewById(R.id.edittextmobilenum);
        editTextAccount = findViewById(R.id.edittextaccountnum);
        AccountErr = findViewById(R.id.account_error);
        MobileErr = findViewById(R.id.mobile_error);
        requestOTP = findViewById(R.id.btn_request_otp);
        requestOTPLayout = findViewById(R.id.request_otp);
        submitNew = findViewById(R.id.submit_new_mpin);
        pinSpace1 = findViewById(R.id.edittextNewPIN);
        pinSpace2 = findViewById(R.id.edittextConfirmPIN);
        submitNewPin       = findViewById(R.id.buttonSubmit);
        PinErr             = findViewById(R.id.pin_error);
       branchErr           = findViewById(R.id.branch_error);
        coordinatorLayout  = findViewById(R.id.coordinatorlayout);
        spinnerBankBranch = findViewById(R.id.spinnerBankBranch);
        daoSession = ((MoboScanApplication) getApplicationContext()).getDaoSession();

        // The presenter receives this activity as its view, so callbacks such as setupBranch and
        // onOTPSuccessful arrive here.
        presenter = new ForgotPinPresenter(this, preferences, daoSession);
        presenter.getBraches();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Forgot PIN");
        // The default title is hidden because the text is shown in the toolbar's own toolbar_title
        // view.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Prefills the mobile number with the stored username when one exists.
        if(!preferences.getUsername().isEmpty()){
            edittextmobilenum .setText(preferences.getUsername());
        }

        requestOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in order and stop at the first failure, each clearing the other error
                // labels so only one message shows; a 9-character number shows the 10-digit
                // message even if the account field is also empty.
                if ((TextUtils.isEmpty(edittextmobilenum.getText()))) {
                    MobileErr.setText("Please enter your mobile number");
                    AccountErr.setText("");
                    branchErr.setText("");
                }
                else if (edittextmobilenum.getText().length() < 10) {
                    MobileErr.setText("Please enter 10 digit number");
                    AccountErr.setText("");
                    branchErr.setText("");
                }
                else if (TextUtils.isEmpty(editTextAccount.getText())) {
                    MobileErr.setText("");
                    branchErr.setText("");
                    AccountErr.setText("Please enter your account number");
                }
                else if(selectedBranch == null){
                    Toast.makeText(getApplicationContext(), "Please Select Branch", Toast.LENGTH_SHORT).show();
                    branchErr.setText("Please select branch");
                    AccountErr.setText("");
                    MobileErr.setText("");
                }
                else {
                    // Stores the number so the later PIN submission uses it even if the field is
                    // edited after the OTP step.
                    preferences.setChangeMpinUsername(edittextmobilenum.getText().toString());
                    AccountErr.setText("");
                    MobileErr.setText("");
                    branchErr.setText("");
                    // The account sent is the branch code followed by the typed number, so code
                    // "01" with account "12345" gives "0112345".
                    presenter.submitOTPRequest(edittextmobilenum.getText().toString(), selectedBranch.getBranchCode() + editTextAccount.getText().toString(), Constant.CLIENT_ID);
                }
            }
        });

        submitNewPin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only emptiness and equality are checked here; the PIN goes out with the username
                // saved at OTP request time and the OTP stored by the verify dialog.
                if ((TextUtils.isEmpty(pinSpace1.getText())) || (TextUtils.isEmpty(pinSpace2.getText()))) {
                   PinErr.setText("Please enter new PIN");
                } else if (!pinSpace1.getText().toString().contentEquals(pinSpace2.getText().toString())) {

                    PinErr.setText("PIN doesnt match");

                } else {
                    PinErr.setText("");
                    presenter.submitNewMpin(preferences.getChangeMpinUsername(), otp, Constant.CLIENT_ID, pinSpace1.getText().toString());


                }
            }
        });


    }

    /**
     * Uses custom item and dropdown layouts and makes this activity the selection listener, which
     * keeps selectedBranch in step with the spinner.
     */
    private void setUpSpinner(String[] names, Spinner spinnerBankBranch) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.simple_spinner_item_new, names);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_new);
        spinnerBankBranch.setAdapter(adapter);
        spinnerBankBranch.setOnItemSelectedListener(this);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void setPresenter(ForgotPinInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        // Keeps the dialog reference so hideProgress can dismiss it; hideProgress does nothing if
        // no dialog was shown.
        customProgressDialogFragment = Utility.showCustomDialog(this);
    }

    @Override
    public void hideProgress() {
        if (customProgressDialogFragment != null) {
            customProgressDialogFragment.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        Utility.showInfoDialogNew(this, title, msg);
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void onSuccessfulOTPVerfify(String message) {

    }

    @Override
    public void onOTPSuccessful() {
        // The dialog gets the same mobile number and branch-prefixed account that the OTP request
        // used.
        VerifyOTPFragment verifyOTPFragment = VerifyOTPFragment.newInstance(edittextmobilenum.getText().toString(), selectedBranch.getBranchCode() + editTextAccount.getText().toString());
                verifyOTPFragment.setOTPSuccessListener(new VerifyOTPFragment.onOTPSuccess() {
                    @Override
                    public void onSuccess(String otp) {
                        // On success the OTP is kept for submitNewPin and the screen switches to
                        // the new-PIN layout; on failure the request layout stays visible.
                        ForgotPinActivity.this.otp = otp;
                        requestOTPLayout.setVisibility(View.GONE);
                        submitNew.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure() {
                        requestOTPLayout.setVisibility(View.VISIBLE);
                        submitNew.setVisibility(View.GONE);
                    }
                });
                verifyOTPFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void resendOtpRequestSuccessful(String message) {

    }

    @Override
    public void onSuccessChangeMPIN() {
        Toast.makeText(getApplicationContext(), "Pin Changed Successfully", Toast.LENGTH_LONG).show();
        finish();

    }

    @Override
    public void setupBranch(ArrayList<BranchDetail> arrayBranch) {
        // A null list leaves the spinner as it was.
        if (arrayBranch != null) {
            branchDetails.addAll(arrayBranch);

            // First entry is a prompt, so branch names start at index 1
            String[] branchNames = new String[arrayBranch.size() + 1];
            branchNames[0] = "Select Branch";
            for (BranchDetail branch : arrayBranch) {
                String value = branch.getName();
                // indexOf gives the list index, shifted by one past the prompt. With 3 branches,
                // branchNames has length 4 and names fill indexes 1 to 3.
                int position = arrayBranch.indexOf(branch) + 1;
                branchNames[position] = value;
            }


            setUpSpinner(branchNames, spinnerBankBranch);
            spinnerBankBranch.setEnabled(true);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Position 0 is the prompt and clears the selection; position 2 picks branchDetails index
        // 1.
        if (parent.getId() == R.id.spinnerBankBranch) {

            if (position == 0) {
                selectedBranch = null;
            } else if (position > 0) {
                selectedBranch = branchDetails.get(position - 1);
            } else {
                selectedBranch = null;

            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
