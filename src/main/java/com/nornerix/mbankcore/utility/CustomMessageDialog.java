/*
 * Shows a simple dialog with a title, a message and an OK button on a transparent, centered
 * window. Text passed to the two-string constructor is stored in the arguments, and onCreateView
 * reads it back, so the text survives when the framework recreates the dialog through the empty
 * constructor.
 */
package com.nornerix.mbankcore.utility;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;

public class CustomMessageDialog extends DialogFragment {
    String title;
    String message;

    /**
     * Used by the framework when it recreates the dialog; the title and message come back from the
     * arguments.
     */
    public CustomMessageDialog() {
    }

    /**
     * Stores both strings in the arguments rather than only in fields, so recreation through the
     * empty constructor can restore them.
     */
    public CustomMessageDialog(String title,String message){
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        setArguments(bundle);
    }
    /**
     * The window only exists once the dialog has started, so the transparent background and
     * centering are applied here. The transparent background lets the layout's own background
     * show.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_show_message, container, false);
        TextView tvTitle = rootView.findViewById(R.id.dialog_title);
        TextView tvMessage = rootView.findViewById(R.id.dialog_content);
        TextView tvOK = rootView.findViewById(R.id.dialog_ok);
        // With no arguments, both fields stay null and the title and message show as empty.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            message = getArguments().getString("message");
        }
        tvTitle.setText(title);
        tvMessage.setText(message);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog even if the host has already saved its state, where a plain
                // dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        return rootView;
    }
}
