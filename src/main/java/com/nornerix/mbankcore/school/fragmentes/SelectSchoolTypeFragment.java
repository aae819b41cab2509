/*
 * Lists the school payment types and starts the school drill-down once one is picked. onCreate
 * unwraps a Parceler-wrapped ServiceDetail from the arguments and builds the presenter and a fresh
 * SchoolPaymentRequestParams. onCreateView asks the presenter for payment types, which return
 * through setupPaymentTypes. Picking a type resets the params to a top-level state, hides the card
 * view and places a SelectSchoolFragment in the child container. Progress and error callbacks show
 * dialogs through Utility; the other View callbacks do nothing.
 */
package com.nornerix.mbankcore.school.fragmentes;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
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
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class SelectSchoolTypeFragment extends Fragment implements SchoolTypeInterface.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Argument key for the Parceler-wrapped ServiceDetail.
     */
    private static final String SERVICE = "service";

    private String mParam1;
    private String mParam2;
    ServiceDetail serviceDetail;
    RecyclerView recyclerView;
    SchoolTypeInterface.Presenter presenter;
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    SchoolTypeAdapter schoolTypeAdapter;
    CardView cardView;
    CustomProgressDialogFragment customProgressDialogFragment;

    /**
     * Created once per fragment and reused for every pick, which is why the click handler clears
     * earlier selections.
     */
    SchoolPaymentRequestParams schoolPaymentRequestParams;

    public SelectSchoolTypeFragment() {
        // Required empty public constructor
    }


    public static SelectSchoolTypeFragment newInstance(ServiceDetail serviceDetail) {
        SelectSchoolTypeFragment fragment = new SelectSchoolTypeFragment();
        Bundle args = new Bundle();
        // Parcels.wrap turns the ServiceDetail into a Parcelable so that the Bundle can hold it;
        // onCreate reverses this with Parcels.unwrap.
        Parcelable wrappedData = Parcels.wrap(serviceDetail);
        args.putParcelable(SERVICE, wrappedData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            serviceDetail = Parcels.unwrap(args.getParcelable(SERVICE));
        }
        // Like SelectSchoolFragment, this assumes MoboScanApplication is the application class.
        daoSession = ((MoboScanApplication) getActivity().getApplication()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        presenter = new SchoolTypePresenter(this, daoSession, tmkSharedPreferences);
        schoolTypeAdapter = new SchoolTypeAdapter(getContext());

        schoolPaymentRequestParams = new SchoolPaymentRequestParams();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_select_school_type, container, false);

        recyclerView = view.findViewById(R.id.recycler_school_type);
        cardView = view.findViewById(R.id.cardview);

        // Issued every time the view is created, so returning to this fragment's view fetches the
        // types again.
        presenter.getSchoolPaymentTypes();

        return view;
    }


    @Override
    public void setupPaymentTypes(List<SchoolRecords> schoolRecords) {

        // An empty list leaves the recycler without an adapter or layout manager, so nothing is
        // shown.
        if (schoolRecords.size() != 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setHasFixedSize(true);
            schoolTypeAdapter.updateData(schoolRecords);
            recyclerView.setAdapter(schoolTypeAdapter);

            schoolTypeAdapter.onSchoolTypeSelected(new SchoolTypeAdapter.SchoolTypeListener() {
                @Override
                public void onSchoolTypeSelected(SchoolRecords records) {

                    schoolPaymentRequestParams.setSelectedSchoolType(records);
                    // Clears stale choices from an earlier pick, so the new SelectSchoolFragment
                    // sees hasChild false and no selected school and lists the schools of this
                    // type.
                    schoolPaymentRequestParams.setHasChild(false);
                    schoolPaymentRequestParams.setSelectedSchool(null);
                    schoolPaymentRequestParams.setChildSelectedSchool(null);

                    // Hiding the card view leaves the screen to the nested list; nothing in this
                    // fragment makes the card visible again.
                    cardView.setVisibility(View.GONE);

                    // commitNowAllowingStateLoss commits synchronously even after state has been
                    // saved, at the cost of losing this replacement if that state is later
                    // restored.
                    getChildFragmentManager().beginTransaction().replace(R.id.container, SelectSchoolFragment.newInstance(schoolPaymentRequestParams)).commitNowAllowingStateLoss();
                }
            });
        }

    }

    @Override
    public void setupSchoolList(String type, SchoolResponse schoolResponseList, boolean isNewPageRequest) {

    }

    @Override
    public void setupSchoolDetails(SchoolDetails schoolDetails) {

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

        try {
            // Failures while showing the dialog are printed and swallowed, and the stored
            // reference is left unchanged.
            customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        // Null until showProgress has succeeded once; dismissAllowingStateLoss avoids an exception
        // when called after the activity has saved its state.
        if (customProgressDialogFragment != null) {
            customProgressDialogFragment.dismissAllowingStateLoss();

        }

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showErrorMsg(String title, String message) {
        try {
            // Errors raised while showing the info dialog are printed instead of propagated to the
            // presenter.
            Utility.showInfoDialog(getContext(), title, message);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPaymentSuccess(SchoolPayementAllResponse schoolPayementAllResponse) {

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> carryAmountArrayList) {

    }

    @Override
    public void setUpDetails(SelectDetailsClass details, DataApi dataApi) {

    }

    @Override
    public void setPresenter(SchoolTypeInterface.Presenter presenter) {
        // Unlike SelectSchoolFragment, this screen accepts an injected presenter, which replaces
        // the one built in onCreate.
        this.presenter = presenter;

    }
}
