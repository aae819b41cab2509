package com.nornerix.mbankcore.main;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.settings.AppSettingFragment;
import com.nornerix.mbankcore.utility.LocaleUtils;

import java.util.Locale;

public class SettingsActivity extends AppCompatActivity implements AppSettingFragment.AppSettingsInteractionListener {

    /**
     * The locale is applied in the constructor, before onCreate inflates the layout, so resources
     * resolve in the chosen language.
     */
    public SettingsActivity() {
        LocaleUtils.updateConfig(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

    }

    @Override
    public void onLanguageChanged(Locale newLocale) {
        // The new locale is stored first so that updateConfig pushes it into the application's
        // configuration before the activity rebuilds.
        LocaleUtils.setLocale(newLocale);
        LocaleUtils.updateConfig(this.getApplication(), getBaseContext().getResources().getConfiguration());

        //Recreate the activity so the new locale takes effect
        this.recreate();
    }
}
