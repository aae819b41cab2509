/*
 * newInstance stores the JSON in the arguments bundle so it survives re-creation, and onCreateView
 * parses it each time the view is built. setCancelable(false) stops back presses and outside taps
 * from closing the dialog, so only the two buttons end it. With no listener each button dismisses
 * the dialog itself; with one, the fragment leaves closing to the listener.
 */
package com.nornerix.mbankcore.connectIps.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel;
import com.nornerix.mbankcore.databinding.FragmentPaymentDialogeBinding;

/**
 * Confirms a transfer before authentication. The details arrive as PaymentDetailsModel JSON and
 * the layout shows them through its data binding. Proceed and cancel go to the listener, which
 * dismisses the dialog.
 */
public class PaymentDialogeFragment extends DialogFragment {

    private static final String DATA = "data";

    /**
     * Not saved anywhere, so a re-created fragment has no listener until one is set again and its
     * buttons fall back to dismissing.
     */
    private OnPaymentFragmentDetailsListener listener;

    public interface OnPaymentFragmentDetailsListener {
        void onProceed();

        void onCancel();
    }

    public static PaymentDialogeFragment newInstance(String paymentDetailsJson) {
        PaymentDialogeFragment fragment = new PaymentDialogeFragment();
        Bundle args = new Bundle();
        args.putString(DATA, paymentDetailsJson);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnPaymentFragmentDetailsListener(OnPaymentFragmentDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPaymentDialogeBinding binding = FragmentPaymentDialogeBinding.inflate(inflater, container, false);

        String json = getArguments() != null ? getArguments().getString(DATA) : null;
        // Missing arguments or a null string leave the binding without a model; JSON that Gson
        // cannot parse throws here.
        PaymentDetailsModel model = json != null ? new Gson().fromJson(json, PaymentDetailsModel.class) : null;
        if (model != null) {
            binding.setPaymentdetailModel(model);
            // A model without a colour keeps the message in the default text colour.
            if (model.getColorResId() != 0) {
                // A non-zero value is used as a colour resource id and resolved against the
                // inflater's context.
                binding.confirmMessage.setTextColor(ContextCompat.getColor(inflater.getContext(), model.getColorResId()));
            }
        }

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProceed();
                } else {
                    // dismissAllowingStateLoss lets the tap close the dialog even after the host
                    // activity has saved its state.
                    dismissAllowingStateLoss();
                }
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                } else {
                    dismissAllowingStateLoss();
                }
            }
        });
        return binding.getRoot();
    }
}
