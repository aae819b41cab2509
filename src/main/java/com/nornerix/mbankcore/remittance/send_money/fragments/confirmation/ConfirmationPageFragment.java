/*
 * Shows a read-only summary of a SendMoneyRequestParam and passes it back to the host through
 * SendMoneyInetractionlistener. newInstance stores the request as JSON in the arguments, and
 * onCreate rebuilds it. onCreateView turns it into ordered label and value rows through getDetails
 * and put, and the Prev and Proceed buttons hand the same object to the listener. setOnListener
 * must be called before either button is tapped.
 */
package com.nornerix.mbankcore.remittance.send_money.fragments.confirmation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataAdapter;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentConfirmationPageBinding;
import com.nornerix.mbankcore.remittance.send_money.listeners.SendMoneyInetractionlistener;
import com.nornerix.mbankcore.remittance.send_money.model.SendMoneyRequestParam;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

/**
 * Last step of the send-money wizard: lists what was entered in the earlier steps. Proceed hands
 * the request to the host for payment.
 */
public class ConfirmationPageFragment extends Fragment {
    FragmentConfirmationPageBinding binding;
    SendMoneyInetractionlistener listener;
    SendMoneyRequestParam sendMoneyRequestParam;

    public static ConfirmationPageFragment newInstance(SendMoneyRequestParam data) {
        ConfirmationPageFragment fragment = new ConfirmationPageFragment();
        Bundle args = new Bundle();
        // The JSON round trip gives the fragment its own copy, and keeping it in the arguments
        // lets the fragment rebuild that copy when it is recreated.
        args.putString("data", new Gson().toJson(data));
        fragment.setArguments(args);
        return fragment;
    }

    public ConfirmationPageFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sendMoneyRequestParam = new Gson().fromJson(getArguments().getString("data"), SendMoneyRequestParam.class);
        }
        // Missing arguments, or a null "data" string, which Gson turns into null, end here, so
        // getDetails never reads a null request.
        if (sendMoneyRequestParam == null) {
            sendMoneyRequestParam = new SendMoneyRequestParam();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirmation_page, container, false);

        binding.confirmationDetails.rvConfirmationDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are computed once per view; changes to sendMoneyRequestParam after this point do
        // not show until the view is rebuilt.
        binding.confirmationDetails.rvConfirmationDetails.setAdapter(new ConfirmDataAdapter(getDetails(), getContext()));

        binding.asPrevBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the request back with the "receiver" tag; if setOnListener was never
                // called, this throws NullPointerException.
                listener.onPrevClick("receiver", sendMoneyRequestParam);
            }
        });
        binding.asProceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFinished(sendMoneyRequestParam);
            }
        });
        return binding.getRoot();
    }

    /**
     * Rows in display order. Values that were not entered are left out.
     */
    private LinkedHashMap<String, String> getDetails() {
        SendMoneyRequestParam p = sendMoneyRequestParam;
        LinkedHashMap<String, String> details = new LinkedHashMap<>();
        put(details, "Account Number", p.getAccountNumber());
        // The readable title is preferred, and the raw payment type is shown only when no title
        // was stored.
        put(details, "Payment Type", p.getPaymentTypeTitle() != null ? p.getPaymentTypeTitle() : p.getPaymentType());
        put(details, "District", p.getGeneralDistrictName());
        put(details, "Bank", p.getBankName());
        put(details, "Branch", p.getBranchName());
        put(details, "Payout Location", p.getLocationName());
        put(details, "Amount", p.getAmount());
        put(details, "Charge", p.getCharge() != null ? String.valueOf(p.getCharge()) : null);
        // Paying Amount is the amount plus the charge, summed with BigDecimal to avoid binary
        // rounding. For example, an amount of " 1000 " and a charge that prints as 25.0 give 1000
        // + 25.0, shown as "1025.0".
        if (p.getAmount() != null && p.getCharge() != null) {
            try {
                put(details, "Paying Amount", new BigDecimal(p.getAmount().trim())
                        .add(new BigDecimal(String.valueOf(p.getCharge()))).toPlainString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        put(details, "Sender Name", p.getSenderName());
        put(details, "Sender Contact", p.getSenderContact() != null ? String.valueOf(p.getSenderContact()) : null);
        put(details, "Sender Address", p.getSenderAddress());
        put(details, "Sender City", p.getSenderCity());
        put(details, "Receiver Name", p.getReceiverName());
        put(details, "Receiver Contact", p.getReceiverContact());
        put(details, "Receiver Address", p.getReceiverAddress());
        put(details, "Receiver Account Number", p.getReceiverAccountNumber());
        return details;
    }

    /**
     * TextUtils.isEmpty drops null and "" alike, so a label appears only with a value; a repeated
     * key would overwrite its value but keep its first position in the LinkedHashMap.
     */
    private void put(LinkedHashMap<String, String> details, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            details.put(key, value);
        }
    }

    public void setOnListener(SendMoneyInetractionlistener listener) {
        this.listener = listener;
    }
}
