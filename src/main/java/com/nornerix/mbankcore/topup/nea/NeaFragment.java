/*
 * Collects the office, SC number and customer id, fetches that bill and opens the details screen
 * with it as JSON. The office list is requested when the view is created and fills the offices
 * list that the picker dialog reads. The chosen office is kept in selectedOffice, which validation
 * and the bill request both need. Replies come back through Retrofit callbacks, and onDestroyView
 * clears binding so that late replies can tell the view is gone.
 */
package com.nornerix.mbankcore.topup.nea;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.nornerix.mbankcore.databinding.FragmentNeaBinding;
import com.nornerix.mbankcore.model.NeaBillResponse;
import com.nornerix.mbankcore.model.NeaDetails;
import com.nornerix.mbankcore.model.NeaOffice;
import com.nornerix.mbankcore.model.NeaOfficeCodeResponse;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.reminder.SetReminderFragment;
import com.nornerix.mbankcore.topup.ServicePaymentFragment;
import com.nornerix.mbankcore.topup.TopUpModel;
import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;
import com.nornerix.mbankcore.topup.nea.customerdetail.NeaCustomerDetailsActivity;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The NEA bill query: the office (from get/neaofficecode), SC number and customer id fetch the
 * customer's bill, which NeaCustomerDetailsActivity shows and pays. The favourite box and the
 * reminder work as on the other payment forms.
 */
public class NeaFragment extends ServicePaymentFragment {

    private FragmentNeaBinding binding;
    /**
     * Replaced as a whole by each successful office reply; until one arrives it is empty, and
     * showOffices shows an error instead of a dialog.
     */
    private final List<NeaOffice> offices = new ArrayList<>();
    /**
     * Null until the user picks an office; isValid rejects the form while it is null, which keeps
     * fetchBill from calling getOfficeCode on null.
     */
    private NeaOffice selectedOffice;

