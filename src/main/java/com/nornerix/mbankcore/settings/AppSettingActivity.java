/*
 * Hosts the mode-settings fragment under a toolbar and applies language changes the fragment
 * reports. A language change sets the app locale, pushes the current configuration to the
 * application, and recreates the activity so its views reload in the new language.
 */
package com.nornerix.mbankcore.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.LocaleUtils;

import java.util.Locale;

public class AppSettingActivity extends BaseActivity implements AppSettingFragment.AppSettingsInteractionListener {

    private TmkSharedPreferences tmkSharedPreferences;

    Toolbar toolbar;
    TextView topBarText;
    FrameLayout frameContainer;

    RadioGroup radioGroupChannel;

    RadioButton rbSMS;

    RadioButton rbInternet;

    RadioGroup radioGroupLanguage;

    RadioButton rbEnglish;

    RadioButton rbNepali;


    /**
     * Back simply finishes, bypassing whatever BaseActivity would do on back.
     */
    @Override
    public void onBackPressed() {

        finish();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_setting);


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Mode Settings");
        frameContainer= findViewById(R.id.frameContainer);
        radioGroupChannel=findViewById(R.id.radioGroupChannel);
        // The fragment casts its host to AppSettingsInteractionListener in onAttach, which is why
        // this activity implements it.
        getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(),new AppSettingFragment()).commit();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onLanguageChanged(Locale locale) {
        LocaleUtils.setLocale(locale);
        // The configuration is taken from the base context after setLocale, and applied to the
        // application rather than only this activity.
        LocaleUtils.updateConfig(this.getApplication(),  getBaseContext().getResources().getConfiguration());
        //restart your activity here, to reflect language changes
        recreate();
    }

}
