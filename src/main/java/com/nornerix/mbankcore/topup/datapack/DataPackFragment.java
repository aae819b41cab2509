/*
 * Drives a data-pack purchase for the service handed in through getInstance. Creating the view
 * starts both the account load and the package request. Spinner positions index directly into
 * packages and into the inherited accounts list, so each spinner must show its list in the same
 * order. proceed validates the input, builds confirmation rows in insertion order, and passes a
 * lambda that calls pay with the entered PIN. Each response is dropped when the fragment is no
 * longer attached.
 */
package com.nornerix.mbankcore.topup.datapack;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentDatapackPaymentBinding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.ServicePaymentFragment;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPackage;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPayResponse;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackageResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Buys a data pack: the service's packages (api/data_pack/packages), the phone number and the
 * account, then the PIN and api/data_pack/pay.
 */
public class DataPackFragment extends ServicePaymentFragment {

    private Spinner spinnerAccount;
    private Spinner spinnerPackage;
    private EditText etPhone;
    /**
     * Final list that the package adapter is built over; it is cleared and refilled on each
     * successful load.
     */
    private final List<DataPackPackage> packages = new ArrayList<>();

    public static DataPackFragment getInstance(ServiceDetail detail) {
        return withService(new DataPackFragment(), detail);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = FragmentDatapackPaymentBinding.inflate(inflater, container, false).getRoot();
        spinnerAccount = root.findViewById(R.id.spinner_account);
        spinnerPackage = root.findViewById(R.id.spinner_package);
        etPhone = root.findViewById(R.id.et_phone_number);
        root.findViewById(R.id.btn_proceed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proceed();
            }
        });
        // Both loads start on every view creation, so a recreated view asks for packages again.
        loadAccounts(spinnerAccount);
        getPackages();
        return root;
    }

    private void getPackages() {
        networkService.getDataPackage(token(), serviceDetail.getUniqueIdentifier()).enqueue(new Callback<DataPackageResponse>() {
            @Override
            public void onResponse(Call<DataPackageResponse> call, Response<DataPackageResponse> response) {
                // A null context means the fragment is detached, so the answer is dropped instead
                // of building an adapter without a context.
                if (getContext() == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    // Clearing first keeps a repeated load from duplicating packages.
                    packages.clear();
                    packages.addAll(response.body().getDetails());
                    // ArrayAdapter shows each DataPackPackage through its toString.
                    spinnerPackage.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, packages));
                } else {
                    showMessage("Unable to get packages");
                }
            }

            @Override
            public void onFailure(Call<DataPackageResponse> call, Throwable t) {
                showMessage("Network Connection Error");
            }
        });
    }

    private void proceed() {
        // Trimming makes an input of only spaces count as empty.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            etPhone.setError("Please enter phone number");
            return;
        }
        // getSelectedItemPosition returns -1 when nothing is selected, so this guard keeps the
        // list lookup below from going out of range.
        if (packages.isEmpty() || spinnerPackage.getSelectedItemPosition() < 0) {
            showMessage("Please select package");
            return;
        }
        if (accounts.isEmpty() || spinnerAccount.getSelectedItemPosition() < 0) {
            showMessage("Please select an account");
            return;
        }
        // Works only because the spinner's adapter was built over packages itself, so position n
        // is packages.get(n).
        DataPackPackage pack = packages.get(spinnerPackage.getSelectedItemPosition());
        AccountDetail account = accounts.get(spinnerAccount.getSelectedItemPosition());
        // LinkedHashMap keeps the confirmation rows in this order: phone, package, amount,
        // account.
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("Phone Number", phone);
        data.put("Package", pack.getName());
        data.put("Amount", pack.getAmount());
        // The confirmation shows the account's main code, while pay sends its account number.
        data.put("Account Number", account.getMainCode());
        // The lambda captures the validated phone, package and account, so pay uses what was
        // confirmed even if the spinners change later.
        confirm(data, pin -> pay(phone, pack, account, pin));
    }

    private void pay(String phone, DataPackPackage pack, AccountDetail account, String pin) {
        HashMap<String, String> body = new HashMap<>();
        // The package id travels as a string in the body map; the amount is sent separately from
        // the same package.
        body.put("packageId", String.valueOf(pack.getId()));
        networkService.dataPackPay(token(), serviceDetail.getUniqueIdentifier(), account.getAccountNumber(), phone, pack.getAmount(), pin, body)
                .enqueue(new Callback<DataPackPayResponse>() {
                    @Override
                    public void onResponse(Call<DataPackPayResponse> call, Response<DataPackPayResponse> response) {
                        // Same detachment guard as the package load, applied before any receipt or
                        // error is shown.
                        if (getContext() == null) {
                            return;
                        }
                        if (response.isSuccessful() && response.body() != null) {
                            // The receipt amount comes from the chosen package, not from the
                            // response.
                            showReceipt(response.body().getMessage(), response.body().getStatus(), pack.getAmount(), phone,
                                    response.body().getTransactionIdentifier());
                        } else {
                            showError(response, "Unable to buy the data pack");
                        }
                    }

                    @Override
                    public void onFailure(Call<DataPackPayResponse> call, Throwable t) {
                        showMessage("Network Connection Error");
                    }
                });
    }
}
