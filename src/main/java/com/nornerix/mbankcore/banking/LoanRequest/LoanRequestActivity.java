/*
 * Builds the loan menu screen: a grid of tiles that each open a loan-related screen, plus two
 * horizontally snapping banner strips. onCreate binds the views and sets up both strips with empty
 * backing lists. It then creates a BankingPresenter and asks it for the "LoanBannerHeader" and
 * "LoanBannerFooter" banners. Answers come back through setUpHtBanner and setUpHtFooterBanner,
 * which fill the strips' lists in place and start one shared CountDownTimer that advances both
 * strips; showErrorMsg hides both strips instead. The timer is cancelled when a banner is tapped
 * and in onDestroy.
 */
package com.nornerix.mbankcore.banking.LoanRequest;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.FooterBannerSnapperAdapter;
import com.nornerix.mbankcore.banking.BankingContract;
import com.nornerix.mbankcore.banking.BankingPresenter;
import com.nornerix.mbankcore.banking.LoanRequest.LoanCalculator.LoanCalculatorActivity;
import com.nornerix.mbankcore.banking.LoanRequest.LoanInfromation.LoanInformationActivity;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanScheduleActivity;
import com.nornerix.mbankcore.banking.LoanRequest.LoanStatement.LoanStatementActivity;
import com.nornerix.mbankcore.banking.requestLoan.RequestLoanActivity;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.home.SpeedyLinearLayoutManager;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.more.DiscountCalculatorActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.LinePagerIndicatorDecoration;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class LoanRequestActivity extends BaseActivity implements BankingContract.View {


    LinearLayout loanPayment;
    LinearLayout loanPaymentStatement;
    CardView card_htbannerRecyclerView;
    CardView card_htbannerRecyclerViewNew;
    DaoSession daoSession;
    LinearLayout loanInformation;
    LinearLayout loanSchedule;
    LinearLayout discountCalculator;
    ImageView imageView, schedule, statement, discount, info;
    FrameLayout frameContainer;
    RecyclerView htbannerRecyclerView;
    RecyclerView htbannerRecyclerViewNew;
    /**
     * Backing list of the top strip's adapter. It is changed in place with clear and addAll so the
     * adapter keeps the same instance, and the adapter is notified afterwards.
     */
    private List<FooterBannerDetail> htbanners = new ArrayList<>();
    private FooterBannerSnapperAdapter ftadapter;
    /**
     * One timer drives both strips. loopThroughHTBanners cancels the referenced instance before
     * creating the next, so this field refers to at most one running timer.
     */
    private CountDownTimer htcountDownTimer;
    /**
     * Only setPresenter writes this field. The banner requests in onCreate read it right after
     * constructing BankingPresenter, so it must already be assigned when that constructor returns.
     */
    private BankingContract.Presenter presenter;
    private List<FooterBannerDetail> htbannersNew = new ArrayList<>();
    private FooterBannerSnapperAdapter ftadapterNew;
    LinearLayout loanStatement;
    LinearLayout loanCalculator;
    /**
     * Intent extra key sent to LoanStatementActivity; the payment statement tile sends true with
     * it, the plain statement tile false.
     */
    public static final String LOAN_PAYMENT_STATEMENT = "isLoanPaymentStatement";
    TmkSharedPreferences preferences;
    View gridLoan;

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_request2);
        daoSession = MoboScanApplication.get().getDaoSession();
        preferences = new TmkSharedPreferences(getApplicationContext());
        toolbar = findViewById(R.id.toolbar);
        htbannerRecyclerView = findViewById(R.id.loanbannerRecyclerView);
        htbannerRecyclerViewNew = findViewById(R.id.LoanNewBannerRecyclerView);
        card_htbannerRecyclerView = findViewById(R.id.card_loanbannerRecyclerView);
        card_htbannerRecyclerViewNew = findViewById(R.id.card_LoanNewBannerRecyclerView);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just installed by setSupportActionBar, so it is
        // non-null here.
        getSupportActionBar().setTitle("Loan");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow acts like the back button, going through onBackPressed below.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        loanSchedule = findViewById(R.id.loan_schedule);
        loanInformation = findViewById(R.id.loan_information);
        loanStatement = findViewById(R.id.loan_statement);
        loanCalculator = findViewById(R.id.loan_calculator);
        discountCalculator = findViewById(R.id.discount_calculator);
        loanPayment = findViewById(R.id.loan_payment);
        loanPaymentStatement = findViewById(R.id.loan_payment_statement);
        frameContainer = findViewById(R.id.frameContainer);
        info = findViewById(R.id.ic_info);
        schedule = findViewById(R.id.iv_statement);
        statement = findViewById(R.id.iv_loan);
        discount = findViewById(R.id.ic_discount);
        imageView = findViewById(R.id.iv_calculator);
        // Tinting with colorPrimary is applied only on API 21 and above; older devices keep the
        // drawables' own colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Utility.changeDrawableColor(getApplicationContext(), imageView, R.color.colorPrimary);
            Utility.changeDrawableColor(getApplicationContext(), info, R.color.colorPrimary);
            Utility.changeDrawableColor(getApplicationContext(), schedule, R.color.colorPrimary);
            Utility.changeDrawableColor(getApplicationContext(), statement, R.color.colorPrimary);
            Utility.changeDrawableColor(getApplicationContext(), discount, R.color.colorPrimary);
        }
        gridLoan = findViewById(R.id.gridLoan);
        // Both strips need their adapters and layout managers before any presenter call, because
        // the setUp callbacks call notifyDataSetChanged and cast getLayoutManager to
        // LinearLayoutManager.
        initHtBannerView();
        initHtBannerViewNew();
        // The instance is not kept in a local; the activity reaches it through the presenter
        // field.
        new BankingPresenter(this, daoSession, preferences);
        // Two separate requests, one per strip; each reply restarts the shared timer, so the later
        // reply decides which list the timer checks.
        presenter.getHtBanner("LoanBannerHeader");
        presenter.getHtBanner("LoanBannerFooter");
        onItemClick();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void initToolbar() {

    }


    /**
     * Sets up the bottom strip the same way as initHtBannerView: a horizontal
     * SpeedyLinearLayoutManager, a LinePagerIndicatorDecoration and a PagerSnapHelper so a fling
     * settles on a single banner. Tapping any banner cancels the shared timer, which stops
     * auto-scroll on both strips.
     */
    private void initHtBannerViewNew() {
        htbannerRecyclerViewNew.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorWhite, null));
        ftadapterNew = new FooterBannerSnapperAdapter(htbannersNew, new FooterBannerSnapperAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClicked(int position) {
                htcountDownTimer.cancel();
            }
        });
        htbannerRecyclerViewNew.setAdapter(ftadapterNew);
        RecyclerView.LayoutManager lm = new SpeedyLinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        htbannerRecyclerViewNew.setLayoutManager(lm);
        RecyclerView.ItemDecoration itemDecoration = new LinePagerIndicatorDecoration();
        htbannerRecyclerViewNew.addItemDecoration(itemDecoration);
        SnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(htbannerRecyclerViewNew);
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showErrorMsg(String title, String message) {
        // Any presenter error hides both banner cards, whichever request failed.
        card_htbannerRecyclerViewNew.setVisibility(View.GONE);
        card_htbannerRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showProgress(String title, String message) {
    }

    @Override
    public void initViews() {

    }


    // Auto-scrolls the banners, restarting the timer after each step.
    private void loopThroughHTBanners(final LinearLayoutManager lm, final List<FooterBannerDetail> banners) {
        // Cancelling first keeps a single timer in the field, because both setUp callbacks call
        // this method and onFinish calls it again for each next step.
        if (htcountDownTimer != null) {
            htcountDownTimer.cancel();
            htcountDownTimer = null;
        }
        // A 4000 ms countdown with a 3000 ms tick interval. onTick does nothing, so each step runs
        // onFinish 4 seconds after start, moves both strips, then calls this method to schedule
        // the next step.
        htcountDownTimer = new CountDownTimer(4000, 3000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // banners is the list passed by the latest caller; when it is empty, the chain
                // stops and no new timer is created.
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
                    loopThroughHTBanners(lm, banners);
                }
            }
        };
        htcountDownTimer.start();
    }

    /**
     * Advances one strip by one position and wraps around. With 3 banners and index 2 last
     * visible, (2 + 1) % 3 = 0 scrolls back to the first. If nothing is visible,
     * findLastVisibleItemPosition returns RecyclerView.NO_POSITION (-1), and (-1 + 1) % 3 = 0 also
     * targets the first.
     */
    private void scrollToNextBanner(RecyclerView recyclerView, List<FooterBannerDetail> list) {
        // An empty list returns early, which also keeps the modulo below from dividing by zero.
        if (list.isEmpty()) {
            return;
        }
        int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        recyclerView.smoothScrollToPosition((last + 1) % list.size());
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps a pending onFinish from scrolling views or rescheduling after the
        // activity is destroyed. The null check covers the case where no banners ever arrived and
        // no timer was created.
        if (htcountDownTimer != null) {
            htcountDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void initHtBannerView() {
        htbannerRecyclerView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorWhite, null));
        ftadapter = new FooterBannerSnapperAdapter(htbanners, new FooterBannerSnapperAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClicked(int position) {
                htcountDownTimer.cancel();
            }
        });
        htbannerRecyclerView.setAdapter(ftadapter);
        RecyclerView.LayoutManager lm = new SpeedyLinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        htbannerRecyclerView.setLayoutManager(lm);
        RecyclerView.ItemDecoration itemDecoration = new LinePagerIndicatorDecoration();
        htbannerRecyclerView.addItemDecoration(itemDecoration);
        SnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(htbannerRecyclerView);
    }

    @Override
    public void setUpAccounts() {

    }

    /**
     * Wires each tile to the screen it opens; every tap starts a new activity on top of this one,
     * which stays in the back stack.
     */
    public void onItemClick() {
        loanPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoanRequestActivity.this, RequestLoanActivity.class));

            }
        });
        loanInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoanRequestActivity.this, LoanInformationActivity.class));
            }
        });
        loanSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoanRequestActivity.this, LoanScheduleActivity.class));

            }
        });
        loanPaymentStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payment statement variant sets the flag to true and adds a "title" extra.
                startActivity(new Intent(LoanRequestActivity.this, LoanStatementActivity.class).putExtra(LOAN_PAYMENT_STATEMENT, true).putExtra("title", "Loan Payment Statement"));

            }
        });
        loanStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoanRequestActivity.this, LoanStatementActivity.class).putExtra(LOAN_PAYMENT_STATEMENT, false));

            }
        });
        loanCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoanRequestActivity.this, LoanCalculatorActivity.class));

            }
        });
        loanStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(LoanRequestActivity.this, LoanStatementActivity.class));
            }
        });
        discountCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoanRequestActivity.this, DiscountCalculatorActivity.class));

            }
        });


    }


    /**
     * Fills the top strip. Only the size of the received list is checked. When
     * Constant.HTBANNER_LIST holds image strings, those replace the received banners, each wrapped
     * in a FooterBannerDetail with only its image set. An empty received list hides the card even
     * if Constant.HTBANNER_LIST has entries.
     */
    @Override
    public void setUpHtBanner(List<FooterBannerDetail> htbanners, String type) {

        if (htbanners.size() > 0) {
            if (Constant.HTBANNER_LIST == null || Constant.HTBANNER_LIST.isEmpty()) {
                // The parameter shadows the field, so this.htbanners names the adapter's backing
                // list, not the incoming one.
                this.htbanners.clear();
                this.htbanners.addAll(htbanners);
                ftadapter.notifyDataSetChanged();
            } else {
                List<String> imageList = Constant.HTBANNER_LIST;
                List<FooterBannerDetail> banners = new ArrayList<>();
                for (String img : imageList) {
                    FooterBannerDetail fbd = new FooterBannerDetail();
                    fbd.setImage(img);
                    banners.add(fbd);
                }
                this.htbanners.clear();
                this.htbanners.addAll(banners);
                ftadapter.notifyDataSetChanged();
            }
            // Starts or restarts the shared timer with this strip's list. The timer still scrolls
            // both strips, but whichever setUp call comes last supplies the list checked for
            // emptiness.
            LinearLayoutManager lm = (LinearLayoutManager) htbannerRecyclerView.getLayoutManager();
            loopThroughHTBanners(lm, this.htbanners);
        } else {
            card_htbannerRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the bottom strip using the same rules as setUpHtBanner, with
     * Constant.HTBANNER_LIST_LOAN_REQ as the override source and htbannersNew as the backing list.
     */
    @Override
    public void setUpHtFooterBanner(List<FooterBannerDetail> htbanners, String type) {
        if (htbanners.size() > 0) {
            if (Constant.HTBANNER_LIST_LOAN_REQ == null || Constant.HTBANNER_LIST_LOAN_REQ.isEmpty()) {
                this.htbannersNew.clear();
                this.htbannersNew.addAll(htbanners);
                ftadapterNew.notifyDataSetChanged();
            } else {
                List<String> imageList = Constant.HTBANNER_LIST_LOAN_REQ;
                List<FooterBannerDetail> banners = new ArrayList<>();
                for (String img : imageList) {
                    FooterBannerDetail fbd = new FooterBannerDetail();
                    fbd.setImage(img);
                    banners.add(fbd);
                }
                this.htbannersNew.clear();
                this.htbannersNew.addAll(banners);
                ftadapterNew.notifyDataSetChanged();
            }
            LinearLayoutManager lm = (LinearLayoutManager) htbannerRecyclerViewNew.getLayoutManager();
            // Restarting here cancels any timer started by setUpHtBanner; the replacement still
            // advances both strips.
            loopThroughHTBanners(lm, this.htbannersNew);
        } else {
            card_htbannerRecyclerViewNew.setVisibility(View.GONE);
        }
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void showSuccessSms(String successMsg) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void setPresenter(BankingContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
