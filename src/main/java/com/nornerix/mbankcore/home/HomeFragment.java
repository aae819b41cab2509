/*
 * Drives the home dashboard of the banking app. It fills the account header (holder name,
 * available and actual balance, account code), two auto-rotating banner carousels, a four-column
 * category grid, a horizontal row of banking shortcuts and a graph/activities pager. The fragment
 * is the view side of a HomeContract presenter. onCreateView wires listeners and asks the
 * presenter for accounts, contact details and banking services; onViewCreated asks for both banner
 * lists; the presenter answers through the setUp… and on…Fetched callbacks. Preferences carry the
 * state shared with other screens: the balance mask flag, the stored profile image and the
 * serialized user details.
 */
package com.nornerix.mbankcore.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.BannerSnapperAdapter;
import com.nornerix.mbankcore.adapter.FooterBannerSnapperAdapter;
import com.nornerix.mbankcore.banking.fundTransfer.FundTransferActivity;
import com.nornerix.mbankcore.banking.otp.OTPRequestActivity;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.connectIps.ConnectIPSActivity;
import com.nornerix.mbankcore.connectIps.SendMoneyActivity;
import com.nornerix.mbankcore.creditcard.CreditCardActivity;
import com.nornerix.mbankcore.downloads.DownloadActivity;
import com.nornerix.mbankcore.home.adapter.CatagoryWiseServicesAdapter;
import com.nornerix.mbankcore.home.graph.FullViewGraphAndStatementActivity;
import com.nornerix.mbankcore.home.graph.GraphFragment;
import com.nornerix.mbankcore.home.graph.StatementListFragment;
import com.nornerix.mbankcore.home.graph.model.GraphResponseDetail;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.home.serviceList.ServiceListActivity;
import com.nornerix.mbankcore.loadFund.merchantlist.LoadFundActivity;
import com.nornerix.mbankcore.loadWallet.LoadWalletActivity;
import com.nornerix.mbankcore.message_dialogs.ComingSoonDialogue;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BannerDetail;
import com.nornerix.mbankcore.model.Category;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.navigation.suggestionbox.SuggestionboxActivity;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.ProfileActivity;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.profile.model.ProfileImageUploadResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRSupportingActivity;
import com.nornerix.mbankcore.remittance.RemittanceActivity;
import com.nornerix.mbankcore.settings.changePin.ChangePinnActivity;
import com.nornerix.mbankcore.topup.TopUpActivity;
import com.nornerix.mbankcore.topup.mobiletopup.MobleTopUpActivity;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomMessageDialog;
import com.nornerix.mbankcore.utility.DateTimeUtils;
import com.nornerix.mbankcore.utility.LinePagerIndicatorDecoration;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

/**
 * Besides the presenter callbacks, it receives tile taps through HorizontalAdapterInterface,
 * handled in onItemClicked.
 */
public class HomeFragment extends Fragment implements HomeContract.View, HorizontalAdapter.HorizontalAdapterInterface {

    public static final String mypreference = "mypref";
    public static final String DateNTime = "dateNtime";

    private static String TAG = HomeFragment.class.getSimpleName();
    /**
     * Taken from the application object in onCreate and passed to the presenter; the fragment
     * itself runs no queries on it.
     */
    private DaoSession daoSession;
    /**
     * Shared by requestCameraPermission and onRequestPermissionsResult; only a result carrying
     * this code changes permissionGranted.
     */
    private static final int REQUEST_CODE_CAMERA = 1;

    // Adapters
    CatagoryWiseServicesAdapter catagoryWiseServicesAdapter;

    TextView tvWelcomMsg;
    TextView tvusername;

    RecyclerView bannerRecyclerView;
    RecyclerView htbannerRecyclerView;
    RecyclerView mCatagoryView, mRvBankingServices;

    TextView changeAccount;
    NestedScrollView mHomeScrolView;

    // Profile RelativeLayout
    RelativeLayout mRlProfile, moreBanking;
    RelativeLayout lblSpinner;
    ImageView more;
    LinearLayout topQrPayLl, connectISP, loadwallet, fundTransfer, loadFund, card_less_atm, mLvCardPayment;
    LinearLayout mLvProfileDetails;

    // Holding Balance information Views;
    TextView profile_account;
    AppCompatImageView mIvUser;

    //ImageViews
    ImageView visibility_off;
    ImageView visibility_on;
    ImageView refresh;

    RelativeLayout mRvRefresh;

    // TextViews
    TextView balance;
    TextView actualBalance;
    LinearLayout mLvStatementContainer;
    ProgressBar mProgressBar;
    TextView view_full_mode, mTvViewMore;
    Context context;
    Dialog dialogListAccount;
    String account;
    AccountDetail accountDetail = new AccountDetail();
    /**
     * Set to true by either refresh tap. While it is true, setUpAccount skips the 30-day statement
     * request, so a refresh reloads the header figures without rebuilding the graph.
     */
    boolean isRefresh=false;
    /**
     * One animation object serves both refresh taps. The pivots of 0.5 relative to self make the
     * icon spin about its own centre; showRotateAnimation sets the 500 ms duration before each
     * start.
     */
    RotateAnimation rotate;
    /**
     * The host activity, cast in onAttach. setUpUserDetails forwards the user name and last login
     * text to it.
     */
    private Onsetdetail listener;

    TextView tvdate;

    View mBannerView;

    private MaterialDialog progressDialog;

    AppCompatImageView iv_wallet, iv_cardless, iv_bank_transfer, iv_load_fund;
    AppCompatImageView mIvCreditCard;

    LinearLayout lltransactionhistory;
    /**
     * Assigned only in setPresenter and used without null checks from onCreateView onward, so it
     * has to be set before the view is built.
     */
    private HomeContract.Presenter presenter;


    //Tab Layout
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private TabAdapter tabAdapter;
    LinearLayout lv_graph_view;


    private BannerSnapperAdapter adapter;
    BankingServiceAdapter bankingServiceAdapter;
    private FooterBannerSnapperAdapter ftadapter;
    TmkSharedPreferences preferences;


    /**
     * Handed by reference to BannerSnapperAdapter in initBannerView. setUpBanner clears and
     * refills it, and the rotation timer takes its size as the modulus for the next position.
     */
    private List<BannerDetail> banners = new ArrayList<>();
    private List<FooterBannerDetail> htbanners = new ArrayList<>();


    /**
     * One timer per carousel. Each loop method cancels and replaces its own timer before starting
     * a new one, so at most one rotation runs per carousel; onDestroyView cancels both.
     */
    private CountDownTimer countDownTimer;
    private CountDownTimer htcountDownTimer;
    FloatingActionButton down;
    boolean isImageFitToScreen;
    GraphFragment graphFragment;
    StatementListFragment statementListFragment;
    /**
     * True when more than five active dashboard services were fetched. The shortcut row's scroll
     * listener reads it to decide whether scrolling back to the left may show the more button
     * again.
     */
    boolean hasMoreOption=false;

