/*
 * Discount calculator screen: the user types a marked price and a discount percentage, and
 * pressing calculate shows the discount, the entered price and the price after discount in a
 * result card. The loanAmount field holds the marked price and interestRate holds the discount
 * rate, as the validation messages show. Editing either field hides the result card, so a result
 * never stays on screen next to inputs that no longer match it. Validation checks emptiness in
 * order, price first, then rate.
 */
package com.nornerix.mbankcore.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityDiscountCalculatorBinding;

public class DiscountCalculatorActivity extends BaseActivity {
    ActivityDiscountCalculatorBinding binding;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discount_calculator);
        setSupportActionBar(binding.layoutToolbar.toolbar);
        getSupportActionBar().setTitle("Discount Calculator");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });


        // Hides the result as soon as the price text changes, since the card would otherwise show
        // figures for the old price.
        binding.loanAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.resultCard.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same hiding rule for the rate field.
        binding.interestRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.resultCard.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.calculateLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here. Text that Double.parseDouble rejects, such as ".",
                // throws NumberFormatException from calcualteDiscountAndShow, shown as a message.
                if (!TextUtils.isEmpty(binding.loanAmount.getText())) {
                    if (!TextUtils.isEmpty(binding.interestRate.getText())) {
                        try {
                            calcualteDiscountAndShow();
                        } catch (NumberFormatException e) {
                            showSnackBar("Enter a valid number");
                        }
                    } else {
                        showSnackBar("Discount rate required");
                    }
                } else {
                    showSnackBar("Marked price required");
                }

            }
        });

    }

    /**
     * Discount = marked price * rate / 100,
     * discounted amount = marked price - discount.
     */

    private void calcualteDiscountAndShow() {
        // Example: price 200 and rate 15 give discount 15 / 100 * 200 = 30.0 and a discounted
        // amount of 200 - 30.0 = 170.0. String.valueOf on a double always shows a decimal part, so
        // whole results read "170.0". No range is enforced on the rate.
        String discountedAmount = String.valueOf(Double.parseDouble(binding.loanAmount.getText().toString())
                - ((Double.parseDouble(binding.interestRate.getText().toString())) / 100 *
                Double.parseDouble(binding.loanAmount.getText().toString())));
        // The card is made visible before the texts are set. If a parse fails first, the exception
        // reaches the click handler's catch and the card stays hidden.
        binding.resultCard.setVisibility(View.VISIBLE);
        binding.tvDiscount.setText("NPR  " + String.valueOf(Double.parseDouble(binding.interestRate.getText().toString()) / 100 *
                Double.parseDouble(binding.loanAmount.getText().toString())));
        // Shows the raw typed text, not the parsed number, so input such as "0200" is displayed as
        // typed.
        binding.tvEnteredAmount.setText("NPR  " + binding.loanAmount.getText().toString());
        binding.tvDiscountedAmount.setText("NPR  " + discountedAmount);
        binding.tvDiscount.setText("NPR  " + String.valueOf(Double.parseDouble(binding.interestRate.getText().toString()) / 100 *
                Double.parseDouble(binding.loanAmount.getText().toString())));


    }

    private void showSnackBar(String msg) {
        Snackbar.make(binding.rootLayout, msg, Snackbar.LENGTH_LONG).show();
    }


}
