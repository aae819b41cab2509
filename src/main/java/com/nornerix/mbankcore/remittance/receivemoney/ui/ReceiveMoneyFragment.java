/*
 * Implements the receive-money form: a reference-number field and an amount field, validated on
 * Proceed and sent to the presenter for a details lookup. The presenter is created in onCreate and
 * attaches itself through setPresenter, so it exists before the view is built and any click can
 * reach it. Results come back through the contract methods: a fetched record opens the details
 * screen and closes this one, while a failure shows a dismissible dialog. An optional
 * tracked-remittance record passed as JSON pre-fills the reference field.
 */
package com.nornerix.mbankcore.remittance.receivemoney.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentReceiveMoneyBinding;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.remittance.receivemoney.details.ui.ReceiveMoneyDetailsActivity;
import com.nornerix.mbankcore.remittance.receivemoney.model.ReceiveMoneyDetails;
import com.nornerix.mbankcore.remittance.receivemoney.mvp.ReceieiveMoneyPresenter;
import com.nornerix.mbankcore.remittance.receivemoney.mvp.ReceiveMoneyContract;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.trackreceivemoneymodel.TrackReceiveMoneyDetail;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

public class ReceiveMoneyFragment extends Fragment implements ReceiveMoneyContract.View {
    FragmentReceiveMoneyBinding binding;
    ReceiveMoneyContract.Presenter presenter;
    /**
     * Set by showProgress and dismissed by hideProgress; it stays null if showing the dialog
     * failed, which hideProgress tolerates.
     */
    private CustomProgressDialogFragment progressDialog;

    TrackReceiveMoneyDetail receiveMoneyDetail;

    /**
     * Puts the JSON in the fragment arguments, which Android restores when it recreates the
     * fragment, unlike a constructor parameter.
     */
    public static ReceiveMoneyFragment newInstance(String data) {

        ReceiveMoneyFragment fragment = new ReceiveMoneyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    DaoSession daoSession;
    TmkSharedPreferences preferences;
    public ReceiveMoneyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        // The constructor calls setPresenter on this fragment, so the new presenter is held
        // through that field even though the result is dropped here.
        new ReceieiveMoneyPresenter(this, daoSession, preferences, getContext());

        // With no arguments, as when the activity adds the fragment through the plain constructor,
        // the form starts empty.
        if (getArguments() != null && getArguments().getString("data") != null) {
            receiveMoneyDetail = new Gson().fromJson(getArguments().getString("data"), TrackReceiveMoneyDetail.class);
        }

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_receive_money, container, false);

        // The tracked record's pin number goes into the reference-number field.
        if (receiveMoneyDetail != null && receiveMoneyDetail.getPinNo() != null){
            binding.etReceiverName.setText(receiveMoneyDetail.getPinNo() != null ? receiveMoneyDetail.getPinNo() : "");
        }

        binding.asProceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // isValid marks every empty field before returning, so getDetails runs only when
                // both fields are filled.
                if (presenter.isValid()) {
                    presenter.getDetails(binding.etReceiverName.getText().toString(), binding.etAmount.getText().toString());
                }
            }
        });

        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears the field's error as soon as the user edits it, so a stale "required"
                // message does not linger while typing.
                binding.tilAmount.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etReceiverName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.tilReceiverName.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return binding.getRoot();
    }


    @Override
    public void setPresenter(ReceiveMoneyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Title and message are ignored and the shared custom dialog is shown instead; any exception
     * is only logged, so the lookup still proceeds without the spinner.
     */
    @Override
    public void showProgress(String title, String message) {
        try {
            progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            // dismissAllowingStateLoss avoids an IllegalStateException when the result arrives
            // after the fragment's state has been saved.
            progressDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        try {

            // Same dismissible dialog as onReceiveMoneyFailed, but with the caller's title.
            final InfoDialogFragment infoDialogFragment= InfoDialogFragment.newInstance(new InfoDialogFragment.Message(title, message, R.color.colorRed, R.drawable.ic_action_remove, "fail"));
            infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                @Override
                public void onProceedClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                }

                @Override
                public void onCancelClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                }
            });
            infoDialogFragment.show(getChildFragmentManager(), "");

        } catch (Exception e) {
            e.printStackTrace();
        }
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

    @Override
    public boolean isValid() {

        // Both checks always run instead of returning early; for example, with both fields empty
        // both errors appear and false is returned.
        boolean valid = true;
        if (TextUtils.isEmpty(binding.etReceiverName.getText())){
            binding.tilReceiverName.setError("Reference number required!");
            valid = false;
        }
        if (TextUtils.isEmpty(binding.etAmount.getText())){
            binding.tilAmount.setError("Amount required!");
            valid = false;
        }
        return valid;
    }

    @Override
    public void onReceiveMoneyFetched(ReceiveMoneyDetails receiveMoneyModel) {
        // The details travel as JSON under "data"; finishing the host activity afterwards means
        // back from the details screen does not return to this form.
        startActivity(new Intent(getActivity(), ReceiveMoneyDetailsActivity.class).putExtra("data", new Gson().toJson(receiveMoneyModel)));

        getActivity().finish();

    }

    @Override
    public void onReceiveMoneyFailed(String message) {

        try {
            // Shown through the child fragment manager; either button only dismisses the dialog,
            // leaving the form filled for another try.
            final InfoDialogFragment infoDialogFragment= InfoDialogFragment.newInstance(new InfoDialogFragment.Message("Information!!", message, R.color.colorRed, R.drawable.ic_action_remove, "fail"));
            infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
                @Override
                public void onProceedClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                }

                @Override
                public void onCancelClick() {
                    infoDialogFragment.dismissAllowingStateLoss();
                }
            });
            infoDialogFragment.show(getChildFragmentManager(), "");

        } catch (Exception e) {
            // Errors while showing the dialog, such as when the fragment is no longer attached,
            // are logged and otherwise dropped.
            e.printStackTrace();
        }
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }
}
