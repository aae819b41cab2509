package com.jallevia.manakamana;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.R;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Steps of the banking jobs' tests: the Banking tab's tiles, the dialogs they show, typing. */
final class BankingScreens {

    private BankingScreens() {
    }

    /** Taps the Banking tab of the main screen, then the tile of that title; returns the screen it opens. */
    static Activity openTile(AppDriver app, Activity main, String title) throws Exception {
        main.findViewById(R.id.dashBankingLayout).performClick();
        AppDriver.idle();
        RecyclerView tiles = main.findViewById(R.id.rv_banking);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            if (title.equals(((TextView) tile.findViewById(R.id.tv_name)).getText().toString())) {
                tile.performClick();
                return app.next(main);
            }
        }
        throw new AssertionError("no tile " + title + " on " + AppDriver.screenText(main));
    }

    static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Lets the main looper's clock run on (screens that post their dialogs with a delay). */
    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** "title: content" of the MaterialDialog showing, or "". */
    static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof MaterialDialog && dialog.isShowing()
                ? ((MaterialDialog) dialog).getTitleView().getText() + ": " + ((MaterialDialog) dialog).getContentView().getText()
                : "";
    }

    /** The dialog fragment of that class showing anywhere in the activity's fragments, or null. */
    @SuppressWarnings("unchecked")
    static <T extends DialogFragment> T shown(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends DialogFragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return (T) fragment;
            }
            if (fragment.isAdded()) {
                T inner = find(fragment.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** Types the PIN into the PIN dialog showing and taps Proceed. */
    static void enterPin(AppDriver app, Activity activity, String pin) {
        later(300);
        app.waitFor("the PIN dialog", () -> shown(activity, com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment.class) != null);
        View pinView = shown(activity, com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment.class).requireView();
        type(pinView, R.id.et_enter_pin, pin);
        pinView.findViewById(R.id.btn_pin_proceed).performClick();
    }
}
