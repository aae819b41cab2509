package com.nornerix.mbankcore.topup.datapack;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentDatapackPaymentBinding;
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
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPackage;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPayResponse;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackageResponse;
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
 * Buys a data pack: the service's packages (api/data_pack/packages), the phone number and the
 * account, then the PIN and api/data_pack/pay.
 */
public class DataPackFragment extends Fragment {

    private static final String SERVICE = "service";

    private ServiceDetail serviceDetail;
    private Spinner spinnerAccount;
    private Spinner spinnerPackage;
    private EditText etPhone;
    private final List<AccountDetail> accounts = new ArrayList<>();
    private final List<DataPackPackage> packages = new ArrayList<>();
    private DaoSession daoSession;
    private Retrofit retrofit;
    private NetworkService networkService;

    public static DataPackFragment getInstance(ServiceDetail detail) {
        DataPackFragment fragment = new DataPackFragment();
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
        new TopUpModel(daoSession, new TmkSharedPreferences(requireContext()), getContext()).getAccounts(new TopUpModel.AccountsCallback() {
            @Override
            public void accountsSuccess(ArrayList<AccountDetail> accountDetails) {
                accounts.clear();
                for (AccountDetail account : accountDetails) {
                    if (!"loan".equalsIgnoreCase(account.getAccountMode())) {
                        accounts.add(account);
                    }
                }
                spinnerAccount.setAdapter(new TopUpFragment.AccountSpinnerAdapter(getContext(), accounts));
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
        getPackages();
        return root;
    }

    private String token() {
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }

    private void getPackages() {
        networkService.getDataPackage(token(), serviceDetail.getUniqueIdentifier()).enqueue(new Callback<DataPackageResponse>() {
            @Override
            public void onResponse(Call<DataPackageResponse> call, Response<DataPackageResponse> response) {
                if (getContext() == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    packages.clear();
                    packages.addAll(response.body().getDetails());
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
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            etPhone.setError("Please enter phone number");
            return;
        }
        if (packages.isEmpty() || spinnerPackage.getSelectedItemPosition() < 0) {
            showMessage("Please select package");
            return;
        }
        if (accounts.isEmpty() || spinnerAccount.getSelectedItemPosition() < 0) {
            showMessage("Please select an account");
            return;
        }
        DataPackPackage pack = packages.get(spinnerPackage.getSelectedItemPosition());
        AccountDetail account = accounts.get(spinnerAccount.getSelectedItemPosition());
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("Phone Number", phone);
        data.put("Package", pack.getName());
        data.put("Amount", pack.getAmount());
        data.put("Account Number", account.getMainCode());
        ConfirmDataDialog dialog = new ConfirmDataDialog(data, "mbank/serviceIcon/" + serviceDetail.getIcon());
        dialog.show(getChildFragmentManager(), "");
        dialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
            @Override
            public void onProceedClicked() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        askPin(phone, pack, account);
                    }
                }, 200);
            }
        });
    }

    private void askPin(String phone, DataPackPackage pack, AccountDetail account) {
        EnterPinDialogFragment pinDialog = EnterPinDialogFragment.newInstance();
        pinDialog.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                pinDialog.dismissAllowingStateLoss();
                pay(phone, pack, account, pin);
            }

            @Override
            public void onCancelClicked() {
                pinDialog.dismissAllowingStateLoss();
            }
        });
        pinDialog.show(getChildFragmentManager(), "");
    }

    private void pay(String phone, DataPackPackage pack, AccountDetail account, String pin) {
        HashMap<String, String> body = new HashMap<>();
        body.put("packageId", String.valueOf(pack.getId()));
        networkService.dataPackPay(token(), serviceDetail.getUniqueIdentifier(), account.getAccountNumber(), phone, pack.getAmount(), pin, body)
                .enqueue(new Callback<DataPackPayResponse>() {
                    @Override
                    public void onResponse(Call<DataPackPayResponse> call, Response<DataPackPayResponse> response) {
                        if (getContext() == null) {
                            return;
                        }
                        if (response.isSuccessful() && response.body() != null) {
                            CommonResponseDetails details = new CommonResponseDetails();
                            details.setMessage(response.body().getMessage());
                            details.setStatus(response.body().getStatus());
                            details.setmAmount(pack.getAmount());
                            details.setAssociatedId(serviceDetail.getId());
                            details.setServiceInfoType("SERVICE");
                            details.setServiceTo(phone);
                            details.setTransactionIdentifier(response.body().getTransactionIdentifier());
                            details.setServiceIcon(Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon()));
                            details.setServiceName(serviceDetail.getService());
                            ResponsesFragment.getInstance(details).show(getChildFragmentManager(), "RESPONSE");
                        } else {
                            Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                            showMessage(error instanceof ErrorResponse ? ((ErrorResponse) error).getMessage() : "Unable to buy the data pack");
                        }
                    }

                    @Override
                    public void onFailure(Call<DataPackPayResponse> call, Throwable t) {
                        showMessage("Network Connection Error");
                    }
                });
    }

    private void showMessage(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
