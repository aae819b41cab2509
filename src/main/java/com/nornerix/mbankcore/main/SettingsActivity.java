package com.nornerix.mbankcore.main;

import android.content.Context;
import android.os.Bundle;

import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.settings.AppSettingFragment;
import com.nornerix.mbankcore.utility.LocaleUtils;

import java.util.Locale;

public class SettingsActivity extends BaseActivity implements AppSettingFragment.AppSettingsInteractionListener {

    // BaseActivity's constructor applies the locale, before onCreate inflates the layout, so resources
    // resolve in the chosen language.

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
