/*
 * Shows a GraphResponseDetail's account statement entries in a vertical RecyclerView, newest
 * transaction first. Either newInstance overload stores its argument as JSON under "statement".
 * onCreate always decodes that JSON as GraphResponseDetail, and onCreateView sorts the decoded
 * list with CompDate before handing it to LatestDaysStatementAdapter.
 */
package com.nornerix.mbankcore.home.graph;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.databinding.FragmentStatementListBinding;
import com.nornerix.mbankcore.home.graph.adapter.LatestDaysStatementAdapter;
import com.nornerix.mbankcore.home.graph.model.GraphResponseDetail;

import java.util.Collections;

public class StatementListFragment extends Fragment {

    FragmentStatementListBinding binding;
    GraphResponseDetail details;
    LatestDaysStatementAdapter latestDaysStatementAdapter;
    RecyclerView rv_latest_statement;

    /**
     * The Details object is read back as GraphResponseDetail, so only JSON fields whose names
     * match GraphResponseDetail's are kept; Gson skips the others by default.
     */
    public static StatementListFragment newInstance(Details accountStatementList) {
        StatementListFragment mainFragment = new StatementListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("statement", new Gson().toJson(accountStatementList));
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    public static StatementListFragment newInstance(GraphResponseDetail full_account_statement) {
        StatementListFragment mainFragment = new StatementListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("statement", new Gson().toJson(full_account_statement));
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // details stays null when the argument string is absent.
        if (getArguments().getString("statement") != null) {
            details = new Gson().fromJson(getArguments().getString("statement"), GraphResponseDetail.class);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_statement_list, container, false);
        //Date wise sort


        try {
            // Sorts in place, newest transaction date first; an exception, such as one from a null
            // date, is printed and the list goes to the adapter as it stands.
            Collections.sort(details.getAccountStatementList(), new CompDate(true));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The adapter gets the same list object that was just sorted.
        latestDaysStatementAdapter = new LatestDaysStatementAdapter(getContext(), details.getAccountStatementList());
        binding.rvLatestStatement.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvLatestStatement.setAdapter(latestDaysStatementAdapter);
        return binding.getRoot();
    }


}