    /**
     * Runs before onCreateView. The preferences object must exist before the presenter is built,
     * because it is passed into the presenter's constructor here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        daoSession = ((MoboScanApplication) getActivity().getApplication()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        new HomePresenter(this, daoSession, preferences);
    }


    /**
     * Order matters here. All views are looked up first, then listeners and adapters are attached,
     * and only after that are the presenter calls made. The callbacks those calls trigger write
     * straight into these views and adapters.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // initview
        tvWelcomMsg = view.findViewById(R.id.tvWelcomMsg);
        tvusername = view.findViewById(R.id.tvusername);

        bannerRecyclerView = view.findViewById(R.id.bannerRecyclerView);
        htbannerRecyclerView = view.findViewById(R.id.htbannerRecyclerView);
        mRvBankingServices = view.findViewById(R.id.rv_banking_services);

        changeAccount = view.findViewById(R.id.changeAccount);
        mHomeScrolView = view.findViewById(R.id.home_scroolview);

        mRlProfile = view.findViewById(R.id.rv_profile);

        topQrPayLl = view.findViewById(R.id.topQrPayLl);

        connectISP = view.findViewById(R.id.connectISP);

        loadwallet = view.findViewById(R.id.loadwallet);
        loadFund = view.findViewById(R.id.load_fund);
        fundTransfer = view.findViewById(R.id.fund_transfer);
        card_less_atm = view.findViewById(R.id.card_less_atm);
        mLvCardPayment = view.findViewById(R.id.lv_card_payment);

        profile_account = view.findViewById(R.id.profile_account);

        mIvUser = view.findViewById(R.id.iv_user);


        visibility_off = view.findViewById(R.id.profile_visibility_off);
        visibility_on = view.findViewById(R.id.profile_visibility_On);
        refresh = view.findViewById(R.id.profile_refresh);
        mRvRefresh = view.findViewById(R.id.rv_refresh);
        balance = view.findViewById(R.id.profile_balance);
        actualBalance = view.findViewById(R.id.profile_actual_balance);
        mLvStatementContainer = view.findViewById(R.id.lv_statement_container);
        mProgressBar = view.findViewById(R.id.progress_bar);
        view_full_mode = view.findViewById(R.id.view_full_mode);
        mTvViewMore = view.findViewById(R.id.tv_view_more);

        mBannerView = view.findViewById(R.id.lv_banner_view);

        iv_wallet = view.findViewById(R.id.iv_wallet);
        iv_cardless = view.findViewById(R.id.iv_cardless);
        iv_bank_transfer = view.findViewById(R.id.iv_bank_transfer);
        iv_load_fund = view.findViewById(R.id.iv_load_fund);
        mIvCreditCard = view.findViewById(R.id.iv_credit_card);

        mCatagoryView = view.findViewById(R.id.rv_cataggories);
        mLvProfileDetails = view.findViewById(R.id.lv_user_details);


        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        lv_graph_view = view.findViewById(R.id.lv_graph_view);
        down = view.findViewById(R.id.btn_down_arrow);
        moreBanking=view.findViewById(R.id.iv_more_banking_menu);
        more=view.findViewById(R.id.image_more_menu);
        // Hidden until onBankingServiceFetched finds more than five active dashboard services.
        moreBanking.setVisibility(View.GONE);
        tabAdapter = new TabAdapter(getChildFragmentManager());
        // Rotates from 0 to 359 degrees rather than 360, so a full turn never lands on the start
        // angle twice.
        rotate = new RotateAnimation(0,359,Animation.RELATIVE_TO_SELF,.5f,
                Animation.RELATIVE_TO_SELF,.5f);

        // A refresh marks isRefresh, spins the icon and reloads contact details. The result
        // arrives in setUpAccount, which then skips the statement request.
        refresh.setOnClickListener(view1 -> {
            isRefresh=true;
           showRotateAnimation(refresh);
            presenter.getContactDetails();
        });
        // The surrounding layout repeats the icon's action, which gives the user a larger tap
        // target.
        mRvRefresh.setOnClickListener(view1 -> {
            isRefresh=true;
            showRotateAnimation(refresh);
            presenter.getContactDetails();
        });
        loadFund.setOnClickListener(v -> startActivity(new Intent(getContext(), LoadFundActivity.class)));
        fundTransfer.setOnClickListener(v -> startActivity(new Intent(getContext(), FundTransferActivity.class)));

        // loadwallet
        loadwallet.setOnClickListener(v -> startActivity(new Intent(getContext(), LoadWalletActivity.class)));


        // card_less activity
        card_less_atm.setOnClickListener(v -> startActivity(new Intent(getContext(), OTPRequestActivity.class)));

        // ConnectIps activity
        connectISP.setOnClickListener(v -> startActivity(new Intent(getContext(), SendMoneyActivity.class)));


        // qr payment module
        topQrPayLl.setOnClickListener(v -> {
            // The flag is read at tap time. If the camera permission is granted after the view was
            // created, the next tap opens the QR screen without rebuilding the fragment.
            if (permissionGranted) {
                Intent intent = new Intent(getContext(), QRSupportingActivity.class);
                startActivity(intent);
            } else {
                Toast.makeText(getContext(), "Please provide permission for camera.", Toast.LENGTH_SHORT).show();
            }
        });


        mLvCardPayment.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), CreditCardActivity.class));
        });
        view_full_mode.setOnClickListener(view1 -> {
            // graphFragment stays null until setupGraph receives a non-empty balance list. Until
            // then the tap does nothing; afterwards the full view gets the same arguments the
            // graph was created with.
            if (graphFragment != null) {
                startActivity(new Intent(getActivity(), FullViewGraphAndStatementActivity.class).putExtras(graphFragment.getArguments()));
            }

        });
        mIvUser.setOnClickListener(view12 -> {
            startActivity(new Intent(getActivity(), ProfileActivity.class));
        });
        mTvViewMore.setOnClickListener(view13 -> {
            // Posting defers the scroll until pending layout has run, so fullScroll measures the
            // final content height.
            mHomeScrolView.post(new Runnable() {
                @Override
                public void run() {
                    mHomeScrolView.fullScroll(View.FOCUS_DOWN);
                }
            });

        });

        down.setOnClickListener(v -> {

            mHomeScrolView.post(new Runnable() {
                public void run() {
                    mHomeScrolView.fullScroll(View.FOCUS_DOWN);
                }
            });
        });

        // Shows the down arrow at the top of the page and hides it at the bottom. Between those
        // two points it keeps whatever state it last had.
        mHomeScrolView.getViewTreeObserver()
                .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {

                        // NestedScrollView hosts a single child, so the last child is the whole
                        // scrolled content.
                        View view = mHomeScrolView.getChildAt(mHomeScrolView.getChildCount() - 1);

                        // This is the distance between the content's bottom edge and the bottom of
                        // the visible area. Example: content bottom 2400, view height 1800,
                        // scrollY 600 gives diff 0, which means the page is at its end.
                        int diff = (view.getBottom() - (mHomeScrolView.getHeight() + mHomeScrolView
                                .getScrollY()));
                        int scrollY=mHomeScrolView.getScrollY();
                        if (diff == 0) {
                            // reached the bottom
                            down.setVisibility(View.GONE);
                        }
                        // scrollY of 0 means the page is back at the top, so the arrow returns.
                        if (scrollY<=0){
                            down.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // Tints the shortcut icons with the shared icon colour, so the drawables do not need
        // pre-coloured versions.
        Utility.changeDrawableColor(getActivity(), iv_cardless, R.color.iconColor);
        Utility.changeDrawableColor(getActivity(), iv_wallet, R.color.iconColor);
        Utility.changeDrawableColor(getActivity(), iv_bank_transfer, R.color.iconColor);
        Utility.changeDrawableColor(getActivity(), iv_load_fund, R.color.iconColor);
        Utility.changeDrawableColor(getActivity(), mIvCreditCard, R.color.iconColor);
        catagoryWiseServicesAdapter = new CatagoryWiseServicesAdapter(getActivity());
        // Four columns per row. Disabling nested scrolling lets the outer NestedScrollView scroll
        // the whole page instead of the grid scrolling on its own.
        mCatagoryView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mCatagoryView.setNestedScrollingEnabled(false);
        mCatagoryView.setAdapter(catagoryWiseServicesAdapter);
        // The camera permission is checked once per view creation; its outcome gates both QR entry
        // points.
        checkPermission();
        // Both carousels must have their adapters before onViewCreated asks the presenter for
        // banners, because setUpBanner and setUpHtBanner write into those adapters.
        initBannerView();
        initHtBannerView();
        bankingServiceAdapter = new BankingServiceAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mRvBankingServices.setLayoutManager(linearLayoutManager);
        mRvBankingServices.setNestedScrollingEnabled(false);
        moreBanking.setOnClickListener(v -> {
          // Targets the index one past the last item. RecyclerView clamps a smooth-scroll target
          // to the last adapter position, so the row runs to its end.
          mRvBankingServices.smoothScrollToPosition(bankingServiceArrayList.size());
            moreBanking.setVisibility(View.GONE);
        });
        more.setOnClickListener(v -> {
          mRvBankingServices.smoothScrollToPosition(bankingServiceArrayList.size());
            moreBanking.setVisibility(View.GONE);
        });
        mRvBankingServices.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative dx means the row moved back toward its start. Any other movement,
                // including dx of 0, hides the button.
                if(dx<0) {
                    if (hasMoreOption)
                    moreBanking.setVisibility(View.VISIBLE);
                } else {
                    moreBanking.setVisibility(View.GONE);
                }
            }
        });
        mRvBankingServices.setAdapter(bankingServiceAdapter);
        // Taps are routed by the service's unique identifier, matched against the
        // Constant.BankingService enum names.
        bankingServiceAdapter.setOnBankingServiceClickListener(bankingService -> {
            // The constant is looked up ignoring case, as contains does. contains
            // is checked first, so unmatched identifiers fall through to the coming-soon dialog.
            if (contains(bankingService.getUniqueIdentifier().toString())) {
                // The matching rule is the same as in contains, so a non-null enum value is found
                // here for every identifier that passed that check.
                Constant.BankingService bankingServiceKey = findBankingService(bankingService.getUniqueIdentifier().toString());
                switch (bankingServiceKey) {
                    case cardless_transfer:
                        startActivity(new Intent(getContext(), OTPRequestActivity.class));
                        break;
                    case bank_transfer:
                        startActivity(new Intent(getContext(), SendMoneyActivity.class));
                        break;
                    case load_fund:
                        startActivity(new Intent(getContext(), LoadFundActivity.class));
                        break;
                    case load_wallet:
                        startActivity(new Intent(getContext(), LoadWalletActivity.class));
                        break;
                    case credit_card:
                        startActivity(new Intent(getContext(), CreditCardActivity.class));
                        break;
                    case downloaded_pdf:
                        startActivity(new Intent(getContext(), DownloadActivity.class));
                        break;
                    case qr_payment:
                        // Same camera gate as the top QR shortcut.
                        if (permissionGranted) {
                            startActivity(new Intent(getContext(), QRSupportingActivity.class));
                        } else {
                            Toast.makeText(getContext(), "Please provide permission for camera.", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case remittance:
                        startActivity(new Intent(getContext(), RemittanceActivity.class));
                        break;
                    case fund_transfer_dashboard:
                        startActivity(new Intent(getContext(), FundTransferActivity.class));
                        break;
                    case suggestion_box: // menu for suggestion Box
                        // The screen title is sent as the "name" extra.
                        startActivity(new Intent(getContext(), SuggestionboxActivity.class).putExtra("name", "Suggestion Box"));
                        break;

                    case change_mpin:
                        startActivity(new Intent(getContext(), ChangePinnActivity.class));
                        break;

                    // Opens the ConnectIPS screen in co-op mode, with the flag passed as the
                    // string "true". FLAG_ACTIVITY_SINGLE_TOP reuses that activity if it is
                    // already on top rather than stacking a second copy.
                    case coop_transfer:
                        startActivity(new Intent(getActivity(), ConnectIPSActivity.class)
                                .putExtra("isCoop", "true")
                                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        break;
                    // An enum constant with no case here, for example one added later, shows the
                    // coming-soon dialog.
                    default:
                        new ComingSoonDialogue().show(getChildFragmentManager(), "");
                        break;

                }
            } else {
                new ComingSoonDialogue().show(getChildFragmentManager(), "");

            }
        });

        // Account details come first. setUpAccount then fills the header and requests the
        // statement that feeds the graph.
        presenter.getAccounts();

        presenter.getContactDetails();


        // The image reference is stored as JSON. If one is present its server path is loaded;
        // otherwise the bundled avatar is shown. onResume repeats this so a change made on the
        // profile screen shows on return.
        if (preferences.getProfileImageDetails() != null) {
            ProfileImageUploadResponse profileImageUploadResponse = new Gson().fromJson(preferences.getProfileImageDetails(), ProfileImageUploadResponse.class);
            loadProfileImage(profileImageUploadResponse);
        } else {
            try {
                Glide
                        .with(getActivity())
                        .load(R.drawable.avater)
                        .circleCrop()
                        .error(R.drawable.avater)
                        .placeholder(R.drawable.avater)
                        .into(mIvUser);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        presenter.getBankingService();
        presenter.initViews();

        // Category names are compared in lower case. Example: "Mobile Top-Up" and "Top Up" both
        // lead to the top-up flow.
        catagoryWiseServicesAdapter.setOnCatagorySelectionListener(category -> {
            switch (category.getName().toLowerCase()) {
                case "mobile top-up":
                case "mobile -top up":
                case "top up":
                case "category":
                    // The contacts permission is requested first, with request code 123. Only when
                    // it is granted does the mobile top-up screen open; a denial shows an error
                    // dialog.
                    new RequestPermissionHandler().requestPermission(getActivity(), new String[]{Manifest.permission.READ_CONTACTS}, 123, new RequestPermissionHandler.RequestPermissionListener() {
                        @Override
                        public void onSuccess() {
                            // The category's services are sent as a JSON list, and its id is
                            // rounded to a whole number before it is put into the intent.
                            startActivity(new Intent(getActivity(), MobleTopUpActivity.class)
                                    .putExtra("data", new Gson().toJson(category.getServiceDetailArrayList()))
                                    .putExtra("categoryId", Math.round(category.getMId())));
                        }

                        @Override
                        public void onFailed() {
                            showErrorMsg("", "request permission failed");
                        }
                    });
                    break;

                default:
                    // A category with no services does nothing when tapped.
                    if (category.getServiceDetailArrayList().size() != 0) {
                        // Two or more services open a list screen with the JSON and the category
                        // name as title. Exactly one service skips the list and opens its top-up
                        // screen directly, wrapped with Parceler.
                        if (category.getServiceDetailArrayList().size() > 1)
                            startActivity(new Intent(getActivity(), ServiceListActivity.class).putExtra("services", new Gson().toJson(category.getServiceDetailArrayList()))
                                    .putExtra("title", category.getName())
                            );
                        else {
                            Intent intent = new Intent(getActivity(), TopUpActivity.class);
                            Bundle b = new Bundle();
                            b.putParcelable("service", Parcels.wrap(category.getServiceDetailArrayList().get(0)));
                            intent.putExtras(b);
                            startActivity(intent);
                        }

                    }

                    break;
            }

        });

        // Uses the cached banking-service list so the OTP flag is known before the network list
        // arrives. This code only ever sets the flag to true.
        if (preferences.getBankingServices() != null) {
            ArrayList<BankingService> bankingService = new Gson().fromJson(preferences.getBankingServices(),
                    new TypeToken<ArrayList<BankingService>>() {
                    }.getType());
            for (BankingService service : bankingService) {
                if (service.getUniqueIdentifier().equalsIgnoreCase("transaction_otp")
                        && service.getStatus().equalsIgnoreCase("Active")
                        && service.getType().equalsIgnoreCase("feature")) {
                    Constant.HAS_OTP_VERIFICATION = true;

                }
            }
        }
        return view;
    }

    /**
     * Resets the shared animation's duration to 500 ms and restarts it on the given icon.
     */
    private void showRotateAnimation(ImageView refresh) {
        rotate.setDuration(500);
        refresh.startAnimation(rotate);
    }

