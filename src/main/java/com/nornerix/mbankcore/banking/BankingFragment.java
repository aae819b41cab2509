/*
 * Shows the banking home screen: a three-column grid of service tiles, two auto-scrolling banner
 * strips and a top bar. onCreate reads the enabled services from shared preferences, setting local
 * and Constant flags, and creates the presenter; onCreateView builds the tile list from those
 * flags and asks for accounts; onViewCreated prepares both banner strips before requesting header
 * and footer banners, which come back through setUpHtBanner. One CountDownTimer drives scrolling
 * for both strips and is cancelled when the view is destroyed. Tile taps arrive by position in
 * onItemClick, which opens the matching activity.
 */
package com.nornerix.mbankcore.banking;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.FooterBannerSnapperAdapter;
import com.nornerix.mbankcore.banking.LoanRequest.LoanRequestActivity;
import com.nornerix.mbankcore.banking.RequestRemitt.RequestRemittActivity;
import com.nornerix.mbankcore.banking.RequestRemitt.pojo.BankingListResponse;
import com.nornerix.mbankcore.banking.account_details.AccoultListDetailsActivity;
import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryActivity;
import com.nornerix.mbankcore.banking.cheque.ChequeRequestActivity;
import com.nornerix.mbankcore.banking.fundTransfer.FundTransferActivity;
import com.nornerix.mbankcore.banking.loan.LoanActivity;
import com.nornerix.mbankcore.banking.statement.AccountStatementActivity;
import com.nornerix.mbankcore.banking.statement.ministatement.MiniStatementActivity;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.custom.FontTabLayout;
import com.nornerix.mbankcore.home.SpeedyLinearLayoutManager;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.LinePagerIndicatorDecoration;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.utility.widget.SquareLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the presenter's view and as the grid adapter's click listener, so tile positions
 * from BankingAdapter come back to onItemClick.
 */
public class BankingFragment extends Fragment implements BankingContract.View, RecyclerViewOnClickListner {

    private BankingContract.Presenter presenter;
    private MaterialDialog progressDialog;

    /**
     * Header strip, backed by htbanners; the strip and card with the New suffix show the footer
     * banners from htbannersNew.
     */
    RecyclerView htbannerRecyclerView;
    RecyclerView htbannerRecyclerViewNew;

    /**
     * Cards around the two strips; they are hidden when a banner type arrives empty and on any
     * error message.
     */
    CardView card_bankingbannerRecyclerView;

    CardView card_bankingbannerRecyclerViewNew;

    /**
     * One timer for both strips; it is set to null in onDestroyView and before each restart, but a
     * banner tap only cancels it.
     */
    private CountDownTimer htcountDownTimer;
    /**
     * Final lists whose contents are replaced in place, because the adapters built in the init
     * methods hold these exact list objects.
     */
    private final List<FooterBannerDetail> htbanners = new ArrayList<>();
    private final List<FooterBannerDetail> htbannersNew = new ArrayList<>();
    CardView fundTransfer;
    int position;

    /**
     * Filled in onCreate from the stored services and read in onCreateView and onItemClick, so
     * they decide both which tiles exist and what tile positions mean.
     */
    private boolean hasFundTransfer = false;
    private boolean hasRequestRemit = false;


    TabLayout tabs;
    ViewPager pagerBanking;
    TextView top_bar_text;
    ImageView iv_balance, iv_statement, iv_loan, iv_bank_transfer, iv_cheque, iv_fund_transfer, iv_request_remitt;

    LinearLayout loan, balance_container, statement_container, lv_request_remitt;
    LinearLayout balance_enquiry;
    SquareLayout lv_fund_transfer;
    LinearLayout lv_cheque_request;
    RecyclerView rv_Banking;

    private FooterBannerSnapperAdapter ftadapter, ftadapterNew;


