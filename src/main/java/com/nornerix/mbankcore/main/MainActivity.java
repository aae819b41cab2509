/*
 * Hosts the signed-in dashboard: a navigation drawer with an expandable menu, a bottom bar that
 * swaps fragments in one container, and header labels for the user, the primary account and
 * notices. onCreate binds the views, builds a MainPresenter that answers through the
 * MainContract.View callbacks below, and wires the listeners. onResume asks the presenter again
 * for accounts, contacts, user details and banking services. Notices arrive through the launch
 * intent, onNewIntent and an in-app broadcast, and all of them go through handleNotificationClick,
 * which stores them and refreshes the NoticeUIHandler. A first-run fingerprint prompt leads
 * through showDialog, showAuthenticateDialog and a keystore-backed FingerprintManager scan to
 * chooseFingerprintFeature, and the choices and an AES-encrypted PIN are saved in
 * TmkSharedPreferences.
 */
package com.nornerix.mbankcore.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.SoftKeyboard;
import com.nornerix.mbankcore.banking.BankingFragment;
import com.nornerix.mbankcore.banking.transactionhistory.TransactionHistoryActivity;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.custom.FontTabLayout;
import com.nornerix.mbankcore.downloads.DownloadActivity;
import com.nornerix.mbankcore.home.HomeFragment;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.login.contactUs.ContactActivity;
import com.nornerix.mbankcore.market.MarketFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.NoticeDetailDao;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.more.More1Fragment;
import com.nornerix.mbankcore.more.MoreActivity;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.notice.NoticeActivity;
import com.nornerix.mbankcore.notice.NoticeDetail;
import com.nornerix.mbankcore.notice.NoticeListDialog;
import com.nornerix.mbankcore.notice.NoticeUIHandler;
import com.nornerix.mbankcore.payments.PaymentsFragment;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.ProfileActivity;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.profile.model.ProfileImageUploadResponse;
import com.nornerix.mbankcore.settings.AppSettingFragment;
import com.nornerix.mbankcore.settings.EnableDisableBiometric.BiometricEnableDisableActivity;
import com.nornerix.mbankcore.settings.SettingActivity;
import com.nornerix.mbankcore.settings.beneficiary.BeneficiaryActivity;
import com.nornerix.mbankcore.transactionFilterDash.TransactionHistoryDashResponseFragment;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.LocaleUtils;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * Acts as its own click, drawer-navigation, notice-list and HomeFragment callback target, so those
 * views and fragments call back into this same instance rather than into separate listener
 * objects.
 */
