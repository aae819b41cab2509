package com.jallevia.manakamana;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.Bank;
import standin.BankServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as Android would under Robolectric: starts the in-process bank server, points the host's base
 * URL setting at it, launches the launcher and follows the activities the app starts.
 */
public class AppDriver {

    public final BankServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    public AppDriver() throws Exception {
        // Android has the BKS keystore type that NetworkUtil opens; the JVM gets it from BouncyCastle.
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        // Retrofit delivers callbacks on the main looper when it sees Android's VM name, as on a
        // device; under the JVM it would call back on OkHttp's threads.
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppDriver.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
        newProcess(com.nornerix.mbankcore.utility.Constant.class);
        // FileProvider keeps the folders it first read; each test's app has folders of its own.
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.core.content.FileProvider.class, "sCache", new java.util.HashMap<>());
        // Material's SnackbarManager outlives the test and keeps the last test's message as its
        // current one; this test's first message would wait for that old one to go.
        Object snackbars = org.robolectric.util.ReflectionHelpers.callStaticMethod(
                Class.forName("com.google.android.material.snackbar.SnackbarManager"), "getInstance");
        org.robolectric.util.ReflectionHelpers.setField(snackbars, "currentSnackbar", null);
        org.robolectric.util.ReflectionHelpers.setField(snackbars, "nextSnackbar", null);
        server = new BankServer(Bank.seeded());
        String baseUrl = server.start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(LauncherActivity.PREF_BASE_URL, baseUrl).commit();
    }

    public void stop() {
        // Answers still on their way reach this run's screens, not the next test's.
        try {
            settle();
        } catch (AssertionError ignored) {
            // a request that never ends is left to the server's stop
        }
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        server.stop();
    }

    /** Starts the app from its launcher intent and returns the launcher activity. */
    public Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(LauncherActivity.class, intent);
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** From the launcher through the splash to the login screen. */
    public Activity openLogin() throws Exception {
        Activity splash = next(launch());
        waitFor("the login screen", () -> started(splash));
        return next(splash);
    }

    /** Types the mobile number and PIN into the login screen and taps Login, as the user does. */
    public static void submitLogin(Activity login, String mobile, String pin) {
        ((EditText) login.findViewById(com.nornerix.mbankcore.R.id.usernameEt)).setText(mobile);
        ((EditText) login.findViewById(com.nornerix.mbankcore.R.id.passwordEt)).setText(pin);
        login.findViewById(com.nornerix.mbankcore.R.id.loginBtn).performClick();
    }

    /** Logs in through the real login screen on a registered device and returns the main screen. */
    public Activity login(String mobile, String pin, String device) throws Exception {
        new com.nornerix.mbankcore.persitance.TmkSharedPreferences(RuntimeEnvironment.getApplication())
                .setRandomUniqueID(device);
        Activity login = openLogin();
        submitLogin(login, mobile, pin);
        waitFor("the main screen", () -> started(login));
        Activity main = next(login);
        // The home screen stores the customer's accounts, which the other screens list; the user
        // goes on once the screen has its answers.
        com.nornerix.mbankcore.model.DaoSession session =
                ((com.nornerix.mbankcore.MoboScanApplication) main.getApplication()).getDaoSession();
        waitFor("the accounts", () -> session.getAccountDetailDao().count() > 0);
        settle();
        return main;
    }

    /**
     * Whether `from` has started another screen; intents without a component (permission requests,
     * the system's pickers) are passed over.
     */
    public static boolean started(Activity from) {
        Intent intent;
        while ((intent = shadowOf(from).peekNextStartedActivity()) != null && intent.getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
        }
        return intent != null;
    }

    /** Starts the screen that `from` started next, as Android would. */
    @SuppressWarnings("unchecked")
    public Activity next(Activity from) throws Exception {
        started(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Runs the main looper until the condition holds (network callbacks arrive on it), or fails. */
    public void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a user sees on the activity's screen, in layout order. */
    public static List<String> screenText(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** The texts shown in a view and its children. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() == 0 && text instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.toString().trim().length() > 0) {
                out.add(shown.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The controller that drives the activity's lifecycle (pause, stop, restart), as Android does. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> ActivityController<T> controller(T activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                return (ActivityController<T>) controller;
            }
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " was not started by the driver");
    }

    private static final java.util.Map<java.lang.reflect.Field, Object> FIRST_VALUES = new java.util.HashMap<>();

    /**
     * Gives the class's static settings the values a new process starts with, as each test is a new
     * run of the app while Robolectric keeps the app's classes loaded from test to test.
     */
    private static void newProcess(Class<?> type) throws IllegalAccessException {
        for (java.lang.reflect.Field field : type.getDeclaredFields()) {
            int mods = field.getModifiers();
            if (!java.lang.reflect.Modifier.isStatic(mods) || java.lang.reflect.Modifier.isFinal(mods)) {
                continue;
            }
            field.setAccessible(true);
            if (!FIRST_VALUES.containsKey(field)) {
                Object value = field.get(null);
                FIRST_VALUES.put(field, value instanceof List ? new ArrayList<>((List<?>) value) : value);
            } else {
                Object value = FIRST_VALUES.get(field);
                field.set(null, value instanceof List ? new ArrayList<>((List<?>) value) : value);
            }
        }
    }

    /** Waits until none of the app's requests is on its way and their answers are delivered. */
    public void settle() {
        okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient)
                com.nornerix.mbankcore.network.NetworkUtil.getInstance().getRetrofit().callFactory()).dispatcher();
        // An answer, once delivered, may send the next request (show info, then its seats): wait for that too.
        long end = System.currentTimeMillis() + 10000;
        do {
            waitFor("the app's requests", () -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
        } while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 && System.currentTimeMillis() < end);
    }

    /** Picks the spinner's item as a user does; the device's layout pass then delivers the selection once. */
    public void choose(android.widget.Spinner spinner, int position) {
        settle();
        pick(spinner, position);
        settle();
    }

    /** Selects the spinner's item and runs the layout pass that delivers the selection. */
    public static void pick(android.widget.Spinner spinner, int position) {
        spinner.setSelection(position);
        spinner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        spinner.layout(0, 0, spinner.getMeasuredWidth(), spinner.getMeasuredHeight());
        idle();
    }

    /** Collects each activity as it is created. */
    static final class Created implements Application.ActivityLifecycleCallbacks {
        private final List<Activity> into;

        Created(List<Activity> into) {
            this.into = into;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            into.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
