/*
 * Confirms a payment from a JSON object of string labels to string values that is kept in the
 * arguments. onCreateView parses it with Gson into a LinkedHashMap, so the rows keep the key order
 * of the JSON. The map goes to ConfirmDataAdapter for the list, and absent or null JSON gives an
 * empty list. Done and cancel go to the listener, or close the dialog when no listener is set.
 */
package com.nornerix.mbankcore.message_dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataAdapter;
import com.nornerix.mbankcore.databinding.FragmentPaymentConfirmationBinding;

import java.util.LinkedHashMap;

/**
 * Lists the payment details (a JSON object of label to value, shown in its order) and asks the
 * user to confirm: done calls onProceed, cancel calls onCancel. The caller dismisses the dialog.
 */
public class PaymentConfirmationFragment extends DialogFragment {

    /**
     * Bundle key for the raw JSON, which is parsed again on every view creation.
     */
    private static final String DETAILS = "details";

    private OnPaymentCinfirmationDialogListener listener;

    public interface OnPaymentCinfirmationDialogListener {
        void onProceed();

        void onCancel();
    }

    public static PaymentConfirmationFragment newInstance(String detailsJson) {
        PaymentConfirmationFragment fragment = new PaymentConfirmationFragment();
        Bundle args = new Bundle();
        args.putString(DETAILS, detailsJson);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnPaymentCinfirmationDialogListener(OnPaymentCinfirmationDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the two buttons can close the dialog.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPaymentConfirmationBinding binding = FragmentPaymentConfirmationBinding.inflate(inflater, container, false);

        String json = getArguments() != null ? getArguments().getString(DETAILS) : null;
        // The TypeToken keeps the generic type at runtime, so Gson builds an ordered map of
        // strings. Example: {"Amount":"100","Fee":"5"} gives an Amount row, then a Fee row.
        LinkedHashMap<String, String> details = json != null
                ? new Gson().<LinkedHashMap<String, String>>fromJson(json, new TypeToken<LinkedHashMap<String, String>>() {
        }.getType())
                : null;
        // Gson returns null for the JSON literal null, so an empty map keeps null away from the
        // adapter.
        if (details == null) {
            details = new LinkedHashMap<>();
        }
        binding.rvPaymentDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPaymentDetails.setAdapter(new ConfirmDataAdapter(details, getContext()));

        // When a listener is set, done does not dismiss; the listener must close the dialog.
        binding.btnDone.setOnClickListener(v -> {
            if (listener != null) {
                listener.onProceed();
            } else {
                dismissAllowingStateLoss();
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            } else {
                dismissAllowingStateLoss();
            }
        });
        return binding.getRoot();
    }
}