    /**
     * Runs before onCreateView, so the flags below are set when the tile list is built. The
     * Constant flags are only ever set to true here; nothing in this fragment sets them back to
     * false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TmkSharedPreferences localSharedPreference = new TmkSharedPreferences(getContext());
        DaoSession daoSession = ((MoboScanApplication) getActivity().getApplication()).getDaoSession();
        // The new presenter is not stored here; the presenter field is assigned only in
        // setPresenter, and onCreateView calls presenter.getAccounts, so that assignment must have
        // happened by then.
        new BankingPresenter(this, daoSession, localSharedPreference);
        // Enable features from the active banking services
        String services = localSharedPreference.getBankingServices();
        // With no stored services no flag changes, and the fund transfer and request remit tiles
        // stay out of the grid.
        if (services != null) {
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type that Java erases at runtime, so Gson
            // builds BankingService objects for the list.
            ArrayList<BankingService> bankingServices = gson.fromJson(services,
                    new TypeToken<ArrayList<BankingService>>() {
                    }.getType());
            // Each entry is tested against every identifier, case-insensitively for both
            // identifier and status; a duplicate entry can only turn a flag on, never off.
            for (BankingService service : bankingServices) {
                if (service.getUniqueIdentifier().equalsIgnoreCase("loan_payment")) {
                    if (service.getStatus().equalsIgnoreCase("Active")) {
                        Constant.HAS_LOANS = true;
                    }
                }
                if (service.getUniqueIdentifier().equalsIgnoreCase("statement")) {
                    if (service.getStatus().equalsIgnoreCase("Active")) {
                        Constant.Is_FULLSTATEMENT = true;
                    }
                }
                if (service.getUniqueIdentifier().equalsIgnoreCase("fund_transfer")) {
                    if (service.getStatus().equalsIgnoreCase("Active")) {
                        hasFundTransfer = true;
                    }
                }
                if (service.getUniqueIdentifier().equalsIgnoreCase("request_remit")) {
                    if (service.getStatus().equalsIgnoreCase("Active")) {
                        hasRequestRemit = true;
                    }
                }
                //add transaction_otp feature for OTP verification
                if (service.getUniqueIdentifier().equalsIgnoreCase("transaction_otp") && service.getStatus().equalsIgnoreCase("Active")) {
                    // Only an active transaction_otp entry whose type is feature turns on OTP
                    // verification; any other type leaves the flag unchanged.
                    if (service.getType().equalsIgnoreCase("feature")) {
                        Constant.HAS_OTP_VERIFICATION = true;
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banking, container, false);

        loan = view.findViewById(R.id.loan_container);
        balance_container = view.findViewById(R.id.balance_container);
        balance_enquiry = view.findViewById(R.id.balance_enquiry_container);
        lv_request_remitt = view.findViewById(R.id.lv_request_remitt);
        lv_fund_transfer = view.findViewById(R.id.lv_fund_transfer);
        htbannerRecyclerView = view.findViewById(R.id.bankingbannerRecyclerView);
        htbannerRecyclerViewNew = view.findViewById(R.id.bankingbannerRecyclerViewNew);
        card_bankingbannerRecyclerView = view.findViewById(R.id.card_bankingbannerRecyclerView);
        card_bankingbannerRecyclerViewNew = view.findViewById(R.id.card_bankingbannerRecyclerViewNew);
        statement_container = view.findViewById(R.id.statement_container);
        lv_cheque_request = view.findViewById(R.id.lv_cheque_request);
        fundTransfer = view.findViewById(R.id.fundTransferLayout);
        rv_Banking = view.findViewById(R.id.rv_banking);
        // Tile order fixes the positions onItemClick switches on: five fixed tiles at 0 to 4, then
        // Fund Transfer and Request Remit only when enabled. With fund transfer off and remit on,
        // Request Remit lands at index 5.
        final List<BankingListResponse> listBanking=new ArrayList<>();
        listBanking.clear();
        listBanking.add(new BankingListResponse(R.drawable.balance,"Account Info.."));
        listBanking.add(new BankingListResponse(R.drawable.statement,"Statement"));
        listBanking.add(new BankingListResponse(R.drawable.ic_loan,"Loan"));
        listBanking.add(new BankingListResponse(R.drawable.cheque,"Cheque Request"));
        listBanking.add(new BankingListResponse(R.drawable.ic_statement,"Balance Inquiry"));
        if (hasFundTransfer){
            listBanking.add(new BankingListResponse(R.drawable.fund_transfer,"Fund Transfer"));
        }
        if (hasRequestRemit){
            listBanking.add(new BankingListResponse(R.drawable.ic_remittance,"Request Remit"));
        }

        // Three columns: the full seven-tile list fills rows of 3, 3 and 1.
        final GridLayoutManager manager=new GridLayoutManager(getContext(),3);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_Banking.setLayoutManager(manager);
        BankingAdapter adapter=new BankingAdapter(getContext(),listBanking,this);
        rv_Banking.setAdapter(adapter);


        // The cast requires the layout to declare a FontTabLayout under R.id.tabs.
        tabs = (FontTabLayout) view.findViewById(R.id.tabs);
        pagerBanking = view.findViewById(R.id.pagerBanking);


        top_bar_text = view.findViewById(R.id.top_bar_text);
        iv_balance = view.findViewById(R.id.iv_balance);
        iv_statement = view.findViewById(R.id.iv_statement);
        iv_loan = view.findViewById(R.id.iv_loan);
        iv_bank_transfer = view.findViewById(R.id.iv_balance_enquiry_balance);
        iv_cheque = view.findViewById(R.id.iv_cheque);
        iv_fund_transfer = view.findViewById(R.id.iv_fund_transfer);
        iv_request_remitt = view.findViewById(R.id.iv_request_remitt);
        // Tinting runs only on Lollipop and later, as in the grid adapter; older versions keep the
        // icons' own colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Utility.changeDrawableColor(getContext(), iv_balance, R.color.colorPrimary);
            Utility.changeDrawableColor(getContext(), iv_statement, R.color.colorPrimary);
            Utility.changeDrawableColor(getContext(), iv_loan, R.color.colorPrimary);
            Utility.changeDrawableColor(getContext(), iv_bank_transfer, R.color.colorPrimary);
            Utility.changeDrawableColor(getContext(), iv_cheque, R.color.colorPrimary);
            Utility.changeDrawableColor(getContext(), iv_fund_transfer, R.color.colorPrimary);
            Utility.changeDrawableColor(getContext(), iv_request_remitt, R.color.colorPrimary);

        }
        top_bar_text.setText("Banking");
        // INVISIBLE rather than GONE keeps the card's space in the layout when fund transfer is
        // off.
        if (!hasFundTransfer) {
            fundTransfer.setVisibility(View.INVISIBLE);
        } else {
            fundTransfer.setVisibility(View.VISIBLE);
        }

        // The matching callback, setUpAccounts, does nothing in this fragment.
        presenter.getAccounts();

        return view;
    }

    /**
     * Both strips get adapters and layout managers before banners are requested, because
     * setUpHtBanner calls notifyDataSetChanged on those adapters and reads the strips' layout
     * managers.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initHtBannerView();
        initHtBannerViewNew();

        // One request per type; each reply reaches setUpHtBanner and restarts the shared timer.
        presenter.getHtBanner("BankingBannerHeader");
        presenter.getHtBanner("BankingBannerFooter");

    }

    /**
     * Cancelling stops a pending onFinish from scrolling strips whose views are gone; the null
     * lets the next loopThroughHTBanners call skip a second cancel.
     */
    @Override
    public void onDestroyView() {
        if (htcountDownTimer != null) {
            htcountDownTimer.cancel();
            htcountDownTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * Builds the footer strip the same way initHtBannerView builds the header strip, with its own
     * adapter over htbannersNew.
     */
    private void initHtBannerViewNew() {
        int colorWhite = ResourcesCompat.getColor(getResources(), R.color.colorWhite, null);
        htbannerRecyclerViewNew.setBackgroundColor(colorWhite);

        ftadapterNew = new FooterBannerSnapperAdapter(htbannersNew, new FooterBannerSnapperAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClicked(int position) {
                // A tap on either strip cancels the one shared timer, so both strips stop
                // auto-scrolling until setUpHtBanner starts a new chain.
                htcountDownTimer.cancel();
            }
        });

        htbannerRecyclerViewNew.setAdapter(ftadapterNew);

        // initialize linear layout manager and set to recyclerview
        SpeedyLinearLayoutManager linearLayoutManager = new SpeedyLinearLayoutManager(getContext(), SpeedyLinearLayoutManager.HORIZONTAL, false);
        htbannerRecyclerViewNew.setLayoutManager(linearLayoutManager);

        // set decoration
        LinePagerIndicatorDecoration decoration = new LinePagerIndicatorDecoration();
        htbannerRecyclerViewNew.addItemDecoration(decoration);

        // set snap helper
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // PagerSnapHelper settles each scroll on one banner, so the index step in
        // scrollToNextBanner moves a whole banner at a time.
        snapHelper.attachToRecyclerView(htbannerRecyclerViewNew);
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void setPresenter(BankingContract.Presenter presenter) {
        this.presenter = presenter;

    }

    /**
     * No dialog is shown while the fragment is not visible; an exception while building it is
     * printed and dropped, leaving progressDialog as it was.
     */
    @Override
    public void showProgress(String head, String message) {
        try {
            if (isVisible()) {
                progressDialog = Utility.showProgressDialog(getContext(), head, message);
                progressDialog.setCancelable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        // The reference is kept after dismissing, so a later call dismisses the same dialog again.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void showErrorMsg(String head, String message) {
        // Any error hides both banner cards; head and message are not shown.
        card_bankingbannerRecyclerView.setVisibility(View.GONE);
        card_bankingbannerRecyclerViewNew.setVisibility(View.GONE);

    }

    /**
     * Cancels any running chain before starting a new one, so repeated calls never leave two
     * timers scrolling. onTick does nothing, so only onFinish matters: banners advance about every
     * four seconds.
     */
    private void loopThroughHTBanners(final LinearLayoutManager layoutManager, final List<FooterBannerDetail> banners) {
        if (htcountDownTimer != null) {
            htcountDownTimer.cancel();
            htcountDownTimer = null;
        }
        htcountDownTimer = new CountDownTimer(4000, 3000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // The guard checks the list passed in, yet both strips are scrolled; an empty
                // passed list ends the chain for both strips.
                if (banners.size() > 0) {
                    try {
                        // Each strip moves to its next index, computed from its own list and
                        // layout manager.
                        scrollToNextBanner(htbannerRecyclerView, htbanners);
                        scrollToNextBanner(htbannerRecyclerViewNew, htbannersNew);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        htcountDownTimer.cancel();
                    }
                    // Re-arming from onFinish makes the chain repeat, passing the same
                    // layoutManager and list each round.
                    loopThroughHTBanners(layoutManager, banners);
                }
            }
        };
        htcountDownTimer.start();
    }

    private void scrollToNextBanner(RecyclerView recyclerView, List<FooterBannerDetail> list) {
        if (list.isEmpty()) {
            return;
        }
        // The next index wraps around: with 3 banners and the last visible at 2, (2 + 1) % 3 = 0
        // returns to the first.
        int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // Before any item is laid out, findLastVisibleItemPosition returns
        // RecyclerView.NO_POSITION (-1), and (-1 + 1) % n = 0 scrolls to the first banner.
        recyclerView.smoothScrollToPosition((last + 1) % list.size());
    }


    /**
     * Prepares the header strip: white background, an adapter over htbanners whose click handler
     * stops auto-scroll, a horizontal SpeedyLinearLayoutManager, an item decoration and a
     * PagerSnapHelper.
     */
    private void initHtBannerView() {
        int colorWhite = ResourcesCompat.getColor(getResources(), R.color.colorWhite, null);
        htbannerRecyclerView.setBackgroundColor(colorWhite);

        ftadapter = new FooterBannerSnapperAdapter(htbanners, new FooterBannerSnapperAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClicked(int position) {
                htcountDownTimer.cancel();
            }
        });

        htbannerRecyclerView.setAdapter(ftadapter);



        // initialize linear layout manager and set to recyclerview
        SpeedyLinearLayoutManager linearLayoutManager = new SpeedyLinearLayoutManager(getContext(), SpeedyLinearLayoutManager.HORIZONTAL, false);
        htbannerRecyclerView.setLayoutManager(linearLayoutManager);

        // set decoration
        LinePagerIndicatorDecoration decoration = new LinePagerIndicatorDecoration();
        htbannerRecyclerView.addItemDecoration(decoration);

        // set snap helper
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(htbannerRecyclerView);


    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token is handled; false leaves the screen unchanged.
        if (isExpired) {
            // mark the session token as expired
            TmkSharedPreferences preferences = new TmkSharedPreferences(getContext());
            // The expired flag is stored before the dialog appears, so it persists even if the
            // dialog is never dismissed.
            preferences.setTokenExpired(isExpired);
            MaterialDialog dialog = Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.");
            // The lock screen opens only after the dialog is dismissed; the host activity must be
            // a BaseActivity for the cast, and the fragment's simple class name is passed on.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // show lock screen as user to login again
                    ((BaseActivity) getActivity()).showLockScreen(BankingFragment.this.getClass().getSimpleName());
                }
            });
        }
    }

    /**
     * Called once per banner type. For either type, a non-empty list of URLs in Constant takes
     * precedence over the presenter's banners, each URL becoming a FooterBannerDetail with only
     * its image set.
     */
    @Override
    public void setUpHtBanner(List<FooterBannerDetail> banners, String type) {

        if (type == "BankingBannerHeader") {

            // Visibility follows the presenter's banners, not the Constant list: the card is
            // hidden when banners is empty even if the Constant list fills the strip, and nothing
            // here shows it again.
            if (banners.size() < 1) {
                card_bankingbannerRecyclerView.setVisibility(View.GONE);
            }
            if (Constant.HTBANKBANNERHEADER_LIST != null && !Constant.HTBANKBANNERHEADER_LIST.isEmpty()) {
                List<String> newHTBANKBANNERHEADER_LIST = Constant.HTBANKBANNERHEADER_LIST;
                List<FooterBannerDetail> mFooterBannerDetailList = new ArrayList<>();
                for (String url : newHTBANKBANNERHEADER_LIST) {
                    FooterBannerDetail mFooterBannerDetail = new FooterBannerDetail();
                    mFooterBannerDetail.setImage(url);
                    mFooterBannerDetailList.add(mFooterBannerDetail);
                }

                // Clearing and refilling the same list object keeps the adapter's reference valid
                // before the notify call.
                htbanners.clear();
                htbanners.addAll(mFooterBannerDetailList);
                ftadapter.notifyDataSetChanged();

            } else {

                htbanners.clear();
                htbanners.addAll(banners);
                ftadapter.notifyDataSetChanged();
            }
            // This chain is replaced at once by the call at the end of the method, which runs for
            // both types.
            LinearLayoutManager layoutManager = (LinearLayoutManager)
                    htbannerRecyclerView.getLayoutManager();
            loopThroughHTBanners(layoutManager, htbanners);

        }

        if (type == "BankingBannerFooter") {

            if (banners.size() < 1) {
                card_bankingbannerRecyclerViewNew.setVisibility(View.GONE);
            }
            // Same precedence as for the header: a non-empty Constant footer list replaces
            // whatever the presenter sent.
            if (Constant.HTBANKBANNERFOOTER_LIST != null && !Constant.HTBANKBANNERFOOTER_LIST.isEmpty()) {
                List<String> newHTBANKBANNERFOOTER_LIST = Constant.HTBANKBANNERFOOTER_LIST;
                List<FooterBannerDetail> mFooterBannerDetailList = new ArrayList<>();

                for (String url : newHTBANKBANNERFOOTER_LIST) {
                    FooterBannerDetail mFooterBannerDetail = new FooterBannerDetail();
                    mFooterBannerDetail.setImage(url);
                    mFooterBannerDetailList.add(mFooterBannerDetail);
                }

                htbannersNew.clear();
                htbannersNew.addAll(mFooterBannerDetailList);
                ftadapterNew.notifyDataSetChanged();
            } else {

                htbannersNew.clear();
                htbannersNew.addAll(banners);
                ftadapterNew.notifyDataSetChanged();
            }
        }
        // Runs on every call whatever the type, so the chain left running is always guarded by
        // htbannersNew; with no footer banners, onFinish stops without scrolling either strip.
        LinearLayoutManager layoutManager = (LinearLayoutManager) htbannerRecyclerViewNew.getLayoutManager();
        loopThroughHTBanners(layoutManager, htbannersNew);
    }

    @Override
    public void setUpHtFooterBanner(List<FooterBannerDetail> banners, String type) {

    }

    @Override
    public void setUpAccounts() {
    }


    /**
     * pagerBanking is found in onCreateView, so this works only once the view exists.
     */
    public void setCurrentItem(int i) {
        pagerBanking.setCurrentItem(i);
    }
    /**
     * Maps grid positions to screens, following the tile order built in onCreateView. A position
     * with no case, such as NO_POSITION (-1), does nothing.
     */
    @Override
    public void onItemClick(int position) {
        switch (position){
            case 0:
                startActivity(new Intent(getActivity(),AccoultListDetailsActivity.class) );
                break;
            case 1:
                // Set from an active statement service, Is_FULLSTATEMENT chooses the full
                // statement screen over the mini statement.
                if (Constant.Is_FULLSTATEMENT) {
                    startActivity(new Intent(getActivity(), AccountStatementActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MiniStatementActivity.class));
                }
                break;
            case 2:
                // An active loan_payment service opens the loan request screen; otherwise
                // LoanActivity opens.
                if (Constant.HAS_LOANS) {
                    startActivity(new Intent(getActivity(), LoanRequestActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoanActivity.class));
                }
                break;
            case 3:
                startActivity(new Intent(getActivity(), ChequeRequestActivity.class));
                break;
            case 4:
                startActivity(new Intent(getActivity(), BalanceInquiryActivity.class));
                break;
            case 5:
                // Position 5 holds Fund Transfer when it is enabled; otherwise Request Remit has
                // moved up into that slot, so the else branch opens it.
                if (hasFundTransfer) {
                    Intent intent = new Intent(getContext(), FundTransferActivity.class);
                    intent.putExtra("title", "Fund Transfer");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), RequestRemittActivity.class));
                }
                break;
            // Position 6 exists only when both fund transfer and request remit are enabled, seven
            // tiles in all.
            case 6:
                startActivity(new Intent(getActivity(), RequestRemittActivity.class));
        }
    }
}
