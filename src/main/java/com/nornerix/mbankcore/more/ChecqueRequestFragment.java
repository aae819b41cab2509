package com.nornerix.mbankcore.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.ViewPagerAdapter;
import com.nornerix.mbankcore.banking.cheque.blockCheque.BlockChequeFragment;
import com.nornerix.mbankcore.banking.cheque.requestCheque.RequestChequeFragment;
import com.nornerix.mbankcore.custom.FontTabLayout;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ChecqueRequestFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class ChecqueRequestFragment extends Fragment {
    ViewPager pagerBanking;
    TabLayout tabs;
    private MaterialDialog progressDialog;

    public ChecqueRequestFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment. The parameters are not used.
     *
     * @return A new instance of fragment ChecqueRequestFragment.
     */
    public static ChecqueRequestFragment newInstance(String param1, String param2) {
        ChecqueRequestFragment fragment = new ChecqueRequestFragment();
        Bundle args = new Bundle();

        // The bundle stays empty, because this fragment reads no arguments.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_more, container, false);
        // The layout must declare a FontTabLayout with id tabs. Any other view type under that id
        // throws ClassCastException on this cast.
        tabs = (FontTabLayout) rootView.findViewById(R.id.tabs);
        pagerBanking = rootView.findViewById(R.id.pagerBanking);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The pager needs its adapter before setupWithViewPager, because the tabs are built from
        // the adapter's pages and titles.
        setUpPager();
        tabs.setupWithViewPager(pagerBanking);
    }

    private void setUpPager() {
        // Uses the child fragment manager, so both pages live and die with this fragment rather
        // than with the activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Tab order follows the order of addFragment calls: request first, stop second.
        adapter.addFragment(new RequestChequeFragment(), getString(R.string.cheque_book_req));
        adapter.addFragment(new BlockChequeFragment(), getString(R.string.cheque_stop));
        pagerBanking.setAdapter(adapter);

    }


}
