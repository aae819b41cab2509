/*
 * Shows a school fee payment form built from server-supplied field definitions, collects the
 * user's input and submits it either as a student lookup or as the final payment. onCreate decodes
 * SchoolPaymentRequestParams from the intent and asks the presenter for the school details and the
 * user's accounts. setupSchoolDetails fills the payment-type spinner, and picking a type builds
 * that type's form through setupForm, setupFields and createViewFor. Proceed validates the shown
 * fields and copies them into studentLookupDetails; a form whose is_final is "true" goes through
 * confirmation, PIN or fingerprint, and paySchoolFee, while "false" runs a lookup whose answer,
 * setUpStudentDetails, can render the next form. Each field's view id links the Fields object, its
 * view, its async checkbox data and its activity-result request code.
 */
package com.nornerix.mbankcore.school;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataAdapter;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ActivitySchoolFormBinding;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.remittance.send_money.successactivity.RemittanceResponseActivity;
import com.nornerix.mbankcore.response.pojo.CommonResponseDetails;
import com.nornerix.mbankcore.school.models.SchoolPaymentRequestParams;
import com.nornerix.mbankcore.school.mvp.SchoolTypeInterface;
import com.nornerix.mbankcore.school.mvp.SchoolTypePresenter;
import com.nornerix.mbankcore.school.schoolPaymentPojo.DataApi;
import com.nornerix.mbankcore.school.schoolPaymentPojo.Fields;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolDetail;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolDetails;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolPayementAllResponse;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolRecords;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolResponse;
import com.nornerix.mbankcore.school.schoolPaymentPojo.StudentDetails;
import com.nornerix.mbankcore.school.schoolPaymentPojo.Types;
import com.nornerix.mbankcore.school.schoolPaymentPojo.Validation;
import com.nornerix.mbankcore.school.selectSchoolDetails.SchoolFieldDetail;
import com.nornerix.mbankcore.school.selectSchoolDetails.SelectDetailsClass;
import com.nornerix.mbankcore.school.selectSchoolDetails.SelectSchoolDetails;
import com.nornerix.mbankcore.school.views.CheckBoxView;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class SchoolFormActivity extends AppCompatActivity implements SchoolTypeInterface.View {

    /**
     * Intent extra key whose value is the JSON form of SchoolPaymentRequestParams, decoded with
     * Gson in onCreate.
     */
    public static final String SCHOOL_PAYMENT_PARAMS = "schoolPaymentParams";
    SchoolTypeInterface.Presenter presenter;
    SchoolDetail selectedSchoolDetail;
    Fields selectedField;
    /**
     * Request payload sent by both getStudentDetails and paySchoolFee. createHashmap puts "form"
     * and one entry per field api key, and setUpStudentDetails adds "log". It is created once in
     * onCreate and only added to, so entries put for an earlier form are still present when a
     * later form is submitted.
     */
    LinkedHashMap<String, String> studentLookupDetails;
    Toolbar toolbar;
    ActivitySchoolFormBinding binding;
    /**
     * Fields of the form currently on screen, replaced as a whole by setupFields. validate,
     * createHashmap and findFieldById all read this list. Each Fields object carries its own
     * entered data and its view id.
     */
    List<Fields> selectedFields = new ArrayList<>();
    int id;
    SchoolFieldDetail schoolFieldDetail;
    CustomProgressDialogFragment customProgressDialogFragment;
    private List<Types> schoolPaymentTypes;
    AccountDetail selectedAccount;
    /**
     * The two account maps use the same ids, and each starts with a -1 placeholder, so spinner
     * position p maps to the p-th inserted entry of both maps.
     */
    Map<Long, String> accountMap = new LinkedHashMap<>();
    Map<Long, AccountDetail> accountDetailMap = new LinkedHashMap<>();
    /**
     * Amount read from the "amount" entry of studentLookupDetails just before confirmation; it is
     * sent to paySchoolFee as "amount: " followed by this value.
     */
    String finalAmount;
    SchoolPaymentRequestParams schoolPaymentRequestParams;
    TmkSharedPreferences tmkSharedPreferences;
    DaoSession daoSession;
    Types selectedPaymentType;
    /**
     * datas holds the student info rows from the first lookup; showDatas holds the rows shown in
     * the confirm dialog, which are later reused for the receipt screen.
     */
    LinkedHashMap<String, String> datas, showDatas;
    private List<String> paymentNames;

    /**
     * Wires up the toolbar, the presenter and the request params, then starts two requests: one
     * for the selected school's form details and one for the user's accounts. The Proceed button
     * decides between the payment path and the lookup path.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySchoolFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarTop.toolbar);
        // Toolbar navigation closes the form without any confirmation.
        binding.toolbarTop.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SchoolFormActivity.this.finish();
            }
        });
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
        presenter = new SchoolTypePresenter(this,daoSession, tmkSharedPreferences);
        schoolPaymentTypes = new ArrayList<>();
        paymentNames = new ArrayList<>();


        // Params arrive as a JSON string, not as a parcelable; they are decoded only when the
        // extra is present.
        if (getIntent().getStringExtra(SCHOOL_PAYMENT_PARAMS) != null) {
            schoolPaymentRequestParams = new Gson().fromJson(getIntent().getStringExtra(SCHOOL_PAYMENT_PARAMS), SchoolPaymentRequestParams.class);
        }

        // When the school has a child entry, the child's idx and name are used for both the
        // details request and the title.
        if (schoolPaymentRequestParams.isHasChild() == false) {
            presenter.getSchoolDetails(schoolPaymentRequestParams.getSelectedSchool().getIdx());
            binding.toolbarTop.toolbarTitle.setText(schoolPaymentRequestParams.getSelectedSchool().getName());
        } else {
            presenter.getSchoolDetails(schoolPaymentRequestParams.getChildSelectedSchool().getIdx());
            binding.toolbarTop.toolbarTitle.setText(schoolPaymentRequestParams.getChildSelectedSchool().getName());
        }
        // Proceed stays hidden until setupFields renders a form that has at least one field.
        binding.btnProceed.setVisibility(View.GONE);


        studentLookupDetails = new LinkedHashMap<>();

        presenter.getAccounts();
        // The account picker is shown only by setupForm, and only for a final form.
        binding.lvSelectAccount.setVisibility(View.GONE);

        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validate marks every invalid field first; nothing is sent unless all required
                // fields pass.
                if (validate()) {
                    createHashmap();

                    // is_final is a string compared without regard to case. A value other than
                    // "true" or "false", or a null value, makes Proceed do nothing after
                    // validation.
                    if (schoolPaymentRequestParams.getSelectedSchoolFormDetail().getIs_final() != null && schoolPaymentRequestParams.getSelectedSchoolFormDetail().getIs_final().equalsIgnoreCase("true")) {
                        if (selectedAccount != null) {
                            // The amount must come from a field whose api key is literally
                            // "amount"; without one, payment cannot start.
                            if (studentLookupDetails.get("amount") != null) {
                                finalAmount = studentLookupDetails.get("amount");
                                proceedToPayment();
                            } else {
                                Toast.makeText(getApplicationContext(), "Amount not found", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please select account", Toast.LENGTH_SHORT).show();
                        }
                        Log.d("SCHOOL_PAYMENT", new Gson().toJson(schoolPaymentRequestParams));
                    } else if (schoolPaymentRequestParams.getSelectedSchoolFormDetail().getIs_final() != null && schoolPaymentRequestParams.getSelectedSchoolFormDetail().getIs_final().equalsIgnoreCase("false")) {
                        // A non-final form runs a lookup against the form's submit url with its
                        // finalFlag; the result comes back through setUpStudentDetails.
                        presenter.getStudentDetails(schoolPaymentRequestParams.getSelectedSchoolFormDetail().getSubmit_api().getUrl(), schoolPaymentRequestParams.getSelectedSchoolFormDetail().getFinalFlag(), studentLookupDetails);
                    }
                }
            }
        });
    }

    /**
     * Builds the ordered confirmation rows and opens the confirm dialog. Rows come in this order:
     * school name, student info, then the capitalized request entries. Because showDatas is a
     * LinkedHashMap, a later put with an existing key replaces the value but keeps the earlier
     * position.
     */
    private void proceedToPayment() {
        showDatas = new LinkedHashMap<>();
        showDatas.put("School Name", schoolPaymentRequestParams.isHasChild() ? schoolPaymentRequestParams.getChildSelectedSchool().getName() : schoolPaymentRequestParams.getSelectedSchool().getName());
        showDatas.putAll(datas != null ? datas : new LinkedHashMap<>());
        showDatas.putAll(Utility.capitalizeHashmap(studentLookupDetails));

        try {
            // Drops the "Log" row so that it is not listed in the confirm dialog.
            showDatas.remove("Log");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ConfirmDataDialog confirmDataDialog = new ConfirmDataDialog(showDatas, schoolPaymentRequestParams.isHasChild() ? schoolPaymentRequestParams.getChildSelectedSchool().getLogo() : schoolPaymentRequestParams.getSelectedSchool().getLogo());
        confirmDataDialog.show(getSupportFragmentManager(), "");
        // Confirming in the dialog moves on to authentication; closing the dialog any other way
        // leaves the form as it is.
        confirmDataDialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
            @Override
            public void onProceedClicked() {
                showUsePinOrFingerPrintDialog();
            }
        });
    }

    /**
     * The empty overrides below are required by SchoolTypeInterface.View but have no effect on
     * this screen.
     */
    @Override
    public void clearFields() {

    }

    @Override
    public void setupPaymentTypes(List<SchoolRecords> schoolRecords) {

    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void setupSchoolList(String appName, SchoolResponse schoolResponse, boolean isSportrayColorList) {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void setPresenter(SchoolTypeInterface.Presenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Handles a lookup result: it shows any form notice, stores the returned log, fills the
     * student info card once, and renders the next form when one is returned.
     */
    @Override
    public void setUpStudentDetails(StudentDetails studentDetails) {
        Log.d("SCHOOL_PAYMENT", new Gson().toJson(schoolPaymentRequestParams));
        if (studentDetails.getForm() != null && studentDetails.getForm().getNotice() != null) {
            showErrorMsg(studentDetails.getForm().getName() != null ? studentDetails.getForm().getName() : "Notice", studentDetails.getForm().getNotice());
        }
        // Storing "log" in the payload makes the following lookup or payment request carry it back
        // to the server.
        if (studentDetails.getLog() != null && !studentDetails.getLog().equals("") && studentLookupDetails != null) {
            studentLookupDetails.put("log", studentDetails.getLog());
        }
        if (studentDetails != null) {
            schoolPaymentRequestParams.setSelectedStudentDetails(studentDetails);
            // The student card is built only on the first lookup; later lookups leave datas
            // unchanged.
            if (datas == null) {
                datas = new LinkedHashMap<>();
                if (studentDetails.getConfirmInfo() != null) {
                    if (studentDetails.getConfirmInfo().getName() != null) {
                        datas.put("Student Name", studentDetails.getConfirmInfo().getName());
                    }
                    if (studentDetails.getConfirmInfo().getRollNo() != null) {
                        datas.put("Roll Number", studentDetails.getConfirmInfo().getRollNo());
                    }
                    if (studentDetails.getConfirmInfo().getStudentClass() != null) {
                        datas.put("Student Class", studentDetails.getConfirmInfo().getStudentClass());
                    }
                    if (studentDetails.getConfirmInfo().getSection() != null) {
                        datas.put("Section", studentDetails.getConfirmInfo().getSection());
                    }
                }
                // StudentInfo is read after ConfirmInfo, so a shared key takes the StudentInfo
                // value. For example, ConfirmInfo name "A" and StudentInfo name "B" give a first
                // row "Student Name" = "B".
                if (studentDetails.getStudentInfo() != null) {
                    if (studentDetails.getStudentInfo().getName() != null) {
                        datas.put("Student Name", studentDetails.getStudentInfo().getName());
                    }
                    if (studentDetails.getStudentInfo().getRollNo() != null) {
                        datas.put("Roll Number", studentDetails.getStudentInfo().getRollNo());
                    }
                    if (studentDetails.getStudentInfo().getStudentClass() != null) {
                        datas.put("Student Class", studentDetails.getStudentInfo().getStudentClass());
                    }
                    if (studentDetails.getStudentInfo().getSection() != null) {
                        datas.put("Section", studentDetails.getStudentInfo().getSection());
                    }
                    if (studentDetails.getStudentInfo().getMobileNo() != null) {
                        datas.put("Mobile", studentDetails.getStudentInfo().getMobileNo());
                    }
                    if (studentDetails.getStudentInfo().getEmail() != null) {
                        datas.put("Email", studentDetails.getStudentInfo().getEmail());
                    }
                    if (studentDetails.getStudentInfo().getDueBalance() != null) {
                        datas.put("Due Balance", studentDetails.getStudentInfo().getDueBalance());
                    }
                }
                // With no info rows, the card keeps its layout visibility and the adapter is never
                // attached.
                if (datas.size() != 0) {
                    binding.cvStudentDetail.setVisibility(View.VISIBLE);
                    ConfirmDataAdapter confirmDataAdapter = new ConfirmDataAdapter(datas, getApplicationContext());
                    binding.recyclerStudentDetails.setHasFixedSize(true);
                    binding.recyclerStudentDetails.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    binding.recyclerStudentDetails.setAdapter(confirmDataAdapter);
                }
            }

            // The follow-up form replaces the current views, and its ids start at 50. Payment-type
            // forms start at 2, so ids do not collide unless a form has 48 or more fields.
            if (studentDetails.getForm() != null && studentDetails.getForm().getFields() != null) {
                binding.lvForms.removeAllViews();
                setupForm(studentDetails.getForm(), 50);
            }
        }
    }

    /**
     * Only a status equal to "success" (any case) counts as paid; any other status shows a failure
     * dialog. A null response is ignored.
     */
    @Override
    public void onPaymentSuccess(SchoolPayementAllResponse schoolPayementAllResponse) {
        if (schoolPayementAllResponse != null) {
            if (schoolPayementAllResponse.getStatus().equalsIgnoreCase("success")) {
                // The dialog cannot be cancelled, so the user must press OK to reach the receipt
                // screen.
                new MaterialDialog.Builder(this)
                        .title("Payment Successful")
                        .content(schoolPayementAllResponse.getMessage() != null ? schoolPayementAllResponse.getMessage() : "Your School fee payment is completed successfully.")
                        .negativeText(R.string.ok)
                        .cancelable(false)
                        .negativeColor(getResources().getColor(R.color.colorPrimary))
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The receipt reuses showDatas with a "Status" row and the
                                // transaction identifier from the response details. The identifier
                                // row holds null when it is missing, while the response object
                                // gets "".
                                showDatas.put("Status", "Successful");
                                CommonResponseDetails commonResponseDetails = new CommonResponseDetails();
                                commonResponseDetails.setDetailMap(showDatas);
                                try {
                                    showDatas.remove("log");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                showDatas.put("Transaction Identifier", schoolPayementAllResponse.getDetails().get("transactionIdentifier") != null ? schoolPayementAllResponse.getDetails().get("transactionIdentifier") : null);
                                commonResponseDetails.setTransactionIdentifier(schoolPayementAllResponse.getDetails().get("transactionIdentifier") != null ? schoolPayementAllResponse.getDetails().get("transactionIdentifier") : "");
                                commonResponseDetails.setPdfenabled(true);
                                Intent intent = new Intent(SchoolFormActivity.this, RemittanceResponseActivity.class);
                                intent.putExtra("data", new Gson().toJson(commonResponseDetails));
                                startActivity(intent);
                                // Finishing the form means Back from the receipt does not return
                                // to a completed payment.
                                finish();
                            }
                        })
                        .show();
            } else {
                showErrorMsg("Sorry", "Payment Failed");
            }
        }
    }

    /**
     * Rebuilds the account spinner from the fetched accounts, skipping accounts whose mode is
     * "loan". Example: id 7 savings "111", id 8 loan, id 9 "222" gives the entries "Select
     * Account", "111", "222"; choosing position 2 finds key 9 from the text "222".
     */
    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        accountDetailMap.clear();
        accountMap.clear();
        accountDetailMap.put(Long.valueOf(-1), new AccountDetail());
        accountMap.put(Long.valueOf(-1), "Select Account");
        for (AccountDetail accountDetail : accountDetails) {
            if (accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                continue;
            }
            accountMap.put(accountDetail.getId(), accountDetail.getAccountNumber());
            accountDetailMap.put(accountDetail.getId(), accountDetail);
        }
        // The array is sized by accountDetailMap, which always has the same number of entries as
        // accountMap.
        Utility.setValueToSpinner(this, binding.spinnerAccount, accountMap.values().toArray(new String[accountDetailMap.size()]), "0");
        binding.spinnerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder and clears the selection, so Proceed then reports
                // that no account is selected.
                if (i > 0) {
                    selectedAccount = accountDetailMap.get(Utility.getKey(accountMap, binding.spinnerAccount.getSelectedItem().toString()));

                } else {
                    selectedAccount = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Copies the current form into the request payload. Text, number and dropdown fields send
     * their entered value, or "" when nothing was entered. Checkbox fields send a JSON array of
     * the checked values, such as ["a","c"]. Fields of any other type are not sent.
     */
    private void createHashmap() {
        studentLookupDetails.put("form", selectedSchoolDetail.getIdx());
        for (Fields fields : selectedFields) {
            if (fields.getField_type().equalsIgnoreCase("text") || "number".equalsIgnoreCase(fields.getInput_type()) || fields.getField_type().equalsIgnoreCase("dropdown")) {
                studentLookupDetails.put(fields.getApi_key(), fields.getInputData() != null ? fields.getInputData() : "");
            } else if (fields.getField_type().equalsIgnoreCase("checkbox")) {
                studentLookupDetails.put(fields.getApi_key(), new Gson().toJson(getCheckedFieldsFromCheckbox(fields.getSelectedFieldValue())));
            }
        }
    }

    /**
     * Fingerprint is offered only on API 23 or higher, with an available sensor and fingerprint
     * payment enabled in preferences. In every other case the fingerprint dialog flag is set to
     * true and the PIN dialog opens.
     */
    private void showUsePinOrFingerPrintDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (BiometricHelper.isFingerPrintAvaliable(getApplicationContext())) {
                if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked()) {
                    showUsePinOrFingerprint();
                } else {
                    tmkSharedPreferences.setFingerPrintDialog(true);
                    showUsePinDialogue();
                }
            } else {
                tmkSharedPreferences.setFingerPrintDialog(true);
                showUsePinDialogue();
            }
        } else {
            tmkSharedPreferences.setFingerPrintDialog(true);
            showUsePinDialogue();
        }
    }

    /**
     * Both a fingerprint success and a PIN fallback end in paySchoolFee with the same arguments as
     * the PIN path. A failed access dismisses the dialog and shows the message as a toast.
     */
    private void showUsePinOrFingerprint() {
        FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                // selectedAccount is non-null here because Proceed only reaches confirmation after
                // an account has been selected.
                presenter.paySchoolFee(schoolPaymentRequestParams.getSelectedSchoolFormDetail().getSubmit_api().getUrl(), schoolPaymentRequestParams.getSelectedSchoolFormDetail().getFinalFlag(), pin, selectedAccount.getAccountNumber(), "amount: " + finalAmount, studentLookupDetails);
            }

            @Override
            public void onPinAccessFaild(String msg) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(msg);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showUsePinDialogue();
            }
        });
        fingerPrintDialogFragment.show(getSupportFragmentManager(), "");
    }

    private void showToastMessage(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks for the PIN and pays with it. Cancelling only dismisses the dialog; the form stays
     * filled, so Proceed can be tapped again.
     */
    private void showUsePinDialogue() {
        EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                enterPinDialogFragment.dismissAllowingStateLoss();
                presenter.paySchoolFee(schoolPaymentRequestParams.getSelectedSchoolFormDetail().getSubmit_api().getUrl(), schoolPaymentRequestParams.getSelectedSchoolFormDetail().getFinalFlag(), pin, selectedAccount.getAccountNumber(), "amount: " + finalAmount, studentLookupDetails);
            }

            @Override
            public void onCancelClicked() {
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });
        enterPinDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Keeps a reference to the shown progress fragment so that hideProgress can dismiss it; a
     * failure to show it is printed and otherwise ignored.
     */
    @Override
    public void showProgress(String title, String message) {
        try {
            customProgressDialogFragment = Utility.showCustomDialog(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        // Does nothing if no progress dialog was ever shown.
        if (customProgressDialogFragment != null) {
            customProgressDialogFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Falls back to a short toast with just the message when the info dialog cannot be shown.
     */
    @Override
    public void showErrorMsg(String title, String msg) {
        try {
            Utility.showInfoDialog(this, title, msg);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives the school's payment types and forms, shows any notice, and fills the payment-type
     * spinner with a leading placeholder.
     */
    @Override
    public void setupSchoolDetails(SchoolDetails schoolDetails) {
        if (schoolDetails != null) {
            if (schoolDetails.getNotice() != null && !schoolDetails.getNotice().equals("")) {
                // The notice title uses the top-level selected school's name even when a child
                // school was chosen, falling back to "Information".
                showErrorMsg(schoolPaymentRequestParams.getSelectedSchool().getName() != null ? schoolPaymentRequestParams.getSelectedSchool().getName() : "Information", schoolDetails.getNotice());
            }
            schoolPaymentRequestParams.setSelectedSchoolDetails(schoolDetails);
            schoolPaymentTypes.clear();
            schoolPaymentTypes.addAll(schoolDetails.getTypes());
            paymentNames.add("Select Payment Type");
            for (Types types : schoolDetails.getTypes()) {
                paymentNames.add(types.getName());
            }
            // The array has room for every type plus the placeholder.
            Utility.setValueToSpinner(this, binding.spinnerPaymentTypes, paymentNames.toArray(new String[schoolDetails.getTypes().size()+1]), "");
            binding.spinnerPaymentTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // Position p corresponds to schoolPaymentTypes index p - 1, because position 0
                    // is the placeholder. Choosing the placeholder keeps whatever form is already
                    // shown. Picking a type looks up its form by the type's idx and renders it
                    // with ids starting at 2.
                    if (position != 0) {
                        selectedPaymentType = schoolPaymentTypes.get(position - 1);
                        binding.lvForms.removeAllViews();
                        setupForm(schoolDetails.getForms().get(selectedPaymentType.getIdx()), 2);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    /**
     * Makes the given form the current one. The account picker is shown only for a final form. The
     * form is also saved into the request params, because Proceed and the payment calls read
     * is_final, submit_api and finalFlag from there.
     */
    private void setupForm(SchoolDetail selectedSchoolDetail, int startValue) {
        if (selectedSchoolDetail.getIs_final() != null && selectedSchoolDetail.getIs_final().equalsIgnoreCase("true")) {
            binding.lvSelectAccount.setVisibility(View.VISIBLE);
        } else {
            binding.lvSelectAccount.setVisibility(View.GONE);
        }
        this.selectedSchoolDetail = selectedSchoolDetail;
        schoolPaymentRequestParams.setSelectedSchoolFormDetail(selectedSchoolDetail);
        setupFields(selectedSchoolDetail.getFields(), startValue);
    }

    /**
     * Replaces the current field list and gives the fields consecutive view ids. Example: three
     * fields starting at 2 get ids 2, 3 and 4. An empty list leaves Proceed as it was.
     */
    private void setupFields(List<Fields> fields, int viewId) {
        selectedFields.clear();
        selectedFields.addAll(fields);
        if (fields.size() != 0) {
            binding.btnProceed.setVisibility(View.VISIBLE);
            for (Fields field : fields) {
                createViewFor(field, viewId);
                viewId++;
            }
        }
    }

    @Override
    public void initViews() {

    }

    /**
     * Builds one view for a field and adds it to the form container. An input_type of "number"
     * produces a text input whatever the field_type is, and this check comes before the dropdown
     * and checkbox checks.
     */
    private void createViewFor(Fields fields, int id) {
        this.id = id;
        if (fields != null) {
            if (fields.getField_type().equalsIgnoreCase("text") || "number".equalsIgnoreCase(fields.getInput_type())) {
                TextInputLayout editTextInputLayout = new TextInputLayout(this);
                TextInputEditText editText = new TextInputEditText(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 10, 0, 10);
                textParams.setMargins(10, 0, 0, 0);
                editText.setLayoutParams(textParams);
                // The same id is set on the edit text and recorded on the field, so findViewById
                // and findFieldById can both resolve it later.
                editText.setId(id);

                fields.setViewId(id);
                editTextInputLayout.addView(editText);

                editTextInputLayout.setLayoutParams(params);
                editTextInputLayout.setBoxStrokeColor(getResources().getColor(R.color.secondaryText));
                editTextInputLayout.setBoxCornerRadii(10, 10, 10, 10);
                editTextInputLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE);
                editTextInputLayout.setHint(fields.getLabel() != null ? fields.getLabel() : "");

                editTextInputLayout.setHintEnabled(true);
                editTextInputLayout.setHelperText(fields.getHelp_text() != null ? fields.getHelp_text() : "");
                editTextInputLayout.setHelperTextEnabled(true);
                try {
                    // "number" gives a numeric keyboard; any other input type, including null,
                    // gives plain text.
                    if (fields.getInput_type() != null && fields.getInput_type().equalsIgnoreCase("number")) {
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else {
                        editText.setInputType(InputType.TYPE_CLASS_TEXT);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        editTextInputLayout.setError(null);
                        fields.setInputData(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                binding.lvForms.addView(editTextInputLayout);
            } else if (fields.getField_type().equalsIgnoreCase("dropdown")) {

                TextInputLayout textInputLayout = new TextInputLayout(this);
                TextInputEditText dropDownTextbd = new TextInputEditText(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 10, 0, 10);
                textParams.setMargins(10, 0, 0, 0);
                dropDownTextbd.setLayoutParams(textParams);
                dropDownTextbd.setId(id);
                fields.setViewId(id);
                textInputLayout.addView(dropDownTextbd);
                textInputLayout.setLayoutParams(params);
                textInputLayout.setBoxStrokeColor(getResources().getColor(R.color.secondaryText));
                textInputLayout.setBoxCornerRadii(10, 10, 10, 10);
                textInputLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE);
                textInputLayout.setHelperText(fields.getHelp_text() != null ? fields.getHelp_text() : "");
                textInputLayout.setHint(fields.getLabel() != null ? fields.getLabel() : "");
                textInputLayout.setHintEnabled(true);
                textInputLayout.setHelperTextEnabled(true);
                // TYPE_NULL stops the keyboard from opening; the value can only be set through the
                // selection screen.
                dropDownTextbd.setInputType(InputType.TYPE_NULL);
                binding.lvForms.addView(textInputLayout);
                dropDownTextbd.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // A dropdown's value is stored by onActivityResult, so this watcher only
                        // clears the error that setText would otherwise leave showing.
                        textInputLayout.setError(null);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                dropDownTextbd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a data api, tapping the dropdown does nothing.
                        if (fields.getData_api() != null) {
                            Intent intent = new Intent(SchoolFormActivity.this, SelectSchoolDetails.class);
                            intent.putExtra("apiUrl", new Gson().toJson(fields.getData_api()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            // The view id doubles as request code so the result can be matched back to its field
                            startActivityForResult(intent, (int) fields.getViewId());
                        }
                    }
                });

            } else if (fields.getField_type().equalsIgnoreCase("checkbox")) {
                CheckBoxView checkBoxView = new CheckBoxView(getApplicationContext());
                // A checkbox view is added only when the field has a data api. Its options load
                // asynchronously, and the view id stored on the DataApi lets setUpDetails find
                // this view when they arrive.
                if (fields.getData_api() != null) {
                    DataApi dataApi = fields.getData_api();
                    dataApi.setViewId(id);
                    checkBoxView.setId(id);
                    binding.lvForms.addView(checkBoxView);
                    fields.setViewId(id);
                    presenter.getSchoolApiDetails(fields.getData_api(), fields.getData_api().getUrl());
                }
            }
        }
    }

    /**
     * Callback for the checkbox options requested in createViewFor. It resolves both the view and
     * the field from the view id carried on the DataApi, then fills the view with the default
     * options under a "Select " + label title.
     */
    @Override
    public void setUpDetails(SelectDetailsClass selectDetailsClass, DataApi dataApi) {

        CheckBoxView checkBoxView = findViewById((int) dataApi.getViewId());
        Fields field = findFieldById((int) dataApi.getViewId());
        checkBoxView.updateCheckBoxData("Select " + field.getLabel(), selectDetailsClass.get_default_(), field);
    }

    /**
     * Checks every required field and does not stop at the first failure, so each invalid field is
     * marked. Required is a string compared with "true". Only the first validation pattern is
     * used, and it must match the whole input. For example, the pattern \d{10} against "98765"
     * fails and shows the field's error message.
     */
    boolean validate() {
        boolean isValid = true;
        for (Fields fields : selectedFields) {
            if (fields.getRequired().equalsIgnoreCase("true")) {
                if (fields.getField_type().equalsIgnoreCase("text") || "number".equalsIgnoreCase(fields.getInput_type())) {
                    if (fields.getInputData() != null && !fields.getInputData().equalsIgnoreCase("")) {
                        if (fields.getValidation() != null && fields.getValidation().size() != 0) {
                            Pattern pattern = Pattern.compile(fields.getValidation().get(0).getPattern());
                            if (!pattern.matcher(fields.getInputData()).matches()) {
                                showErrorForField(fields, true);
                                isValid = false;
                            }
                        }
                    } else {
                        showErrorForField(fields, false);
                        isValid = false;
                    }
                } else if (fields.getField_type().equalsIgnoreCase("dropdown")) {
                    // A dropdown passes once onActivityResult has stored a non-empty value for it.
                    if (fields.getInputData() != null && !fields.getInputData().equalsIgnoreCase("")) {

                    } else {
                        showErrorForField(fields, false);
                        isValid = false;
                    }
                } else if (fields.getField_type().equalsIgnoreCase("checkbox")) {
                    // A checkbox field needs a non-null selection list with at least one checked
                    // item; these failures are shown as toasts, not as inline errors.
                    if (fields.getSelectedFieldValue() != null) {
                        if (checkCheckedFieldsFromCheckbox(fields.getSelectedFieldValue())) {

                        } else {
                            showErrorText("Please select " + fields.getLabel());
                            isValid = false;
                        }
                    } else {
                        showErrorText("Invalid " + fields.getLabel());
                        isValid = false;
                    }

                }
            }
        }
        return isValid;
    }

    /**
     * The boolean is true when the text is present but fails the pattern, and false when the text
     * is empty. Dropdowns always get "Please select" + label. Checkbox fields are skipped here.
     */
    private void showErrorForField(Fields fields, boolean isValid) {
        if (!fields.getField_type().equalsIgnoreCase("checkbox")) {
            TextInputEditText editText = findViewById((int) fields.getViewId());
            // Goes up two parents from the edit text to reach the TextInputLayout that
            // createViewFor wrapped it in.
            TextInputLayout textInputLayout = (TextInputLayout) editText.getParent().getParent();
            if (textInputLayout != null) {
                if (fields.getField_type().equalsIgnoreCase("dropdown")) {
                    textInputLayout.setError("Please select " + fields.getLabel());
                } else {
                    if (isValid) {
                        // Uses the first validation rule's message, or "Invalid" + label when that
                        // message is null.
                        textInputLayout.setError(fields.getValidation().get(0).getError_message() != null ? fields.getValidation().get(0).getError_message() : "Invalid " + fields.getLabel());
                    } else {
                        textInputLayout.setError("Please enter " + fields.getLabel());
                    }
                }
            } else {
                showErrorText("Invalid " + fields.getLabel());
            }
        }
    }

    /**
     * Returns true as soon as one item is checked; an empty list gives false.
     */
    public boolean checkCheckedFieldsFromCheckbox(List<SchoolFieldDetail> schoolFieldDetail) {
        List<String> data = new ArrayList<>();
        for (SchoolFieldDetail schoolFieldDetail1 : schoolFieldDetail) {
            if (schoolFieldDetail1.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects the values of the checked items in list order.
     */
    public List<String> getCheckedFieldsFromCheckbox(List<SchoolFieldDetail> schoolFieldDetail) {
        List<String> data = new ArrayList<>();
        for (SchoolFieldDetail schoolFieldDetail1 : schoolFieldDetail) {
            if (schoolFieldDetail1.isSelected()) {
                data.add(schoolFieldDetail1.getValue());
            }
        }
        return data;
    }

    private void showErrorText(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the dropdown selection screen's result. The request code is the dropdown's view id,
     * so it identifies both the field and the edit text. The field stores the chosen value for the
     * request, while the edit text shows the chosen label. Results without RESULT_OK or without
     * the "schoolField" extra are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("schoolField") != null) {
                    schoolFieldDetail = new Gson().fromJson(data.getStringExtra("schoolField"), SchoolFieldDetail.class);
                    if (schoolFieldDetail != null) {
                        Fields field = findFieldById(requestCode);
                        if (field != null) {
                            field.setInputData(schoolFieldDetail.getValue());
                        }
                        Toast.makeText(getApplicationContext(), this.id + " " + schoolFieldDetail.getValue(), Toast.LENGTH_SHORT).show();
                        TextInputEditText dropbox = findViewById(requestCode);
                        // setText fires the dropdown's watcher, which clears any error shown on
                        // that field.
                        dropbox.setText(schoolFieldDetail.getLabel());
                    }
                }
            }
        }

    }

    /**
     * Linear search of the current form's fields by view id. The match is also kept in
     * selectedField.
     */
    private Fields findFieldById(int id) {

        for (Fields fields : selectedFields) {
            if (fields.getViewId() == id) {
                selectedField = fields;
                break;
            }
        }
        return selectedField;
    }


}
