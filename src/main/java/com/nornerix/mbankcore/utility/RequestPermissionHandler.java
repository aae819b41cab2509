/*
 * Only permissions that are not yet granted get requested. If none are missing, onSuccess is
 * called at once, and without a FragmentActivity onFailed is called without asking. Otherwise a
 * view-less PermissionFragment is added, holding the missing permissions and the request code in
 * its arguments and the listener in a plain field. The fragment asks in onCreate, reports in
 * onRequestPermissionsResult and then removes itself.
 */
package com.nornerix.mbankcore.utility;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for a set of runtime permissions and reports once: onSuccess when all are granted,
 * onFailed otherwise. When some are missing the request goes through a headless fragment added to
 * the activity, so the activity does not have to forward onRequestPermissionsResult.
 */
public class RequestPermissionHandler {

    private static final String FRAGMENT_TAG = "RequestPermissionHandler";

    public interface RequestPermissionListener {
        void onSuccess();

        void onFailed();
    }

    public void requestPermission(Activity activity, String[] permissions, int requestCode, RequestPermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onSuccess();
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            listener.onFailed();
            return;
        }
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        PermissionFragment fragment = new PermissionFragment();
        // The listener is not part of the arguments, so a fragment that the system recreates has
        // none and reports nothing.
        fragment.listener = listener;
        Bundle arguments = new Bundle();
        arguments.putStringArray(PermissionFragment.PERMISSIONS, missing.toArray(new String[0]));
        arguments.putInt(PermissionFragment.REQUEST_CODE, requestCode);
        fragment.setArguments(arguments);
        // Commits even after the activity has saved its state; the fragment's onCreate then starts
        // the request.
        fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    public static class PermissionFragment extends Fragment {

        static final String PERMISSIONS = "permissions";
        static final String REQUEST_CODE = "requestCode";
        RequestPermissionListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Skips asking again when the fragment is restored after recreation.
            if (savedInstanceState == null) {
                requestPermissions(requireArguments().getStringArray(PERMISSIONS), requireArguments().getInt(REQUEST_CODE));
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // An empty result, as from an interrupted request, counts as denied; e.g. results
            // {GRANTED, DENIED} also give onFailed.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (listener != null) {
                if (granted) {
                    listener.onSuccess();
                } else {
                    listener.onFailed();
                }
            }
            // Removes itself so that the next request adds a fresh fragment under the same tag.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
