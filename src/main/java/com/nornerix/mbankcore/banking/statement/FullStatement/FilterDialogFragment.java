/*
 * Bottom sheet in which the user picks a non-loan account and a from/to date range, then hands the
 * choice back through OnFilterDialogClickListener.onDateSelected. onCreateView loads every
 * AccountDetail from the DAO session, skips loan accounts and fills the spinner. The spinner's
 * selection callback keeps selectedAccount in step with the list index. Both date fields open the
 * same DatePickerDialog setup; a tag on the picker tells the shared callback which field to fill
 * with a yyyy-MM-dd string. The caller must register a listener with
 * setOnFilterDialogClickListener before the user taps Proceed.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FilterDialogFragment extends BottomSheetDialogFragment implements AdapterView.OnItemSelectedListener {

    Spinner spinnerAccount;
    TextInputLayout tilFrom;
    TextView asFromEt;
    TextInputLayout tilTo;
    TextView asToEt;
    AppCompatButton asProceedBtn;
    CoordinatorLayout coordinatorLayout;
    LinearLayout fromtodatelayout;
    DaoSession daoSession;

    /**
     * Set only by onItemSelected. It stays null until the spinner reports a selection, which
     * blocks Proceed.
     */
    AccountDetail selectedAccount;
    ArrayList<AccountDetail> accountDetails = new ArrayList<>();

    /**
     * Today's date is captured once, when the view is created, and used as the initial date of
     * every picker opened from this sheet. The month is zero-based, as Calendar returns it.
     */
    private int mYear, mMonth, mDay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public FilterDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_filter_dialog, container, false);
        DaoSession daoSession = MoboScanApplication.get().getDaoSession();

        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        tilFrom = view.findViewById(R.id.tilFrom);
        asFromEt = view.findViewById(R.id.asFromEtDate);
        tilTo = view.findViewById(R.id.tilTo);
        asToEt = view.findViewById(R.id.asToEtDate);
        // The "to" field starts as the current date, while the "from" field stays empty until a
        // date is picked.
        asToEt.setText(Utility.getCurrentDate());
        asProceedBtn = view.findViewById(R.id.asProceedBtn);

        asFromEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker("FROM");
            }
        });

        asToEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker("TO");
            }
        });

        // Loan accounts are left out of the statement account choices
        accountDetails.clear();
        // Every stored account is loaded, and the list is cleared first so that recreating the
        // view does not append duplicates.
        List<AccountDetail> all = daoSession.getAccountDetailDao().loadAll();
        for (AccountDetail accountDetail : all) {
            // The comparison ignores case, so "loan", "Loan" and "LOAN" are all excluded.
            if (!accountDetail.getAccountMode().equalsIgnoreCase("loan")) {
                accountDetails.add(accountDetail);
            }
        }

        // The adapter is built over the filtered list, so a spinner position indexes
        // accountDetails directly in onItemSelected.
        final TopUpFragment.AccountSpinnerAdapter adapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(adapter);

        if (all != null && all.size() > 0) {
            // Asks the spinner to select the first entry. Its onItemSelected callback then sets
            // selectedAccount to accountDetails.get(0).
            spinnerAccount.setSelection(0);
        }

        spinnerAccount.setOnItemSelectedListener(this);

        asProceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedAccount == null) {
                    Toast.makeText(getContext(), "Please select account.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dates are sent exactly as displayed. The "from" value can be an empty string
                // if no date was picked, and the "to" value defaults to the current date.
                listener.onDateSelected(selectedAccount, asFromEt.getText().toString(), asToEt.getText().toString());
            }
        });

        return view;
    }

    /**
     * The tag ("FROM" or "TO") is stored on the DatePicker itself, so the single shared onDateSet
     * callback can tell which field to update.
     */
    private void showDatePicker(String tag) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getContext(),
                R.style.datepicker,
                onDateSetFromListener,
                mYear,
                mMonth,
                mDay);

        // The upper bound is the current time, so future dates cannot be chosen for either end of
        // the range.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getDatePicker().setTag(tag);
        datePickerDialog.show();
    }

    private DatePickerDialog.OnDateSetListener onDateSetFromListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // DatePicker months are zero-based, so 1 is added before formatting. For example,
            // picker month 2 becomes "03".
            StringBuilder date = getFormattedDate(day, month + 1, year);
            // Any tag other than "FROM" fills the "to" field.
            if (view.getTag().equals("FROM")) {
                asFromEt.setText(date);
            } else {
                asToEt.setText(date);
            }
        }
    };

    /**
     * Builds year-month-day with the month and day zero-padded to two digits. For example, day 5,
     * month 3, year 2023 gives "2023-03-05", while day 10 and month 12 stay "10" and "12".
     */
    private StringBuilder getFormattedDate(int day, int month, int year) {
        return new StringBuilder()
                .append(year)
                .append("-")
                .append(((month > 9) ? month : ("0" + month)))
                .append("-")
                .append(((day > 9) ? day : ("0" + day)));
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position >= 0) {
            // The position maps straight into accountDetails because the spinner adapter was built
            // over that same filtered list.
            selectedAccount = accountDetails.get(position);
        } else {
            selectedAccount = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


    OnFilterDialogClickListener listener;

    public void setOnFilterDialogClickListener(OnFilterDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnFilterDialogClickListener {
        void onDateSelected(AccountDetail accountDetail, String fromDate, String toDate);
    }
}
