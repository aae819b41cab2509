package com.nornerix.mbankcore.topup.ride.pathao;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.databinding.FragmentPathaoPaymentBinding;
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
import com.nornerix.mbankcore.topup.ride.pathao.pojo.PathaoPaymentResponse;
import com.nornerix.mbankcore.topup.ride.pathao.pojo.PathaoValidationResponseMain;
import com.nornerix.mbankcore.utility.Utility;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Loads a Pathao rider's wallet: the mobile number is checked (api/pathao/validate), then the
 * amount and account are paid with the PIN (api/pathao/payment).
 */
public class PathaoPaymentFragment extends Fragment {

    private static final String SERVICE = "service";

    private FragmentPathaoPaymentBinding binding;
    private ServiceDetail serviceDetail;
    private String validatedNumber;
    private final List<AccountDetail> accounts = new ArrayList<>();
    private DaoSession daoSession;
    private Retrofit retrofit;
    private NetworkService networkService;

    public static PathaoPaymentFragment getInstance(ServiceDetail detail) {
        PathaoPaymentFragment fragment = new PathaoPaymentFragment();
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
                    binding.spinnerAccount.setAdapter(new TopUpFragment.AccountSpinnerAdapter(getContext(), accounts));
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

    private void validate(String number) {
        networkService.validateMobile(token(), number).enqueue(new Callback<PathaoValidationResponseMain>() {
            @Override
            public void onResponse(Call<PathaoValidationResponseMain> call, Response<PathaoValidationResponseMain> response) {
                if (binding == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    validatedNumber = number;
                    binding.tvCustomerName.setText(response.body().getDetails().get("name"));
                } else {
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    showMessage(error instanceof ErrorResponse ? ((ErrorResponse) error).getMessage() : "Unable to validate the number");
                }
            }

            @Override
            public void onFailure(Call<PathaoValidationResponseMain> call, Throwable t) {
                showMessage("Network Connection Error");
            }
        });
    }

    private void confirm(String number, String amount, AccountDetail account) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("Mobile Number", number);
        data.put("Name", binding.tvCustomerName.getText().toString());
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
                                pay(number, amount, account, pin);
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

    private void pay(String number, String amount, AccountDetail account, String pin) {
        HashMap<String, String> body = new HashMap<>();
        body.put("service_identifier", serviceDetail.getUniqueIdentifier());
        body.put("mobileNo", number);
        body.put("amount", amount);
        body.put("account_number", account.getAccountNumber());
        body.put("remarks", binding.etremarks.getText().toString());
        networkService.payPathao(token(), pin, body).enqueue(new Callback<PathaoPaymentResponse>() {
            @Override
            public void onResponse(Call<PathaoPaymentResponse> call, Response<PathaoPaymentResponse> response) {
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
            public void onFailure(Call<PathaoPaymentResponse> call, Throwable t) {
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
