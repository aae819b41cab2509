/*
 * Shows the remittance dashboard as a two-column grid of four tiles and opens a separate activity
 * for whichever tile is tapped. onCreateView builds the adapter, fills the list and hands the list
 * to the adapter. onViewCreated then attaches the click listener, relying on the adapter that
 * onCreateView created. Each tile's numeric id, not its position, decides which activity starts.
 */
package com.nornerix.mbankcore.remittance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentRemittanceBinding;
import com.nornerix.mbankcore.remittance.findAgent.FindAgentActivity;
import com.nornerix.mbankcore.remittance.model.RemittanceModel;
import com.nornerix.mbankcore.remittance.receivemoney.ui.ReceiveMoneyActivity;
import com.nornerix.mbankcore.remittance.send_money.SendRemitMoneyActivity;
import com.nornerix.mbankcore.remittance.trackMoney.TrackMoneyActivity;

import java.util.ArrayList;

public class RemittanceFragment extends Fragment {

    RemittanceDashboardAdapter remittanceDashboardAdapter;
    /**
     * Backing list for the tiles. loadArrayList appends to it, and the adapter receives it through
     * updateValues.
     */
    ArrayList<RemittanceModel> remittanceModelArrayList = new ArrayList<>();
    FragmentRemittanceBinding binding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_remittance, container, false);

        remittanceDashboardAdapter = new RemittanceDashboardAdapter(getContext());

        // Two columns, so the four entries form two rows in the order they are added.
        binding.rvRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvRecycler.setAdapter(remittanceDashboardAdapter);

        loadArrayList();
        remittanceDashboardAdapter.updateValues(remittanceModelArrayList);

        return binding.getRoot();

    }

    /**
     * The first constructor argument is the id the click switch matches on, so these ids and the
     * switch cases must stay in step. List order (Send, Track, Find, Receive) only sets grid
     * placement: Receive Money has id 1 but appears last.
     */
    private void loadArrayList() {
            remittanceModelArrayList.add(new RemittanceModel(2, "","Send Money","Send Money\ndirectly on your bank",R.drawable.ic_send_money));
            remittanceModelArrayList.add(new RemittanceModel(3, "", "Track Money","Track status of your money transfer",R.drawable.ic_track_money));
            remittanceModelArrayList.add(new RemittanceModel(4, "", "Find Agents","Cash out your balance from our nearby agents .",R.drawable.ic_find_agents));
            remittanceModelArrayList.add(new RemittanceModel(1, "","Receive Money", "Receive Remittance\ndirectly on your bank",R.drawable.ic_receive_money));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        remittanceDashboardAdapter.setOnAdapterListener(new RemittanceDashboardAdapter.OnAdapterListener() {
            @Override
            public void onClick(RemittanceModel model) {
                // Maps ids to screens: 4 finds agents, 3 tracks money, 2 sends money and 1
                // receives money. Any other id matches no case, and nothing starts.
                switch (model.getId()) {

                    case 4:
                        startActivity(new Intent(getActivity(), FindAgentActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), TrackMoneyActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), SendRemitMoneyActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), ReceiveMoneyActivity.class));
                        break;

                }

            }

        });

    }


}
