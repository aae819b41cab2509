/*
 * Runs the premium payment in two steps on one button. While policy is null, a tap validates the
 * inputs and looks the policy up. After a successful lookup, the same tap requires an account,
 * hands summary rows to confirm, and pays once confirm supplies a PIN. The policy map from the
 * lookup is the state both steps share: it fills the details panel, the confirmation rows and the
 * payment request. Replies arrive through Retrofit callbacks that check the view or context still
 * exists before touching it.
 */
package com.nornerix.mbankcore.topup.insurancePay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.mbankcore.databinding.FragmentInsuranceViewBinding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.ServicePaymentFragment;
import com.nornerix.mbankcore.topup.insurancePay.paymentDetails.InsurancePolicyResponse;

import java.util.HashMap;
import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays a life insurance premium: the policy number and date of birth look the policy up
 * (api/insurance/policy), then its premium is paid from an account with the PIN (api/insurance/pay).
 */
public class InsurancePaymentFragment extends ServicePaymentFragment {

    private FragmentInsuranceViewBinding binding;
    /**
     * Null until a lookup succeeds and never reset here afterwards, so every later tap on proceed
     * goes to payment rather than another lookup.
     */
    private HashMap<String, String> policy;

    public static InsurancePaymentFragment getInstance(ServiceDetail detail) {
        return withService(new InsurancePaymentFragment(), detail);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInsuranceViewBinding.inflate(inflater, container, false);
        binding.ivTitle.setText(serviceDetail.getService());
        // The details panel stays hidden until a policy is found, and then the inquiry panel is
        // hidden instead.
        binding.detailsPart.setVisibility(View.GONE);
        binding.btnproceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (policy == null) {
                    inquire();
                } else if (accounts.isEmpty() || binding.spinnerAccount.getSelectedItemPosition() < 0) {
                    showMessage("Please select an account");
                } else {
                    confirm(accounts.get(binding.spinnerAccount.getSelectedItemPosition()));
                }
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }
        });
        // Accounts load into the spinner while the user is still on the inquiry step.
        loadAccounts(binding.spinnerAccount);
        return binding.getRoot();
    }

    private void inquire() {
        boolean valid = true;
        // Both errors are hidden first so a field fixed since the last try loses its message; then
        // each empty field shows its own, and both can appear together.
        binding.etPolicyError.setVisibility(View.GONE);
        binding.etDobError.setVisibility(View.GONE);
        if (TextUtils.isEmpty(binding.etPolicyNumber.getText())) {
            binding.etPolicyError.setText("Policy number is required");
            binding.etPolicyError.setVisibility(View.VISIBLE);
            valid = false;
        }
        if (TextUtils.isEmpty(binding.etDob.getText())) {
            binding.etDobError.setText("Date of birth is required");
            binding.etDobError.setVisibility(View.VISIBLE);
            valid = false;
        }
        if (!valid) {
            return;
        }
        networkService.getInsurancePolicy(token(), binding.etPolicyNumber.getText().toString(), binding.etDob.getText().toString(),
                serviceDetail.getUniqueIdentifier()).enqueue(new Callback<InsurancePolicyResponse>() {
            @Override
            public void onResponse(Call<InsurancePolicyResponse> call, Response<InsurancePolicyResponse> response) {
                if (binding == null) {
                    return;
                }
                // A successful HTTP reply without details counts as a failure, the same as an
                // error code.
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    // For a map with policyNumber "P1" and amount "1500", the panel shows those
                    // strings as they came; a key the reply omits gives setText a null, which
                    // shows as empty text.
                    policy = response.body().getDetails();
                    binding.tvpolicynum1.setText(policy.get("policyNumber"));
                    binding.customerName.setText(policy.get("customerName"));
                    binding.plan.setText(policy.get("plan"));
                    binding.dueDate.setText(policy.get("dueDate"));
                    binding.amount.setText(policy.get("amount"));
                    binding.inqueryPart.setVisibility(View.GONE);
                    binding.detailsPart.setVisibility(View.VISIBLE);
                } else {
                    showError(response, "Unable to get the policy");
                }
            }

            @Override
            public void onFailure(Call<InsurancePolicyResponse> call, Throwable t) {
                showMessage("Network Connection Error");
            }
        });
    }

    private void confirm(AccountDetail account) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        // A LinkedHashMap keeps these four rows in insertion order, so the confirmation lists them
        // as written; payment runs only through the callback that receives the PIN.
        data.put("Policy Number", policy.get("policyNumber"));
        data.put("Customer Name", policy.get("customerName"));
        data.put("Amount", policy.get("amount"));
        data.put("Account Number", account.getMainCode());
        confirm(data, pin -> pay(account, pin));
    }

    private void pay(AccountDetail account, String pin) {
        // The date of birth is read again from the input field rather than from the policy, and
        // the whole policy map is sent along with its number and amount.
        networkService.payInsurance(token(), policy.get("policyNumber"), binding.etDob.getText().toString(), serviceDetail.getUniqueIdentifier(),
                account.getAccountNumber(), policy.get("amount"), pin, policy).enqueue(new Callback<InsurancePayResponse>() {
            @Override
            public void onResponse(Call<InsurancePayResponse> call, Response<InsurancePayResponse> response) {
                // This reply only shows a receipt or a message, so it checks the context rather
                // than binding.
                if (getContext() == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    showReceipt(response.body().getMessage(), response.body().getStatus(), policy.get("amount"), policy.get("policyNumber"),
                            response.body().getTransactionIdentifier());
                } else {
                    showError(response, "Unable to pay the premium");
                }
            }

            @Override
            public void onFailure(Call<InsurancePayResponse> call, Throwable t) {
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
