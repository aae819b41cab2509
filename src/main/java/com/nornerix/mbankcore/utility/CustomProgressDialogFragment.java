/*
 * Shows a modal loading dialog on a transparent window that the user cannot cancel with back or an
 * outside tap. The only way to dismiss it from within this code is tapping the logo; otherwise the
 * code that showed it must dismiss it.
 */
package com.nornerix.mbankcore.utility;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;

public class CustomProgressDialogFragment extends DialogFragment {

    public CustomProgressDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off cancelling by back press and outside touch, so the progress dialog stays up
        // until dismissed.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Assumes the fragment is shown as a dialog, since getDialog() supplies the window whose
      // background is cleared here.
      getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_custom_top_up_np_progress_dailogue, container, false);
        ImageView logo = view.findViewById(R.id.globalLogo);
        // Tapping the logo is the only dismissal path inside this class, and it works even after
        // the host has saved its state.
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }



}
