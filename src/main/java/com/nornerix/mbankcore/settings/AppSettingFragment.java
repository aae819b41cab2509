/*
 * Lets the user choose the channel (SMS or internet) and the language, storing each choice in
 * TmkSharedPreferences. onCreateView binds the radios and their click handlers. onViewCreated
 * creates the preferences object and checks the radios that match the stored values. SMS mode
 * needs READ_PHONE_STATE: without it the click requests the permission and reverts to internet,
 * and onRequestPermissionsResult stores SMS mode only on a grant. Language clicks also notify the
 * host through AppSettingsInteractionListener.
 */
package com.nornerix.mbankcore.settings;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.Locale;

public class AppSettingFragment extends Fragment {
    RadioGroup radioGroupChannel;

    RadioButton rbSMS;

    RadioButton rbInternet;

    RadioGroup radioGroupLanguage;

    RadioButton rbEnglish;

    RadioButton rbNepali;

    private AppSettingsInteractionListener listener;
    /**
     * Created in onViewCreated, after the click handlers that use it are set. Clicks can only
     * arrive once the view exists, so it is set by then.
     */
    private TmkSharedPreferences tmkSharedPreferences;

    public AppSettingFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view=inflater.inflate(R.layout.fragment_app_setting, container, false);
        radioGroupChannel=view.findViewById(R.id.radioGroupChannel);
        rbSMS=view.findViewById(R.id.rbSMS);
        rbInternet=view.findViewById(R.id.rbInternet);
        radioGroupLanguage=view.findViewById(R.id.radioGroupLanguage);
        rbEnglish=view.findViewById(R.id.rbEnglish);
        rbNepali=view.findViewById(R.id.rbNepali);

        rbEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // false means English for setAppLanguage, matching isNepaleseLanguage read back in
                // onViewCreated.
                tmkSharedPreferences.setAppLanguage(false);
                listener.onLanguageChanged(new Locale("en", "US"));
            }
        });

        rbSMS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Without the permission, the stored mode is left unchanged and the UI shows
                // internet until the permission result arrives.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    ((BaseActivity) getActivity()).setGettingResult(true);
                    // READ_PHONE_STATE_REQ must match the code checked in onRequestPermissionsResult. The host is
                    // marked as waiting on a result, and the callback clears that mark.
                    requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, Constant.READ_PHONE_STATE_REQ);
                    rbSMS.setChecked(false);
                    rbInternet.setChecked(true);
                    return;

                }
                else {
                    rbSMS.setChecked(true);
                    tmkSharedPreferences.setAppSmsMode(true);
                }
            }
        });
        rbInternet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // Internet mode needs no permission, so it is stored right away.
                    tmkSharedPreferences.setAppSmsMode(false);
            }
        });

        rbNepali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tmkSharedPreferences.setAppLanguage(true);
                listener.onLanguageChanged(new Locale("ne", "NP"));
            }
        });
        return  view;

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement AppSettingsInteractionListener or this cast throws
        // ClassCastException.
        listener = (AppSettingsInteractionListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        boolean isNepaleseLanguage = tmkSharedPreferences.isNepaleseLanguage();
        boolean isSmsMde = tmkSharedPreferences.isSmsMde();

        // Listeners are cleared so the check calls below cannot fire change callbacks while
        // restoring state.
        radioGroupLanguage.setOnCheckedChangeListener(null);
        radioGroupChannel.setOnCheckedChangeListener(null);
        // Child order matters: channel index 0 is SMS and 1 is internet; language index 0 is
        // English and 1 is Nepali.
        radioGroupChannel.check((isSmsMde ? radioGroupChannel.getChildAt(0) : radioGroupChannel.getChildAt(1)).getId());
        radioGroupLanguage.check((isNepaleseLanguage ? radioGroupLanguage.getChildAt(1) : radioGroupLanguage.getChildAt(0)).getId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constant.READ_PHONE_STATE_REQ) {
            ((BaseActivity)getActivity()).setGettingResult(false);
            // Checking whether user granted the permission or not.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
               tmkSharedPreferences.setAppSmsMode(true);
                rbSMS.setChecked(true);
            }

            else {
                Utility.showInfoDialog(getContext(),"Permission Required","Permission is required to use the app in SMS mode");
                // On denial the radios are forced back to internet. The stored mode stays as it
                // was.
                rbSMS.setChecked(false);
                rbInternet.setChecked(true);
            }
        }
    }

    public interface AppSettingsInteractionListener {
        void onLanguageChanged(Locale locale);
    }

}
