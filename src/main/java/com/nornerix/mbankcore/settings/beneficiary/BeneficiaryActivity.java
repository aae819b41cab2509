/*
 * Runs the beneficiary settings screen as the view side of BeneficiaryContract. onCreate builds
 * the list, fills the branch spinner from the local database, creates the presenter (which
 * registers itself through setPresenter) and asks it for the list. The form button sends an add
 * or, while a row is being edited, an update. The presenter answers through setUpBeneficiaries,
 * onBeneficiariesChanged and the progress and error callbacks, and the editing field decides which
 * request the button sends.
 */
package com.nornerix.mbankcore.settings.beneficiary;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the customer's beneficiaries and adds a new one (name, branch, account number); a tap on
 * one fills the form to edit it, and its Delete button removes it.
 */
public class BeneficiaryActivity extends BaseActivity implements BeneficiaryContract.View {
    private BeneficiaryContract.Presenter presenter;
    /**
     * Last dialog opened by showProgress; hideProgress dismisses only this one.
     */
    private CustomProgressDialogFragment progressDialog;
    /**
     * Branches in spinner order shifted by one, since spinner position 0 is the "Select Branch"
     * placeholder.
     */
    private final List<BranchDetail> branchDetails = new ArrayList<>();
    /**
     * Rows the adapter draws; replaced in place by setUpBeneficiaries so the adapter's reference
     * stays valid.
     */
    private final List<BeneficiaryDetail> beneficiaries = new ArrayList<>();
    private BeneficiaryAdapter adapter;
    RecyclerView rvBeneficiary;
    TextView tvEmptyBeneficiary;
    EditText etBeneficiaryName, etBeneficiaryAccount;
    Spinner spinnerBranch;
    Button btnAddBeneficiary;
    /** The beneficiary that the form edits, or null when it adds a new one. */
    private BeneficiaryDetail editing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beneficiary);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Beneficiary");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rvBeneficiary = findViewById(R.id.rv_beneficiary);
        tvEmptyBeneficiary = findViewById(R.id.tv_empty_beneficiary);
        etBeneficiaryName = findViewById(R.id.et_beneficiary_name);
        etBeneficiaryAccount = findViewById(R.id.et_beneficiary_account);
        spinnerBranch = findViewById(R.id.spinner_beneficiary_branch);
        btnAddBeneficiary = findViewById(R.id.btn_add_beneficiary);

        adapter = new BeneficiaryAdapter();
        rvBeneficiary.setLayoutManager(new LinearLayoutManager(this));
        rvBeneficiary.setAdapter(adapter);

        DaoSession daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        // Branches come only from the local database and the spinner is built once, so branches
        // stored after this point do not appear until the screen is created again.
        branchDetails.addAll(daoSession.getBranchDetailDao().loadAll());
        // One extra slot for the placeholder: with 3 branches the spinner has 4 entries, and entry
        // 2 names branchDetails[1].
        String[] names = new String[branchDetails.size() + 1];
        names[0] = "Select Branch";
        for (int i = 0; i < branchDetails.size(); i++) {
            names[i + 1] = branchDetails.get(i).getName();
        }
        ArrayAdapter<String> branchAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        branchAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBranch.setAdapter(branchAdapter);

        // The presenter's constructor calls setPresenter, so presenter is set from here on; the
        // click handler and the getBeneficiaries call below rely on that.
        new BeneficiaryPresenter(this, daoSession, new TmkSharedPreferences(getApplicationContext()));
        btnAddBeneficiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order name, account, branch, and only the first failure is shown;
                // a branch position of 0 is the placeholder and a negative one means nothing is
                // selected.
                if (TextUtils.isEmpty(etBeneficiaryName.getText())) {
                    etBeneficiaryName.setError("Please enter name");
                } else if (TextUtils.isEmpty(etBeneficiaryAccount.getText())) {
                    etBeneficiaryAccount.setError("Please enter account number");
                } else if (spinnerBranch.getSelectedItemPosition() <= 0) {
                    Toast.makeText(getApplicationContext(), "Please Select Branch", Toast.LENGTH_SHORT).show();
                } else {
                    // Spinner position minus one maps back into branchDetails, e.g. position 3
                    // gives branchDetails[2].
                    BranchDetail branch = branchDetails.get(spinnerBranch.getSelectedItemPosition() - 1);
                    BeneficiaryDetail detail = new BeneficiaryDetail(etBeneficiaryName.getText().toString(),
                            etBeneficiaryAccount.getText().toString(), branch.getBranchCode(), branch.getId());
                    // With no row being edited the form adds; otherwise the new object takes the
                    // edited row's id so the server updates that entry.
                    if (editing == null) {
                        presenter.addBeneficiary(detail);
                    } else {
                        detail.setId(editing.getId());
                        presenter.updateBeneficiary(detail);
                    }
                }
            }
        });
        presenter.getBeneficiaries();
    }

    @Override
    public void setUpBeneficiaries(List<BeneficiaryDetail> beneficiaryDetails) {
        // A null list is treated as empty, which shows the empty-list text.
        beneficiaries.clear();
        if (beneficiaryDetails != null) {
            beneficiaries.addAll(beneficiaryDetails);
        }
        adapter.notifyDataSetChanged();
        tvEmptyBeneficiary.setVisibility(beneficiaries.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBeneficiariesChanged(String message) {
        // After any successful add, update or delete the form returns to add mode and clears; the
        // presenter then reloads the list.
        editing = null;
        btnAddBeneficiary.setText("Add Beneficiary");
        etBeneficiaryName.setText("");
        etBeneficiaryAccount.setText("");
        spinnerBranch.setSelection(0);
        // Falls back to a fixed text when the server sent no message.
        Toast.makeText(getApplicationContext(), TextUtils.isEmpty(message) ? "Beneficiaries updated" : message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Puts a row into the form for editing; the next button press sends an update with this row's
     * id.
     */
    private void edit(BeneficiaryDetail detail) {
        editing = detail;
        btnAddBeneficiary.setText("Update Beneficiary");
        etBeneficiaryName.setText(detail.getName());
        etBeneficiaryAccount.setText(detail.getAccountNumber());
        // Selects the spinner entry whose branch code matches; with no match the spinner keeps its
        // current choice, and with several the last one wins.
        for (int i = 0; i < branchDetails.size(); i++) {
            if (branchDetails.get(i).getBranchCode().equals(detail.getBranchCode())) {
                spinnerBranch.setSelection(i + 1);
            }
        }
    }

    /**
     * Only the Delete button sends the request; Cancel just closes the dialog.
     */
    private void confirmDelete(final BeneficiaryDetail detail) {
        new AlertDialog.Builder(this)
                .setMessage("Delete " + detail.getName() + " from your beneficiaries?")
                .setPositiveButton("Delete", (dialog, which) -> presenter.deleteBeneficiary(detail))
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    public void setPresenter(BeneficiaryContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Title and message are ignored; each call opens a new dialog and replaces the stored
        // reference.
        progressDialog = Utility.showCustomDialog(this);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            // dismissAllowingStateLoss lets the dialog close even after the activity's state has
            // been saved.
            progressDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(this, title, message);
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // The expiry flag is ignored; the lock screen is shown with this class's simple name.
        showLockScreen(getClass().getSimpleName());
    }

    /**
     * Draws rows straight from the activity's beneficiaries list, so notifyDataSetChanged after
     * that list changes is enough to refresh it.
     */
    private class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_beneficiary, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            BeneficiaryDetail detail = beneficiaries.get(position);
            holder.name.setText(detail.getName());
            holder.account.setText(detail.getAccountNumber());
            // A row tap starts editing, and the row's delete button asks for confirmation first.
            holder.itemView.setOnClickListener(v -> edit(detail));
            holder.delete.setOnClickListener(v -> confirmDelete(detail));
        }

        @Override
        public int getItemCount() {
            return beneficiaries.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView name, account;
            View delete;

            ViewHolder(View itemView) {
                super(itemView);
                delete = itemView.findViewById(R.id.btn_delete_beneficiary);
                name = itemView.findViewById(R.id.tv_beneficiary_name);
                account = itemView.findViewById(R.id.tv_beneficiary_account);
            }
        }
    }
}
