/*
 * Collects the receiver's name, mobile number, address and, for a bank deposit, account number,
 * and writes them into the send-money request. The request is decoded from its JSON argument in
 * onCreate, then used in onCreateView to decide whether the account field shows and to prefill the
 * fields. It is filled from the fields again when a button is tapped. Previous copies the fields
 * without checks and hands the request back under "sender"; Proceed copies them only after isValid
 * passes and hands it on under "confirm". Editing a field clears the error isValid put on it.
 */
package com.nornerix.mbankcore.remittance.send_money.fragments.receiverdetails;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentReceiverDetailsBinding;
import com.nornerix.mbankcore.remittance.send_money.listeners.SendMoneyInetractionlistener;
import com.nornerix.mbankcore.remittance.send_money.model.SendMoneyRequestParam;

/**
 * Receiver step of the send-money wizard: name, mobile number and address, plus the account number
 * when the money is deposited to a bank.
 */
public class ReceiverDetailsFragment extends Fragment {
    /**
     * Set in onCreateView; every helper reads its views through it, so none of them may run before
     * the view is inflated.
     */
    FragmentReceiverDetailsBinding binding;
    /**
     * Given by setOnListener; both buttons call it directly, so it has to be set before either is
     * tapped.
     */
    SendMoneyInetractionlistener listener;
    /**
     * Never null once onCreate has run; the buttons fill this one object and pass that same object
     * on.
     */
    SendMoneyRequestParam sendMoneyRequestParam;

    /**
     * The request travels as JSON under "data", like the other steps.
     */
    public static ReceiverDetailsFragment newInstance(SendMoneyRequestParam data) {
        ReceiverDetailsFragment fragment = new ReceiverDetailsFragment();
        Bundle args = new Bundle();
        args.putString("data", new Gson().toJson(data));
        fragment.setArguments(args);
        return fragment;
    }

    public ReceiverDetailsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Gson returns null for a missing string, which the check below turns into an empty
            // request.
            sendMoneyRequestParam = new Gson().fromJson(getArguments().getString("data"), SendMoneyRequestParam.class);
        }
        if (sendMoneyRequestParam == null) {
            sendMoneyRequestParam = new SendMoneyRequestParam();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container here; the fragment returns it and the
        // framework adds it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_receiver_details, container, false);

        // Only a bank deposit needs the receiver's account number.
        binding.lvAccountNumber.setVisibility(isBankDeposit() ? View.VISIBLE : View.GONE);
        // Fields whose request value is null keep whatever the layout gives them.
        setReceiverDetails();

        // Pairs each field with the layout that shows its error.
        clearErrorOnEdit(binding.etReceiverName, binding.tilReceiverName);
        clearErrorOnEdit(binding.etReceiverMobile, binding.tilReceiverMobile);
        clearErrorOnEdit(binding.etReceiverAddress, binding.tilReceiverAddress);
        clearErrorOnEdit(binding.etAccountNumber, binding.tilAccountNumber);

        binding.asPrevBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies even text that would fail validation, so what was typed goes back with
                // the request.
                copyFieldsToRequest();
                listener.onPrevClick("sender", sendMoneyRequestParam);
            }
        });
        binding.asProceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On failure the errors are shown and the request is left as it was.
                if (isValid()) {
                    copyFieldsToRequest();
                    listener.onNextClick("confirm", sendMoneyRequestParam);
                }
            }
        });
        return binding.getRoot();
    }

    private boolean isBankDeposit() {
        // Accepts "B" in either case; a null payment type counts as not a bank deposit, which
        // hides the account field and skips its check.
        return sendMoneyRequestParam.getPaymentType() != null && sendMoneyRequestParam.getPaymentType().equalsIgnoreCase("B");
    }

    private void setReceiverDetails() {
        if (sendMoneyRequestParam.getReceiverName() != null) {
            binding.etReceiverName.setText(sendMoneyRequestParam.getReceiverName());
        }
        if (sendMoneyRequestParam.getReceiverContact() != null) {
            binding.etReceiverMobile.setText(sendMoneyRequestParam.getReceiverContact());
        }
        if (sendMoneyRequestParam.getReceiverAddress() != null) {
            binding.etReceiverAddress.setText(sendMoneyRequestParam.getReceiverAddress());
        }
        if (sendMoneyRequestParam.getReceiverAccountNumber() != null) {
            binding.etAccountNumber.setText(sendMoneyRequestParam.getReceiverAccountNumber());
        }
    }

    private void copyFieldsToRequest() {
        // Values are trimmed, so a field holding only spaces is stored as an empty string.
        sendMoneyRequestParam.setReceiverName(binding.etReceiverName.getText().toString().trim());
        sendMoneyRequestParam.setReceiverContact(binding.etReceiverMobile.getText().toString().trim());
        sendMoneyRequestParam.setReceiverAddress(binding.etReceiverAddress.getText().toString().trim());
        // Cash pickup has no receiving account.
        sendMoneyRequestParam.setReceiverAccountNumber(isBankDeposit() ? binding.etAccountNumber.getText().toString().trim() : "");
    }

    /**
     * Every field is checked, so all errors show at once.
     */
    private boolean isValid() {
        // Each check only clears this flag and never returns early, so all failing fields get an
        // error in one pass.
        boolean valid = true;
        if (TextUtils.isEmpty(binding.etReceiverName.getText().toString().trim())) {
            binding.tilReceiverName.setError("Receiver name required");
            valid = false;
        }
        String mobile = binding.etReceiverMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            binding.tilReceiverMobile.setError("Receiver contact number required");
            valid = false;
        } else if (!mobile.matches("[0-9]{7,10}")) {
            binding.tilReceiverMobile.setError("Invalid contact number");
            valid = false;
        }
        if (TextUtils.isEmpty(binding.etReceiverAddress.getText().toString().trim())) {
            binding.tilReceiverAddress.setError("Receiver address required");
            valid = false;
        }
        // The hidden account field is not checked when the payment is not a bank deposit.
        if (isBankDeposit() && TextUtils.isEmpty(binding.etAccountNumber.getText().toString().trim())) {
            binding.tilAccountNumber.setError("Receiver account number required");
            valid = false;
        }
        return valid;
    }

    private void clearErrorOnEdit(EditText editText, final TextInputLayout inputLayout) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, even one that leaves the text invalid, removes the error until the
                // next Proceed.
                inputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Called by the host that receives the step results.
     */
    public void setOnListener(SendMoneyInetractionlistener listener) {
        this.listener = listener;
    }
}