    public static NeaFragment getInstance(ServiceDetail detail) {
        return withService(new NeaFragment(), detail);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNeaBinding.inflate(inflater, container, false);
        // The office field cannot take focus, so it cannot be typed into; a tap opens the office
        // dialog instead.
        binding.spinnerOfficeCode.setFocusable(false);
        binding.spinnerOfficeCode.setHint("Select office");
        // The hint takes the service's label name, or "SC Number" when serviceDetail is null.
        binding.etSCNo.setHint(serviceDetail != null ? serviceDetail.getLabelName() : "SC Number");
        binding.etCustomerId.setHint("Customer ID");
        binding.topUpButton.setText("Proceed");
        binding.spinnerOfficeCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOffices();
            }
        });
        binding.topUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isValid marks every empty field at once rather than stopping at the first, and
                // only a fully valid form starts the bill request.
                if (isValid()) {
                    fetchBill();
                }
            }
        });
        // The box starts from the service's favourite flag; each click sends the new checked state
        // through a fresh TopUpModel, whose callbacks here do nothing with the result.
        binding.neaFavourite.setChecked(serviceDetail.isFavourite());
        binding.neaFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TopUpModel(daoSession, new TmkSharedPreferences(requireContext()), getContext())
                        .setFavourite(serviceDetail, binding.neaFavourite.isChecked(), new TopUpModel.FavouriteCallback() {
                            @Override
                            public void onFavourite(String msg) {
                            }

                            @Override
                            public void onFavouriteFailed(String msg) {
                            }

                            @Override
                            public void onAccessTokenExpired(boolean isExpired) {
                            }
                        });
            }
        });
        binding.lvSetReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reminder carries the service name with " Payment Reminder" appended, plus
                // the service's unique identifier and id; for service "NEA" the text becomes "NEA
                // Payment Reminder".
                RemimderModel remimderModel = new RemimderModel();
                remimderModel.setService(serviceDetail.getService() + " Payment Reminder");
                remimderModel.setUniqueIdentifier(serviceDetail.getUniqueIdentifier());
                remimderModel.setService_id(serviceDetail.getId());
                // SetReminderFragment gets the reminder as a JSON string, and a default Gson
                // leaves out its null id field.
                final SetReminderFragment setReminderFragment = SetReminderFragment.newInstance(new Gson().toJson(remimderModel));
                setReminderFragment.setonSetReminderListener(new SetReminderFragment.onSetReminderListener() {
                    @Override
                    public void onSubmitClick() {
                        // Submit and cancel both just dismiss the dialog here;
                        // dismissAllowingStateLoss lets the dismiss go ahead even after the
                        // fragment state has been saved.
                        setReminderFragment.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onCancelClick() {
                        setReminderFragment.dismissAllowingStateLoss();
                    }
                });
                setReminderFragment.show(getChildFragmentManager(), "");
            }
        });
        // The request starts when the view is created; a tap on the picker before a successful
        // reply shows the error message instead of a dialog.
        getOffices();
        return binding.getRoot();
    }

    private void getOffices() {
        networkService.getNeaOffices().enqueue(new Callback<NeaOfficeCodeResponse>() {
            @Override
            public void onResponse(Call<NeaOfficeCodeResponse> call, Response<NeaOfficeCodeResponse> response) {
                // A reply without a body or details leaves the current list untouched and shows
                // nothing; only a network failure shows a message.
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    offices.clear();
                    offices.addAll(response.body().getDetails());
                }
            }

            @Override
            public void onFailure(Call<NeaOfficeCodeResponse> call, Throwable t) {
                showMessage("Unable to get NEA offices");
            }
        });
    }

    private void showOffices() {
        if (offices.isEmpty()) {
            showMessage("Unable to get NEA offices");
            return;
        }
        String[] names = new String[offices.size()];
        for (int i = 0; i < offices.size(); i++) {
            names[i] = offices.get(i).getOffice();
        }
        new AlertDialog.Builder(requireContext())
                .setTitle("Select office")
                .setItems(names, (dialog, which) -> {
                    selectedOffice = offices.get(which);
                    binding.spinnerOfficeCode.setText(selectedOffice.getOffice());
                    binding.tilBranch.setError(null);
                })
                .show();
    }

    private boolean isValid() {
        boolean valid = true;
        // Unlike the other two fields, the office error is not cleared here when an office exists;
        // it is cleared only when one is picked in the dialog.
        if (selectedOffice == null) {
            binding.tilBranch.setError("Please select office");
            valid = false;
        }
        if (TextUtils.isEmpty(binding.etSCNo.getText())) {
            binding.tilSCNo.setError("Please enter SC number");
            valid = false;
        } else {
            binding.tilSCNo.setError(null);
        }
        if (TextUtils.isEmpty(binding.etCustomerId.getText())) {
            binding.tilCustomerId.setError("Please enter customer id");
            valid = false;
        } else {
            binding.tilCustomerId.setError(null);
        }
        return valid;
    }

    private void fetchBill() {
        // Without a connection nothing is sent and the button stays enabled.
        if (!Utility.isNetworkConnected()) {
            showMessage("Please check your internet and try again");
            return;
        }
        String token = token();
        // The button stays disabled until a reply or failure arrives, so a second tap cannot send
        // a second request.
        binding.topUpButton.setEnabled(false);
        networkService.fetchNeaBill(token, binding.etSCNo.getText().toString(), selectedOffice.getOfficeCode(),
                binding.etCustomerId.getText().toString(), serviceDetail.getUniqueIdentifier())
                .enqueue(new Callback<NeaBillResponse>() {
                    @Override
                    public void onResponse(Call<NeaBillResponse> call, Response<NeaBillResponse> response) {
                        // A reply after onDestroyView finds binding null and is dropped, so no
                        // activity starts for a closed view.
                        if (binding == null) {
                            return;
                        }
                        binding.topUpButton.setEnabled(true);
                        if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                            NeaDetails details = response.body().getDetails();
                            // The chosen office and the service are attached to the details, so
                            // the next screen gets them in the same JSON extra as the bill.
                            details.setNeaOffice(selectedOffice);
                            details.setServiceDetail(serviceDetail);
                            Intent intent = new Intent(getActivity(), NeaCustomerDetailsActivity.class);
                            intent.putExtra(NeaCustomerDetailsActivity.NEADETAILS, new Gson().toJson(details));
                            startActivity(intent);
                        } else {
                            showError(response, "Unable to get the bill");
                        }
                    }

                    @Override
                    public void onFailure(Call<NeaBillResponse> call, Throwable t) {
                        // On failure the button is re-enabled only while the view exists, but the
                        // message is shown either way.
                        if (binding != null) {
                            binding.topUpButton.setEnabled(true);
                        }
                        showMessage("Network Connection Error");
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the callbacks above see that the view is gone.
        binding = null;
    }
}