    private void hideShowView() {
        if (preferences.getIshideShowUserView()) {

        }

    }

    /**
     * Builds a custom view for each of the two tabs from the same tab_graph layout: Graph with the
     * graph icon, Activities with the activities icon. getTabAt(0) and getTabAt(1) need both tabs
     * to exist, which holds only after setupWithViewPager, so setupGraph calls this last.
     */
    private void createTabIcons() {
        View tabOne = this.getLayoutInflater().inflate(R.layout.tab_graph, null);
        tabOne.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_graph);
        TextView tvgraph = tabOne.findViewById(R.id.text);
        tvgraph.setText("Graph");
        // setImageTintList exists from API 21, so older devices keep the untinted icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                ((ImageView) tabOne.findViewById(R.id.icon)).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorPrimaryDark)));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        tabLayout.getTabAt(0).setCustomView(tabOne).setIcon(R.drawable.ic_graph);

        // for statement
        View tabTwo = this.getLayoutInflater().inflate(R.layout.tab_graph, null);
        tabTwo.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_activities);
        TextView statement = tabTwo.findViewById(R.id.text);
        statement.setText("Activities");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                ((ImageView) tabTwo.findViewById(R.id.icon)).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorPrimaryDark)));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        tabLayout.getTabAt(1).setCustomView(tabTwo).setIcon(R.drawable.ic_activities);
    }


    /**
     * Case-insensitive linear search over the enum names. Example: "LOAD_FUND" matches load_fund.
     * A null argument matches nothing, because equalsIgnoreCase(null) is false.
     */
    public static boolean contains(String test) {

        for (Constant.BankingService c : Constant.BankingService.values()) {
            if (c.name().equalsIgnoreCase(test)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same search as contains, but it returns the first matching constant, or null when none
     * matches.
     */
    private static Constant.BankingService findBankingService(String name) {
        for (Constant.BankingService c : Constant.BankingService.values()) {
            if (c.name().equalsIgnoreCase(name)) {
                return c;
            }
        }
        return null;
    }

    /**
     * Starts false. It is set by checkPermission when the permission is already held, and by
     * onRequestPermissionsResult when the user answers.
     */
    private boolean permissionGranted = false;

    /**
     * Runs from onCreateView. When the camera permission is not yet held, it asks for it; when it
     * is held, it sets the flag at once.
     */
    private void checkPermission() {
        int permissionCheck = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission();
        } else {
            Log.i("MyItemFragment", "CAMERA permission has already been granted. Displaying camera preview.");
            permissionGranted = true;
        }
    }

    /**
     * The host activity has to implement Onsetdetail; otherwise this cast throws
     * ClassCastException during attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (Onsetdetail) context;
    }

    /**
     * Both branches send the same request with REQUEST_CODE_CAMERA. The rationale check only
     * changes what gets logged.
     */
    private void requestCameraPermission() {
        Log.i(TAG, "CAMERA permission has NOT been granted. Requesting permission.");
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
            Log.i(TAG, "Displaying camera permission rationale to provide additional context.");
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
        }
    }

    /**
     * Only the camera request code is handled; results for other codes leave the flag unchanged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                // An empty result array, which happens when the request is interrupted, counts as
                // denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = true;
                } else {
                    permissionGranted = false;
                }
                break;

        }
    }

    /**
     * Runs each time the screen comes back, so the avatar and the category grid reflect changes
     * made on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (preferences.getProfileImageDetails() != null) {
            ProfileImageUploadResponse profileImageUploadResponse = new Gson().fromJson(preferences.getProfileImageDetails(), ProfileImageUploadResponse.class);
            loadProfileImage(profileImageUploadResponse);
        } else {
            try {
                Glide
                        .with(getActivity())
                        .load(R.drawable.avater)
                        .circleCrop()
                        .error(R.drawable.avater)
                        .placeholder(R.drawable.avater)
                        .into(mIvUser);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        // Reloads categories; the result is delivered to recentCategoryFetchedSuccess.
        presenter.getCatagoryWithServices();
    }

    /**
     * The tapped service is wrapped with Parceler under the "service" key, the same key the
     * single-service category branch uses for TopUpActivity.
     */
    @Override
    public void onItemClicked(int position, ServiceDetail serviceDetail) {
        Log.i(TAG, "home tile click : " + position + " : " + serviceDetail.getService());


        Intent intent = new Intent(getActivity(), TopUpActivity.class);
        Bundle b = new Bundle();
        b.putParcelable("service", Parcels.wrap(serviceDetail));
        intent.putExtras(b);
        // Request code TOP_UP_REQ_CODE is matched in onActivityResult to reload the services.
        startActivityForResult(intent, Constant.TOP_UP_REQ_CODE);


    }


    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The dialog is made non-cancellable so the user cannot dismiss it while a request is running.
     * Only the most recent dialog is kept for hideProgress.
     */
    @Override
    public void showProgress(String title, String message) {
        progressDialog = Utility.showProgressDialog(getContext(), title, message);
        progressDialog.setCancelable(false);
    }

    /**
     * Safe to call before any showProgress, because a null dialog is skipped.
     */
    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String title, String message) {

       // Any exception from building the dialog is printed and not rethrown, so a late presenter
       // callback does not end the screen.
       try{ Utility.showInfoDialog(getContext(), title, message); } catch (Exception e){
           e.printStackTrace();
       }
    }

    @Override
    public void initToolbar() {

    }

    /**
     * The feature flags are applied in order, and a later block overrides an earlier one. Example:
     * with IS_BANKTRANSFER and IS_MITERI_NCHL both true, load wallet ends up visible, because the
     * NCHL block runs second.
     */
    @Override
    public void initViews() {
        if (Constant.IS_BANKTRANSFER) {
            loadwallet.setVisibility(View.GONE);
        }

        if (Constant.IS_MITERI_NCHL) {
            loadwallet.setVisibility(View.VISIBLE);
            connectISP.setVisibility(View.VISIBLE);
        }
        if (Constant.IS_MITERI_FUND_TRANSFER) {
            fundTransfer.setVisibility(View.GONE);
        }
        // Runs last, so it wins over the earlier blocks: load wallet is hidden and fund transfer
        // shown.
        if (Constant.IS_GOODWILL) {
            loadwallet.setVisibility(View.GONE);
            fundTransfer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The stored detail is a path appended to NetworkUtil.BASE_URL. The image is cropped to a
     * circle, and the bundled avatar is shown while loading and on error. Exceptions from Glide
     * are printed and not rethrown.
     */
    private void loadProfileImage(ProfileImageUploadResponse profileImageUploadResponse) {

        try {
            Glide
                    .with(getActivity())
                    .load(NetworkUtil.BASE_URL + profileImageUploadResponse.getDetail())
                    .circleCrop()
                    .error(R.drawable.avater)
                    .placeholder(R.drawable.avater)
                    .into(mIvUser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearFields() {

    }

    /**
     * Acts only when the token has actually expired. It records the expiry in preferences, then
     * waits for the dialog to be dismissed before asking the host BaseActivity for its lock
     * screen, passing this class's simple name.
     */
    @Override
    public void accessTokenFailed(boolean isExpired) {
        if (isExpired) {
            new TmkSharedPreferences(getContext()).setTokenExpired(true);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            ((BaseActivity) getActivity()).showLockScreen(HomeFragment.this.getClass().getSimpleName());
                        }
                    });
        }
    }


    /**
     * Requests recent services first, then groups the given list by category name.
     */
    @Override
    public void setUpServices(ArrayList<ServiceDetail> serviceDetailArrayList) {
        presenter.getRecentServices();
        ArrayList<ServiceDetail> favouriteServices = new ArrayList<>();
        for (ServiceDetail serviceDetail : serviceDetailArrayList) {
            if (serviceDetail.isFavourite())
                favouriteServices.add(serviceDetail);
        }

        // LinkedHashMap keeps the categories in the order they first appear.
        Map<String, ArrayList<ServiceDetail>> map = new LinkedHashMap<>();

        for (ServiceDetail serviceDetail : serviceDetailArrayList) {
            ArrayList<ServiceDetail> serviceList = new ArrayList<>();
            String category = serviceDetail.getServiceCategoryName();
            if (map.containsKey(category)) {
                // An insurance_payment item found in a category already seen is renamed to
                // Insurance and stored under that key in a new one-item list.
                if (serviceDetail.getUniqueIdentifier().equalsIgnoreCase("insurance_payment")) {
                    serviceDetail.setServiceCategoryName("Insurance");
                    serviceList.add(serviceDetail);
                    map.put(serviceDetail.getServiceCategoryName(), serviceList);
                } else {
                    map.get(category).add(serviceDetail);
                }
            } else {
                serviceList.add(serviceDetail);
                map.put(serviceDetail.getServiceCategoryName(), serviceList);
            }
        }

    }


    /**
     * Skipped while the fragment is not visible, so a callback that arrives while the view is
     * hidden does not touch the header or the listener.
     */
    @Override
    public void setUpUserDetails(String userName, String lastTimeLogin) {


        if (isVisible()) {
            tvWelcomMsg.setText(String.format(getString(R.string.hello_1_s), "Welcome,\t"));
            // Names longer than 25 characters are marked selected, which is what lets a
            // marquee-ellipsized TextView scroll.
            if (userName.length() > 25) {
                tvusername.setSelected(true);
            }
            tvusername.setText(String.format(getString(R.string.hello_1_s), userName));
            listener.setDetail(userName, lastTimeLogin);
        }
    }

    //Get Banner
    @Override
    public void setUpBanner(List<BannerDetail> bannerDetail) {

        // Banner sources are checked in this order: the static Constant.BANNER_LIST, then the
        // presenter's list, and if both are empty the carousel is hidden. Example: three strings
        // in BANNER_LIST become three BannerDetail objects with only the image set.
        banners.clear();
        List<BannerDetail> detailBanners = new ArrayList<>();

        if (Constant.BANNER_LIST != null && !Constant.BANNER_LIST.isEmpty()) {
            List<String> stringList = Constant.BANNER_LIST;
            for (String s : stringList) {
                BannerDetail bannerDetail1 = new BannerDetail();
                bannerDetail1.setImage(s);
                detailBanners.add(bannerDetail1);
            }
            banners.addAll(detailBanners);

        } else if (bannerDetail != null && bannerDetail.size() != 0) {
            banners.addAll(bannerDetail);
        } else {
            bannerRecyclerView.setVisibility(View.GONE);
        }


        // The rotation below cycles over banners, whose size sets the wrap-around point.
        adapter.updateBanner(bannerDetail);


        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) bannerRecyclerView.getLayoutManager();
        loopThroughBanners(linearLayoutManager, banners);
    }
    /**
     * Same source order as setUpBanner, applied to the footer carousel with Constant.HTBANNER_LIST
     * taking priority.
     */
    @Override
    public void setUpHtBanner(List<FooterBannerDetail> htBannerDetails) {

        htbanners.clear();
        List<FooterBannerDetail> bannerList = new ArrayList<>();

        if (Constant.HTBANNER_LIST != null && !Constant.HTBANNER_LIST.isEmpty()) {
            List<String> stringList = Constant.HTBANNER_LIST;
            for (String s : stringList) {
                FooterBannerDetail htBannerDetails1 = new FooterBannerDetail();
                htBannerDetails1.setImage(s);
                bannerList.add(htBannerDetails1);
            }
            htbanners.addAll(bannerList);

        } else if (htBannerDetails != null && htBannerDetails.size() != 0) {
            htbanners.addAll(htBannerDetails);
        } else {
            htbannerRecyclerView.setVisibility(View.GONE);
        }
        ftadapter.updateBanner(htBannerDetails);


        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) htbannerRecyclerView.getLayoutManager();
        loopThroughHTBanners(linearLayoutManager, htbanners);
    }

    @Override
    public void setUpRecentServices(ArrayList<ServiceDetail> serviceDetailArrayList) {

    }


    @Override
    public void setUpUserAccount(String finalAvalBalance) {

    }

    /**
     * Caches the details, fills the header from the primary account, requests the statement on a
     * first load, and rebinds the mask toggles to this userDetail. Each call replaces the click
     * listeners, so they always read the latest details.
     */
    @Override
    public void setUpAccount(Details userDetail) {

        // updatePrimaryAccount later reads this JSON back when the user switches accounts.
        if (userDetail != null) {
            preferences.setUserDetails(new Gson().toJson(userDetail));
        }
        if (userDetail != null) {
            if(userDetail.getImageUrl() != null) {
                ProfileImageUploadResponse profileImageUploadResponse = new ProfileImageUploadResponse.Builder()
                        .withDetail(userDetail.getImageUrl())
                        .build();
                // The server's image is stored and shown only when no image is stored yet, so an
                // image already held in preferences takes precedence.
                if (preferences.getProfileImageDetails() == null) {
                    preferences.setProfileImageDetails(new Gson().toJson(profileImageUploadResponse));
                    loadProfileImage(profileImageUploadResponse);
                }
            }
        }

        if (userDetail.getAccountDetail() != null && userDetail.getAccountDetail().size() > 0) {
            try {


                // Only the first account whose primary field equals "true", ignoring case, is
                // shown; the loop stops there.
                for (com.nornerix.mbankcore.profile.model.AccountDetail detail : userDetail.getAccountDetail()) {
                    Log.i("ACC-DETAIL", detail.getAccountNumber());
                    // Primary is a string flag rather than a boolean, so the comparison is
                    // textual.
                    if (detail.getPrimary().equalsIgnoreCase("true")) {
                        if (detail.getAccountHolderName() != null) {
                            if (detail.getAccountHolderName().length() > 25) {
                                tvusername.setSelected(true);
                            }
                            tvusername.setText(detail.getAccountHolderName() != null ? detail.getAccountHolderName() : " ");
                        } else {
                            tvusername.setVisibility(View.GONE);
                        }
                        // A missing balance is shown as NPR 0.00 rather than left empty.
                        balance.setText("NPR " + (detail.getAvailableBalance() != null ? detail.getAvailableBalance() : "0.00"));
                        actualBalance.setText("NPR " + (detail.getActualBalance() != null ? detail.getActualBalance() : "0.00"));
                        profile_account.setText(detail.getMainCode());
                        // A false flag means masked. The real values are overwritten right after
                        // they are set, so they are not left on screen.
                        if (!preferences.getIshideShowUserView()) {
                            balance.setText("xxxx.xx");
                            actualBalance.setText("xxxx.xx");
                            profile_account.setText("xxxxxxxxxxxxxxxxxxxxxxx");
                            visibility_on.setVisibility(View.GONE);
                            visibility_off.setVisibility(View.VISIBLE);
                        }

                        break;
                    }
                }

                // Lists every account of this userDetail in a top-aligned dialog with a
                // transparent background. Tapping a row is handled by
                // AccountNumberDialogueAdapter.
                changeAccount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Context context=getContext();
                        // A new dialog is built on every tap; dialogListAccount holds the latest
                        // one so the row adapter can dismiss it.
                        dialogListAccount = new Dialog(context);
                        dialogListAccount.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogListAccount.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialogListAccount.getWindow().setGravity(Gravity.TOP);
                        dialogListAccount.setCancelable(true);
                        dialogListAccount.setContentView(R.layout.fragment_account_number_dialogue);
                        RecyclerView recyclerView = dialogListAccount.findViewById(R.id.recycler_view_account_number);
                        recyclerView.setLayoutManager(new LinearLayoutManager(HomeFragment.this.getContext()));
                        recyclerView.setAdapter(new AccountNumberDialogueAdapter(userDetail.getAccountDetail()));
                        dialogListAccount.show();
                        // The window is sized after show(), so the full-width layout is applied to
                        // the window as shown.
                        Window window = dialogListAccount.getWindow();
                        window.setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no accounts, zero balances and a masked code are shown.
            balance.setText("NPR 0.00");
            actualBalance.setText("NPR 0.00");
            profile_account.setText("xxxxxxxxxxxxxxxxxxxxxxxxx");
        }
        // The statement is skipped on refresh taps. Otherwise it covers a 30-day window ending
        // today, both ends in yyyy-MM-dd, for the first primary account, using the stored MPIN.
        if (!isRefresh && userDetail.getAccountDetail() != null) {
            for (com.nornerix.mbankcore.profile.model.AccountDetail detail : userDetail.getAccountDetail()) {
                if (detail.getPrimary().equalsIgnoreCase("true")) {
                    presenter.getStatementDetails(detail.getAccountNumber(), DateTimeUtils.getPastDates("yyyy-MM-dd", 30), DateTimeUtils.getCurrentDate("yyyy-MM-dd"), preferences.getMpin());
                    break;
                }
            }
        }
        // Hides the figures. Storing false keeps them masked on later loads, and the graph is told
        // to hide its opening and closing balances as well.
        visibility_on.setOnClickListener(v -> {
            // hide account balance
            preferences.setIshideShowUserView(false);
            balance.setText("xxxx.xx");
            actualBalance.setText("xxxx.xx");
            profile_account.setText("xxxxxxxxxxxxxxxxxxxxxxx");
            visibility_on.setVisibility(View.GONE);
            visibility_off.setVisibility(View.VISIBLE);
            if (graphFragment!=null){
                graphFragment.changeOpeaningClosingBalanceVisiblity(false);
            }
        });
        // Shows the figures. Storing true makes later setUpAccount calls display the real values.
        visibility_off.setOnClickListener(v -> {
            // show account balance
            preferences.setIshideShowUserView(true);
            // Reads the same userDetail captured at bind time. After an account switch, the
            // primary flags changed by the dialog adapter decide which account is shown.
            if (userDetail.getAccountDetail() != null && userDetail.getAccountDetail().size() > 0) {
                try {
                    for (com.nornerix.mbankcore.profile.model.AccountDetail detail : userDetail.getAccountDetail()) {
                        if (detail.getPrimary().equalsIgnoreCase("true")) {
                            balance.setText("NPR " + (detail.getAvailableBalance() != null ? detail.getAvailableBalance() : "0.00"));
                            actualBalance.setText("NPR " + (detail.getActualBalance() != null ? detail.getActualBalance() : "0.00"));
                            profile_account.setText(detail.getMainCode());
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                balance.setText("NPR 0.00");
                actualBalance.setText("NPR 0.00");
                profile_account.setText("xxxxxxxxxxxxxxxxxxxxxxxxx");
            }


            visibility_on.setVisibility(View.VISIBLE);
            visibility_off.setVisibility(View.GONE);
            if (graphFragment!=null){
                graphFragment.changeOpeaningClosingBalanceVisiblity(true);
            }
        });

        // onclick to change hide and show view
        mLvProfileDetails.setOnClickListener(v -> {
            // The stored flag, not the icons, decides which way the whole details row toggles.
            // Each branch repeats the matching icon handler.
            if (preferences.getIshideShowUserView()) {
                preferences.setIshideShowUserView(false);
                preferences.setIshideShowUserView(false);
                balance.setText("xxxx.xx");
                actualBalance.setText("xxxx.xx");
                profile_account.setText("xxxxxxxxxxxxxxxxxxxxxxx");
                visibility_on.setVisibility(View.GONE);
                visibility_off.setVisibility(View.VISIBLE);
                if (graphFragment!=null){
                    graphFragment.changeOpeaningClosingBalanceVisiblity(false);
                }
            } else {
                preferences.setIshideShowUserView(true);
                if (userDetail.getAccountDetail() != null && userDetail.getAccountDetail().size() > 0) {
                    try {
                        for (com.nornerix.mbankcore.profile.model.AccountDetail detail : userDetail.getAccountDetail()) {
                            if (detail.getPrimary().equalsIgnoreCase("true")) {
                                balance.setText("NPR " + (detail.getAvailableBalance() != null ? detail.getAvailableBalance() : "0.00"));
                                actualBalance.setText("NPR " + (detail.getActualBalance() != null ? detail.getActualBalance() : "0.00"));
                                profile_account.setText(detail.getMainCode());
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    balance.setText("NPR 0.00");
                    actualBalance.setText("NPR 0.00");
                    profile_account.setText("xxxxxxxxxxxxxxxxxxxxxxxxx");
                }


                visibility_on.setVisibility(View.VISIBLE);
                visibility_off.setVisibility(View.GONE);
                if (graphFragment!=null){
                    graphFragment.changeOpeaningClosingBalanceVisiblity(true);
                }
            }


        });
    }


    /**
     * A failed statement fetch removes the whole graph area rather than showing an empty pager.
     */
    @Override
    public void onStatementFetchedFaild(String message) {
        lv_graph_view.setVisibility(View.GONE);
    }

    @Override
    public void onStatementCallBack(com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details details) {

    }

    /**
     * Only the inline progress bar is hidden here; the dialog from showProgress is handled by
     * hideProgress.
     */
    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Replaces the grid's data; onResume triggers this on every return to the screen.
     */
    @Override
    public void recentCategoryFetchedSuccess(ArrayList<Category> categories) {
        catagoryWiseServicesAdapter.updateData(categories);

    }

    @Override
    public void onCategoryFetchedFailed(String message) {

    }

    @Override
    public void showSuccessSms(String message) {


    }


    /**
     * Advances the top carousel by one page every four seconds. The tick interval of 3000 ms never
     * matters because onTick is empty; only onFinish at 4000 ms acts. Each onFinish calls this
     * method again, which cancels and replaces the timer, so exactly one is pending.
     */
    private void loopThroughBanners(LinearLayoutManager linearLayoutManager, List<BannerDetail> bannerDetails) {


        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Duration 4000 ms and interval 3000 ms. Only the finish event at 4000 ms does any work.
        countDownTimer = new CountDownTimer(4000, 3000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {

                //the complication is that snap helper does not keep track of position
                //you can find the position using the layout manager
                //perform division by the total number of innate images to give you the position cycling among the inner images
                if (bannerDetails.size() > 0) {
                    // Next position is (last visible + 1) modulo the list size. Example: with 3
                    // banners and position 2 visible, (2 + 1) % 3 = 0, so the carousel wraps to
                    // the first banner.
                    int positionedn = linearLayoutManager.findLastVisibleItemPosition();
                    try {
                        bannerRecyclerView.smoothScrollToPosition((positionedn + 1) % bannerDetails.size());
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        countDownTimer.cancel();
                    }
                    // Re-arming from inside onFinish is what makes the rotation repeat. With an
                    // empty list nothing is re-armed and the rotation stops.
                    loopThroughBanners(linearLayoutManager, bannerDetails);
                }


            }

        };

        countDownTimer.start();
    }


    /**
     * Same four-second rotation as loopThroughBanners, for the footer carousel and its own timer.
     */
    private void loopThroughHTBanners(LinearLayoutManager linearLayoutManager, List<FooterBannerDetail> bannerDetails) {


        if (htcountDownTimer != null) {
            htcountDownTimer.cancel();
            htcountDownTimer = null;
        }
        htcountDownTimer = new CountDownTimer(4000, 3000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {

                //the complication is that snap helper does not keep track of position
                //you can find the position using the layout manager
                //perform division by the total number of innate images to give you the position cycling among the inner images
                if (bannerDetails.size() > 0) {
                    // Same wrap-around rule: with 4 banners and position 3 visible, (3 + 1) % 4 =
                    // 0.
                    int positionedn = linearLayoutManager.findLastVisibleItemPosition();
                    try {
                        htbannerRecyclerView.smoothScrollToPosition((positionedn + 1) % bannerDetails.size());
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        htcountDownTimer.cancel();
                    }
                    loopThroughHTBanners(linearLayoutManager, bannerDetails);
                }


            }

        };

        htcountDownTimer.start();
    }

    /**
     * Results with other request codes pass straight to the superclass unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from TopUpActivity, request TOP_UP_REQ_CODE, reloads the services for this device id.
        if (requestCode == Constant.TOP_UP_REQ_CODE) {
            presenter.getServices(Utility.getDeviceId((AppCompatActivity) getActivity()));

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Replaced on every fetch. The more buttons scroll to its size, so they always target the
     * latest list.
     */
    ArrayList<BankingService> bankingServiceArrayList = new ArrayList<>();

    /**
     * Keeps only active dashboard services for the shortcut row, and reads two feature entries
     * into static flags on the way.
     */
    @Override
    public void onBankingServiceFetched(ArrayList<BankingService> bankingServices) {
        bankingServiceArrayList = new ArrayList<>();
        for (BankingService bankingService : bankingServices) {
            // Type and status are compared ignoring case. Example: "Dashboard" with "ACTIVE" is
            // kept.
            if (bankingService.getType().equalsIgnoreCase("dashboard")
                    && bankingService.getStatus().equalsIgnoreCase("Active")) {
                bankingServiceArrayList.add(bankingService);
            }
            // Like the cached check in onCreateView, this only ever sets the OTP flag to true.
            if (bankingService.getUniqueIdentifier().equalsIgnoreCase("transaction_otp")
                    && bankingService.getStatus().equalsIgnoreCase("Active")
                    && bankingService.getType().equalsIgnoreCase("feature")) {
                Constant.HAS_OTP_VERIFICATION = true;

            }

            // Sets Constant.HAS_MARKET only for an active feature entry whose identifier is
            // market.
            if (bankingService.getUniqueIdentifier().equalsIgnoreCase("market")
                    && bankingService.getStatus().equalsIgnoreCase("Active")
                    && bankingService.getType().equalsIgnoreCase("feature")) {
                Constant.HAS_MARKET = true;

            }
        }
        // Example: 7 active dashboard services show the more button. With five or fewer it keeps
        // its current visibility, which starts as gone.
        if (bankingServiceArrayList.size()>5){

            moreBanking.setVisibility(View.VISIBLE);
            hasMoreOption=true;
        }
        else{
            hasMoreOption=false;
        }
        bankingServiceAdapter.updateList(bankingServiceArrayList);
    }

    /**
     * Pager adapter backed by two parallel lists, one of fragments and one of titles. getItem and
     * getPageTitle index both lists by position, so addFragment has to run at least twice before
     * the adapter is attached.
     */
    public static class TabAdapter extends FragmentStatePagerAdapter {


        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        /**
         * Entries are only appended; positions follow the order of the addFragment calls.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();


        /**
         * Appends to both lists together so a fragment and its title share the same index.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);

        }

        public TabAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return mFragmentTitleList.get(position);
        }

        @Override

        public int getCount() {
            // Fixed at two pages, matching the two addFragment calls in setupGraph.
            return 2;
        }
    }

    /**
     * Alternative pager adapter with a fixed two-page count.
     */
    public class TabAdapterNew extends FragmentPagerAdapter {

        public TabAdapterNew(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 builds a new CustomMessageDialog on each call; position 1 returns the
            // shared statementListFragment, which stays null until setupGraph creates it.
            switch (position) {
                case 0:
                    return new CustomMessageDialog("Graph", "Details");
                case 1:
                    return statementListFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Declared as an inner class because its row taps write to the header views and dismiss the
     * fragment's dialogListAccount.
     */
    public class AccountNumberDialogueAdapter extends RecyclerView.Adapter<AccountNumberDialogueAdapter.MyViewHolder> {
        ArrayList<com.nornerix.mbankcore.profile.model.AccountDetail> accountDetails;

        /**
         * Holds the caller's list itself, so changes to the primary flags made here are visible to
         * setUpAccount's listeners.
         */
        AccountNumberDialogueAdapter(ArrayList<com.nornerix.mbankcore.profile.model.AccountDetail> accountDetails) {
            this.accountDetails = accountDetails;
        }

        @NonNull
        @Override
        public AccountNumberDialogueAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated from the fragment's context with parent and false, so the row gets layout
            // params from the RecyclerView without being attached twice.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.row_account_number_dialogue, parent, false);
            return new MyViewHolder(view);
        }

        /**
         * Tapping a row shows that account's balances and number in the header. It also makes the
         * account primary in the stored details and in the shown ones (which the mask toggles
         * read), then closes the dialog.
         */
        @Override
        public void onBindViewHolder(AccountNumberDialogueAdapter.MyViewHolder holder, int position) {
            holder.name.setText(accountDetails.get(position).getAccountHolderName());
            holder.acc.setText(accountDetails.get(position).getMainCode());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    balance.setText("NPR " + (accountDetails.get(position).getAvailableBalance() != null ? accountDetails.get(position).getAvailableBalance() : "0.00"));
                    actualBalance.setText("NPR " + (accountDetails.get(position).getActualBalance() != null ? accountDetails.get(position).getActualBalance() : "0.00"));
                    profile_account.setText(accountDetails.get(position).getMainCode());
                    updatePrimaryAccount(accountDetails.get(position).getAccountNumber());
                    for (com.nornerix.mbankcore.profile.model.AccountDetail detail : accountDetails) {
                        // The reference comparison marks exactly the tapped object. Example:
                        // tapping index 1 of three accounts gives "false", "true", "false".
                        detail.setPrimary(String.valueOf(detail == accountDetails.get(position)));
                    }
                    // Closes the dialog built by the latest change-account tap.
                    dialogListAccount.dismiss();
                }
            });

        }

        /**
         * One row per account held by this adapter.
         */
        @Override
        public int getItemCount() {
            return accountDetails.size();
        }

        /**
         * Caches the two row text views so binding does not repeat the lookups.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView acc, name;

            public MyViewHolder(View itemView) {
                super(itemView);
                acc = itemView.findViewById(R.id.acc_number);
                name = itemView.findViewById(R.id.acc_holder);
            }

        }
    }

    /**
     * Rewrites the primary flags in the JSON cached by setUpAccount, matching the account number
     * ignoring case, so the choice survives in preferences. It relies on setUpAccount having
     * stored the details first.
     */
    private void updatePrimaryAccount(String accountNumber) {

        // Works on a fresh copy parsed from preferences; the objects on screen are updated
        // separately by the dialog adapter.
        Details details = new Gson().fromJson(preferences.getUserDetails(),Details.class);
        for(com.nornerix.mbankcore.profile.model.AccountDetail detailAccount : details.getAccountDetail()){
            if(detailAccount.getAccountNumber().equalsIgnoreCase(accountNumber)){
                detailAccount.setPrimary("true");
            } else {
                detailAccount.setPrimary("false");
            }
        }
        // The whole details object is written back, not just the changed account.
        preferences.setUserDetails(new Gson().toJson(details));


    }

    /**
     * Builds the graph and activities tabs from a non-empty balance list; a null or empty list
     * hides the graph area instead.
     */
    @Override
    public void setupGraph(GraphResponseDetail graphResponseDetail) {
       if(graphResponseDetail.getBalanceList()!=null){
           if (graphResponseDetail.getBalanceList().size()>0){

               // Each fragment is created only once; later calls reuse the instances built from
               // the first response.
               if (graphFragment==null) {
                   graphFragment = GraphFragment.newInstance(graphResponseDetail);
               }
               if (statementListFragment==null){
                   statementListFragment = StatementListFragment.newInstance(graphResponseDetail);
               }

               try {

                   // The two pages are added in the order Graph, then Activities, matching tab
                   // indexes 0 and 1 in createTabIcons.
                   tabAdapter.addFragment(graphFragment, "");
                   tabAdapter.addFragment(statementListFragment,"");
                   viewPager.setAdapter(tabAdapter);
                   tabLayout.setupWithViewPager(viewPager);
                   // Must follow setupWithViewPager, because the tabs it customizes are created by
                   // that call.
                   createTabIcons();
               } catch (Exception e) {
                   e.printStackTrace();
               }


           } else {
               lv_graph_view.setVisibility(View.GONE);

           }
       } else {
           lv_graph_view.setVisibility(View.GONE);
       }
    }


    /**
     * Runs after onCreateView has built both carousel adapters. The banner callbacks write into
     * those adapters, so the requests are made here rather than earlier.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        presenter.getBanner();
        presenter.getHtBanner();
    }

    /**
     * The host activity must implement this. setUpUserDetails passes the user name and
     * lastTimeLogin to setDetail.
     */
    public interface Onsetdetail {
        void setDetail(String username, String otp);
        void setAccountDetail(String accountNumber);
    }

    /**
     * The carousel scrolls horizontally. PagerSnapHelper settles on one banner per page, and the
     * line decoration draws the page indicator.
     */
    private void initBannerView() {
         SpeedyLinearLayoutManager manager = new SpeedyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

        bannerRecyclerView.setLayoutManager(manager);
        LinePagerIndicatorDecoration linearDecoration = new LinePagerIndicatorDecoration();
        bannerRecyclerView.addItemDecoration(linearDecoration);
        bannerRecyclerView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorWhite, null));
        // The adapter receives the banners list itself, so setUpBanner's refills feed the same
        // list.
        adapter = new BannerSnapperAdapter(banners, new BannerSnapperAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClicked(int position) {
                // Tapping a banner stops automatic rotation; it resumes when setUpBanner starts a
                // new loop.
                countDownTimer.cancel();

            }
        });


        bannerRecyclerView.setAdapter(adapter);

        // Snap helpers do not report the current page, which is why the rotation reads the
        // position from the layout manager.
        SnapHelper startSnapHelper = new PagerSnapHelper();
        startSnapHelper.attachToRecyclerView(bannerRecyclerView);
    }

    /**
     * Same setup as initBannerView, for the footer carousel and its own adapter.
     */
    private void initHtBannerView() {
        SpeedyLinearLayoutManager manager = new SpeedyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        htbannerRecyclerView.setLayoutManager(manager);
        LinePagerIndicatorDecoration decoration = new LinePagerIndicatorDecoration();
        htbannerRecyclerView.addItemDecoration(decoration);
        htbannerRecyclerView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorWhite, null));
        ftadapter = new FooterBannerSnapperAdapter(htbanners, new FooterBannerSnapperAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClicked(int position) {
                // The null check covers a tap that lands before setUpHtBanner has started the
                // first timer.
                if (htcountDownTimer != null)
                    htcountDownTimer.cancel();

            }
        });


        htbannerRecyclerView.setAdapter(ftadapter);

        SnapHelper startSnapHelper = new PagerSnapHelper();
        startSnapHelper.attachToRecyclerView(htbannerRecyclerView);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Stops both rotations before the views go away, so no onFinish later scrolls a RecyclerView
     * that no longer exists.
     */
    @Override
    public void onDestroyView() {
        // Nulling the field means a later loop call starts from a clean state instead of
        // cancelling a stale timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (htcountDownTimer != null) {
            htcountDownTimer.cancel();
            htcountDownTimer = null;
        }

        super.onDestroyView();

    }
}
