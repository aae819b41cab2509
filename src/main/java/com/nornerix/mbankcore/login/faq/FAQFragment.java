/*
 * Shows help text as HTML in a full-screen dialog fragment. By default it displays the FAQ string
 * resource. If the fragment was given an arguments bundle, with any content, it shows the sign-in
 * help string instead. The text view is looked up in onCreateView and filled in onViewCreated, so
 * it is set before the text is written.
 */
package com.nornerix.mbankcore.login.faq;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;

public class FAQFragment extends DialogFragment {
    TextView tvFaq;
    public FAQFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog dialog = getDialog();
        // STYLE_NO_TITLE removes the dialog title bar, and the app theme is applied to the dialog
        // window.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme);

        // getDialog() is normally still null during onCreate, so this MATCH_PARENT sizing takes
        // effect only when a dialog already exists.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_faq, container, false);
        tvFaq=rootView.findViewById(R.id.tvFaq);
        return  rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
            // The FAQ text is always set first, and the next branch may overwrite it. The result
            // is that the mere presence of arguments selects the sign-in help.
            tvFaq.setText(Html.fromHtml(getString(R.string.faq_string)));
        if (getArguments() != null) {
            tvFaq.setText(Html.fromHtml(getString(R.string.signin_help)));
        }

    }
}
