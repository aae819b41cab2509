/*
 * Shows a dialog pinned to the top of the screen that lists the customer's accounts and displays
 * the available balance of the account the user taps. It implements HomeContract.View so it can
 * reuse HomePresenter. onCreate builds the presenter, and onCreateView binds the views and asks
 * for accounts and contact details. The presenter answers through setUpAccount, which caches the
 * details and fills the list, and tapping a row calls onAccountSelect. Most other view callbacks
 * are empty, so those presenter results are ignored here.
 */
package com.nornerix.mbankcore.home;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.adapter.AccountNumberDialogueAdapter;
import com.nornerix.mbankcore.home.graph.model.GraphResponseDetail;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.BannerDetail;
import com.nornerix.mbankcore.model.Category;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.AccountDetail;
import com.nornerix.mbankcore.profile.model.Details;

import java.util.ArrayList;
import java.util.List;

public class AccountNumberDialogueFragment extends DialogFragment implements HomeContract.View, AccountNumberDialogueAdapter.AccountSelectListener {
    RecyclerView recyclerView;
    AccountNumberDialogueAdapter adapter;
    private DaoSession daoSession;
    TmkSharedPreferences preferences;
    TextView balance;
    private HomeContract.Presenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The DAO session comes from the application object, so this cast requires the host
        // application to be a MoboScanApplication.
        daoSession = ((MoboScanApplication) getActivity().getApplication()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());

        // HomePresenter's constructor calls setPresenter on this view, which assigns the same
        // instance again. The presenter must exist here because onCreateView uses it straight
        // away.
        presenter = new HomePresenter(this, daoSession, preferences);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_account_number_dialogue, container, false);
        recyclerView = root.findViewById(R.id.recycler_view_account_number);
        balance = root.findViewById(R.id.profile_balance);
        // Both requests are made after recyclerView is bound, because their results reach
        // setUpAccount, which uses it. HomePresenter's getAccounts callbacks are all empty, so the
        // list is filled only through getContactDetails.
        presenter.getAccounts();
        presenter.getContactDetails();
        return root;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Styled in onStart because the dialog's window exists by then. The transparent background
        // lets the layout draw its own, and the dialog spans the full width with a height that
        // wraps its content, anchored at the top.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.TOP);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {
    }

    @Override
    public void onCategoryFetchedFailed(String error) {

    }

    @Override
    public void showProgress(String title, String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showErrorMsg(String title, String error) {

    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setUpServices(ArrayList<ServiceDetail> servicesList) {

    }

    @Override
    public void setUpBanner(List<BannerDetail> bannerUrlList) {

    }

    @Override
    public void setUpHtBanner(List<FooterBannerDetail> bannerUrlList) {

    }

    @Override
    public void setupGraph(GraphResponseDetail graphResponseDetail) {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onStatementCallBack(com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details details) {

    }

    /**
     * The details are saved as JSON before anything else, so HomePresenter's offline branch can
     * rebuild them later. The list is built only when at least one account exists; otherwise the
     * RecyclerView keeps its previous content.
     */
    @Override
    public void setUpAccount(Details customerDetail) {
        if (customerDetail != null) {
            preferences.setUserDetails(new Gson().toJson(customerDetail));
        }
        if (customerDetail != null && customerDetail.getAccountDetail() != null && customerDetail.getAccountDetail().size() > 0) {
            try {
                // Each call replaces any earlier adapter and layout manager, and passes this
                // fragment as the row-tap listener that ends up in onAccountSelect.
                AccountNumberDialogueAdapter adapter = new AccountNumberDialogueAdapter(getContext(), customerDetail.getAccountDetail(), this);
                recyclerView.setAdapter(adapter);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(linearLayoutManager);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void setUpUserDetails(String name, String picUrl) {

    }

    @Override
    public void setUpUserAccount(String availableBalance) {

    }

    @Override
    public void onStatementFetchedFaild(String errorMsg) {

    }

    @Override
    public void setUpRecentServices(ArrayList<ServiceDetail> recentList) {

    }


    @Override
    public void recentCategoryFetchedSuccess(ArrayList<Category> categoryList) {

    }


    @Override
    public void onBankingServiceFetched(ArrayList<BankingService> bankingServicesList) {

    }

    @Override
    public void showSuccessSms(String msg) {

    }

    /**
     * A null available balance is shown as "0.00". The dialog stays open, so the balance can be
     * read.
     */
    @Override
    public void onAccountSelect(AccountDetail account) {
        balance.setText(account.getAvailableBalance() != null ? account.getAvailableBalance() : "0.00");
    }
}
