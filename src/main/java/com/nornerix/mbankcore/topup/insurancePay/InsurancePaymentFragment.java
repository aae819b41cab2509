package com.nornerix.mbankcore.topup.insurancePay;

import android.net.Uri;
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
import com.nornerix.mbankcore.databinding.FragmentInsuranceViewBinding;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.response.ResponsesFragment;
import com.nornerix.mbankcore.response.pojo.CommonResponseDetails;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.topup.TopUpModel;
import com.nornerix.mbankcore.topup.insurancePay.paymentDetails.InsurancePolicyResponse;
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
 * Pays a life insurance premium: the policy number and date of birth look the policy up
 * (api/insurance/policy), then its premium is paid from an account with the PIN (api/insurance/pay).
 */
public class InsurancePaymentFragment extends Fragment {

    private static final String SERVICE = "service";

    private FragmentInsuranceViewBinding binding;
    private ServiceDetail serviceDetail;
    private HashMap<String, String> policy;
    private final List<AccountDetail> accounts = new ArrayList<>();
    private DaoSession daoSession;
    private Retrofit retrofit;
    private NetworkService networkService;

    public static InsurancePaymentFragment getInstance(ServiceDetail detail) {
        InsurancePaymentFragment fragment = new InsurancePaymentFragment();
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
        binding = FragmentInsuranceViewBinding.inflate(inflater, container, false);
        binding.ivTitle.setText(serviceDetail.getService());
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

    private void inquire() {
        boolean valid = true;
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
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    policy = response.body().getDetails();
                    binding.tvpolicynum1.setText(policy.get("policyNumber"));
                    binding.customerName.setText(policy.get("customerName"));
                    binding.plan.setText(policy.get("plan"));
                    binding.dueDate.setText(policy.get("dueDate"));
                    binding.amount.setText(policy.get("amount"));
                    binding.inqueryPart.setVisibility(View.GONE);
                    binding.detailsPart.setVisibility(View.VISIBLE);
                } else {
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    showMessage(error instanceof ErrorResponse ? ((ErrorResponse) error).getMessage() : "Unable to get the policy");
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
        data.put("Policy Number", policy.get("policyNumber"));
        data.put("Customer Name", policy.get("customerName"));
        data.put("Amount", policy.get("amount"));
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
                                pay(account, pin);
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

    private void pay(AccountDetail account, String pin) {
        networkService.payInsurance(token(), policy.get("policyNumber"), binding.etDob.getText().toString(), serviceDetail.getUniqueIdentifier(),
                account.getAccountNumber(), policy.get("amount"), pin, policy).enqueue(new Callback<InsurancePayResponse>() {
            @Override
            public void onResponse(Call<InsurancePayResponse> call, Response<InsurancePayResponse> response) {
                if (getContext() == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    CommonResponseDetails details = new CommonResponseDetails();
                    details.setMessage(response.body().getMessage());
                    details.setStatus(response.body().getStatus());
                    details.setmAmount(policy.get("amount"));
                    details.setAssociatedId(serviceDetail.getId());
                    details.setServiceInfoType("SERVICE");
                    details.setServiceTo(policy.get("policyNumber"));
                    details.setTransactionIdentifier(response.body().getTransactionIdentifier());
                    details.setServiceIcon(Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon()));
                    details.setServiceName(serviceDetail.getService());
                    ResponsesFragment.getInstance(details).show(getChildFragmentManager(), "RESPONSE");
                } else {
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    showMessage(error instanceof ErrorResponse ? ((ErrorResponse) error).getMessage() : "Unable to pay the premium");
                }
            }

            @Override
            public void onFailure(Call<InsurancePayResponse> call, Throwable t) {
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
