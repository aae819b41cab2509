/*
 * Lets the user pick one of their sent transactions from a spinner and shows its payment status in
 * a card. Once the view exists, the presenter is asked for the transaction list, which arrives in
 * setUpRemittancePayment and is placed after a Select placeholder. Choosing a real entry asks the
 * presenter for that transaction's status, which comes back in setUpRemittancePaymentStatus. The
 * progress and error callbacks toggle one held dialog and an error panel, and the receive-side
 * callbacks are empty here.
 */
package com.nornerix.mbankcore.remittance.trackMoney.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentSendTrackMoneyBinding;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.remittance.receivemoney.details.model.ReceiverPaymentSuccessDetails;
import com.nornerix.mbankcore.remittance.trackMoney.adapter.SendTrackMoneyAdapter;
import com.nornerix.mbankcore.remittance.trackMoney.mvp.TrackMoneyContract;
import com.nornerix.mbankcore.remittance.trackMoney.mvp.TrackMoneyPresenter;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.RemittanceStatusPayDetails;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.TrackMoneyDetails;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.trackreceivemoneymodel.TrackReceiveMoneyDetail;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class SendTrackMoneyFragment extends Fragment implements TrackMoneyContract.View {

    private TrackMoneyContract.Presenter presenter;
    private CustomProgressDialogFragment progressDialog;
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    private FragmentSendTrackMoneyBinding binding;
    /**
     * Backing list shared with the spinner adapter. Once a list has arrived, index 0 is always the
     * Select placeholder and real transactions start at index 1.
     */
    private final List<TrackMoneyDetails> trackMoneyDetails = new ArrayList<>();



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        // The presenter reaches this fragment only through setPresenter, which must happen here
        // because onViewCreated uses it.
        new TrackMoneyPresenter(getContext(), this, daoSession);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_send_track_money, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requested in onViewCreated, when binding is set, because the answer writes to the bound
        // views.
        presenter.getRemittancePayment();
    }


    @Override
    public void setUpRemittancePayment(ArrayList<TrackMoneyDetails> trackMoneyDetails) {
        // An empty result shows the error panel, but the code below still runs, so the spinner
        // gets an adapter holding only Select.
        if (trackMoneyDetails.size() <= 0) {
            binding.lvAgent.setVisibility(View.GONE);
            binding.lvError.setVisibility(View.VISIBLE);
            binding.tvError.setText("You don't have any transaction Status..");
        }

        this.trackMoneyDetails.clear();


        // A placeholder with id -1 takes position 0. For example, two returned transactions give a
        // list of three, and picking position 2 selects the second transaction.
        this.trackMoneyDetails.add(new TrackMoneyDetails(-1L,"Select"));


        for (TrackMoneyDetails details : trackMoneyDetails) {
            this.trackMoneyDetails.add(details);
        }
        // A new adapter is built each time a list arrives, and it reads this fragment's list
        // directly.
        SendTrackMoneyAdapter sendTrackMoneyAdapter = new SendTrackMoneyAdapter(this.trackMoneyDetails, getContext());

        binding.spinnerTransactionIdentifier.setAdapter(sendTrackMoneyAdapter);

        binding.spinnerTransactionIdentifier.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!TextUtils.isEmpty(parent.toString())) {
                    // The previous status card hides as soon as the selection changes, so an old
                    // status never sits under a new choice while the lookup is pending.
                    binding.cardStatus.setVisibility(View.GONE);
                    // Position 0 is the placeholder. The spinner selects it automatically when the
                    // adapter is set, so that first call only hides the card and sends no request.
                    int selectedItemPosition = binding.spinnerTransactionIdentifier.getSelectedItemPosition();
                    // Check if an item has been selected
                    if (selectedItemPosition > 0) {
                        // Get the selected item
                        TrackMoneyDetails selectedTrackMoneyDetails = SendTrackMoneyFragment.this.trackMoneyDetails.get(selectedItemPosition);
                        String transactionIdentifier = selectedTrackMoneyDetails.getTransactionIdentifier();
                        // A real pick clears any earlier error panel before the status request
                        // goes out.
                        binding.lvError.setVisibility(View.GONE);
                        setUpPaymentStatus(transactionIdentifier);
                    } else {
                        // No item is selected
                        binding.cardStatus.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }



    @Override
    public void setUpRemittancePaymentStatus(RemittanceStatusPayDetails remittanceStatusPayDetails) {
        // A null result changes nothing, and the card stays hidden from the selection step.
        if (remittanceStatusPayDetails != null) {
            populatedStatus(remittanceStatusPayDetails);
        }
    }

    /**
     * Each field falls back to empty text, so a missing value also clears what the previous
     * transaction showed.
     */
    private void populatedStatus(RemittanceStatusPayDetails remittanceStatusPayDetails) {
        binding.cardStatus.setVisibility(View.VISIBLE);
        binding.tvStatus.setText(remittanceStatusPayDetails.getStatus() != null ? remittanceStatusPayDetails.getStatus() : "");
        binding.tvResponse.setText(remittanceStatusPayDetails.getResponse() != null ? remittanceStatusPayDetails.getResponse() : "");
        binding.tvMessage.setText(remittanceStatusPayDetails.getMessage() != null ? remittanceStatusPayDetails.getMessage() : "");
        binding.tvPinNo.setText(remittanceStatusPayDetails.getPinNo() != null ? remittanceStatusPayDetails.getPinNo() : "");
        binding.tvReferenceId.setText(remittanceStatusPayDetails.getReferenceID() != null ? remittanceStatusPayDetails.getReferenceID() : "");
    }

    private void setUpPaymentStatus(String transactionIdentifier) {
        presenter.getPaymentStatus(transactionIdentifier);
    }


    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onGetReceiveMoneyList(ArrayList<TrackReceiveMoneyDetail> trackReceivemoneyDetails) {

    }

    @Override
    public void receiptPaymentSuccess(ReceiverPaymentSuccessDetails receiverPaymentSuccessDetails) {

    }

    @Override
    public void setPresenter(TrackMoneyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // A dialog is created only when none is held, and later calls keep the existing reference.
        if (progressDialog == null) {
            progressDialog = Utility.showCustomDialog((AppCompatActivity) getActivity());
        }
    }

    @Override
    public void hideProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                // Clearing the reference lets the next showProgress build a new dialog, which
                // works with its null check.
                progressDialog = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showErrorMsg(String title, String message) {
        // An error shows the message in the error panel. The transaction list is hidden only
        // while it has no transaction to pick, so a failed status lookup leaves it usable.
        if (trackMoneyDetails.size() <= 1) binding.lvAgent.setVisibility(View.GONE);
        // For example, the list size is 0 before any list arrives and 1 after an empty list, so
        // the picker is hidden in both cases; with real entries only the panel appears.
        binding.lvError.setVisibility(View.VISIBLE);
        binding.tvError.setText(message);

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }
}
