/*
 * Checks the three form fields and shows the EMI, the total interest and the total payment. The
 * button's listener checks that no field is empty, in order. calculateAndShow then parses and
 * range-checks the numbers, applies the formula and reveals the result panel. Each failure is
 * reported in a Snackbar and leaves the panel hidden.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanCalculator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

import java.util.Locale;

/**
 * EMI calculator: the monthly instalment of a loan from its amount, yearly interest rate and
 * duration in months.
 */
public class LoanCalculatorActivity extends BaseActivity {

    Toolbar toolbar;
    EditText loanAmount, interestRate, loanDuration;
    Button calculateLoan;
    LinearLayout resultLayout;
    TextView tvEmi, tvTotalInterest, tvTotalPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_calculator);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        String title = getIntent().getStringExtra("title");
        // A missing "title" extra falls back to the fixed label.
        getSupportActionBar().setTitle(title != null ? title : "Loan Calculator");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loanAmount = findViewById(R.id.et_loan_amount);
        interestRate = findViewById(R.id.et_interest_rate);
        loanDuration = findViewById(R.id.et_loan_duration);
        calculateLoan = findViewById(R.id.btn_calculate);
        resultLayout = findViewById(R.id.lv_result);
        tvEmi = findViewById(R.id.tv_emi);
        tvTotalInterest = findViewById(R.id.tv_total_interest);
        tvTotalPayment = findViewById(R.id.tv_total_payment);

        calculateLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is hidden on every click, so a result from an earlier input never
                // stays visible next to a new validation error.
                resultLayout.setVisibility(View.GONE);
                // Only the first empty field is reported, checked as amount, then rate, then
                // duration.
                if (TextUtils.isEmpty(loanAmount.getText())) {
                    showSnackBar("Loan amount required");
                } else if (TextUtils.isEmpty(interestRate.getText())) {
                    showSnackBar("Interest rate required");
                } else if (TextUtils.isEmpty(loanDuration.getText())) {
                    showSnackBar("Loan duration required");
                } else {
                    calculateAndShow();
                }
            }
        });
    }

    /**
     * EMI = P * r * (1 + r)^n / ((1 + r)^n - 1), with r the monthly rate; without interest the
     * amount is simply split over the months.
     */
    private void calculateAndShow() {
        double principal;
        double yearlyRate;
        int months;
        // The duration is parsed as an int, so "12.5" months fails here, while amount and rate
        // accept decimals.
        try {
            principal = Double.parseDouble(loanAmount.getText().toString());
            yearlyRate = Double.parseDouble(interestRate.getText().toString());
            months = Integer.parseInt(loanDuration.getText().toString());
        } catch (NumberFormatException e) {
            showSnackBar("Please enter valid numbers");
            return;
        }
        // A zero rate is allowed and takes the even-split branch. A zero or negative amount or
        // duration is rejected, which also keeps months from being zero in the division below.
        if (principal <= 0 || months <= 0 || yearlyRate < 0) {
            showSnackBar("Please enter valid numbers");
            return;
        }
        // The yearly percent becomes a monthly fraction: 12 becomes 12 / 12 / 100 = 0.01.
        double monthlyRate = yearlyRate / 12 / 100;
        double emi;
        // At a zero rate, factor would be exactly 1 and factor - 1 would be 0. The even split also
        // avoids that division by zero. Example: 120000 over 12 months gives 10000.
        if (monthlyRate == 0) {
            emi = principal / months;
        } else {
            // Example: principal 100000, r 0.01, 12 months. factor = 1.01^12 ≈ 1.126825, so EMI ≈
            // 100000 × 0.01 × 1.126825 / 0.126825 ≈ 8884.88. The total is ≈ 106618.55 and the
            // interest ≈ 6618.55.
            double factor = Math.pow(1 + monthlyRate, months);
            emi = principal * monthlyRate * factor / (factor - 1);
        }
        double totalPayment = emi * months;
        // Locale.US keeps a dot as the decimal separator and two decimals, whatever the device
        // locale.
        tvEmi.setText(String.format(Locale.US, "NPR %.2f", emi));
        tvTotalInterest.setText(String.format(Locale.US, "NPR %.2f", totalPayment - principal));
        tvTotalPayment.setText(String.format(Locale.US, "NPR %.2f", totalPayment));
        resultLayout.setVisibility(View.VISIBLE);
    }

    private void showSnackBar(String message) {
        // The Snackbar is anchored to the activity's content root, so it works without a
        // CoordinatorLayout reference.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
