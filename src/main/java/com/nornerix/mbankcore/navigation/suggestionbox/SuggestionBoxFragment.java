/*
 * Collects feedback from a form and sends it through a SuggestionBoxPresenter. The presenter is
 * built in onCreate but only stored when setPresenter is called, and onViewCreated then has it
 * call back initViews, which adds the watchers that clear field errors as the user types. Whether
 * a stored MPIN exists decides both which fields appear and which presenter call is made: an
 * authenticated post of e-mail and description, or a post that also carries name and phone. The
 * presenter reports back through showProgress, hideProgress, showErrorMsg and showSuccessSms.
 */
package com.nornerix.mbankcore.navigation.suggestionbox;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentSuggestionboxBinding;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;
import com.nornerix.mbankcore.navigation.suggestionbox.mvp.SuggestionBoxContract;
import com.nornerix.mbankcore.navigation.suggestionbox.mvp.SuggestionBoxPresenter;
import com.nornerix.mbankcore.navigation.suggestionbox.pojo.SuggestionPostParam;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.HashMap;

/**
 * A simple {@link Fragment} subclass.
 */
public class SuggestionBoxFragment extends Fragment implements SuggestionBoxContract.View {

    FragmentSuggestionboxBinding binding;

    CustomProgressDialogFragment progressDialogFragment;

    private SuggestionBoxContract.Presenter presenter;
    private TmkSharedPreferences tmkSharedPreferences;
    private DaoSession daoSession;
    private SuggestionPostParam suggestionPostParam;
    /**
     * True when no MPIN is stored. It is set in onCreateView and read by the click handler and by
     * isValid, so the form layout and the request type always agree.
     */
    boolean isNew = false;
    HashMap<String,String> hashMap;


    public SuggestionBoxFragment() {
        // Required empty public constructor
    }

    /**
     * param1 and param2 are not read; the fragment gets an empty arguments bundle.
     */
    public static SuggestionBoxFragment newInstance(String param1, String param2) {
        SuggestionBoxFragment fragment = new SuggestionBoxFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session and preferences are created before the presenter because it takes both. The
        // new presenter is not assigned here; the presenter field is filled only through
        // setPresenter, and every later presenter call depends on that.
        this.daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        this.tmkSharedPreferences = new TmkSharedPreferences(getContext());
        new SuggestionBoxPresenter(this, tmkSharedPreferences, daoSession);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_suggestionbox, container, false);

        View view = binding.getRoot();

        // A null or empty MPIN counts as a new user, who must also give a name and phone number,
        // so that block is shown only then.
        isNew = tmkSharedPreferences.getMpin() == null || tmkSharedPreferences.getMpin().equals("");
        if (isNew)
            binding.nameNumberLayout.setVisibility(View.VISIBLE);
        else
            binding.nameNumberLayout.setVisibility(View.GONE);


        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless the presenter's isValid passes. With an MPIN only e-mail
                // and description go into SuggestionPostParam; without one, all four fields go to
                // postSuggestionWithoutToken.
                if (presenter.isValid())
                {if (!isNew){
                    SuggestionPostParam suggestionPostParam = new SuggestionPostParam(binding.etEmailId
                            .getText().toString(),binding.etDescriptions.getText().toString());

                presenter.postSuggestion(suggestionPostParam);
                        }else {
                    presenter.postSuggestionWithoutToken(binding.etName.getText().toString()
                            , binding.etNumber.getText().toString()
                            , binding.etEmailId.getText().toString()
                            , binding.etDescriptions.getText().toString());
                        }
                }
            }
        });
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.initViews();

    }


    @Override
    public boolean isValid() {
        // Every failing check sets its own field error and clears the flag, so all problems show
        // at once. The exception is name and phone, which are chained with else-if. Example: new
        // user, both empty, e-mail "abc" and no description gives errors on name, e-mail and
        // description but not on phone until the name is filled in.
        boolean isvalid = true;
        if (isNew) {
            if (TextUtils.isEmpty(binding.etName.getText())) {
                binding.tilName.setError("Please Enter name");
                isvalid = false;
            } else if (TextUtils.isEmpty(binding.etNumber.getText())) {
                binding.tilNumber.setError("Please Enter Phone number");
                isvalid = false;
            }
        }
        if (TextUtils.isEmpty(binding.etEmailId.getText()))

    {
        binding.tilEmailId.setError("Email id must not be empty");
        isvalid = false;
    } else

    {
        // Runs only when the e-mail is not empty, so one field never gets both messages; a value
        // with no "@", such as "abc", fails the pattern.
        if (!Patterns.EMAIL_ADDRESS.matcher(binding.etEmailId.getText().toString()).matches()) {
            binding.tilEmailId.setError("Invalid email type");
            isvalid = false;
        }
    }

    if (TextUtils.isEmpty(binding.etDescriptions.getText().toString()))

    {
        binding.tilDescriptions.setError("Descriptions field must not be empty");
        isvalid = false;
    }

    return isvalid;
}


    @Override
    public void setPresenter(SuggestionBoxContract.Presenter presenter) {
        // The only place the presenter field is assigned.
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String progressTitle, String message) {
        try {
            if (progressDialogFragment != null) {
                // Both branches call showCustomDialog the same way, so each call replaces the
                // stored dialog and hideProgress can dismiss only the latest one.
                progressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
            } else {
                progressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void hideProgress() {
        try {
            if (progressDialogFragment != null) {
                progressDialogFragment.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String errormsgtitle, String errormsg) {
        // Every error dialog leads to LoginActivity once it is dismissed, whatever the message
        // says.
        Utility.showInfoDialog(getActivity(), errormsgtitle, errormsg).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void showSuccessSms(String successsms) {
        // The presenter's text becomes the upper-cased title; pressing OK clears the form so
        // another suggestion can be entered.
        new MaterialDialog.Builder(getContext())
                .title(successsms.toUpperCase())
                .content("Submitted Successfully")
                .neutralText(R.string.ok)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        clearFields();
                    }
                })
                .show();
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {
        // Typing in any field removes the error that isValid put on it. E-mail and description
        // clear with "", name and phone with null.
        binding.etEmailId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.tilEmailId.setError("");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etDescriptions.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.tilDescriptions.setError("");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.tilName.setError(null);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.tilNumber.setError(null);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    @Override
    public void clearFields() {
        // Resets all four fields, including name and phone when they are hidden; the text watchers
        // then clear any errors on them.
        binding.etName.setText("");
        binding.etNumber.setText("");
        binding.etEmailId.setText("");
        binding.etDescriptions.setText("");



    }

    @Override
    public void setUpBankDetails(BankDetails bankDetails) {

    }


    public void onButtonPressed(Uri uri) {
    }
}
