/*
 * Drives the login screen: it binds the form and menu tiles, hands user actions to a
 * LoginContract.Presenter, and renders what that presenter sends back through the
 * LoginContract.View methods. onCreate builds the presenter with the DAO session and preferences,
 * which are stored only through setPresenter. onViewCreated then asks it to set up the views, load
 * the SMS short code and fetch the two banner lists. The username/mPIN button, the fingerprint
 * dialog and the PIN dialog all end in presenter.getToken with the stored random unique ID. A
 * CountDownTimer advances the banner slider and is cancelled in onDestroyView.
 */
package com.nornerix.mbankcore.login.loginFragment;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.requestLoan.RequestLoanActivity;
import com.nornerix.mbankcore.downloads.PdfViewerActivity;
import com.nornerix.mbankcore.forgot_pin.ForgotPinActivity;
import com.nornerix.mbankcore.home.SpeedyLinearLayoutManager;
import com.nornerix.mbankcore.locate.LocateActivity;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.login.bankBranches.BankBranchActivity;
import com.nornerix.mbankcore.login.contactUs.ContactActivity;
import com.nornerix.mbankcore.login.faq.FAQFragment;
import com.nornerix.mbankcore.login.forexNnepse.ForexNnepseActiviy;
import com.nornerix.mbankcore.login.loginFragment.dialogue.OfferDialogueFragment;
import com.nornerix.mbankcore.login.loginFragment.listener.FragmentInteractionListener;
import com.nornerix.mbankcore.login.productsNservices.ProductNServicesActivity;
import com.nornerix.mbankcore.login.qrMerchant.QrMerchantActivity;
import com.nornerix.mbankcore.login.requestAccount.RequestAccount;
import com.nornerix.mbankcore.login.signUp.SignUpActivity;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.message_dialogs.ComingSoonDialogue;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoginBannerDetails;
import com.nornerix.mbankcore.model.OfferBannerDetail;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.VerifyResponse;
import com.nornerix.mbankcore.navigation.contactus.ContactUsActivity;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;
import com.nornerix.mbankcore.navigation.suggestionbox.SuggestionboxActivity;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.offerNServices.OfferNServicesActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.LinePagerIndicatorDecoration;
import com.nornerix.mbankcore.utility.LocaleUtils;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.utility.ext.FileDownloaderWithName;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LoginFragment extends Fragment implements LoginContract.View {

    /**
     * Filled from the saved username in initViews; read by the login button and saved to
     * preferences before the verify dialog opens.
     */
    EditText usernameEt;
    EditText passwordEt;
    Button loginBtn;

    /**
     * Menu tiles bound in initView; onCreateView gives each one a click listener, and most of them
     * just start an activity with no extras.
     */
    LinearLayout Register, Products, Bank_branch, Map, Contact_Us, Forex, requestLoan;
    private TextView tvForgotPasswordNew;
    TextView tvSignInHelp;
    TextView tvFaq;
    TextView tvLanguage;
    TextView tvMobileNum;
    private TextView tvAppName;
    LinearLayout requestNewAccount, Calender, QRMerchant, OfferNServices, Complain, mBank;
    View loginBannerCard;

    /**
     * Hidden by initViews once the device has a stored verification record and a saved username.
     */
    View signInHolder;
    View mPinHolder;
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    private LoginContract.Presenter presenter;
    private OnLanguageChangeListener listener;
    LoginSliderImageAdapter adapter;
    RecyclerView loginBannerRecyclerView;
    ScrollView scrollView;
    /**
     * Runs the banner auto-advance. A new timer replaces it on every loop; it is cancelled when a
     * banner is tapped and in onDestroyView.
     */
    private CountDownTimer countDownTimer;

    CustomProgressDialogFragment customProgressDialogFragment;
    /**
     * The adapter receives this same list in initBannerView, and setupLoginBanner rewrites it in
     * place rather than replacing the reference.
     */
    List<LoginBannerDetails> loginBannerDetails = new ArrayList<>();
    List<OfferBannerDetail> offerBannerDetails = new ArrayList<>();
    private MaterialDialog progressDialog;
    /**
     * Match the literal keys that onViewCreated passes to getLoginBanner and getOfferBanner.
     */
    String LoginScreenImage = "LoginScreenImage";
    String LoginBannerImage = "OfferBanner";
    /**
     * Looked up only on API 23 and later, so it stays null on older devices or when the lookup
     * throws; initViews catches the resulting NullPointerException.
     */
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;

    private FingerprintHandler fingerprintHandler;
    private ImageView fingerprintIcon;
    private TextView fingerPrintMessage;
    private TextView fingerprintCancel;

    private AccessibilityService context;
    String pasword;
    private Dialog dialog2;
    private TextView fingerPrintText;
    private ImageView fingerPrintImage;
    /**
     * Set when a fingerprint succeeds, by decrypting the stored biometric PIN, then sent to
     * getToken.
     */
    String decryptedBiometricPin;
    /**
     * Put into MainActivity's "pin" extra by showHomeActivity when the PIN it receives is empty.
     */
    String decryptedMpin;
    /**
     * AES form of the last PIN given to showHomeActivity. If encryption throws, the previous value
     * is what gets stored.
     */
    private String encryptedPin;
    /**
     * Reset to false whenever the fingerprint icon is tapped; while it is true, a successful
     * fingerprint does not request a token.
     */
    private boolean isCancelClicked = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The session and preferences must exist before initViews runs, because it loads DAO
        // records and the saved username from them.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        // Only the view side keeps the presenter, and it receives it through setPresenter.
        new LoginPresenter(this, daoSession, preferences, getContext());
        // The host context must implement OnLanguageChangeListener and the host activity must be
        // LoginActivity, or these casts throw ClassCastException.
        listener = (OnLanguageChangeListener) getContext();
        interactionListener = ((LoginActivity) getActivity()).getListener();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attach so that the fragment manager, not the inflater, adds the view to
        // the container.
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        loginBannerRecyclerView = view.findViewById(R.id.loginBannerRecyclerView);
        loginBannerCard = view.findViewById(R.id.loginBannerCard);
        scrollView = view.findViewById(R.id.scroolview);

        // Must run before the listeners below, since they call methods on the fields that initView
        // fills.
        initView(view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // FingerprintManager exists only from API 23, hence the version check; any failure
                // is logged and leaves the field null.
                fingerprintManager =
                        (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SignUpActivity.class));
            }
        });
        Forex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ForexNnepseActiviy.class));
            }
        });

        tvForgotPasswordNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ForgotPinActivity.class));
            }
        });
        Products.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ProductNServicesActivity.class));
            }
        });
        Bank_branch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), BankBranchActivity.class));
            }
        });
        Map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LocateActivity.class));
            }
        });
        Contact_Us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ContactActivity.class));
            }
        });

        requestNewAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result arrives in setUpBankDetails, which opens the registration page or the
                // coming-soon dialog.
                presenter.getBankDetails(Constant.CLIENT_ID);

            }
        });
        requestLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), RequestLoanActivity.class));
            }
        });
        QRMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), QrMerchantActivity.class));
            }
        });
        Calender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for external storage read and write with request code 123. Only onSuccess
                // downloads the calendar PDF; onFailed shows an error dialog.
                RequestPermissionHandler requestPermissionHandler = new RequestPermissionHandler();
                requestPermissionHandler.requestPermission(getActivity(), new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, 123,
                        new RequestPermissionHandler.RequestPermissionListener() {
                            @Override
                            public void onSuccess() {
                                downloadPdf();

                            }

                            @Override
                            public void onFailed() {
                                showErrorMsg("", "request permission failed");
                            }
                        });

            }
        });
        OfferNServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), OfferNServicesActivity.class));
            }
        });

        Complain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SuggestionboxActivity.class));
            }
        });

        mBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ContactUsActivity.class));
            }
        });

        // setOnScrollChangeListener needs API 23. Equal old and new scrollY values trigger neither
        // callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Tell the host activity which way the login screen is scrolling
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // A growing scrollY means the content moved up, which is reported as
                    // onScroolUp; each call is guarded because interactionListener can be null.
                    if (scrollY > oldScrollY) {
                        if (interactionListener != null)
                            interactionListener.onScroolUp();
                    } else if (scrollY < oldScrollY) {
                        if (interactionListener != null)
                            interactionListener.onScroolDown();
                    }
                }
            });
        }
        return view;
    }


    private void downloadPdf() {
        // Success opens the file in PdfViewerActivity; failure shows the downloader's message in
        // an info dialog.
        FileDownloaderWithName fileDownloaderWithName = new FileDownloaderWithName();
        fileDownloaderWithName.setOnDownloadPdfListener(new FileDownloaderWithName.OnDownloadPdfListener() {
            @Override
            public void onDownloadSuccess(String filePath) {
                try {
                    // If no activity can handle the intent, the ActivityNotFoundException becomes
                    // a "No PDF Viewer Installed" toast instead of a crash.
                    startActivity(new Intent(getContext(), PdfViewerActivity.class)
                            .putExtra(PdfViewerActivity.filePath, filePath));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), "No PDF Viewer " +
                            "Installed", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onDownloadFail(String msg) {
                Utility.showInfoDialog(getContext(), "Download Failed!!", msg);
            }
        });

        // The URL has the form BASE_URL + "/mbank/calendar/" + CLIENT_ID + ".pdf", so a client ID
        // of "abc" requests .../mbank/calendar/abc.pdf. CLIENT_ID is also passed as the file name.
        fileDownloaderWithName.downloadAndOpenPDF(getContext(),
                NetworkUtil.BASE_URL + "/mbank/calendar/" + Constant.CLIENT_ID + ".pdf".trim(),
                Constant.CLIENT_ID);
    }

    /**
     * Used by setUpBankDetails when no registration URL is available.
     */
    public void showComingSoonDialog() {
        new ComingSoonDialogue().show(getChildFragmentManager(), "");
    }

    /**
     * Implemented by the host context. The language toggle calls it after saving the preference
     * and applying the locale.
     */
    public interface OnLanguageChangeListener {
        void onLanguageChanged(Locale locale);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after initView has bound every field, so the presenter's view setup can touch the
        // widgets.
        presenter.initViews();
        presenter.getSmsShortCode();
        // Applies a hint typeface correction to the password field.
        Utility.applyHintTypeFaceCorrection(passwordEt, getContext());

        presenter.getLoginBanner("LoginScreenImage");
        presenter.getOfferBanner("OfferBanner");
        // The banner card is made visible only when the flag is true; otherwise it keeps the
        // visibility set in the layout.
        if (Constant.Is_LOGIN_SLIDER_BANNER == true) {
            loginBannerCard.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows the path in a toast, then offers a chooser for an ACTION_VIEW of the file as
     * application/pdf. FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the back stack once the
     * user leaves it. If no app can open the file, nothing happens; if the file is missing, a
     * toast says so.
     */
    public void displaypdf(String path) {

        File file = new File(path);
        Toast.makeText(getContext(), file.toString(), Toast.LENGTH_LONG).show();


        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file),
                    "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            Intent chooser = Intent.createChooser(intent, "Open File");
            try {
                startActivity(chooser);
            } catch (ActivityNotFoundException e) {

            }
        } else {
            Toast.makeText(getContext(), "File path is incorrect.", Toast.LENGTH_LONG).show();


        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops a pending onFinish from scrolling a RecyclerView whose view is gone;
        // nulling the field lets loopThroughBanners start fresh.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * Sets up the banner slider as a horizontal SpeedyLinearLayoutManager with a line indicator
     * and a PagerSnapHelper, so each swipe settles on exactly one banner.
     */
    private void initBannerView() {
        loginBannerRecyclerView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorWhite, null));

        LinearLayoutManager linearLayoutManager = new SpeedyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        loginBannerRecyclerView.setLayoutManager(linearLayoutManager);
        LinePagerIndicatorDecoration linePagerIndicatorDecoration = new LinePagerIndicatorDecoration();
        loginBannerRecyclerView.addItemDecoration(linePagerIndicatorDecoration);
        // Tapping a banner cancels the timer, which stops auto-advance for the rest of this view's
        // life unless setupLoginBanner starts a new loop.
        adapter = new LoginSliderImageAdapter(loginBannerDetails, new LoginSliderImageAdapter.onLoginBannerClickListner() {
            @Override
            public void onLoginBannerClicked(int position) {
                countDownTimer.cancel();
            }
        });
        loginBannerRecyclerView.setAdapter(adapter);
        PagerSnapHelper linearSnapHelper = new PagerSnapHelper();
        linearSnapHelper.attachToRecyclerView(loginBannerRecyclerView);


    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void showProgress(String title, String message) {
        // Ignores title and message and keeps the returned dialog fragment so that hideProgress
        // can dismiss it.
        customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());

    }

    @Override
    public void hideProgress() {
        // The null check covers hideProgress being called before any progress dialog was shown.
        if (customProgressDialogFragment != null) {
            customProgressDialogFragment.dismiss();
        }

    }

    @Override
    public void showErrorMsg(String title, String message) {

        // The title argument is ignored, and the dialog is always titled "Error".
        Utility.showInfoDialog(getContext(), "Error", message);
    }

    @Override
    public void initViews() {
        // Decides whether the user has already registered this device. When Constant.IS_GOODWILL
        // is set, it checks the SMS token records; otherwise it checks the verification records.
        // In either case, a non-empty list plus a saved username prefills the username, hides the
        // sign-in section and retitles the screen. It then decides whether to show the fingerprint
        // controls.
        List<VerifyResponse> verify = daoSession.getVerifyResponseDao().loadAll();
        List<SmsTokenDetails> smsVerify = daoSession.getSmsTokenDetailsDao().loadAll();
        // Also stored in the username field, which the fingerprint and PIN dialogs send to
        // getToken. isEmpty below requires the preference to return non-null.
        username = preferences.getUsername();
        if (Constant.IS_GOODWILL) {
            if (!smsVerify.isEmpty() && !username.isEmpty()) {
                usernameEt.setText(username);
                signInHolder.setVisibility(View.GONE);
                tvAppName.setText(getString(R.string.login));

                // The fingerprint controls are shown only when an mPIN is saved and fingerprint
                // login has been enabled. Otherwise they are hidden on API 23 and later, but only
                // if no fingerprints are enrolled.
                if (!preferences.getMpin().isEmpty() && preferences.getFingerPrintLoginEnableClicked()) {
                    fingerPrintText.setVisibility(View.VISIBLE);
                    fingerPrintImage.setVisibility(View.VISIBLE);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        try {
                            // A SecurityException (permission missing) or NullPointerException
                            // (manager unavailable) is only logged, so the controls keep their
                            // layout visibility.
                            if (!fingerprintManager.hasEnrolledFingerprints()) {
                                fingerPrintText.setVisibility(View.GONE);
                                fingerPrintImage.setVisibility(View.GONE);
                            }
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            if (!verify.isEmpty() && !username.isEmpty()) {
                usernameEt.setText(username);
                signInHolder.setVisibility(View.GONE);
                tvAppName.setText(getString(R.string.login));

                if (!preferences.getMpin().isEmpty() && preferences.getFingerPrintLoginEnableClicked()) {
                    fingerPrintText.setVisibility(View.VISIBLE);
                    fingerPrintImage.setVisibility(View.VISIBLE);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        try {
                            if (!fingerprintManager.hasEnrolledFingerprints()) {
                                fingerPrintText.setVisibility(View.GONE);
                                fingerPrintImage.setVisibility(View.GONE);
                            }
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        try {
            tvSignInHelp.setPaintFlags(tvSignInHelp.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvFaq.setPaintFlags(tvFaq.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The label names the language the user would switch to: when Nepali is active it shows
        // the "english" string.
        tvLanguage.setPaintFlags(tvFaq.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvLanguage.setText(getString(preferences.isNepaleseLanguage() ? R.string.english : R.string.nepali));

        // Must come last so the adapter exists before setupLoginBanner calls adapter.updateBanner.
        initBannerView();

    }

    private void checkPdfAction(Intent intent) {
    }

    /**
     * Shows the fingerprint dialog's failure messages.
     */
    private void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showVerifyFragment(String password, String message) {
        // The username is saved and VerifyFragment opens only after the user dismisses the
        // message. The fragment receives the username just saved and the password the presenter
        // passed in.
        Utility.showInfoDialog(getContext(), "Verify your device", message)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        preferences.setUsername(usernameEt.getText().toString());
                        VerifyFragment.getInstance(preferences.getUsername(), password)
                                .show(getFragmentManager(), VerifyFragment.class.getSimpleName());
                    }
                });
    }

    @Override
    public void showHomeActivity(String pin) {

        try {
            encryptedPin = AESHelper.encrypt(pin);
        } catch (Exception e) {
            e.printStackTrace();
        }
        preferences.setMpin(pin);
        preferences.setMpinForEnableBiometric(encryptedPin);
        preferences.setIsScrennoFill(true);
        try {
            Intent intent;
            intent = new Intent(getActivity(), MainActivity.class);

            if (TextUtils.isEmpty(pin))
                intent.putExtra("pin", decryptedMpin);
            else
                intent.putExtra("pin", pin);
            // The launching intent's extras are added after "pin", so a "pin" key among them would
            // overwrite the one set above. Any NullPointerException from a detached activity is
            // logged.
            if (getActivity().getIntent().getExtras() != null) {
                intent.putExtras(getActivity().getIntent().getExtras());
            }
            getActivity().startActivity(intent);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupLoginBanner(List<LoginBannerDetails> loginBannerDetails) {
        this.loginBannerDetails.addAll(loginBannerDetails);
        if (Constant.LOGIN_BANNER_LIST != null && !Constant.LOGIN_BANNER_LIST.isEmpty()) {
            List<LoginBannerDetails> banners = new ArrayList<>();
            for (String image : Constant.LOGIN_BANNER_LIST) {
                LoginBannerDetails loginBannerDetails1 = new LoginBannerDetails();
                loginBannerDetails1.setImage(image);
                banners.add(loginBannerDetails1);
            }
            this.loginBannerDetails.clear();
            this.loginBannerDetails.addAll(banners);

        } else {
            this.loginBannerDetails.clear();
            this.loginBannerDetails.addAll(loginBannerDetails);
        }
        adapter.updateBanner(this.loginBannerDetails);
        loopThroughBanners((LinearLayoutManager) loginBannerRecyclerView.getLayoutManager(), this.loginBannerDetails);
    }

    // Auto-advances the banner slider, restarting the timer after every slide
    private void loopThroughBanners(LinearLayoutManager linearLayoutManager, List<LoginBannerDetails> loginBannerDetails1) {
        // Cancelling any previous timer keeps a single loop running when banners arrive more than
        // once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // onTick does nothing, so only onFinish matters, about four seconds after start.
        countDownTimer = new CountDownTimer(4000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // With an empty list nothing scrolls and no new timer is created, so the loop
                // ends.
                if (loginBannerDetails1.size() > 0) {
                    int pos = linearLayoutManager.findLastVisibleItemPosition();
                    try {
                        // The modulo wraps the slider around: with 3 banners and position 2 as the
                        // last visible, (2 + 1) % 3 = 0 scrolls back to the first.
                        loginBannerRecyclerView.smoothScrollToPosition((pos + 1) % loginBannerDetails1.size());
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        countDownTimer.cancel();
                    }
                    loopThroughBanners(linearLayoutManager, loginBannerDetails1);
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    public boolean isValid() {
        boolean valid = true;
        if (usernameEt.getText().toString().isEmpty()) {
            usernameEt.setError(getString(R.string.empty_username_err));
            valid = false;
        }

        if (passwordEt.getText().toString().isEmpty()) {
            passwordEt.setError(getString(R.string.empty_mpin_err));
            valid = false;
        }
        return valid;
    }

    @Override
    public void setupOfferBanner(List<OfferBannerDetail> offerBannerDetails) {
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
    }

    /**
     * Opens the offer dialog only when at least one image path exists. Any exception, such as a
     * null list or a detached activity, is logged and no dialog appears.
     */
    @Override
    public void showLoginBanner(List<String> imagePath) {
        try {
            if (imagePath.size() > 0) {
                OfferDialogueFragment offerDialogueFragment = OfferDialogueFragment.NewInstance(imagePath);
                if (offerDialogueFragment != null) {

                    offerDialogueFragment.show(getActivity().getSupportFragmentManager(), "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void setUpBankDetails(BankDetails bankDetails) {

        // A non-null, non-empty registration URL opens RequestAccount as a web page with
        // FLAG_ACTIVITY_SINGLE_TOP; every other case shows the coming-soon dialog.
        if (bankDetails != null) {
            if (bankDetails.getRegisterUrl() != null && !bankDetails.getRegisterUrl().equals("")) {
                Intent intent = new Intent(getActivity(), RequestAccount.class);
                intent.putExtra("webUrl", bankDetails.getRegisterUrl());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else {
                showComingSoonDialog();
            }

        } else {
            showComingSoonDialog();
        }
    }

    @Override
    public void showSuccessSms(String message) {
    }

    public void slideViewToBottom() {

        // Posting defers the scroll until after the pending layout pass, so getBottom reflects the
        // laid-out size.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        });
    }

    /**
     * Binds every view field and attaches the listeners for login, help, FAQ, language and the
     * fingerprint icon.
     */
    private void initView(View view) {
        tvAppName = view.findViewById(R.id.tvAppName);
        signInHolder = view.findViewById(R.id.signInHolder);
        usernameEt = view.findViewById(R.id.usernameEt);
        mPinHolder = view.findViewById(R.id.mPinHolder);
        passwordEt = view.findViewById(R.id.passwordEt);
        loginBtn = view.findViewById(R.id.loginBtn);
        tvSignInHelp = view.findViewById(R.id.tvSignInHelp);
        tvFaq = view.findViewById(R.id.tvFaq);
        tvLanguage = view.findViewById(R.id.tvLanguage);
        Register = view.findViewById(R.id.register);
        Products = view.findViewById(R.id.product);
        tvForgotPasswordNew = view.findViewById(R.id.tvForgotPasswordNew);
        Forex = view.findViewById(R.id.forex);
        Bank_branch = view.findViewById(R.id.branch);
        Map = view.findViewById(R.id.map);

        Contact_Us = view.findViewById(R.id.contactUs);

        requestNewAccount = view.findViewById(R.id.requestNewAccount);
        requestLoan = view.findViewById(R.id.loan);
        QRMerchant = view.findViewById(R.id.qrMerchant);
        Calender = view.findViewById(R.id.calender);


        OfferNServices = view.findViewById(R.id.newOffer);
        Complain = view.findViewById(R.id.complain);
        mBank = view.findViewById(R.id.mBank);

        fingerPrintImage = view.findViewById(R.id.fingerprintIcon);
        fingerPrintText = view.findViewById(R.id.fingerprintMessage);
        fingerPrintText.setText("Place your finger on scanner to Access the mBank app.");
        fingerPrintImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records that fingerprint login was chosen and clears the cancel flag before
                // opening the fingerprint dialog.
                preferences.setFingerPrintLoginClicked(true);
                isCancelClicked = false;
                showAuthenticateDialog(getActivity());
            }
        });

        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the typed password, then requests a token with the typed username,
                // password and device unique ID, but only when validation passes.
                pasword = passwordEt.getText().toString();

                Log.e("uuid1", preferences.getRandomUniqueID());
                if (presenter.isValid()) {
                    presenter.getToken(usernameEt.getText().toString(), passwordEt.getText().toString(), preferences.getRandomUniqueID());

                }

            }
        });


        tvSignInHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "signin" type argument opens the FAQ in its sign-in help form; the plain FAQ
                // link below passes no arguments.
                FAQFragment faqFragment = new FAQFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "signin");
                faqFragment.setArguments(bundle);
                faqFragment.show(getFragmentManager(), "FAQ");
            }
        });

        tvFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FAQFragment faqFragment = new FAQFragment();
                faqFragment.show(getFragmentManager(), "FAQ");
            }
        });

        tvLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored language flag and relabels the toggle. It then picks ne_NP or
                // en_US from the re-read preference, applies it through LocaleUtils and informs
                // the host, which can then reload its texts.
                boolean languageChanged = !preferences.isNepaleseLanguage();
                tvLanguage.setText(getString(languageChanged ? R.string.english : R.string.nepali));
                preferences.setAppLanguage(languageChanged);
                Locale locale;
                if (preferences.isNepaleseLanguage())
                    locale = new Locale("ne", "NP");
                else locale = new Locale("en", "US");
                LocaleUtils.setLocale(locale);
                listener.onLanguageChanged(locale);
            }
        });
    }

    public void showAuthenticateDialog(Activity activity) {

        // A PIN returned by the dialog goes to getToken with the saved username. A failure message
        // is toasted, and choosing to use the mPIN just closes the dialog.
        FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String mPin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                presenter.getToken(username, mPin, preferences.getRandomUniqueID());
            }

            @Override
            public void onPinAccessFaild(String message) {
                showToastMessage(message);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
            }
        });
        fingerPrintDialogFragment.show(getChildFragmentManager(), "");
    }

    private void showMPinDialog() {
        // Waits 200 ms on a main-thread Handler before showing the PIN dialog. An entered PIN
        // requests a token for the saved username; cancel just dismisses.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
                enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                    @Override
                    public void onPinFetched(String pin) {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                        presenter.getToken(username, pin, preferences.getRandomUniqueID());
                    }

                    @Override
                    public void onCancelClicked() {
                        enterPinDialogFragment.dismissAllowingStateLoss();
                    }
                });
                enterPinDialogFragment.show(getChildFragmentManager(), "");
            }
        }, 200);
    }

    @Override
    public void clearFields() {
    }

    @Override
    public void initToolbar() {

    }

    /**
     * Set in onCreate from LoginActivity; the scroll listener null-checks it before each call.
     */
    FragmentInteractionListener interactionListener;

    String username;

    /**
     * Receives FingerprintManager authentication results. It is an inner class so it can read the
     * fragment's preferences, presenter and views.
     */
    public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {


        private final Context context;


        public FingerprintHandler(Context context) {
            this.context = context;
        }


        public void startAuth(FingerprintManager manager,
                              FingerprintManager.CryptoObject cryptoObject) {

            // Starts a scan with a new CancellationSignal, flags 0 and a null handler, so
            // callbacks arrive on the main looper.
            manager.authenticate(cryptoObject, new CancellationSignal(), 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {

            // update receives a message here but only sets the text colour, red for this and the
            // other failure callbacks.
            this.update("There was an Auth Error." + errString, false);

        }

        @Override
        public void onAuthenticationFailed() {
            this.update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {

            this.update("Error: " + helpString, false);

        }

        @Override
        public void onAuthenticationSucceeded(
                FingerprintManager.AuthenticationResult result) {
            this.update("You can now access the app.", true);
            // Logs in only when fingerprint login is enabled and an mPIN is saved. The PIN sent is
            // the decrypted biometric copy, not the plain one.
            if (preferences.getFingerPrintLoginEnableClicked() && preferences.getMpin() != null) {

                try {
                    decryptedBiometricPin = AESHelper.decrypt(preferences.getMpinForEnableBiometric());

                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The token request is skipped while isCancelClicked is true. A null dialog2
                    // throws a NullPointerException, which is caught and logged.
                    if (!isCancelClicked) {
                        presenter.getToken(username, decryptedBiometricPin, preferences.getRandomUniqueID());
                    }
                    dialog2.dismiss();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();

            }

        }


        /**
         * Sets the fingerprint message colour to red on failure and black on success; the text
         * itself is left unchanged.
         */
        private void update(String e, boolean success) {

            if (!success) {
                fingerPrintText.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
            } else {
                fingerPrintText.setTextColor(ContextCompat.getColor(context, R.color.textColorBlack));
            }

        }
    }
}
