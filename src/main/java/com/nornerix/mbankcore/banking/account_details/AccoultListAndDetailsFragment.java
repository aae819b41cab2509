/*
 * Shows a list of bank accounts that arrives as a JSON string in the fragment arguments.
 * newInstance stores the JSON under the "data" key. onCreate turns it back into AccountDetail
 * objects with Gson. onCreateView then builds a vertical RecyclerView and hands the list to an
 * AccountDetailsAndListAdapter. onCreate runs before onCreateView, so the list is ready by the
 * time the adapter receives it.
 */
package com.nornerix.mbankcore.banking.account_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.profile.model.AccountDetail;

import java.util.ArrayList;

public class AccoultListAndDetailsFragment extends Fragment {
    RecyclerView rv_account_details;
    AccountDetailsAndListAdapter accountDetailsAndListAdapter;

    /**
     * Starts empty so the adapter still gets a valid, empty list when the "data" argument is
     * absent.
     */
    ArrayList<AccountDetail> accountDetailArrayList = new ArrayList<>();
    public AccoultListAndDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * The data string must be a JSON array of AccountDetail objects, as produced when the activity
     * serializes the fetched account list.
     */
    public static AccoultListAndDetailsFragment newInstance(String data) {

        AccoultListAndDetailsFragment fragment = new AccoultListAndDetailsFragment();
        Bundle args = new Bundle();
        args.putString("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(this.getArguments().get("data")!=null){
            Gson gson = new Gson();
            // The anonymous TypeToken keeps the generic element type, which Gson needs to build
            // AccountDetail objects rather than untyped maps.
            accountDetailArrayList = gson.fromJson(getArguments().getString("data"), new TypeToken<ArrayList<AccountDetail>>() {
            }.getType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_accoult_list_and_details, container, false);
        rv_account_details = view.findViewById(R.id.rv_account_details);
        accountDetailsAndListAdapter = new AccountDetailsAndListAdapter(getContext());
        rv_account_details.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_account_details.setAdapter(accountDetailsAndListAdapter);
        // The adapter copies these items into its own list, so later changes to this field do not
        // reach the adapter on their own.
        accountDetailsAndListAdapter.updateData(accountDetailArrayList);


        return view;
    }
}
