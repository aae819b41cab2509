/*
 * Shows one cooperative transfer form whose account-or-mobile field is chosen by a boolean
 * argument, and fills its district and province fields from picker screens. newInstance stores the
 * mode in the arguments bundle and onCreate reads it back. onCreateView inflates the binding,
 * adjusts the field for mobile mode and wires both pickers. Each picker is started for a result
 * with its own request code, and onActivityResult parses the returned JSON into the district or
 * state field, clears that field's error and shows the chosen name.
 */
package com.nornerix.mbankcore.banking.coopTransfer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.nornerix.mbankcore.databinding.FragmentCoopTransferBinding;
import com.nornerix.mbankcore.remittance.send_money.SelectDistrictActivity;
import com.nornerix.mbankcore.remittance.send_money.model.DistrictListDetails;
import com.nornerix.mbankcore.selectState.SelectStateActivity;
import com.nornerix.mbankcore.selectState.pojo.StateResponseDetail;

public class CoopTransferFragment extends Fragment {

    private static final String ARG_IS_MOBILE_NUM = "param1";
    private static final String ARG_PARAM2 = "param2";
    private boolean isMobileNumMode;
    FragmentCoopTransferBinding binding;

    DistrictListDetails district;
    StateResponseDetail stateResponseDetail;

    public CoopTransferFragment(){
        //Empty constructor
    }

    /**
     * The mode travels in the arguments bundle rather than a plain field, so it survives when the
     * system recreates the fragment, because arguments are restored with it.
     */
    public static CoopTransferFragment newInstance(boolean isMobileNum){
        CoopTransferFragment coopTransferFragment = new CoopTransferFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_MOBILE_NUM,isMobileNum);
        coopTransferFragment.setArguments(args);
        return coopTransferFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the flag keeps its default false, so the form stays in account-number
        // mode.
        if(getArguments()!=null){
            isMobileNumMode = getArguments().getBoolean(ARG_IS_MOBILE_NUM);
        }
    }

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= FragmentCoopTransferBinding.inflate(inflater,container,false);

        // In mobile mode the label, hint and keyboard switch to phone entry; otherwise the
        // layout's own label, hint and input type are left as they are.
        if (isMobileNumMode){
            binding.tvAccountOrMobileNum.setText("Mobile Number*");
            binding.etAccountOrMobileNum.setHint("Enter Mobile Number");
            binding.etAccountOrMobileNum.setInputType(InputType.TYPE_CLASS_PHONE);
        }

        binding.etDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 101 marks the district picker, so onActivityResult can tell its
                // result apart from the province picker's 102.
                startActivityForResult(new Intent(getActivity(), SelectDistrictActivity.class), 101);
            }
        });

        binding.etProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), SelectStateActivity.class),102);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pickers, or any result other than RESULT_OK, leave the fields and the stored
        // selections unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                if (data != null && data.getStringExtra("district") != null) {
                    // The district picker returns its choice as a JSON string under the district
                    // extra, which Gson turns back into a DistrictListDetails kept in the district
                    // field.
                    district = new Gson().fromJson(data.getStringExtra("district"), DistrictListDetails.class);
                    binding.tlDistrict.setError(null);
                    binding.etDistrict.setText(district.getDistrictName());
                }
            }
            else if (requestCode == 102){
                if (data != null && data.getStringExtra("states") != null) {
                // The province picker returns its choice as JSON under the states extra, and the
                // field is updated only when Gson yields a non-null object.
                stateResponseDetail=new Gson().fromJson(data.getStringExtra("states"),StateResponseDetail.class);
                if(stateResponseDetail != null) {
                    binding.tlProvince.setError(null);
                    binding.etProvince.setText(stateResponseDetail.getName());
                }

                }
            }
        }
    }
}
