/*
 * Hosts RegisterUsersFragment, which does the sign-up work, in the layout's frame container.
 */
package com.nornerix.mbankcore.login.signUp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ActivityRegisterUserBinding;

public class RegisterUserActivity extends AppCompatActivity {
    ActivityRegisterUserBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_user);

        // commitNow runs the replace synchronously, so the fragment is attached before onCreate
        // returns. Replace also removes any fragment already in the container.
        getSupportFragmentManager().beginTransaction().replace(binding.frameContainer.getId(), new RegisterUsersFragment()).commitNow();
    }
}
