/*
 * Implements the two-step Pathao wallet load on top of ServicePaymentFragment, which supplies the
 * account list, network service, token, confirm dialog and error helpers. A single Proceed button
 * advances a small state machine keyed on validatedNumber. A number that has not yet validated is
 * sent for validation. Only after that same number has validated are the amount and account
 * checked and the confirm step opened. Confirming with a PIN sends the payment and closes the
 * activity on success.
 */
package com.nornerix.mbankcore.topup.ride.pathao;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.mbankcore.databinding.FragmentPathaoPaymentBinding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.ServicePaymentFragment;
import com.nornerix.mbankcore.topup.ride.pathao.pojo.PathaoPaymentResponse;
import com.nornerix.mbankcore.topup.ride.pathao.pojo.PathaoValidationResponseMain;

import java.util.HashMap;
import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a Pathao rider's wallet: the mobile number is checked (api/pathao/validate), then the
 * amount and account are paid with the PIN (api/pathao/payment).
 */
public class PathaoPaymentFragment extends ServicePaymentFragment {

    private FragmentPathaoPaymentBinding binding;
    /**
     * Holds the last number that validated successfully and is null until then. If the number is
     * edited so it no longer matches, the next Proceed validates again.
     */
    private String validatedNumber;

    public static PathaoPaymentFragment getInstance(ServiceDetail detail) {
        return withService(new PathaoPaymentFragment(), detail);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPathaoPaymentBinding.inflate(inflater, container, false);
        binding.tvcategoryname.setText(serviceDetail.getService());
        binding.asProceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = binding.etPhoneNumber.getText().toString().trim();
                if (TextUtils.isEmpty(number)) {
                    binding.tilPhoneNumber.setError("Mobile number is required");
                } else if (!number.equals(validatedNumber)) {
                    binding.tilPhoneNumber.setError(null);
                    validate(number);
                } else if (TextUtils.isEmpty(binding.etAmount.getText())) {
                    binding.tlamount.setError("Amount is required");
                } else if (accounts.isEmpty() || binding.spinnerAccount.getSelectedItemPosition() < 0) {
                    showMessage("Please select an account");
                } else {
                    binding.tlamount.setError(null);
                    confirm(number, binding.etAmount.getText().toString(), accounts.get(binding.spinnerAccount.getSelectedItemPosition()));
                }
            }
        });
        // Fills the account spinner from the base class; the accounts list used above is indexed
        // by the same spinner positions.
        loadAccounts(binding.spinnerAccount);
        return binding.getRoot();
    }

    private void validate(String number) {
        networkService.validateMobile(token(), number).enqueue(new Callback<PathaoValidationResponseMain>() {
            @Override
            public void onResponse(Call<PathaoValidationResponseMain> call, Response<PathaoValidationResponseMain> response) {
                // The reply can arrive after onDestroyView has nulled binding; in that case it is
                // dropped.
                if (binding == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    // Set only on success, so a failed check leaves the previous state unchanged
                    // and the next Proceed tries again.
                    validatedNumber = number;
                    // The name shown is the "name" entry of the details map.
                    binding.tvCustomerName.setText(response.body().getDetails().get("name"));
                } else {
                    showError(response, "Unable to validate the number");
                }
            }

            @Override
            public void onFailure(Call<PathaoValidationResponseMain> call, Throwable t) {
                showMessage("Network Connection Error");
            }
        });
    }

    private void confirm(String number, String amount, AccountDetail account) {
        // Insertion order is kept for the confirm step: mobile, name, amount, account. The account
        // row shows the main code, while pay sends the account number.
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("Mobile Number", number);
        data.put("Name", binding.tvCustomerName.getText().toString());
        data.put("Amount", amount);
        data.put("Account Number", account.getMainCode());
        // pay runs only after the confirm step hands back a PIN.
        confirm(data, pin -> pay(number, amount, account, pin));
    }

    private void pay(String number, String amount, AccountDetail account, String pin) {
        HashMap<String, String> body = new HashMap<>();
        body.put("service_identifier", serviceDetail.getUniqueIdentifier());
        body.put("mobileNo", number);
        body.put("amount", amount);
        body.put("account_number", account.getAccountNumber());
        // Remarks are read from the field now, while binding is still alive, before the
        // asynchronous call.
        body.put("remarks", binding.etremarks.getText().toString());
        networkService.payPathao(token(), pin, body).enqueue(new Callback<PathaoPaymentResponse>() {
            @Override
            public void onResponse(Call<PathaoPaymentResponse> call, Response<PathaoPaymentResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    showMessage(response.body().getMessage());
                    if (getActivity() != null) {
                        // On success the message is shown and the host activity is closed;
                        // getActivity is null once the fragment is detached.
                        getActivity().finish();
                    }
                } else {
                    showError(response, "Unable to pay");
                }
            }

            @Override
            public void onFailure(Call<PathaoPaymentResponse> call, Throwable t) {
                showMessage("Network Connection Error");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
