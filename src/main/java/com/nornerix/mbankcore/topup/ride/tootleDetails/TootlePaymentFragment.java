package com.nornerix.mbankcore.topup.ride.tootleDetails;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.databinding.FragmentTootlePaymentBinding;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.topup.TopUpModel;
import com.nornerix.mbankcore.topup.insurancePay.tootleClass.TootleDetails;
import com.nornerix.mbankcore.topup.insurancePay.tootleClass.TootlePayment;
import com.nornerix.mbankcore.utility.Utility;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Tops up a Tootle account: the mobile number and account type look the user up
 * (api/tootle/detail), then the amount is paid from an account with the PIN (api/tootle/pay).
 */
public class TootlePaymentFragment extends Fragment {

    private static final String SERVICE = "service";
    private static final String[] TYPES = {"customer", "rider"};

    private FragmentTootlePaymentBinding binding;
    private ServiceDetail serviceDetail;
    private String mobile;
    private String type;
    private String name;
    private final List<AccountDetail> accounts = new ArrayList<>();
    private DaoSession daoSession;
    private Retrofit retrofit;
    private NetworkService networkService;

    public static TootlePaymentFragment getInstance(ServiceDetail detail) {
        TootlePaymentFragment fragment = new TootlePaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SERVICE, Parcels.wrap(detail));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            serviceDetail = Parcels.unwrap(getArguments().getParcelable(SERVICE));
        }
        daoSession = ((MoboScanApplication) requireActivity().getApplicationContext()).getDaoSession();
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTootlePaymentBinding.inflate(inflater, container, false);
        binding.ivTitle.setText(serviceDetail.getService());
        binding.spinnerTypeStatus.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, TYPES));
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
                requireActivity().finish();
            }
        });
        new TopUpModel(daoSession, new TmkSharedPreferences(requireContext()), getContext()).getAccounts(new TopUpModel.AccountsCallback() {
            @Override
            public void accountsSuccess(ArrayList<AccountDetail> accountDetails) {
                accounts.clear();
                for (AccountDetail account : accountDetails) {
                    if (!"loan".equalsIgnoreCase(account.getAccountMode())) {
                        accounts.add(account);
                    }
                }
                if (binding != null) {
                    binding.spinnerAccountNew.setAdapter(new TopUpFragment.AccountSpinnerAdapter(getContext(), accounts));
                }
            }

            @Override
            public void accountsFailed(String message) {
                showMessage(message);
            }

            @Override
            public void onAccessTokenExpired(boolean expired) {
                showMessage("Session Expired");
            }
        });
        return binding.getRoot();
    }

    private String token() {
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }

    private void inquire() {
        if (TextUtils.isEmpty(binding.etPolicyNumber.getText())) {
            binding.etPolicyError.setText("Mobile number is required");
            binding.etPolicyError.setVisibility(View.VISIBLE);
            return;
        }
        binding.etPolicyError.setVisibility(View.GONE);
        String number = binding.etPolicyNumber.getText().toString();
        String selectedType = TYPES[binding.spinnerTypeStatus.getSelectedItemPosition()];
        networkService.getTootleDetails(token(), serviceDetail.getUniqueIdentifier(), number, selectedType).enqueue(new Callback<TootleDetails>() {
            @Override
            public void onResponse(Call<TootleDetails> call, Response<TootleDetails> response) {
                if (binding == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    mobile = number;
                    type = selectedType;
                    name = response.body().getDetails().get("name");
                    binding.tvmobilenumber.setText(mobile);
                    binding.tvcustomerName.setText(name);
                    binding.tootlePart.setVisibility(View.VISIBLE);
                    binding.editPart.setVisibility(View.VISIBLE);
                } else {
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    showMessage(error instanceof ErrorResponse ? ((ErrorResponse) error).getMessage() : "Unable to find the Tootle user");
                }
            }

            @Override
            public void onFailure(Call<TootleDetails> call, Throwable t) {
                showMessage("Network Connection Error");
            }
        });
    }

    private void confirm(String amount, AccountDetail account) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("Mobile Number", mobile);
        data.put("Name", name);
        data.put("Amount", amount);
        data.put("Account Number", account.getMainCode());
        ConfirmDataDialog dialog = new ConfirmDataDialog(data, "mbank/serviceIcon/" + serviceDetail.getIcon());
        dialog.show(getChildFragmentManager(), "");
        dialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
            @Override
            public void onProceedClicked() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EnterPinDialogFragment pinDialog = EnterPinDialogFragment.newInstance();
                        pinDialog.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                            @Override
                            public void onPinFetched(String pin) {
                                pinDialog.dismissAllowingStateLoss();
                                pay(amount, account, pin);
                            }

                            @Override
                            public void onCancelClicked() {
                                pinDialog.dismissAllowingStateLoss();
                            }
                        });
                        pinDialog.show(getChildFragmentManager(), "");
                    }
                }, 200);
            }
        });
    }

    private void pay(String amount, AccountDetail account, String pin) {
        JsonObject body = new JsonObject();
        body.addProperty("mobile_number", mobile);
        body.addProperty("type", type);
        body.addProperty("name", name);
        networkService.getTootlePayment(token(), body, serviceDetail.getUniqueIdentifier(), account.getAccountNumber(), amount, pin)
                .enqueue(new Callback<TootlePayment>() {
                    @Override
                    public void onResponse(Call<TootlePayment> call, Response<TootlePayment> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            showMessage(response.body().getMessage());
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        } else {
                            Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                            showMessage(error instanceof ErrorResponse ? ((ErrorResponse) error).getMessage() : "Unable to pay");
                        }
                    }

                    @Override
                    public void onFailure(Call<TootlePayment> call, Throwable t) {
                        showMessage("Network Connection Error");
                    }
                });
    }

    private void showMessage(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
