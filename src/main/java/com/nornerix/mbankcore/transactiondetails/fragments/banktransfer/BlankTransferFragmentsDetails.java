/*
 * Shows one payment's details through data binding. newInstance stores the model as a JSON string
 * argument, onCreate parses it back, and onCreateView binds it to the layout. For cooperative
 * payments it also relabels the bank-name title.
 */
package com.nornerix.mbankcore.transactiondetails.fragments.banktransfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel;
import com.nornerix.mbankcore.databinding.FragmentBlankTransferFragmentsDetailsBinding;

public class BlankTransferFragmentsDetails extends Fragment {

    FragmentBlankTransferFragmentsDetailsBinding binding;
    PaymentDetailsModel paymentDetailsModel;

    /**
     * Instances should be built here, because onCreate reads the model only from the "data"
     * argument this method stores.
     */
    public static BlankTransferFragmentsDetails newInstance(String data) {
        BlankTransferFragmentsDetails blankTransferFragmentsDetails = new BlankTransferFragmentsDetails();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        blankTransferFragmentsDetails.setArguments(bundle);
        return blankTransferFragmentsDetails;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the model stays null, and onCreateView then dereferences it.
        if (getArguments() != null)
            paymentDetailsModel = new Gson().fromJson(getArguments().getString("data"), PaymentDetailsModel.class);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blank_transfer_fragments_details, container, false);
        binding.setPaymentdetailModel(paymentDetailsModel);
        // The layout's default bank-name title is replaced only when the model marks a
        // cooperative.
        if (paymentDetailsModel.isCoop())
            binding.tvCustomerBankNameTitle.setText("Cooperative Name");
        return binding.getRoot();
    }

}
