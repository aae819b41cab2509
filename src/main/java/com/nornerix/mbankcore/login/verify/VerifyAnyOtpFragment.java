/*
 * Full-screen dialog fragment that uses the fragment_verify layout and is paired with a
 * VerifyPresenter built from the application's database session and preferences. getInstance
 * records a service type, an associated id and a total amount in the arguments. onCreate sets the
 * no-title style and creates the presenter, and onCreateView inflates the layout and looks up its
 * input field and buttons. The contract's view methods perform no action, and isValid returns
 * false in every case.
 */
package com.nornerix.mbankcore.login.verify;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

public class VerifyAnyOtpFragment extends DialogFragment implements VerifyContract.View {


    EditText etVerify;
    Button btnVerify, btnResendVerify;
    TextInputLayout inputLayoutPassword;

    VerifyContract.Presenter presenter;
    DaoSession daoSession;
    TmkSharedPreferences preferences;
    /**
     * Keys under which getInstance stores its three values in the arguments Bundle.
     */
    static final String TOTAL_AMOUNT = "totalAmount";
    static final String  ASSOCIATED_ID = "associatedId";
    static final String SERVICE_INFO_TYPE = "serviceInfoType";

    public VerifyAnyOtpFragment() {
        // Required empty public constructor
    }

    /**
     * The ids and amounts are stored as longs. For example, getInstance("x", 7, 1500) produces a
     * Bundle with associatedId 7, totalAmount 1500 and serviceInfoType "x".
     */
    public static VerifyAnyOtpFragment getInstance(String serviceInfoType,  long associatedId, long totalAmount) {

        VerifyAnyOtpFragment fragment = new VerifyAnyOtpFragment();

        Bundle args = new Bundle();
        args.putLong(ASSOCIATED_ID, associatedId);
        args.putLong(TOTAL_AMOUNT, totalAmount);
        args.putString(SERVICE_INFO_TYPE, serviceInfoType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Dialog dialog = getDialog();
        // The style has to be set here, before the dialog is created after onCreate, for the
        // no-title theme to take effect.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme);
        if (dialog != null) {
            dialog.getWindow()
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Casting the application context to MoboScanApplication gives the single DaoSession that
        // this presenter shares with the rest of the app.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());

        // The presenter is built with this view, the session and the preferences, and this
        // fragment holds it only once setPresenter has been called.
        new VerifyPresenter(this, daoSession, preferences);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify, container, false);

        inputLayoutPassword = view.findViewById(R.id.inputLayoutPassword);
        etVerify = view.findViewById(R.id.etVerify);
        btnVerify = view.findViewById(R.id.btnVerify);
        btnResendVerify = view.findViewById(R.id.btnResendVerify);

        return view;
    }

    @Override
    public void setPresenter(VerifyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String title, String message) {

    }

    @Override
    public void showResendSuccess() {

    }

    @Override
    public boolean isValid() {
        // Any caller that checks input through this view gets false, no matter what the field
        // holds.
        return false;
    }


    @Override
    public void startMainActivity() {

    }

    @Override
    public void onRegistrationOtpVerificationSuccess() {

    }

    @Override
    public void onRegistrationOtpVerificationFailed(String message) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }
}
