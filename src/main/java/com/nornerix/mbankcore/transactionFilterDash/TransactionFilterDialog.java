/*
 * A full-screen filter dialog that lists payment categories and shows the services of the selected
 * one in a grid. Picking a service shows a toast with its name and closes the dialog. onCreateView
 * wires FilterPaymentAdapter to a child FragmentManager and adds the first category's grid. A
 * separate banking grid is filled later, when onBankingServiceFetched hands over services. The
 * dialog implements TransactionHistoryContract.View and builds a TransactionHistoryPresenter with
 * itself, but most contract methods have empty bodies, so calls to them leave the dialog
 * unchanged.
 */
package com.nornerix.mbankcore.transactionFilterDash;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.banking.transactionhistory.mvp.TransactionHistoryContract;
import com.nornerix.mbankcore.banking.transactionhistory.mvp.TransactionHistoryPresenter;
import com.nornerix.mbankcore.databinding.DialogueFilterTransactionBinding;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;

import java.util.ArrayList;
import java.util.List;

public class TransactionFilterDialog extends DialogFragment implements TransactionHistoryContract.View {
    DialogueFilterTransactionBinding binding;
    FilterPaymentAdapter filterPaymentAdapter;
    /**
     * Must be non-null when the view is created; the package-private constructor is the only place
     * it is set.
     */
    ArrayList<FilterPaymentAdapter.PaymentsModel> paymentsModels;
    TransactionHistoryContract.Presenter presenter;

    ArrayList<BankingService> bankingServiceArrayList=new ArrayList<>();
    DaoSession daoSession;

    TransactionFilterDialog(ArrayList<FilterPaymentAdapter.PaymentsModel> paymentsModels) {
        this.paymentsModels = paymentsModels;
    }

    /**
     * Used by the framework when it recreates the dialog. The categories are not kept across
     * recreation, so a dialog recreated this way closes itself.
     */
    public TransactionFilterDialog() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, when the dialog window exists. The transparent background lets
        // the layout draw its own background, and MATCH_PARENT makes the dialog cover the screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (paymentsModels == null) {
            // dismissAllowingStateLoss does not throw if the state has already been saved, whereas
            // plain dismiss would.
            dismissAllowingStateLoss();
            return null;
        }
        binding = DialogueFilterTransactionBinding.inflate(inflater, container, false);
        binding.recyclerPayments.setLayoutManager(new LinearLayoutManager(getContext()));
        // The child FragmentManager ties the category grids to this dialog, so they are removed
        // along with it.
        filterPaymentAdapter = new FilterPaymentAdapter(getContext(), getChildFragmentManager(), paymentsModels);
        binding.recyclerPayments.setAdapter(filterPaymentAdapter);
        binding.filterExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // This assumes the application object is a MoboScanApplication; otherwise the cast throws.
        daoSession=((MoboScanApplication)getContext().getApplicationContext()).getDaoSession();

        presenter=new TransactionHistoryPresenter(this,daoSession,getContext());

        // Index 0 matches the adapter's initial positionOfItem, so the first row is highlighted
        // and its services are shown before any tap. This first grid gets no selection listener;
        // only grids created by row taps forward choices to the listener set below.
        getChildFragmentManager().beginTransaction().add(binding.dataitems.getId(), new FilterGridFragment(paymentsModels, 0, getContext())).commit();
        filterPaymentAdapter.onItemSelectedListener(new FilterPaymentAdapter.onItemSelectedListener() {
            @Override
            public void onServiceSelected(ServiceDetail service) {
                Toast.makeText(getContext(), service.getService(), Toast.LENGTH_SHORT).show();
                // The toast is shown by the platform rather than inside the dialog's window, so it
                // stays visible after the dismissal.
                dismissAllowingStateLoss();
            }
        });

        // Only the layout manager is set here; the adapter is attached in onBankingServiceFetched.
        binding.filterBankingRecycler.setLayoutManager(new GridLayoutManager(getContext(),3));


        return binding.getRoot();
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void setPresenter(TransactionHistoryContract.Presenter presenter) {
        // Replaces the presenter built in onCreateView.
        this.presenter=presenter;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void showTransactionList(MiniTransactionListHistory miniTransactionListHistory) {

    }

    @Override
    public void showInitialTransacionList(MiniTransactionListHistory miniTransactionListHistory) {

    }

    @Override
    public boolean isFormValid() {
        // Both validity checks always return false.
        return false;
    }

    @Override
    public void showProgress(String title, String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showErrorMsg(String type, String errorMsg) {

    }

    @Override
    public void onShowSucessPdf(DownloadPdfResponseModel downloadPdfResponseModel) {

    }

    @Override
    public void onFailFetchPdf(String message, String title) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void showSuccessSms(String message) {

    }



    @Override
    public void showFullStatement(List<AccountStatementDtos> accountStatementDtos, Details details) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onBankingServiceFetched(ArrayList<BankingService> bankingServices) {
      // This uses binding, so it must run after onCreateView has set it. Each call installs a new
      // adapter for the given list.
      HorizontalBankingListAdapter horizontalAdapter=new HorizontalBankingListAdapter(getContext(),bankingServices);
        binding.filterBankingRecycler.setAdapter(horizontalAdapter);
    }

    @Override
    public void onServiceFetchedSuccess(ArrayList<ServiceDetail> serviceDetails) {

    }
}