public class MainActivity extends BaseActivity implements MainContract.View,
        NavigationView.OnNavigationItemSelectedListener, AppSettingFragment.AppSettingsInteractionListener,
        NoticeListDialog.ShowNoticeDetailListener, View.OnClickListener, HomeFragment.Onsetdetail {
    private static final boolean DEBUG = true;
    /**
     * Name of the plain SharedPreferences file that the logout row writes into; DateNTime is the
     * key the logout date is stored under.
     */
    public static final String mypreference = "mypref";
    public static final String DateNTime = "dateNtime";
    private static final String TAG = MainActivity.class.getCanonicalName();
    public static final String EXTRA_REMINDER_ID = "Reminder_ID";
    private final int previous = 0;
    /**
     * Keystore alias shared by generateKey, which creates the key under it, and cipherInit, which
     * reads the key back; both must use the same name or cipherInit finds no key.
     */
    private final String KEY_NAME = "AndroidKey";
    AppBarLayout appBarLayout;
    Toolbar toolbar;
    ActionBarDrawerToggle toggle;
    Animation animation;
    FrameLayout frameLayout;
    TextView textViewNotificationCount;
    FrameLayout flNotification;
    ImageButton imageButtonNotice;
    ImageView ivSettings;
    ImageView ivBankImage;
    ImageView ivFavImage;
    TextView tvBankTxt;
    TextView tvFavtxt;
    TextView tvHomeTxt;
    TextView tvMoretxt;
    TextView tvBalance;
    TextView tvExit;
    TextView tv_exit;
    TextView primaryAccountBalance;
    TextView primaryAccountAccuredInterest;
    TextView paymenttxt;
    ImageView ivRefreshBalance;
    ImageView ivHomeImage;
    ImageView ivMoreImage;
    ImageView paymentimg;
    CoordinatorLayout coordinatorLayout;
    CoordinatorLayout container;
    ImageView refresh1;
    ImageView refresh2;
    LinearLayout homeButton;
    LinearLayout bankingButton;
    FloatingActionButton fabPaymentbutton;
    LinearLayout favroitesbutton;
    LinearLayout moreButton;
    LinearLayout dashPaymentLayout;
    FrameLayout frameContainer;
    TextView mobilenum;
    TextView username;
    TextView accountnum;
    LinearLayout profileContainer;
    /**
     * PIN handed in through the launching intent's "pin" extra; it is null when the extra is
     * absent, and then every save of an encrypted PIN below is skipped.
     */
    private String userpin = "";
    /**
     * Copy of userpin taken in onCreate; chooseFingerprintFeature encrypts this value, while
     * showDialog encrypts userpin itself, so both paths store the same PIN.
     */
    private String mPin = "";
    /**
     * Set by either cancel button; once it is true, a later successful scan shows no snackbar and
     * opens no feature dialog. Nothing in this class sets it back to false, so it holds for the
     * rest of this activity's life.
     */
    private boolean isCancelChecked = false;
    /**
     * Created by FingerprintHelper.startAuth for each scan so that the scan screen's Cancel button
     * can stop the sensor; it stays null until the first scan starts.
     */
    private CancellationSignal cancellationSignal;
    LinearLayout lv_close_drawer;
    RotateAnimation rotate;

    private TextView fingerPrintText, mTvDate1, mTvDate2;
    private Button cancelDialogue1Btn;
    private ImageView fingerprintIcon;
    Button enableFingerprint;
    Button pinBtn;
    private CheckBox rememberMe;

    private Button fingerprintCancelBtn;
    private Button fingerprintCancelBtn3;
    private TextView fingerprintAuthenticateTextview;
    private ImageView fingerprintImagedialogue2;
    private CheckBox checkboxLogin, checkboxPayment;

    DrawerLayout drawerLayout;
    private MainContract.Presenter presenter;
    private DaoSession daoSession;
    private NetworkService networkService;
    private NoticeUIHandler noticeUIHandler;
    private NotificationsBroadcastReceiver notificationsBroadcastReceiver;
    private TmkSharedPreferences mSharedPreference;
    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;
    /**
     * Drawer rows in display order; the group click listener maps positions 0 to 9 onto screens,
     * so the order in which prepareMenuData adds rows decides which screen each row opens.
     */
    List<MenuModel> headerList = new ArrayList<>();
    /**
     * Child rows per header; only the Home entry is given a key, mapped to null, because no entry
     * has sub-items.
     */
    HashMap<MenuModel, List<MenuModel>> childList = new HashMap<>();
    boolean alertIsBeingShown = false;
    AppCompatImageView navheaderImage;
    FontTabLayout tabLayout;
    ViewPager viewPager;
    NavigationView navigationView;

    BottomSheetBehavior bottomSheetBehavior;

    private KeyStore keyStore;

    private KeyguardManager keyguardManager;

    private Cipher cipher;
    private FingerprintManager fingerprintManager;
    /**
     * dialog is the first-run prompt, dialog2 the full-screen scan screen and dialog3 the
     * login/payment choice; each one is built again on every show and replaces the previous
     * reference.
     */
    Dialog dialog2, dialog3, dialog;

    /**
     * Keystore AES key loaded by cipherInit and used to initialise the cipher that is wrapped in
     * the scan's CryptoObject.
     */
    private SecretKey key;

    @Override
    protected void onStart() {
        super.onStart();
        // Mark a result as pending for a short while after the activity starts
        setGettingResult(true);
        // A Handler made with no looper posts to the thread that calls onStart, the main thread,
        // so the flag is cleared there 1500 ms later; a stop and restart within that time posts a
        // second reset.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setGettingResult(false);
            }
        }, 1500);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Removing everything the superclass saved, fragment and view state included, means a
        // recreated activity gets an empty bundle, and onCreate builds the home screen from
        // scratch instead of restoring the old fragments.
        outState.clear();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mSharedPreference = new TmkSharedPreferences(this);
        // The fingerprint APIs exist from API 23; on older devices fingerprintManager stays null
        // and no prompt is offered. The NullPointerException catch covers a null system service,
        // in which case the prompt is skipped without notice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Initializing the Fingerprint Manager
            fingerprintManager =
                    (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
            try {
                if (fingerprintManager.isHardwareDetected()) {
                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                        Toast.makeText(this,
                                "Fingerprint has not enrolled by user", Toast.LENGTH_SHORT).show();
                    } else {
                        // The prompt shows only while the stored fingerprint-dialog flag is false
                        // and SMS mode is off. The PIN button sets the flag true, so the next
                        // onCreate skips the prompt; the cancel button sets it false, so the
                        // prompt returns on the next launch.
                        if (!mSharedPreference.getFingerPrintDialog() && !mSharedPreference.isSmsMde()) {
                            showDialog(MainActivity.this, "Now use your fingerprint scanner for quick and easy access of mBank app and its services");
                        }
                    }
                }
            } catch (NullPointerException e) {

            }
        }
        // These global switches are reset each time the dashboard is created, so values left by an
        // earlier flow do not carry into this session.
        Constant.HAS_OTP_VERIFICATION = false;
        Constant.HAS_OTP_VERIFICATION_ON_BANK_TRANSFER = false;
        Constant.HAS_COOP_TRANSFER = false;
        userpin = getIntent().getStringExtra("pin");
        mPin = userpin;


        // views
        drawerLayout = findViewById(R.id.drawer_layout);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        toolbar = findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.toolbarLayout);
        flNotification = findViewById(R.id.flNotification);
        textViewNotificationCount = findViewById(R.id.textViewNotificationCount);
        imageButtonNotice = findViewById(R.id.imageButtonNotice);
        ivSettings = findViewById(R.id.ivSettings);
        tvBalance = findViewById(R.id.tvBalance);
        ivRefreshBalance = findViewById(R.id.ivRefreshBalance);
        frameContainer = findViewById(R.id.frameContainer);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        ivHomeImage = findViewById(R.id.homeImg);
        ivBankImage = findViewById(R.id.bankimage);
        ivFavImage = findViewById(R.id.favimage);
        paymentimg = findViewById(R.id.paymentimg);

        tvHomeTxt = findViewById(R.id.hometxt);
        tvBankTxt = findViewById(R.id.banktxt);
        tvFavtxt = findViewById(R.id.favtxt);
        tvMoretxt = findViewById(R.id.moretxt);
        paymenttxt = findViewById(R.id.paymenttxt);

        homeButton = findViewById(R.id.dashHomeLayout);
        bankingButton = findViewById(R.id.dashBankingLayout);
        fabPaymentbutton = findViewById(R.id.dashFloatingActionButton);
        favroitesbutton = findViewById(R.id.dashFavoritesLayout);
        moreButton = findViewById(R.id.dashMoreLayout);


        dashPaymentLayout = findViewById(R.id.dashPaymentLayout);
        ivMoreImage = findViewById(R.id.moreimage);
        navigationView = findViewById(R.id.nav_view);
        navheaderImage = findViewById(R.id.nav_header_imageView);
        container = findViewById(R.id.container);

        expandableListView = findViewById(R.id.expandableListView);

        username = findViewById(R.id.username);
        mobilenum = findViewById(R.id.mobilenum);
        accountnum = findViewById(R.id.accountnum);
        refresh1 = findViewById(R.id.iv_refresh1);
        refresh2 = findViewById(R.id.iv_refresh2);
        mTvDate1 = findViewById(R.id.tv_date1);
        mTvDate2 = findViewById(R.id.tv_date2);
        primaryAccountBalance = findViewById(R.id.tv_primary_account_balance);
        primaryAccountAccuredInterest = findViewById(R.id.tv_primary_account_accured_interest);
        profileContainer = findViewById(R.id.profile_container);
        lv_close_drawer = findViewById(R.id.lv_close_drawer);

        // One shared 0 to 359 degree turn around the view's centre, reused by both refresh icons;
        // showRotateAnimation sets its 500 ms duration before each start.
        rotate = new RotateAnimation(0.0f, +359.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);


        Constant.HAS_MARKET = false;
        // Clears any token-expired mark left from an earlier session before the presenter makes
        // its first requests below.
        mSharedPreference.setTokenExpired(false);
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        networkService = NetworkUtil.getInstance().getRetrofit().create(NetworkService.class);

        // handleNotificationClick further down uses both daoSession and noticeUIHandler, so both
        // must exist before the launch intent is handled.
        noticeUIHandler = new NoticeUIHandler(getSupportFragmentManager(), flNotification,
                daoSession.getNoticeDetailDao(), this);
        noticeUIHandler.notifyDataChanged();
        // The presenter field is assigned only in setPresenter, so the presenter calls that follow
        // rely on the MainPresenter constructor having passed itself to this view.
        new MainPresenter(this, daoSession, mSharedPreference);
        presenter.loadBankingServices();
        presenter.initToolbar();
        presenter.initViews();
        presenter.getServices(Utility.getDeviceId(this));


        mTvDate1.setText("As of " + Utility.getCurrentDate());
        mTvDate2.setText("As of " + Utility.getCurrentDate());

        // A stored upload response, kept as JSON, supplies the drawer avatar path; without one the
        // bundled avatar is drawn and cropped to a circle, and a Glide exception is only logged.
        if (mSharedPreference.getProfileImageDetails() != null) {
            loadProfileImage(new Gson().fromJson(mSharedPreference.getProfileImageDetails(), ProfileImageUploadResponse.class));
        } else {
            try {
                Glide.with(this).load(R.drawable.avater).circleCrop().error(R.drawable.avater).placeholder(R.drawable.avater).into(navheaderImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Asks for SEND_SMS with request code 1; onRequestPermissionsResult only forwards to the
        // superclass, so the outcome is not acted on in this class.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.SEND_SMS},
                1);

        toggle = new ActionBarDrawerToggle(MainActivity.this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // With the drawer indicator turned off, the toolbar shows the custom up icon set below,
        // and its click listener hides the soft keyboard before opening the drawer from the start
        // edge.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorPrimary));
        toggle.setToolbarNavigationClickListener(view -> {
            SoftKeyboard.hideKeyboard(MainActivity.this);
            drawerLayout.openDrawer(GravityCompat.START);
        });
        toggle.setHomeAsUpIndicator(R.drawable.ic_nav_indicator);

        drawerLayout.addDrawerListener(toggle);        // Drawer Listener set to the Drawer toggle
        toggle.syncState();                    // Initial synchronization of the Toggle with the DrawerLayout

        navigationView.setNavigationItemSelectedListener(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            Drawable upArrow = getResources().getDrawable(R.drawable.ic_nav_indicator);
            // When the configured bank name, compared without spaces and ignoring case, matches
            // one fixed name, the up arrow gets a fixed colour; every other build tints it with
            // colorPrimary.
            if (Constant.BANK.replace(" ", "").equalsIgnoreCase("icfcmbank")) {
                upArrow.setColorFilter(Color.parseColor("#00005c"), PorterDuff.Mode.SRC_ATOP);
            } else {
                upArrow.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            }
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);


        notificationsBroadcastReceiver = new NotificationsBroadcastReceiver();
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts sent from inside the app;
        // onDestroy unregisters it.
        registerReceiver(notificationsBroadcastReceiver,
                new IntentFilter("notificationBroadcast"), Context.RECEIVER_NOT_EXPORTED);
        // Handles a notification that launched this activity; taps that reach an already running
        // instance can arrive through onNewIntent, which uses the same handler.
        handleNotificationClick(getIntent());
        // The close button goes through onBackPressed, which closes the drawer while it is open.
        lv_close_drawer.setOnClickListener(view -> MainActivity.this.onBackPressed());
        homeButton.setOnClickListener(this);
        bankingButton.setOnClickListener(this);
        fabPaymentbutton.setOnClickListener(this);
        favroitesbutton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        dashPaymentLayout.setOnClickListener(this);

        // Each refresh icon spins once and asks the presenter again for accounts and user details;
        // both icons run the same two requests.
        refresh1.setOnClickListener(view -> {
            showRotateAnimation(refresh1);
            presenter.getAccounts();
            presenter.getUserDetails();
        });

        refresh2.setOnClickListener(view -> {
            showRotateAnimation(refresh2);
            presenter.getAccounts();
            presenter.getUserDetails();
        });
        ivSettings.setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, SettingsActivity.class));
        });
        imageButtonNotice.setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, NoticeActivity.class));
        });

        // The drawer is closed first so it is not left open when the user comes back from the
        // profile screen.
        profileContainer.setOnClickListener(v -> {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
            startActivity(new Intent(MainActivity.this, ProfileActivity.class));
        });

        startAnimation();

    }

    /**
     * Sets the fourth bottom-bar tab to Market or More from Constant.HAS_MARKET. For Market the
     * icon is loaded from BaseURL plus the stored market location, with an empty suffix when none
     * is stored, and ic_market is shown while loading or on error. onClick calls this before
     * tinting, so the tab's label and icon are reset on every tap.
     */
    private void updateBottomNavigationData() {
        if (Constant.HAS_MARKET) {
            tvMoretxt.setText("Market");
            try {
                Glide.with(getApplicationContext()).load(Constant.BaseURL + (mSharedPreference.getMarketLocation() != null ? mSharedPreference.getMarketLocation() : "")).
                        error(R.drawable.ic_market).
                        placeholder(R.drawable.ic_market).
                        into(ivMoreImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tvMoretxt.setText("More");
            ivMoreImage.setImageResource(R.drawable.ic_more_normal);
        }
    }

    /**
     * Builds an endless 2-second full turn around the view's centre and keeps it in the animation
     * field; it is only configured here, not started.
     */
    private void startAnimation() {
        animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(2000);
    }

    /**
     * Creates an AES key in the Android keystore under KEY_NAME for CBC with PKCS7 padding.
     * Because user authentication is required, a cipher built on this key can be used only once a
     * fingerprint scan unlocks it. Calling this again generates a new key under the same alias,
     * which replaces the old one. Any listed failure only prints its trace, and keyStore may then
     * be left null, which cipherInit treats as a failure.
     */
    private void generateKey() {
        try {
            // Obtain a reference to the Keystore using the standard Android keystore container identifier (“AndroidKeystore”)
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // Obtain the AES key generator
            KeyGenerator keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // Load the KeyStore
            keyStore.load(null);

            //Initialize the KeyGenerator
            keyGenerator.init(new
                    KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.
                            ENCRYPTION_PADDING_PKCS7)
                    .build());
            // Generate the key
            keyGenerator.generateKey();
        } catch (KeyStoreException
                | IOException
                | CertificateException
                | NoSuchAlgorithmException
                | InvalidAlgorithmParameterException
                | NoSuchProviderException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins NetworkUtil.BASE_URL with the response's detail path and draws it as a circle; on a
     * load failure Glide shows the bundled avatar, and an exception from Glide itself is only
     * logged.
     */
    private void loadProfileImage(ProfileImageUploadResponse response) {
        try {
            Glide.with(this).load(NetworkUtil.BASE_URL + response.getDetail()).circleCrop().error(R.drawable.avater).placeholder(R.drawable.avater).into(navheaderImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an AES/CBC/PKCS7Padding cipher and initialises it for encryption with the key stored
     * under KEY_NAME, returning true on success. generateKey must have run first: with keyStore
     * null, load throws a NullPointerException, which the broad catch turns into false. A missing
     * key makes init throw InvalidKeyException, and a key invalidated by a lock-screen or
     * fingerprint change throws KeyPermanentlyInvalidatedException; both also yield false. Only a
     * missing algorithm or padding escapes, as a RuntimeException.
     */
    public boolean cipherInit() {
        try {

            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            Log.d("cipher", cipher + "");

        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {

            throw new RuntimeException("Failed to get Cipher", e);
        }
        try {
            keyStore.load(null);
            key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (Exception e) {
            if (e instanceof KeyPermanentlyInvalidatedException) {
                e.printStackTrace();
            }
            if (e instanceof KeyStoreException) {
                e.printStackTrace();
            }
            if (e instanceof CertificateException) {
                e.printStackTrace();
            }
            if (e instanceof UnrecoverableKeyException) {
                e.printStackTrace();
            }
            if (e instanceof IOException) {
                e.printStackTrace();
            }
            if (e instanceof NoSuchAlgorithmException) {
                e.printStackTrace();
            }
            if (e instanceof InvalidKeyException) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * Shows a cancelable, full-screen offer layout on a transparent background; its close image
     * dismisses it, and the window is stretched to match the parent once shown.
     */
    void initialFingerprint() {
        final Dialog dialog = new Dialog(getApplicationContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.fragment_offer_dialogue);
        ImageView btnCancel = dialog.findViewById(R.id.btncancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

            }
        });

        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }

    /**
     * First-run fingerprint prompt, which back and outside taps cannot close. Enable moves on to
     * the scan screen; the PIN button and the remember checkbox write the fingerprint flags and
     * the encrypted PIN; cancel marks the flow cancelled. The views it finds are stored in fields
     * and replaced on each call.
     */
    public void showDialog(Activity activity, String msg) {

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialogue_fingerprint);

        fingerPrintText = dialog.findViewById(R.id.fingerprintDes);
        cancelDialogue1Btn = dialog.findViewById(R.id.cancelDialogueBtn);
        fingerPrintText.setText(msg);
        fingerprintIcon = dialog.findViewById(R.id.fingerprintIcon);
        enableFingerprint = dialog.findViewById(R.id.fingerprintBtn);
        pinBtn = dialog.findViewById(R.id.usePinBtn);
        rememberMe = dialog.findViewById(R.id.remindCheckbox);

        // Enable closes the prompt first and opens the scan screen, which starts the sensor
        // straight away.
        enableFingerprint.setOnClickListener(v -> {
            dialog.dismiss();
            showAuthenticateDialog(MainActivity.this);
        });
        // Choosing the PIN sets the fingerprint-dialog flag true, which stops onCreate offering
        // the prompt again, and marks fingerprint login off.
        pinBtn.setOnClickListener(v -> {
            mSharedPreference.setFingerPrintDialog(true);
            mSharedPreference.setFingerPrintLoginEnableClicked(false);

            // The PIN is stored AES-encrypted; with no "pin" extra nothing is stored, and an
            // encryption failure is only logged, leaving any earlier stored value in place.
            if (userpin != null) {
                try {
                    encryptedPin = AESHelper.encrypt(userpin);
                    mSharedPreference.setMpinForEnableBiometric(encryptedPin);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            dialog.dismiss();
        });
        // Checked sets the flag false, marks fingerprint login on and stores the encrypted PIN;
        // unchecked sets the flag true and marks login off. Example: checking and then unchecking
        // leaves the flag true and login off, while the encrypted PIN stays stored.
        rememberMe.setOnClickListener(view -> {
            if (((CompoundButton) view).isChecked()) {
                mSharedPreference.setFingerPrintDialog(false);
                mSharedPreference.setFingerPrintLoginEnableClicked(true);

                if (userpin != null) {
                    try {
                        encryptedPin = AESHelper.encrypt(userpin);
                        mSharedPreference.setMpinForEnableBiometric(encryptedPin);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                mSharedPreference.setFingerPrintDialog(true);
                mSharedPreference.setFingerPrintLoginEnableClicked(false);
            }
        });
        // Cancel also sets isCancelChecked, which suppresses the snackbar and the feature dialog
        // should a scan still succeed later.
        cancelDialogue1Btn.setOnClickListener(view -> {
            isCancelChecked = true;
            mSharedPreference.setFingerPrintDialog(false);
            dialog.dismiss();
        });

        dialog.show();
    }

    private String encryptedPin;

    /**
     * Opens a full-screen scan screen and starts listening before it is shown, through
     * enableDisableFingerprintMain. The layout's close icon is hidden and its use-mPIN button is
     * relabelled Cancel. Pressing it sets isCancelChecked, stops the scan through
     * cancellationSignal when one exists, and closes the screen; a successful scan closes it from
     * FingerprintHelper.onAuthenticationSucceeded.
     */
    public void showAuthenticateDialog(Activity activity) {
        dialog2 = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setCancelable(false);
        dialog2.setContentView(R.layout.fragment_fingerprint_bottom_sheet);

        enableDisableFingerprintMain();

        fingerprintCancelBtn = dialog2.findViewById(R.id.btn_use_mpin);
        dialog2.findViewById(R.id.iv_close).setVisibility(View.GONE);
        fingerprintCancelBtn.setText("Cancel");
        fingerprintCancelBtn.setOnClickListener(v -> {
            isCancelChecked = true;
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
            }
            dialog2.dismiss();
        });

        dialog2.show();
    }

    /**
     * Lets the user turn on fingerprint for login and for payments separately after a successful
     * scan. Ticking either box sets the fingerprint-dialog flag true, marks that feature enabled
     * and stores mPin encrypted; unticking sets the flag true and marks only that feature off. The
     * guard tests userpin while mPin is encrypted, and onCreate makes them the same value. Cancel
     * only closes the dialog and keeps whatever the boxes already wrote.
     */
    public void chooseFingerprintFeature(Activity activity) {
        dialog3 = new Dialog(activity);
        dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog3.setCancelable(false);
        dialog3.setContentView(R.layout.dialogue_enable_disable_fingerprint);
        checkboxLogin = dialog3.findViewById(R.id.checkboxLogin);
        checkboxPayment = dialog3.findViewById(R.id.checkboxPayment);
        fingerprintCancelBtn3 = dialog3.findViewById(R.id.fingerprintCancelBtn);

        fingerprintCancelBtn3.setOnClickListener(v -> {
            dialog3.dismiss();
        });

        checkboxLogin.setOnClickListener(view -> {
            if (((CompoundButton) view).isChecked()) {

                mSharedPreference.setFingerPrintDialog(true);
                mSharedPreference.setFingerPrintLoginEnableClicked(true);

                if (userpin != null) {
                    try {
                        encryptedPin = AESHelper.encrypt(mPin);
                        mSharedPreference.setMpinForEnableBiometric(encryptedPin);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                mSharedPreference.setFingerPrintDialog(true);
                mSharedPreference.setFingerPrintLoginEnableClicked(false);
            }
        });

        checkboxPayment.setOnClickListener(view -> {
            if (((CompoundButton) view).isChecked()) {

                mSharedPreference.setFingerPrintDialog(true);
                mSharedPreference.setFingerPrintPaymentEnableClicked(true);
                if (userpin != null) {
                    try {
                        encryptedPin = AESHelper.encrypt(mPin);
                        mSharedPreference.setMpinForEnableBiometric(encryptedPin);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                mSharedPreference.setFingerPrintDialog(true);
                mSharedPreference.setFingerPrintPaymentEnableClicked(false);
            }
        });

        dialog3.show();
    }

    /**
     * Runs its checks in a fixed order: hardware, USE_FINGERPRINT permission, secure lock screen,
     * enrolled fingerprints. It stops at the first that fails, with a short toast. Only when all
     * four pass does it create the key, initialise the cipher and start a scan wrapped in a
     * CryptoObject. If cipherInit returns false, no scan starts and the scan screen stays open. It
     * relies on the fingerprintManager set in onCreate under the same API check.
     */
    public void enableDisableFingerprintMain() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyguardManager =
                    (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            // Check whether the device has a Fingerprint sensor.
            if (!fingerprintManager.isHardwareDetected()) {
                Toast.makeText(this, "no hardware device", Toast.LENGTH_SHORT).show();
            } else {
                // Checks whether fingerprint permission is granted
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "no check permission", Toast.LENGTH_SHORT).show();
                } else {
                    // Check whether the lock screen is secured
                    if (!keyguardManager.isKeyguardSecure()) {
                        Toast.makeText(this, "no keyguard secure", Toast.LENGTH_SHORT).show();
                    } else {
                        // Checks whether at least one fingerprint is registered
                        if (!fingerprintManager.hasEnrolledFingerprints()) {
                            Toast.makeText(this, "no hasEnroll", Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                generateKey();

                                if (cipherInit()) {

                                    // Start listening for a fingerprint
                                    FingerprintManager.CryptoObject cryptoObject =
                                            new FingerprintManager.CryptoObject(cipher);
                                    FingerprintHelper fingerprintHelper =
                                            new FingerprintHelper(this);
                                    fingerprintHelper.startAuth(fingerprintManager, cryptoObject);
                                }
                            } catch (Exception e) {
                                // Any runtime failure while creating the key or starting the scan
                                // is reported with this one generic toast.
                                Toast.makeText(MainActivity.this, "Unable to find fingerprint", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                }
            }
        }

    }

    /**
     * Installs a new adapter over headerList and childList along with the touch and group-click
     * handlers; it runs after each prepareMenuData, so the list always shows the current rows.
     */
    private void populateExpandableList() {
        expandableListAdapter = new ExpandableListAdapter(this, headerList, childList);
        expandableListView.setDividerHeight(0);
        expandableListView.setAdapter(expandableListAdapter);
        expandableListView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Let the parent intercept touch events.
                v.getParent().requestDisallowInterceptTouchEvent(false);
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;

                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Handle ListView touch events.
                v.onTouchEvent(event);
                return true;
            }

        });

        // Only top-level rows without children act on a click. Positions follow prepareMenuData's
        // order: 0 Home restarts this activity, 1 profile, 2 biometric settings, 3 beneficiaries,
        // 4 transaction history, 5 settings, 6 contact, 7 downloads, 8 more, 9 logout. After a
        // screen starts, onBackPressed closes the drawer if it is open. Returning false keeps the
        // list's own expand and collapse handling.
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            if (headerList.get(groupPosition).isGroup) {
                if (!headerList.get(groupPosition).hasChildren) {
                    if (groupPosition == 0) {
                        startActivity(new Intent(MainActivity.this, MainActivity.class));
                    } else if (groupPosition == 1) {

                        startActivity(new Intent(MainActivity.this, ProfileActivity.class));
                    }

                    else if (groupPosition == 2) {

                        startActivity(new Intent(MainActivity.this, BiometricEnableDisableActivity.class));
                    }

                    else if (groupPosition == 3) {
                        startActivity(new Intent(MainActivity.this, BeneficiaryActivity.class));
                    }

                    else if (groupPosition == 4) {
                        Constant.Statement = 2;
                        startActivity(new Intent(MainActivity.this, TransactionHistoryActivity.class)
                                .putExtra("title", "Transaction History"));
                    }

                    else if (groupPosition == 5) {
                        startActivity(new Intent(MainActivity.this, SettingActivity.class));
                    }

                    else if (groupPosition == 6) {
                        startActivity(new Intent(MainActivity.this, ContactActivity.class));
                    }

                    else if (groupPosition == 7) {
                        startActivity(new Intent(MainActivity.this, DownloadActivity.class));
                    }

                    else if (groupPosition == 8) {
                        startActivity(new Intent(MainActivity.this, MoreActivity.class));
                    }

                    else if (groupPosition == 9) {
                        // Logout stores the current date under DateNTime in the mypref preferences
                        // before opening the login screen.
                        String remDate = Utility.getDate();
                        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences(mypreference, MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putString(DateNTime, remDate);
                        editor.apply();
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }
                    onBackPressed();
                }
            }

            return false;
        });
    }


    /**
     * Appends the ten drawer entries in a fixed order, each only if no row with the same name,
     * ignoring case, is already present. Repeated calls therefore add nothing once the list is
     * full. If two labels resolve to the same text, the later one is left out and every following
     * row moves up one position.
     */
    private void prepareMenuData() {
        MenuModel menuModel = new MenuModel(getString(R.string.home), true, false, R.drawable.ic_home, R.drawable.ic_angle_right); // No sub menus
        if (checkMenuData(menuModel)) {
            headerList.add(menuModel);
        }
        if (!menuModel.hasChildren) {
            childList.put(menuModel, null);
        }

        menuModel = new MenuModel(getString(R.string.profile), true, false, R.drawable.ic_profile, R.drawable.ic_angle_right);
        if (checkMenuData(menuModel)) {
            headerList.add(menuModel);
        }

        menuModel = new MenuModel(getString(R.string.enable_fingerprint), true, false, R.drawable.ic_change_pin, R.drawable.ic_angle_right);
        if (checkMenuData(menuModel)) {
            headerList.add(menuModel);
        }

        menuModel = new MenuModel(getString(R.string.add_beneficiary), true, false, R.drawable.ic_add_beneficiary, R.drawable.ic_angle_right);
        if (checkMenuData(menuModel)) {
            headerList.add(menuModel);
        }

        menuModel = new MenuModel(getString(R.string.transaction_history), true, false, R.drawable.ic_transaction_history, R.drawable.ic_angle_right);
        if (checkMenuData(menuModel)) {
            headerList.add(menuModel);
        }

        menuModel = new MenuModel(getString(R.string.settings), true, false, R.drawable.ic_setting, R.drawable.ic_angle_right);
        if (checkMenuData(menuModel)) {
            headerList.add(menuModel);
        }

        List<MenuModel> childModelsList = new ArrayList<>();
        childModelsList = new ArrayList<>();

        menuModel = new MenuModel(getString(R.string.contact_us), true, false, R.drawable.ic_contact, R.drawable.ic_angle_right);
        if (checkMenuData(menuModel)) {
            headerList.add(menuModel);
        }

        menuModel = new MenuModel("Downloads", true, false, R.drawable.ic_transaction_history, R.drawable.ic_angle_right);
        if (checkMenuData(menuModel)) headerList.add(menuModel);

        menuModel = new MenuModel("More", true, false, R.drawable.ic_baseline_more_horiz_24, R.drawable.ic_angle_right);
        if (checkMenuData(menuModel)) headerList.add(menuModel);

        menuModel = new MenuModel(getString(R.string.logout), true, false, R.drawable.ic_logout, R.drawable.ic_angle_right);
        if (checkMenuData(menuModel)) headerList.add(menuModel);
    }

    /**
     * Linear, case-insensitive name check: with "Settings" already listed, a new "settings"
     * returns false. An empty list returns true.
     */
    private boolean checkMenuData(MenuModel menuModel) {
        for (MenuModel model : headerList) {
            if (model.getMenuName().equalsIgnoreCase(menuModel.getMenuName())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Back first closes an open drawer and only otherwise leaves the screen; the drawer close
     * button and the menu click handler both rely on this.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Runs after onCreate on first start too, so at launch the banking services and notice counts
     * are requested twice. The avatar is drawn again from the stored JSON, so a picture stored
     * while away shows on return. A new NoticeUIHandler replaces the previous one each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mSharedPreference.getProfileImageDetails() != null) {
            loadProfileImage(new Gson().fromJson(mSharedPreference.getProfileImageDetails(), ProfileImageUploadResponse.class));
        } else {
            try {
                Glide.with(this).load(R.drawable.avater).circleCrop().error(R.drawable.avater).placeholder(R.drawable.avater).into(navheaderImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        presenter.getAccounts();
        presenter.getContactDetails();
        presenter.getUserDetails();
        presenter.loadBankingServices();
        noticeUIHandler = new NoticeUIHandler(getSupportFragmentManager(), flNotification, daoSession.getNoticeDetailDao(), this);
        noticeUIHandler.notifyDataChanged();
    }

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the toolbar free of an options menu.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    /**
     * Every drawer item only closes the drawer, and returning true marks the item as selected;
     * menu actions are handled by the expandable list instead.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        item.getItemId();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * Unregisters the notification receiver and sets the first-call flags for services and
     * accounts back to true; onServicesFetched and onAccountsFetched clear them, so the next
     * dashboard starts with them set again.
     */
    @Override
    protected void onDestroy() {
        if (notificationsBroadcastReceiver != null) {
            unregisterReceiver(notificationsBroadcastReceiver);
        }
        mSharedPreference.setServiceFirstCall(true);
        mSharedPreference.setAccountsFirstCall(true);

        super.onDestroy();
        // A recreate (a language change, a rotation) rebuilds this screen; only a real end closes the task.
        if (!isChangingConfigurations()) {
            finish();
            super.finishAffinity();
        }


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Sends a notification intent delivered to the running instance through the same handling
        // as the launch intent.
        handleNotificationClick(intent);
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        // The only place the presenter field is assigned; every presenter call in this class
        // depends on it having run.
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
    }

    @Override
    public void initViews() {
        // commitNow installs HomeFragment synchronously, so it is in place before any later code
        // touches frameContainer.
        getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), new HomeFragment()).commitNow();
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void onBalanceFetched(BalanceResponse balanceResponse) {
        // Fills the balance_format string with the details' text, stops any refresh spin on the
        // balance icon and confirms the update with a snackbar.
        tvBalance.setText(String.format(getString(R.string.balance_format), balanceResponse.getDetails().toString()));
        ivRefreshBalance.clearAnimation();
        Snackbar.make(coordinatorLayout, "Balance updated", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void onServicesFetched(ArrayList<ServiceDetail> serviceDetails) {
        // Clearing the first-call flag records that services have been loaded once; onDestroy sets
        // it back.
        mSharedPreference.setServiceFirstCall(false);
    }

    @Override
    public void setAccountDetail(String balance) {

    }

    @Override
    public void onAccountsFetched(ArrayList<AccountDetail> accountDetail) {
        try {
            ivRefreshBalance.clearAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing the first-call flag records that accounts have been loaded once; the spin on
        // the balance icon is stopped first, with any exception only logged.
        mSharedPreference.setAccountsFirstCall(false);
    }

    @Override
    public void onNoticeRetrieved() {
        noticeUIHandler.notifyDataChanged();
    }

    @Override
    public void setUpUserDetails(String username, String mobileNumber) {
        // Names longer than 25 characters mark the label selected, which a marquee-ellipsized
        // TextView needs before it scrolls; a 30-character name is selected, a 25-character one is
        // not.
        if (username.length() > 25) {
            this.username.setSelected(true);
        }
        this.username.setText(username);
        mobilenum.setText(mobileNumber);

    }

    @Override
    public void setUpUserAccount(String account) {
        // Prefixes the account with the label; for example 00123 shows as "A/c no: 00123".
        accountnum.setText("A/c no: " + account);
    }

    @Override
    public void onAccountDetailsFetchSuccess(Details details) {
        if (details != null) {
            if (details.getImageUrl() != null) {
                ProfileImageUploadResponse response = new ProfileImageUploadResponse.Builder().
                        withDetail(details.getImageUrl()).
                        build();
                // The fetched image path is stored and shown only when no image details are stored
                // yet, so a picture already stored is kept over the one from this fetch.
                if (mSharedPreference.getProfileImageDetails() == null) {
                    mSharedPreference.setProfileImageDetails(new Gson().toJson(response));
                    loadProfileImage(response);
                }
            }
        }
        // Shows the first account whose getPrimary() is "true", ignoring case. A null balance or
        // interest shows 0.00. If accounts exist but none is primary, both labels keep their
        // previous text. With no details or no accounts, both show NPR 0.00.
        if (details != null && details.getAccountDetail() != null && details.getAccountDetail().size() > 0) {
            for (int i = 0; i < details.getAccountDetail().size(); i++) {
                if (details.getAccountDetail().get(i).getPrimary().equalsIgnoreCase("true")) {
                    try {
                        primaryAccountBalance.setText(new StringBuilder().append("NPR ").append(details.getAccountDetail().get(i).getAvailableBalance() != null ? details.getAccountDetail().get(i).getAvailableBalance() : "0.00").toString());
                        primaryAccountAccuredInterest.setText(new StringBuilder().append("NPR ").append(details.getAccountDetail().get(i).getAccruedInterest() != null ? details.getAccountDetail().get(i).getAccruedInterest() : "0.00").toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        } else {
            try {
                primaryAccountBalance.setText(new StringBuilder().append("NPR ").append("0.00").toString());
                primaryAccountAccuredInterest.setText(new StringBuilder().append("NPR ").append("0.00").toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBeneficiariesFetched(ArrayList<BeneficiaryDetail> beneficiaryDetails) {

    }

    @Override
    public void setUpBankingService(List<BankingService> services) {
        // The service list itself is not read; each call refreshes the menu rows, rebuilds the
        // drawer adapter and updates the fourth bottom tab.
        prepareMenuData();
        populateExpandableList();
        updateBottomNavigationData();
    }


    @Override
    public void showProgress(String title, String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String title, String message) {

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void onLanguageChanged(Locale locale) {
        // Applies the locale to the application configuration, then recreates so every view
        // reloads its strings in the new language.
        LocaleUtils.setLocale(locale);
        LocaleUtils.updateConfig(getApplication(), getBaseContext().getResources().getConfiguration());
        //Issuing notification to recreate entire view hierarchy as if activity is recreated
        recreate();
    }

    @Override
    public void showNoticeInDetail(NoticeDetail notice) {
        // Asks the presenter to sync viewed notices, then shows title and description in a
        // ResponseFragment tagged NoticeDetail; handleNotificationClick calls this after marking a
        // tapped notice viewed.
        presenter.syncViewedNotices();
        ResponseFragment.getInstance(notice.getTitle(), notice.getDescription()).show(getSupportFragmentManager(), "NoticeDetail");
    }

    @Override
    public void onNoticeListDismissed() {
        // Refreshes the notice badge so it reflects any change made while the list was open.
        noticeUIHandler.notifyDataChanged();
    }

    /**
     * Every tap first resets the home, banking, recent and payment icons to their normal images,
     * and the fourth tab through updateBottomNavigationData. It then replaces the container
     * fragment and colours one tab colorRedTabIcon and the rest colorPrimary. Example: tapping the
     * banking tab clears HAS_LOANS and Is_FULLSTATEMENT, shows BankingFragment, and turns only the
     * banking icon and label red. The payment button and the payment row lead to the same branch.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        ivHomeImage.setImageResource(R.drawable.ic_home_normal);
        ivBankImage.setImageResource(R.drawable.ic_banking_normal);
        ivFavImage.setImageResource(R.drawable.ic_recent_transaction);
        fabPaymentbutton.setImageResource(R.drawable.dash_payment_drawable_normal);
        updateBottomNavigationData();
        if (id == R.id.dashHomeLayout) {
            HomeFragment fragment = new HomeFragment();
            getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), fragment).commit();
            // changeDrawableColor runs only from Lollipop on; on older devices only the text
            // labels change colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Utility.changeDrawableColor(this, ivHomeImage, R.color.colorRedTabIcon);
                Utility.changeDrawableColor(this, ivBankImage, R.color.colorPrimary);
                Utility.changeDrawableColor(this, ivFavImage, R.color.colorPrimary);
                Utility.changeDrawableColor(this, ivMoreImage, R.color.colorPrimary);
            }

            tvHomeTxt.setTextColor(getResources().getColor(R.color.colorRedTabIcon));
            tvBankTxt.setTextColor(getResources().getColor(R.color.colorPrimary));
            paymenttxt.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvFavtxt.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvMoretxt.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (id == R.id.dashBankingLayout) {
            Constant.HAS_LOANS = false;
            Constant.Is_FULLSTATEMENT = false;

            BankingFragment fragment = new BankingFragment();
            getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), fragment).commit();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Utility.changeDrawableColor(this, ivHomeImage, R.color.colorPrimary);
                Utility.changeDrawableColor(this, ivBankImage, R.color.colorRedTabIcon);
                Utility.changeDrawableColor(this, ivFavImage, R.color.colorPrimary);
                Utility.changeDrawableColor(this, ivMoreImage, R.color.colorPrimary);
            }
            tvHomeTxt.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvBankTxt.setTextColor(getResources().getColor(R.color.colorRedTabIcon));
            paymenttxt.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvFavtxt.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvMoretxt.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (id == R.id.dashFloatingActionButton || id == R.id.dashPaymentLayout) {
            PaymentsFragment fragment = new PaymentsFragment();
            getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), fragment).commit();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Utility.changeDrawableColor(this, ivHomeImage, R.color.colorPrimary);
                Utility.changeDrawableColor(this, ivBankImage, R.color.colorPrimary);
                Utility.changeDrawableColor(this, ivFavImage, R.color.colorPrimary);
                Utility.changeDrawableColor(this, ivMoreImage, R.color.colorPrimary);
            }
            tvHomeTxt.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvBankTxt.setTextColor(getResources().getColor(R.color.colorPrimary));
            paymenttxt.setTextColor(getResources().getColor(R.color.colorRedTabIcon));
            tvFavtxt.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvMoretxt.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (id == R.id.dashFavoritesLayout) {
            TransactionHistoryDashResponseFragment fragment = new TransactionHistoryDashResponseFragment();
            getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), fragment).commit();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Utility.changeDrawableColor(this, ivHomeImage, R.color.colorPrimary);
                Utility.changeDrawableColor(this, ivBankImage, R.color.colorPrimary);
                Utility.changeDrawableColor(this, ivFavImage, R.color.colorRedTabIcon);
                Utility.changeDrawableColor(this, ivMoreImage, R.color.colorPrimary);
            }
            tvHomeTxt.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvBankTxt.setTextColor(getResources().getColor(R.color.colorPrimary));
            paymenttxt.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvFavtxt.setTextColor(getResources().getColor(R.color.colorRedTabIcon));
            tvMoretxt.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (id == R.id.dashMoreLayout) {
            More1Fragment fragment = new More1Fragment();
            // When HAS_MARKET is set, the tab shows the shared MarketFragment instance, and the
            // More1Fragment built above is not used.
            if (Constant.HAS_MARKET) {
                getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), MarketFragment.getInstance()).commit();
            } else {
                getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), fragment).commit();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Utility.changeDrawableColor(this, ivHomeImage, R.color.colorPrimary);
                Utility.changeDrawableColor(this, ivBankImage, R.color.colorPrimary);
                Utility.changeDrawableColor(this, ivFavImage, R.color.colorPrimary);
                Utility.changeDrawableColor(this, ivMoreImage, R.color.colorRedTabIcon);
            }
            tvHomeTxt.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvBankTxt.setTextColor(getResources().getColor(R.color.colorPrimary));
            paymenttxt.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvFavtxt.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvMoretxt.setTextColor(getResources().getColor(R.color.colorRedTabIcon));
        }

    }

    @Override
    public void setDetail(String username, String mobilenumber) {
        // Same labelling as setUpUserDetails, reached through HomeFragment's Onsetdetail callback.
        if (username.length() > 25) {
            this.username.setSelected(true);
        }
        this.username.setText(username);
        mobilenum.setText(mobilenumber);
    }

    /**
     * Receives the in-app notificationBroadcast; because its intent carries that action,
     * handleNotificationClick stores the notice but does not open it.
     */
    public class NotificationsBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            MainActivity.this.handleNotificationClick(intent);
        }
    }

    /**
     * Reads the notice fields from the intent extras and stores a new NoticeDetail unless one with
     * the same id is already saved. The id comes from the "notificaitonId" extra and is 0 when
     * absent. Example: title Offer, id 42, nothing stored as 42 and no broadcast action: notice 42
     * is inserted, loaded back, marked viewed and shown. A missing or empty title stores and opens
     * nothing, though the badge is still refreshed. Intents without extras are ignored.
     */
    private void handleNotificationClick(Intent intent) {
        if (intent.getExtras() != null) {

            String noticeTitle = intent.getExtras().getString("notificationTitle");
            String noticeMsg = intent.getExtras().getString("notificationMsg");
            String noticeDateTime = intent.getExtras().getString("notificationDateTime");
            String imge = intent.getExtras().getString("image");
            String code = intent.getExtras().getString("code");
            int notificationId = intent.getExtras().getInt("notificaitonId");

            NoticeDetailDao noticeDetailDao = daoSession.getNoticeDetailDao();
            List<NoticeDetail> storedNotificationDetails = noticeDetailDao.loadAll();
            boolean alreadyStored = false;
            // Stops at the first stored notice whose id matches; with an empty table alreadyStored
            // stays false.
            for (NoticeDetail notificationDetail : storedNotificationDetails) {
                alreadyStored = (notificationDetail.getId() == notificationId);
                if (alreadyStored) {
                    break;
                }
            }
            if (!alreadyStored) {
                if (noticeTitle != null && !noticeTitle.isEmpty()) {
                    NoticeDetail noticeDetail = new NoticeDetail();
                    noticeDetail.setTitle(noticeTitle);
                    noticeDetail.setDescription(noticeMsg);
                    noticeDetail.setCreated(noticeDateTime);
                    noticeDetail.setId(notificationId);
                    noticeDetail.setClienCode(code);
                    noticeDetail.setImage(imge);
                    noticeDetailDao.insert(noticeDetail);
                }
            }
            // A tap on a pushed notice (not the in-app broadcast) opens that notice, read.
            if (noticeTitle != null && !noticeTitle.isEmpty() && !"notificationBroadcast".equals(intent.getAction())) {
                // The notice is read back by id, so one stored on an earlier delivery opens just
                // as one inserted above does; it is saved as viewed before it is shown.
                NoticeDetail tapped = noticeDetailDao.load((long) notificationId);
                tapped.setViewedLocally(true);
                noticeDetailDao.update(tapped);
                showNoticeInDetail(tapped);
            }
            //Calling to update notifications in Ui
            noticeUIHandler.notifyDataChanged();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Spins the given refresh icon one turn over 500 ms, using the shared rotate animation built
     * in onCreate.
     */
    private void showRotateAnimation(ImageView ivRefresh) {

        rotate.setDuration(500);
        ivRefresh.startAnimation(rotate);

    }


    /**
     * Callback for one FingerprintManager scan. Errors, failures and help messages go to update,
     * which does nothing, so the scan screen stays open; after a plain failed match the sensor
     * keeps listening for another try.
     */
    public class FingerprintHelper extends FingerprintManager.AuthenticationCallback {

        private Context context;

        public FingerprintHelper(Context mContext) {
            context = mContext;
        }

        /**
         * A fresh CancellationSignal goes into the activity field so the Cancel button can stop
         * this scan; flags are 0, and a null handler makes the callbacks arrive on the main
         * looper.
         */
        public void startAuth(FingerprintManager manager,
                              FingerprintManager.CryptoObject cryptoObject) {
            cancellationSignal = new CancellationSignal();
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errMsgId,
                                          @NonNull CharSequence errString) {
            this.update("There was an Auth Error." + errString, false);

        }

        @Override
        public void onAuthenticationFailed() {
            this.update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId,
                                         @NonNull CharSequence helpString) {
            this.update("Error: " + helpString, false);
        }

        /**
         * Closes the scan screen and, unless cancel was pressed, confirms with a snackbar and
         * opens chooseFingerprintFeature; the NullPointerException catch covers the case where
         * dialog2 was never created.
         */
        @Override
        public void onAuthenticationSucceeded(
                @NonNull FingerprintManager.AuthenticationResult result) {

            if (!isCancelChecked) {
                Snackbar.make(coordinatorLayout, "Authentication successful", Snackbar.LENGTH_LONG).show();
            }
            try {
                dialog2.dismiss();
            }catch (NullPointerException e){
                e.printStackTrace();
            }
            if (!isCancelChecked){
                chooseFingerprintFeature(MainActivity.this);
            }
        }
        public void initViews() {
            boolean isMiteriFeatureNChl = Constant.IS_MITERI_NCHL;
        }

        private void update(String message, boolean success) {

        }
    }

}
