/*
 * Shows one level of the school hierarchy as a four-column paged grid and sends each pick either
 * one level deeper or on to the payment form. The request params arrive as Gson JSON in the
 * arguments. onCreateView chooses the level from hasChild and selectedSchool and asks the
 * presenter for a list, which comes back through setupSchoolList. A pick that has children mutates
 * the params and nests a new instance of this fragment through the child fragment manager, and
 * each instance gets its own JSON snapshot. A leaf pick serializes the params into an Intent for
 * SchoolFormActivity.
 */
package com.nornerix.mbankcore.school.fragmentes;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.transactionhistory.EndlessRecyclerViewScrollListener;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.school.SchoolFormActivity;
import com.nornerix.mbankcore.school.adapters.SchoolListAdapter;
import com.nornerix.mbankcore.school.adapters.SchoolTypeAdapter;
import com.nornerix.mbankcore.school.models.SchoolPaymentRequestParams;
import com.nornerix.mbankcore.school.mvp.SchoolTypeInterface;
import com.nornerix.mbankcore.school.mvp.SchoolTypePresenter;
import com.nornerix.mbankcore.school.schoolPaymentPojo.DataApi;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolDetails;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolPayementAllResponse;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolRecords;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolResponse;
import com.nornerix.mbankcore.school.schoolPaymentPojo.StudentDetails;
import com.nornerix.mbankcore.school.selectSchoolDetails.SelectDetailsClass;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SelectSchoolFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SelectSchoolFragment extends Fragment implements SchoolTypeInterface.View {

    /**
     * Argument key for the JSON-serialized SchoolPaymentRequestParams, written by newInstance and
     * read back in onCreate.
     */
    private static final String ARG_PAYMENT_REQUEST = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String paymentRequestJson;
    private String mParam2;

    RecyclerView recyclerView;
    SchoolTypeInterface.Presenter presenter;
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    SchoolTypeAdapter schoolTypeAdapter;

    TextView textView;
    SchoolListAdapter schoolListAdapter;
    CustomProgressDialogFragment customProgressDialogFragment;

    /**
     * Current paging listener, kept so that setupSchoolList can detach the previous one before
     * attaching a listener bound to the newest response's next link.
     */
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Shared with the paging listener, so that the listener is built against the same four-column
     * grid the list uses.
     */
    GridLayoutManager mLayoutManager;

    FrameLayout frameLayout;

    /**
     * Working copy of the payment request decoded from the arguments; the selection handlers below
     * mutate it in place before handing it on.
     */
    SchoolPaymentRequestParams schoolPaymentRequestParams;

    public SelectSchoolFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment SelectSchoolFragment.
     */

    public static SelectSchoolFragment newInstance(SchoolPaymentRequestParams schoolPaymentRequest) {
        SelectSchoolFragment fragment = new SelectSchoolFragment();
        Bundle args = new Bundle();
        // Serializing to JSON gives every fragment and the form screen an independent snapshot, so
        // later edits to the caller's object do not reach this instance.
        args.putString(ARG_PAYMENT_REQUEST, new Gson().toJson(schoolPaymentRequest));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            paymentRequestJson = getArguments().getString(ARG_PAYMENT_REQUEST);
            // Stays null when no arguments were set; onCreateView dereferences it without a check,
            // so instances must come from newInstance.
            schoolPaymentRequestParams = new Gson().fromJson(paymentRequestJson, SchoolPaymentRequestParams.class);

        }
        // Requires the hosting application to be MoboScanApplication; otherwise the cast throws
        // ClassCastException.
        daoSession = ((MoboScanApplication) getActivity().getApplication()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        presenter = new SchoolTypePresenter(this, daoSession, tmkSharedPreferences);
        schoolTypeAdapter = new SchoolTypeAdapter(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_select_school, container, false);

        schoolListAdapter = new SchoolListAdapter(getContext());
        recyclerView = view.findViewById(R.id.recycler_select_school);
        textView = view.findViewById(R.id.tv_list_title);
        // Top level: there is no child flag and no school chosen yet, so the schools of the chosen
        // type are listed with an empty type tag. For example, params from
        // SelectSchoolTypeFragment carry hasChild false and selectedSchool null, so they land
        // here.
        if (!schoolPaymentRequestParams.isHasChild() && schoolPaymentRequestParams.getSelectedSchool() == null) {
            textView.setText(schoolPaymentRequestParams.getSelectedSchoolType().getName());
            presenter.getSchoolList("", schoolPaymentRequestParams.getSelectedSchoolType().getIdx());

        } else if (schoolPaymentRequestParams.isHasChild() && schoolPaymentRequestParams.getSelectedSchool() != null) {
            // Nested level: the parent school was picked and flagged as having children, so its
            // children are listed with the tag "child". Any other combination issues no request
            // and leaves the grid empty.
            textView.setText(schoolPaymentRequestParams.getSelectedSchool().getName());
            presenter.getSchoolList("child", schoolPaymentRequestParams.getSelectedSchool().getIdx());
        }

        mLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(mLayoutManager);

        return view;
    }


    /**
     * Only setupSchoolList has behaviour in this screen; this callback and the other View
     * callbacks below are empty, so progress and error reports from the presenter show nothing
     * here.
     */
    @Override
    public void setUpAccounts(ArrayList<AccountDetail> carryAmountArrayList) {

    }

    @Override
    public void setupSchoolList(String type, SchoolResponse schoolResponse, boolean isNewPageRequest) {

        // The type tag echoes the one passed to the presenter and selects which click and paging
        // behaviour applies; a tag other than empty or "child" is ignored.
        if (type.equals("")) {

            // A first page replaces the list; a page fetched by the scroll listener is appended
            // after the rows already shown.
            if (!isNewPageRequest) {
                schoolListAdapter.clearData();
            }
            schoolListAdapter.updateData(schoolResponse.getRecords());
            recyclerView.setAdapter(schoolListAdapter);

            schoolListAdapter.onSchoolTypeSelected(new SchoolListAdapter.SchoolTypeListener() {
                @Override
                public void onSchoolTypeSelected(SchoolRecords records) {
                    // The flag is reset first, so a record whose has_child is neither null, "true"
                    // nor "false" leaves hasChild false with the school still recorded, and no
                    // navigation happens.
                    schoolPaymentRequestParams.setHasChild(false);
                    schoolPaymentRequestParams.setSelectedSchool(records);
                    // has_child is a string: null, or "false" in any letter case, means a leaf
                    // school, so the form opens directly with childSelectedSchool unset.
                    if ((records.getHas_child() == null) || (records.getHas_child().equalsIgnoreCase("false"))) {
                        schoolPaymentRequestParams.setHasChild(false);
                        proceedToForms(schoolPaymentRequestParams);

                        Toast.makeText(getContext(), records.getName() + records.getHas_child(), Toast.LENGTH_SHORT).show();
                    } else if (records.getHas_child().equalsIgnoreCase("true")) {
                        // Example: has_child "TRUE" matches ignoring case, so hasChild becomes
                        // true and the nested fragment's onCreateView takes the child branch with
                        // this record's idx.
                        schoolPaymentRequestParams.setHasChild(true);
                        // The child fragment manager places the nested list into R.id.container
                        // inside this fragment's own view, and commitNow runs the transaction
                        // synchronously before the click handler returns.
                        getChildFragmentManager().beginTransaction().replace(R.id.container, SelectSchoolFragment.newInstance(schoolPaymentRequestParams), "").commitNow();
                    }

                }
            });

            // Each response installs a fresh listener; removing the old one first keeps only one
            // listener active, so one scroll cannot trigger several page requests.
            if (scrollListener != null) {
                recyclerView.removeOnScrollListener(scrollListener);
            }
            // No listener is attached when next is null or empty, so paging stops at the last
            // page.
            if (schoolResponse.getNext() != null && !schoolResponse.getNext().equals("")) {
                scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        // The captured response is the page this listener was built for, and its
                        // next value is handed to getNextPageData with the same empty tag.
                        if (schoolResponse.getNext() != null && !schoolResponse.getNext().equals("")) {
                            presenter.getNextPageData("", schoolResponse.getNext());
                        }
                    }
                };

                recyclerView.addOnScrollListener(scrollListener);
            }
        } else if (type.equalsIgnoreCase("child")) {
            if (!isNewPageRequest) {
                schoolListAdapter.clearData();
            }
            schoolListAdapter.updateData(schoolResponse.getRecords());
            recyclerView.setAdapter(schoolListAdapter);

            schoolListAdapter.onSchoolTypeSelected(new SchoolListAdapter.SchoolTypeListener() {
                @Override
                public void onSchoolTypeSelected(SchoolRecords records) {
                    // At the child level the parent stays in selectedSchool and the clicked record
                    // goes into childSelectedSchool; every pick here ends at the form.
                    schoolPaymentRequestParams.setChildSelectedSchool(records);
                    proceedToForms(schoolPaymentRequestParams);
                }
            });

            if (scrollListener != null) {
                recyclerView.removeOnScrollListener(scrollListener);
            }
            if (schoolResponse.getNext() != null && !schoolResponse.getNext().equals("")) {
                scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        if (schoolResponse.getNext() != null && !schoolResponse.getNext().equals("")) {
                            presenter.getNextPageData("child", schoolResponse.getNext());
                        }
                    }
                };

                recyclerView.addOnScrollListener(scrollListener);
            }

        }

    }

    private void proceedToForms(SchoolPaymentRequestParams schoolPaymentParams) {
        // Logs the full request as JSON under the SCHOOL_PAYMENT_DETAILS tag before leaving the
        // screen.
        Log.d("SCHOOL_PAYMENT_DETAILS", "proceedToForms: " + new Gson().toJson(schoolPaymentParams));

        Intent intent = new Intent(getActivity(), SchoolFormActivity.class);
        // SchoolFormActivity receives the request as a JSON string under the key
        // schoolPaymentParams, captured from the params at click time.
        intent.putExtra("schoolPaymentParams", new Gson().toJson(schoolPaymentParams));
        // FLAG_ACTIVITY_SINGLE_TOP reuses a SchoolFormActivity that is already at the top of the
        // task and delivers this Intent to it, instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);

    }

    @Override
    public void setupSchoolDetails(SchoolDetails schoolDetails) {

    }

    @Override
    public void setupPaymentTypes(List<SchoolRecords> schoolRecords) {

    }

    @Override
    public void setUpStudentDetails(StudentDetails studentDetails) {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void showProgress(String progress, String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showErrorMsg(String title, String message) {

    }

    @Override
    public void onPaymentSuccess(SchoolPayementAllResponse response) {

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void setUpDetails(SelectDetailsClass details, DataApi dataApi) {

    }

    @Override
    public void setPresenter(SchoolTypeInterface.Presenter presenter) {

    }
}
