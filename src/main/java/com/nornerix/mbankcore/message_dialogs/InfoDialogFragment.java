/*
 * Shows one result message built from the Message passed to newInstance. The Message is stored in
 * the arguments as a Serializable, while the listener is a plain field set by setOnClickListener.
 * onCreateView fills the views from the message, hides the icon if its resource is missing and
 * keeps the layout's title colour if the colour is missing. It then points both buttons at the
 * listener, or at a self-dismiss when no listener is set.
 */
package com.nornerix.mbankcore.message_dialogs;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;

import java.io.Serializable;

/**
 * Result dialog with an icon, a coloured title and a message. OK calls onProceedClick; a Cancel
 * button, calling onCancelClick, is offered unless the message type is "fail". The caller
 * dismisses the dialog.
 */
public class InfoDialogFragment extends DialogFragment {

    /**
     * Bundle key for the serialized Message.
     */
    private static final String MESSAGE = "message";
    /**
     * Compared ignoring case, so "FAIL" also hides Cancel.
     */
    private static final String TYPE_FAIL = "fail";

    private OnClickListener listener;

    public interface OnClickListener {
        void onProceedClick();

        void onCancelClick();
    }

    /**
     * colorRes tints the title and the icon; iconRes is a drawable; type is e.g. "success" or
     * "fail".
     */
    public static class Message implements Serializable {
        /**
         * The enclosing fragment reads these private fields directly; Message must stay
         * Serializable because it is stored in the arguments Bundle.
         */
        private final String title;
        private final String message;
        private final int colorRes;
        private final int iconRes;
        private final String type;

        public Message(String title, String message, int colorRes, int iconRes, String type) {
            this.title = title;
            this.message = message;
            this.colorRes = colorRes;
            this.iconRes = iconRes;
            this.type = type;
        }

        /** A message without a colour or a type: the icon alone. */
        public Message(String title, String message, int iconRes) {
            // colorRes 0 makes ContextCompat.getColor throw NotFoundException, so the title keeps
            // its layout colour and the icon stays untinted. A null type never equals "fail", so
            // Cancel stays visible.
            this(title, message, 0, iconRes, null);
        }
    }

    public static InfoDialogFragment newInstance(Message message) {
        InfoDialogFragment fragment = new InfoDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the buttons can close the dialog.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_info, container, false);
        ImageView ivIcon = view.findViewById(R.id.iv_info_icon);
        TextView tvTitle = view.findViewById(R.id.tv_info_title);
        TextView tvMessage = view.findViewById(R.id.tv_info_message);
        Button btnProceed = view.findViewById(R.id.btn_info_proceed);
        Button btnCancel = view.findViewById(R.id.btn_info_cancel);

        // With no arguments or no Message, the layout's default texts and both buttons are shown.
        Message message = getArguments() != null ? (Message) getArguments().getSerializable(MESSAGE) : null;
        if (message != null) {
            tvTitle.setText(message.title);
            tvMessage.setText(message.message);
            try {
                ivIcon.setImageResource(message.iconRes);
            } catch (Resources.NotFoundException e) {
                ivIcon.setVisibility(View.GONE);
            }
            try {
                // One colour tints both the title and the icon; if the lookup fails, both keep
                // their look and the error is only logged.
                int color = ContextCompat.getColor(requireContext(), message.colorRes);
                tvTitle.setTextColor(color);
                ivIcon.setColorFilter(color);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            // A fail result offers only OK, so the listener hears only onProceedClick.
            if (TYPE_FAIL.equalsIgnoreCase(message.type)) {
                btnCancel.setVisibility(View.GONE);
            }
        }

        // When a listener is set it decides whether to dismiss; the dialog stays open until then.
        btnProceed.setOnClickListener(v -> {
            if (listener != null) {
                listener.onProceedClick();
            } else {
                dismissAllowingStateLoss();
            }
        });
        btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClick();
            } else {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }
}
