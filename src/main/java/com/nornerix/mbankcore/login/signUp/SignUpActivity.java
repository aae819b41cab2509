/*
 * A landing screen with two buttons. One opens RegisterUserActivity to activate services, and the
 * other opens LoginActivity. This activity is not finished, so pressing back from either screen
 * returns here.
 */
package com.nornerix.mbankcore.login.signUp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;

public class SignUpActivity extends AppCompatActivity {
Button ActivateServices,ProcessedLogin;
    /**
     * Holds the activity itself so the anonymous listeners can build Intents, where this would
     * refer to the listener.
     */
    Context mContext=this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        ActivateServices=findViewById(R.id.activeService);
        ProcessedLogin=findViewById(R.id.processedLogin);

        ActivateServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the sign-up flow on top of this screen.
                startActivity(new Intent(mContext, RegisterUserActivity.class));
            }
        });
        ProcessedLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login screen; a new LoginActivity instance is started each time unless
                // its manifest declares otherwise.
                startActivity(new Intent(mContext,LoginActivity.class));
            }
        });
    }
}
