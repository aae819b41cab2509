/*
 * Displays the EULA text from a string resource, rendered from HTML markup.
 */
package com.nornerix.mbankcore.settings;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;

public class DisclaimerFragment extends Fragment {
    TextView tvEULAtext;

    public DisclaimerFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_disclaimer, container, false);
        tvEULAtext=view.findViewById(R.id.tvEULAtext);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Html.fromHtml turns the resource's markup into styled text. This runs after onCreateView
        // has bound tvEULAtext.
        tvEULAtext.setText(Html.fromHtml(getString(R.string.eula_details)));
    }
}
