/*
 * Dialog fragment that collects an mPIN and passes it to whatever listener the caller set, and
 * closes itself when no listener is set.
 */
package com.nornerix.mbankcore.message_dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;

/**
 * Asks for the mPIN. Proceed hands the typed PIN to onPinFetched (an empty entry only shows an
 * error); the caller checks it and dismisses the dialog. Cancel calls onCancelClicked.
 */
public class EnterPinDialogFragment extends DialogFragment {

    /**
     * This field is not kept when the fragment is rebuilt: after a configuration change the system
     * builds a new fragment with it null, so both buttons then only close the dialog.
     */
    private OnPinEnterSuccessListener listener;

    public interface OnPinEnterSuccessListener {
        void onPinFetched(String pin);

        void onCancelClicked();
    }

    public static EnterPinDialogFragment newInstance() {
        return new EnterPinDialogFragment();
    }

    public void setOnPinEnterSuccessListener(OnPinEnterSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot close it, so the two buttons are the only way out.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_enter_pin, container, false);
        final EditText etPin = view.findViewById(R.id.et_enter_pin);
        Button btnProceed = view.findViewById(R.id.btn_pin_proceed);
        Button btnCancel = view.findViewById(R.id.btn_pin_cancel);

        btnProceed.setOnClickListener(v -> {
            // The entry is trimmed first, so " 1234 " is sent as "1234" and an entry of only
            // spaces counts as empty.
            String pin = etPin.getText().toString().trim();
            if (TextUtils.isEmpty(pin)) {
                etPin.setError("Please enter mPIN");
                return;
            }
            if (listener != null) {
                listener.onPinFetched(pin);
            } else {
                // Without a listener the typed PIN is dropped and the dialog just closes.
                dismissAllowingStateLoss();
            }
        });
        btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClicked();
            } else {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }
}
