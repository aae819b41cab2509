/*
 * Runs the Tootle top-up on top of ServicePaymentFragment, which supplies accounts, the network
 * service, the token, the confirm dialog and error helpers. Proceed looks up the number for the
 * chosen type. On success, the looked-up mobile, type and name are stored in fields and the hidden
 * detail and payment sections are revealed. Confirm then checks the amount and account and shows a
 * summary. Once a PIN is returned, it pays using the stored lookup values rather than the current
 * inputs.
 */
package com.nornerix.mbankcore.topup.ride.tootleDetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.nornerix.mbankcore.databinding.FragmentTootlePaymentBinding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.ServicePaymentFragment;
import com.nornerix.mbankcore.topup.insurancePay.tootleClass.TootleDetails;
import com.nornerix.mbankcore.topup.insurancePay.tootleClass.TootlePayment;

import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tops up a Tootle account: the mobile number and account type look the user up
 * (api/tootle/detail), then the amount is paid from an account with the PIN (api/tootle/pay).
 */
public class TootlePaymentFragment extends ServicePaymentFragment {

    /**
     * Spinner choices; the selected position indexes straight into this array to give the type
     * sent to the server.
     */
    private static final String[] TYPES = {"customer", "rider"};

    private FragmentTootlePaymentBinding binding;
    /**
     * These three are set together, and only by a successful lookup. pay reads them, so editing
     * the inputs afterwards has no effect until Proceed is pressed again.
     */
    private String mobile;
    private String type;
    private String name;

    public static TootlePaymentFragment getInstance(ServiceDetail detail) {
        return withService(new TootlePaymentFragment(), detail);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTootlePaymentBinding.inflate(inflater, container, false);
        binding.ivTitle.setText(serviceDetail.getService());
        binding.spinnerTypeStatus.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, TYPES));
        // The three sections stay hidden until a lookup succeeds, so the payment inputs appear
        // only after mobile, type and name are set.
        binding.tootlePart.setVisibility(View.GONE);
        binding.editPart.setVisibility(View.GONE);
        binding.paymentPart.setVisibility(View.GONE);
        binding.btnproceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inquire();
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.etAmount.getText())) {
                    binding.tvamount.setError("Amount is required");
                } else if (accounts.isEmpty() || binding.spinnerAccountNew.getSelectedItemPosition() < 0) {
                    showMessage("Please select an account");
                } else {
                    binding.tvamount.setError(null);
                    confirm(binding.etAmount.getText().toString(), accounts.get(binding.spinnerAccountNew.getSelectedItemPosition()));
                }
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the whole host activity, not just this fragment.
                requireActivity().finish();
            }
        });
        loadAccounts(binding.spinnerAccountNew);
        return binding.getRoot();
    }

    private void inquire() {
        if (TextUtils.isEmpty(binding.etPolicyNumber.getText())) {
            binding.etPolicyError.setText("Mobile number is required");
            binding.etPolicyError.setVisibility(View.VISIBLE);
            return;
        }
        binding.etPolicyError.setVisibility(View.GONE);
        // number and selectedType are captured here, so the callback stores the values actually
        // queried even if the user changes the inputs while the call is in flight.
        String number = binding.etPolicyNumber.getText().toString();
        String selectedType = TYPES[binding.spinnerTypeStatus.getSelectedItemPosition()];
        networkService.getTootleDetails(token(), serviceDetail.getUniqueIdentifier(), number, selectedType).enqueue(new Callback<TootleDetails>() {
            @Override
            public void onResponse(Call<TootleDetails> call, Response<TootleDetails> response) {
                // Skipped if the view was destroyed before the reply arrived.
                if (binding == null) {
                    return;
                }
                // A 2xx reply without details counts as not found, and any earlier lookup result
                // stays in place.
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    mobile = number;
                    type = selectedType;
                    name = response.body().getDetails().get("name");
                    binding.tvmobilenumber.setText(mobile);
                    binding.tvcustomerName.setText(name);
                    binding.tootlePart.setVisibility(View.VISIBLE);
                    binding.editPart.setVisibility(View.VISIBLE);
                    binding.paymentPart.setVisibility(View.VISIBLE);
                } else {
                    showError(response, "Unable to find the Tootle user");
                }
            }

            @Override
            public void onFailure(Call<TootleDetails> call, Throwable t) {
                showMessage("Network Connection Error");
            }
        });
    }

    private void confirm(String amount, AccountDetail account) {
        // Rows keep this order for the confirm step. The account row shows the main code, whereas
        // the payment sends the account number.
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("Mobile Number", mobile);
        data.put("Name", name);
        data.put("Amount", amount);
        data.put("Account Number", account.getMainCode());
        confirm(data, pin -> pay(amount, account, pin));
    }

    private void pay(String amount, AccountDetail account, String pin) {
        // The body carries only the lookup fields; service, account, amount and PIN travel as
        // separate request arguments.
        JsonObject body = new JsonObject();
        body.addProperty("mobile_number", mobile);
        body.addProperty("type", type);
        body.addProperty("name", name);
        networkService.getTootlePayment(token(), body, serviceDetail.getUniqueIdentifier(), account.getAccountNumber(), amount, pin)
                .enqueue(new Callback<TootlePayment>() {
                    @Override
                    public void onResponse(Call<TootlePayment> call, Response<TootlePayment> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // Shows the server message and closes the activity; getActivity is
                            // null if the fragment is already detached.
                            showMessage(response.body().getMessage());
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        } else {
                            showError(response, "Unable to pay");
                        }
                    }

                    @Override
                    public void onFailure(Call<TootlePayment> call, Throwable t) {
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
