package com.nornerix.mbankcore.more;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanCalculator.LoanCalculatorActivity;
import com.nornerix.mbankcore.databinding.FragmentMore1Binding;
import com.nornerix.mbankcore.favourites.FavouritesActivity;
import com.nornerix.mbankcore.utility.Utility;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link More1Fragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class More1Fragment extends Fragment {
    FragmentMore1Binding binding;


    public More1Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment. The parameters are not used.
     *
     * @return A new instance of fragment More1Fragment.
     */
    public static More1Fragment newInstance(String param1, String param2) {
        return new More1Fragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more1, container, false);
        // The tint is applied only on API 21 and above. Older devices show ivBalance with its
        // drawable's own colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Utility.changeDrawableColor(getContext(), binding.ivBalance, R.color.colorPrimary);
        }
        binding.discountCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), DiscountCalculatorActivity.class));
            }
        });

        binding.favContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), FavouritesActivity.class));
            }
        });

        binding.loanCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LoanCalculatorActivity receives its screen title through the "title" extra.
                startActivity(new Intent(requireActivity(), LoanCalculatorActivity.class)
                        .putExtra("title","EMI Calculator"));
            }
        });

        return binding.getRoot();
    }







}
