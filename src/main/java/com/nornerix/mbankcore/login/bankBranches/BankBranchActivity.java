/*
 * Shows the bank branch list: it binds its layout through data binding, uses the bound toolbar as
 * the action bar titled "Branch" with an up arrow that finishes the activity, and puts an
 * addresssFragment into the frame container.
 */
package com.nornerix.mbankcore.login.bankBranches;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ActivityBankBranchBinding;
import com.nornerix.mbankcore.login.bankBranches.address.addresssFragment;

public class BankBranchActivity extends AppCompatActivity {
    ActivityBankBranchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(BankBranchActivity.this,R.layout.activity_bank_branch);
            setSupportActionBar(binding.tlToolbar.toolbar);
            getSupportActionBar().setTitle("Branch");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            binding.tlToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        // commitNow attaches the fragment synchronously, before onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(binding.frameContainer.getId(),new addresssFragment()).commitNow();

        }
    }
