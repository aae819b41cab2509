/*
 * Dialog fragment that shows a fixed coming-soon layout whose only button closes it.
 */
package com.nornerix.mbankcore.message_dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;

/**
 * Tells the user that a feature is not available yet; OK closes it.
 */
public class ComingSoonDialogue extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_coming_soon, container, false);
        // dismissAllowingStateLoss lets the tap close the dialog even after the host's state was
        // saved, where plain dismiss would throw an IllegalStateException.
        view.findViewById(R.id.btn_coming_soon_ok).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }
}
