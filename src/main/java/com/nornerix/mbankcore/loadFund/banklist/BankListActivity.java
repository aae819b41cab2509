/*
 * Shows a searchable list of banks fetched through a presenter and returns the bank the user taps
 * as a JSON result. onCreate links a BankListContract presenter to this view and has it set up the
 * toolbar and the RecyclerView adapter. It then asks the presenter for banks of the "type" passed
 * in the intent, and the presenter reports back through onBankListFetched or
 * onBankListFetchedFailed. The activity keeps its own copy of the fetched list and hands lists to
 * BankListAdapter, while the search box filters the adapter directly.
 */
package com.nornerix.mbankcore.loadFund.banklist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityBankListBinding;
import com.nornerix.mbankcore.loadFund.banklist.model.Datum;
import com.nornerix.mbankcore.loadFund.banklist.mvp.BankListContract;
import com.nornerix.mbankcore.loadFund.banklist.mvp.BankListPresenterImplenemtation;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

public class BankListActivity extends BaseActivity implements BankListContract.View {

    ActivityBankListBinding binding;
    CustomProgressDialogFragment progressDialog = new CustomProgressDialogFragment();
    BankListContract.Presenter presenter;
    BankListAdapter bankListAdapter;
    /**
     * Activity-side copy of the last fetched banks; the click handler edits it by position and
     * pushes it back to the adapter.
     */
    ArrayList<Datum> datumArrayList = new ArrayList<>();
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    String type;
    Datum datum;
    Datum selectedValue;
    /**
     * Last clicked position, or -1 when nothing has been chosen yet; only the click handler reads
     * or writes it.
     */
    int previousSelectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_list);
        Utility.hideKeyboard(this);
        daoSession = ((MoboScanApplication) getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
        // The new presenter is not stored here; the presenter field is only assigned in
        // setPresenter, so the calls below depend on it having been set by this point.
        new BankListPresenterImplenemtation(daoSession, tmkSharedPreferences, this);

        presenter.initToolbar();
        // bankListAdapter is created only in this class's initViews, and it must exist before the
        // click listener is attached below, or that call throws a NullPointerException.
        presenter.initViews();

        // Banks are requested only when the caller passed a "type" extra; without it no fetch
        // starts here and the list stays empty.
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
            presenter.getetBank(type);
        }

        bankListAdapter.setOnItemClickListener(new BankListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Datum currentChoosenValue, int currentChosenPosition) {
                try {
                    selectedValue = currentChoosenValue;

                    // The position comes from the adapter's displayed list, which may be filtered,
                    // and is used here as an index into datumArrayList.
                    if (previousSelectedPosition != -1) {
                        if (previousSelectedPosition != currentChosenPosition || previousSelectedPosition == currentChosenPosition) {
                            // A tap on a different position moves the stored selection to the
                            // tapped item and checks it.
                            if (previousSelectedPosition != currentChosenPosition) {
                                previousSelectedPosition = currentChosenPosition;
                                currentChoosenValue.setChecked(true);
                                datumArrayList.set(currentChosenPosition, currentChoosenValue);
                            } else if (previousSelectedPosition == currentChosenPosition) {
                                //uncheck the object and set
                                datumArrayList.set(previousSelectedPosition, new Datum(
                                        datumArrayList.get(previousSelectedPosition).getBankCode(),
                                        datumArrayList.get(previousSelectedPosition).getBankName(),
                                        datumArrayList.get(previousSelectedPosition).getImageUrl(),
                                        datumArrayList.get(previousSelectedPosition).getType(),
                                        datumArrayList.get(previousSelectedPosition).get_HashCodeCalc(), false
                                ));

                                // On a repeated tap of the same position the slot was just
                                // replaced by an unchecked copy, and the tapped object is then
                                // checked and put back there, so it ends up checked.
                                currentChoosenValue.setChecked(true);
                                datumArrayList.set(currentChosenPosition, currentChoosenValue);
                                previousSelectedPosition = currentChosenPosition;
                            }
                        }
                    } else {
                        // While the stored position is still -1, the tapped item is checked and
                        // written back at its index.
                        currentChoosenValue.setChecked(true);
                        datumArrayList.set(currentChosenPosition, currentChoosenValue);
                    }
                    // The adapter gets the edited list before returning, so the checked state is
                    // what it holds.
                    updateAdapter(datumArrayList);

                    // returnChosenBank finishes the activity, so each tap that gets this far ends
                    // the screen with that bank as the result; an exception above is only printed,
                    // leaving the screen open with no result set.
                    returnChosenBank(currentChoosenValue);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each keystroke reruns the adapter's filter against the full list it was last given.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty query restores the full list.
                bankListAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void returnChosenBank(Datum bank) {
        // The caller receives the bank as a Gson JSON string under the "bank" extra and must
        // deserialize it back into a Datum.
        setResult(Activity.RESULT_OK, new Intent().putExtra("bank", new Gson().toJson(bank)));
        finish();
    }

    @Override
    public void onBankListFetched(ArrayList<Datum> datumArrayList) {
        hideProgress();
        // The parameter shadows the field: the field is cleared and refilled as a copy, while the
        // adapter receives the presenter's list object itself; a null list leaves the field empty
        // and the adapter unchanged.
        this.datumArrayList.clear();
        if (datumArrayList != null) {
            this.datumArrayList.addAll(datumArrayList);
            updateAdapter(datumArrayList);
        }
    }

    private void updateAdapter(ArrayList<Datum> datumArrayList) {
        bankListAdapter.updateList(datumArrayList);
    }

    @Override
    public void onBankListFetchedFailed(String errormsg) {
        showSnackBarMessage(errormsg);
    }

    private void showSnackBarMessage(String errormsg) {
        Snackbar.make(binding.rootLayout, errormsg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setPresenter(BankListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // title and message are not used; the dialog is shown with an empty tag.
        if (progressDialog != null) {
            progressDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void hideProgress() {
        // Dismissal happens only when the dialog is visible, so a call before showProgress, or a
        // second call, does nothing.
        if (progressDialog != null && progressDialog.isVisible()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        showSnackBarMessage(message);
    }

    @Override
    public void initToolbar() {
        setSupportActionBar(binding.toolbar);
        // setSupportActionBar has just run, so getSupportActionBar returns the action bar backed
        // by the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Choose Bank");
    }

    @Override
    public void initViews() {
        bankListAdapter = new BankListAdapter(getApplicationContext());
        binding.rvBankList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvBankList.setAdapter(bankListAdapter);
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // Only an expired token leads to the lock screen, which is given this activity's simple
        // class name; a failure to show it is printed and ignored.
        if (isExpired) {
            try {
                showLockScreen(getClass().getSimpleName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showSuccessSms(String msg) {

    }
}
