/*
 * Hosts the login screen: on creation it makes the status bar transparent with content drawn under
 * it, looks up its views, places a LoginFragment in the login container and asks for contacts,
 * location, SMS, camera and phone-state permissions. The activity then acts as the callback target
 * for its fragments. A successful login starts MainActivity, a language change resets the locale
 * and rebuilds the activity, and scroll callbacks slide the view-more label. That label is shared
 * state: initView must fill it before initLoginBottomMenu and the scroll callbacks use it.
 */
package com.nornerix.mbankcore.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.loginFragment.LoginFragment;
import com.nornerix.mbankcore.login.loginFragment.listener.FragmentInteractionListener;
import com.nornerix.mbankcore.login.registerFragment.RegisterUserFragment;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.LocaleUtils;
import com.nornerix.mbankcore.utility.Utility;

import java.util.Locale;

public class LoginActivity extends AppCompatActivity implements RegisterUserFragment.IRegisterListener, LoginFragment.OnLanguageChangeListener, FragmentInteractionListener {

    /**
     * Runs on construction, before any lifecycle callback, so each new instance, including the one
     * built by recreate, applies the locale settings LocaleUtils holds.
     */
    public LoginActivity() {
        LocaleUtils.updateConfig(LoginActivity.this);
    }

    public static final String TYPE_F = "TYPE";
    private LinearLayout layoutBottomNav;
    LoginFragment loginFragment;
    FrameLayout mLoginContainer;
    /**
     * Label that the scroll callbacks slide and that, when tapped, calls slideViewToBottom on the
     * login fragment.
     */
    TextView mTvViewMore;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        //status bar transparancy
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Only on API 19 and 20 is the status bar made translucent through the window flag;
            // later versions get a transparent colour instead.
            Utility.setWindowFlag(this, WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From API 19 on, content is laid out behind the status bar, with stable insets so the
            // layout does not jump when system bars change.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up the translucent flag is cleared again so the status bar colour set
            // next takes effect.
            Utility.setWindowFlag(this, WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Must precede initLoginBottomMenu, which reads mTvViewMore to attach its click listener.
        initView();
        //init fragment views
        initLoginBottomMenu();
        // Asks for all five permissions in one request; the answer arrives with request code 1007.
        ActivityCompat.requestPermissions(
                this,
                new String[]{
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.SEND_SMS, Manifest.permission.CAMERA
                        , Manifest.permission.READ_PHONE_STATE

                },
                1007);


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, also finishes the activities beneath this one in the
        // task that share its affinity.
        finishAffinity();
    }


    private void initLoginBottomMenu() {
        // A fresh LoginFragment replaces whatever the container holds on every onCreate, including
        // after recreate; the field keeps the reference for the view-more tap.
        loginFragment = new LoginFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.login_container, loginFragment).commit();
        try {
            if (mTvViewMore != null)
                mTvViewMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loginFragment != null)
                            loginFragment.slideViewToBottom();
                    }
                });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLockScreen() {

    }

    @Override
    public void onUserLoggedIn() {
        // Clears the stored token-expired flag before the home screen starts.
        new TmkSharedPreferences(this).setTokenExpired(false);
        Intent homeActivity = new Intent(this, MainActivity.class);
        // Notification extras are forwarded only when this activity was launched with extras. A
        // key missing from them is passed on as null (the id as 0). The key strings, including
        // "notificaitonId", must match the ones MainActivity reads.
        if (getIntent().getExtras() != null) {
            homeActivity.putExtra("notificationTitle", getIntent().getExtras().getString("notificationTitle"));
            homeActivity.putExtra("notificationMsg", getIntent().getExtras().getString("notificationMsg"));
            homeActivity.putExtra("notificationDateTime", getIntent().getExtras().getString("notificationDateTime"));
            homeActivity.putExtra("image", getIntent().getExtras().getString("image"));
            homeActivity.putExtra("code", getIntent().getExtras().getString("code"));
            homeActivity.putExtra("notificaitonId", getIntent().getExtras().getInt("notificaitonId"));
        }

        startActivity(homeActivity);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onLanguageChanged(Locale locale) {
        LocaleUtils.setLocale(locale);
        // Destroys and rebuilds the activity so its views and fragment are inflated again under
        // the new locale.
        recreate();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initView() {
        mLoginContainer = findViewById(R.id.login_container);
        mTvViewMore = findViewById(R.id.tv_view_more);

    }

    @Override
    public void onScroolUp() {
        // Moves the label 200 pixels down over one second, easing in and out; onScroolDown
        // animates it back to its resting position 0.
        mTvViewMore.animate().translationY(200F).setDuration(1000).setInterpolator(
                new AccelerateDecelerateInterpolator());

    }

    @Override
    public void onScroolDown() {
        mTvViewMore.animate().translationY(0F).setDuration(1000).setInterpolator(
                new AccelerateDecelerateInterpolator());

    }

    /*callback for fragment*/
    public FragmentInteractionListener getListener() {
        // Hands this activity to fragments as their FragmentInteractionListener, which routes
        // onScroolUp and onScroolDown here.
        return this;
    }
}
