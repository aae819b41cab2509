/*
 * Lists bank branches in a RecyclerView and lets the user dial a branch's numbers. onCreateView
 * builds an addressPresenter with the app's DaoSession and TmkSharedPreferences; the presenter
 * hands itself back through setPresenter and is then asked for branch details, which arrive in
 * setUpAdressDetail and fill an AddressAdapter. Each row shows name, address, email and, only when
 * present, mobile number, telephone number and branch manager. A call button splits its number on
 * "/": several numbers open a bottom dialog listing them through listNumber, one number opens the
 * dialer directly. The other view callbacks do nothing.
 */
package com.nornerix.mbankcore.login.bankBranches.address;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class addresssFragment extends Fragment implements adressContract.View {
 private DaoSession daoSession;
    private TmkSharedPreferences tmkSharedPreferences;
    private adressContract.Presenter presenter;
RecyclerView recyclerView;
    private ArrayList<BranchDetail> branchDetails=new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View view= inflater.inflate(R.layout.fragment_product,container,false);
      recyclerView=view.findViewById(R.id.recyclerProduct);
        daoSession=((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences=new TmkSharedPreferences(getContext());
        // the presenter registers itself through setPresenter
        new addressPresenter(this,daoSession,tmkSharedPreferences);
        // Relies on setPresenter having run inside the addressPresenter constructor; otherwise
        // presenter is still null here.
        presenter.getAddressDetail();
        return  view;
    }

    @Override
    public void showErrorMsg(String tag, String message) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }



    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showSuccessSms(String message) {


    }

    @Override
    public void showProgress(String title, String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setUpAdressDetail(ArrayList<BranchDetail> details) {
        // Builds a new adapter and layout manager on each call, so a later call replaces the shown
        // list rather than appending to it.
        AddressAdapter adapter=new AddressAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        adapter.addAll(details);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void setPresenter(adressContract.Presenter presenter) {
        this.presenter=presenter;
    }

    /**
     * Adapter for the number-picker dialog: one row per entry of the split number string, and
     * tapping a row opens the dialer prefilled with that entry.
     */
    public class listNumber extends RecyclerView.Adapter<listNumber.MyViewHolder>{
        String[] phoneNumbers;

        listNumber(String[] phoneNumbers){
            this.phoneNumbers=phoneNumbers;
        }


        @NonNull
        @Override
        public listNumber.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View v= LayoutInflater.from(getContext()).inflate(R.layout.layout_list_number,viewGroup,false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull listNumber.MyViewHolder myViewHolder, final int i) {
            // i is captured as final so the click listener dials the number for the position bound
            // here; rebinding a recycled holder installs a new listener.
            myViewHolder.number.setText(phoneNumbers[i]);
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumbers[i], null));
                    startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            return phoneNumbers.length;
        }
        public class  MyViewHolder extends RecyclerView.ViewHolder{
            TextView number;
            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                number=itemView.findViewById(R.id.number);
            }
        }
    }

    public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder>{
        /**
         * Own list, separate from the fragment's field; addAll appends to it and refreshes every
         * row.
         */
        private List<BranchDetail> branchDetails=new ArrayList<>() ;
        private Context context;
        public AddressAdapter(Context context ){
            this.context=context;
        }
        public void addAll(List<BranchDetail> details){
            this.branchDetails.addAll(details);
            notifyDataSetChanged();
        }
        @NonNull
        @Override
        public AddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_address,viewGroup,false);
            return new ViewHolder(v);

        }

        @Override
        public void onBindViewHolder(@NonNull AddressAdapter.ViewHolder viewHolder, int i) {
            // Final so the click listeners below read this row's detail when tapped.
            final BranchDetail branchDetail=branchDetails.get(i);
            viewHolder.Name.setText(branchDetail.getName());
            viewHolder.Address.setText("Address: "+branchDetail.getAddress());
            viewHolder.Email.setText("Email: "+branchDetail.getEmail());
            // Null and empty mobile numbers both hide the label, its container and the call
            // button; the else branch makes them visible again because a recycled holder may still
            // carry GONE from an earlier row.
            if(branchDetail.getMobileNumber()==null){
                viewHolder.Contact.setVisibility(View.GONE);
                viewHolder.llContact.setVisibility(View.GONE);
                viewHolder.CallContact.setVisibility(View.GONE);
            }
            else if(branchDetail.getMobileNumber().equalsIgnoreCase("")){
                viewHolder.Contact.setVisibility(View.GONE);
                viewHolder.llContact.setVisibility(View.GONE);
                viewHolder.CallContact.setVisibility(View.GONE);

            }
            else {
                viewHolder.Contact.setVisibility(View.VISIBLE);
                viewHolder.llContact.setVisibility(View.VISIBLE);
                viewHolder.CallContact.setVisibility(View.VISIBLE);
                viewHolder.Contact.setText("Contact: " + branchDetail.getMobileNumber());
                viewHolder.CallContact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: "0123/0456" splits into two entries and opens the picker;
                        // "0123" yields one entry and dials directly. Java's split drops trailing
                        // empty entries, so "0123/" also counts as a single number and is dialled
                        // as the whole unsplit string.
                        String[] phoneNumbers = branchDetail.getMobileNumber().split("/");
                        if (phoneNumbers.length > 1) {
                            final Dialog dialog = new Dialog(getContext());
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // A transparent window background and bottom gravity make the dialog
                            // appear as a sheet along the bottom edge of the screen.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.getWindow().setGravity(Gravity.BOTTOM);
                            dialog.setCancelable(true);
                            dialog.setContentView(R.layout.layout_select_account);

                            RecyclerView recyclerView = dialog.findViewById(R.id.recyclerListAccount);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            recyclerView.setAdapter(new listNumber(phoneNumbers));
                            dialog.show();
                            // Set after show so the full-width, wrap-height size applies to the
                            // window that is now shown.
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        } else {

                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", branchDetail.getMobileNumber(), null));
                            startActivity(intent);
                        }
                    }
                });
         }
            // Same rules as the mobile number: hidden when null or empty, shown and wired to the
            // picker or dialer otherwise.
            if(branchDetail.getTelephoneNumber()==null){
                viewHolder.llTel.setVisibility(View.GONE);
                viewHolder.TelephoneNumber.setVisibility(View.GONE);
                viewHolder.CallTelephone.setVisibility(View.GONE);

            }
            else if(branchDetail.getTelephoneNumber().equalsIgnoreCase("")){
                viewHolder.TelephoneNumber.setVisibility(View.GONE);
                viewHolder.llTel.setVisibility(View.GONE);
                viewHolder.CallTelephone.setVisibility(View.GONE);
            }
            else {
                viewHolder.TelephoneNumber.setVisibility(View.VISIBLE);
                viewHolder.llTel.setVisibility(View.VISIBLE);
                viewHolder.CallTelephone.setVisibility(View.VISIBLE);
                viewHolder.TelephoneNumber.setText("TelephoneNumber: "+branchDetail.getTelephoneNumber());
                viewHolder.CallTelephone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String[] phoneNumbers = branchDetail.getTelephoneNumber().split("/");
                        if (phoneNumbers.length > 1) {
                           final Dialog dialog = new Dialog(getContext());
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.getWindow().setGravity(Gravity.BOTTOM);
                            dialog.setCancelable(true);
                            dialog.setContentView(R.layout.layout_select_account);
                            // Unlike the mobile branch, this one sets the dialog's heading text to
                            // "Select Number".
                            TextView selectPhoneNUmber = dialog.findViewById(R.id.select_phone_number);
                            selectPhoneNUmber.setText("Select Number");
                            RecyclerView recyclerView = dialog.findViewById(R.id.recyclerListAccount);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            recyclerView.setAdapter(new listNumber(phoneNumbers));
                            dialog.show();
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        } else {

                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", branchDetail.getTelephoneNumber(), null));
                            startActivity(intent);
                        }
                    }
                });
            }
            // The manager line has no call button; it is hidden when null or empty and shown with
            // a label prefix otherwise.
            if(branchDetail.getBranchManager()==null){
                viewHolder.BranchManager.setVisibility(View.GONE);
            }
            else if(branchDetail.getBranchManager().equalsIgnoreCase("")){
                viewHolder.BranchManager.setVisibility(View.GONE);
            }
            else {
                viewHolder.BranchManager.setVisibility(View.VISIBLE);
                viewHolder.BranchManager.setText("BranchManager: "+branchDetail.getBranchManager());
            }

        }

        @Override
        public int getItemCount() {
            return branchDetails.size();
        }
        public class ViewHolder extends RecyclerView.ViewHolder{
            TextView Name;
            TextView Address;
            TextView Email;
            TextView Contact;
            TextView TelephoneNumber;
            TextView BranchManager;
            RelativeLayout llContact;
            RelativeLayout llTel;
            TextView CallContact;
            TextView CallTelephone;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                Name=itemView.findViewById(R.id.branch_name);
                // The branch name style is applied once per holder, when the row view is created,
                // not on each bind.
                Name.setTextAppearance(getActivity(), R.style.RedHUGEText);
                Address=itemView.findViewById(R.id.branch_Address);
                Email=itemView.findViewById(R.id.branch_Email);
                Contact=itemView.findViewById(R.id.branch_Contact);
                TelephoneNumber=itemView.findViewById(R.id.branch_Telephone);
                BranchManager=itemView.findViewById(R.id.branch_manager);
                llContact=itemView.findViewById(R.id.llContact);
                llTel=itemView.findViewById(R.id.llTelephone);
                CallContact=itemView.findViewById(R.id.callContact);
                CallTelephone=itemView.findViewById(R.id.callContactTelephone);
            }
        }
    }
}
