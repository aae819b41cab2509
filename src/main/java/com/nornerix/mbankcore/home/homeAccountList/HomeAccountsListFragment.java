/*
 * Shows a greeting with the user's full name above a horizontally paging list of account cards,
 * with a link that opens ProfileActivity. newInstance stores the account details as JSON in the
 * arguments, onCreate parses them back, and onCreateView wraps each account so it starts unmasked,
 * sorts primary accounts first and hands the list to AccountListAdapter. The adapter shares that
 * list and flips a card's masked state when its eye icon is tapped. onCreateView uses the details
 * without a null check, so the fragment has to be created through newInstance.
 */
package com.nornerix.mbankcore.home.homeAccountList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.AdapterHomeAccountListBinding;
import com.nornerix.mbankcore.databinding.FragmentHomeAccountsListBinding;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.ProfileActivity;
import com.nornerix.mbankcore.profile.model.AccountDetail;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.profile.model.ProfileImageUploadResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HomeAccountsListFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the details as a Gson JSON string.
     */
    private static final String ARG_DETAILS = "param1";
    FragmentHomeAccountsListBinding binding;
    Details details;
    AccountListAdapter accountListAdapter;
    List<NewAccountListClass> accountListClasses;


    public HomeAccountsListFragment() {
        // Required empty public constructor
    }

    /**
     * Serializes the details to a JSON string so they fit in the arguments Bundle and survive
     * fragment re-creation.
     */
    public static HomeAccountsListFragment newInstance(Details detailsBody) {
        HomeAccountsListFragment fragment = new HomeAccountsListFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        args.putString(ARG_DETAILS, gson.toJson(detailsBody));
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Gson gson = new Gson();
            details = gson.fromJson(getArguments().getString(ARG_DETAILS), Details.class);
        }

        // The list is created once per fragment instance. onCreateView clears and refills it, so
        // re-creating the view does not duplicate cards.
        accountListClasses = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentHomeAccountsListBinding.inflate(inflater, container, false);
        //Initialize accountListClass list with default value of isVisible
        accountListClasses.clear();
        // Every account starts unmasked (isVisible true).
        for (AccountDetail accountDetail : details.getAccountDetail()) {
            accountListClasses.add(new NewAccountListClass(true, accountDetail));
        }
        // Boolean.compare(p2, p1) orders true before false. For o1 primary "true" and o2 "false",
        // compare(false, true) returns -1, so o1 comes first. Collections.sort is stable, so
        // non-primary accounts keep their original order. Any value other than "true" in any
        // letter case counts as non-primary.
        Collections.sort(accountListClasses, new Comparator<NewAccountListClass>() {
            @Override
            public int compare(NewAccountListClass o1, NewAccountListClass o2) {
                boolean p1 = o1.getAccountDetail().getPrimary().equalsIgnoreCase("true");
                boolean p2 = o2.getAccountDetail().getPrimary().equalsIgnoreCase("true");
                return Boolean.compare(p2, p1);
            }
        });
        // The adapter keeps this same list instance, so changes to an entry's isVisible are seen
        // on the next bind.
        accountListAdapter = new AccountListAdapter(getContext(), accountListClasses);
        //User Full Name
        String fullName = details.getFullName() != null ? details.getFullName() : "";
        // The greeting already ends in a space, so at 9:00 with the name "Ram" the title reads
        // "Good Morning !" then "Ram" on a second line. With no name, the second line is blank.
        binding.tvHomeTitle.setText(String.format("%s!\n%s", getWishingMessage(), fullName));
        //Horizontal RecyclerView
        binding.rvAccountDetails.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        //Snap Helper change horizontal scroll position to scroll by one item at a time
        SnapHelper snapHelper = new PagerSnapHelper();
        // PagerSnapHelper settles the horizontal list on one card at a time after each fling.
        snapHelper.attachToRecyclerView(binding.rvAccountDetails);
        //set adapter
        binding.rvAccountDetails.setAdapter(accountListAdapter);
        //Binding Click listener to view all data
        binding.lvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ProfileActivity.class));
            }
        });
        return binding.getRoot();
    }


    /**
     * Get Wishing msg according to current time
     *
     * @return wishing message as string
     */
    public String getWishingMessage() {
        // HOUR_OF_DAY is 0 to 23, so one of the four ranges always matches and the trailing empty
        // return is never reached. For example, hour 15 gives afternoon, 16 gives evening and 21
        // gives night.
        int timeOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (timeOfDay >= 0 && timeOfDay < 12) {
            return "Good Morning ";
        } else if (timeOfDay >= 12 && timeOfDay < 16) {
            return "Good Afternoon ";
        } else if (timeOfDay >= 16 && timeOfDay < 21) {
            return "Good Evening ";
        } else if (timeOfDay >= 21 && timeOfDay < 24) {
            return "Good Night ";
        }
        return "";
    }

    /**
     * Binds each wrapped account to one card and shows or masks its balances and account number
     * based on that entry's isVisible flag.
     */
    static class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.MyViewHolder> {
        Context context;
        List<NewAccountListClass> listClasses;
        TmkSharedPreferences preferences;
        /**
         * Overwritten on every onCreateViewHolder call, so it holds only the most recently
         * inflated card. Binding goes through each holder's own binding instead.
         */
        AdapterHomeAccountListBinding binding;

        AccountListAdapter(Context context, List<NewAccountListClass> listclass) {
            this.context = context;
            this.listClasses = listclass;
            preferences=new TmkSharedPreferences(context);
        }


        @Override
        public AccountListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            binding = AdapterHomeAccountListBinding.inflate(LayoutInflater.from(context), parent, false);

            return new MyViewHolder(binding);
        }

        /**
         * Builds the image URL by appending the stored response's detail to NetworkUtil.BASE_URL.
         * The avatar drawable shows while the image loads and if loading fails, and a thrown
         * exception is only printed.
         */
        private void loadProfileImage(ImageView ivHomeImage, ProfileImageUploadResponse profileImageUploadResponse) {
            try {
                Glide.with(context)
                        .load(NetworkUtil.BASE_URL + profileImageUploadResponse.getDetail())
                        .circleCrop()
                        .error(R.drawable.avater)
                        .placeholder(R.drawable.avater)
                        .into(ivHomeImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onBindViewHolder(AccountListAdapter.MyViewHolder holder, int position) {
            NewAccountListClass accountListClass = listClasses.get(position);
            // Bind into this holder's own views
            AdapterHomeAccountListBinding binding = holder.binding;
            //Load ProfileImage if is available locally
            if (preferences.getProfileImageDetails() != null) {
                // The profile image details are saved in preferences as JSON and are parsed again
                // on every bind.
                loadProfileImage(binding.ivHomeImage, new Gson().fromJson(preferences.getProfileImageDetails(), ProfileImageUploadResponse.class));
            } else {
                try {
                    // The default avatar also goes through Glide so it gets the same circle crop
                    // as a loaded profile image.
                    Glide.with(context)
                            .load(R.drawable.avater)
                            .circleCrop()
                            .error(R.drawable.avater)
                            .placeholder(R.drawable.avater)
                            .into(binding.ivHomeImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //IsPrimary Label Visibility
            binding.lvIsPrimary.setVisibility(accountListClass.accountDetail.getPrimary().equalsIgnoreCase("true") ? View.VISIBLE : View.INVISIBLE);
            //Change visibility image
            binding.ivVisibility.setImageResource(accountListClass.isVisible ? R.drawable.ic_visibility_off : R.drawable.ic_visibility);
            //Change visibility of amount
            binding.ivVisibility.setOnClickListener(new View.OnClickListener() {
                // Each bind attaches a new listener that captures this bind's entry, so a tap
                // toggles only the account shown in this card.
                @Override
                public void onClick(View v) {
                    if (accountListClass.isVisible) {
                        accountListClass.setVisible(false);
                    } else {
                        accountListClass.setVisible(true);
                    }
                    // Rebinding every card makes the icon and the masked or plain values follow
                    // the new flag.
                    notifyDataSetChanged();
                }
            });
            //Account Names
            binding.tvAccountName.setText(accountListClass.getAccountDetail().getAccountHolderName() != null ?
                    accountListClass.getAccountDetail().getAccountHolderName() : "---- ----");
            if (accountListClass.isVisible) {
                // A null balance shows "NA". An actual balance of "1500.00" shows as "NPR 1500.00"
                // in both the top and bottom fields.
                binding.tvActualBalanceTop.setText(accountListClass.accountDetail.getActualBalance() != null ? String.format("NPR %s", accountListClass.getAccountDetail().getActualBalance()) : "NA");
                binding.tvActualBalanceBottom.setText(accountListClass.accountDetail.getActualBalance() != null ? String.format("NPR %s", accountListClass.getAccountDetail().getActualBalance()) : "NA");
                binding.tvAvailableBalanceBottom.setText(accountListClass.accountDetail.getAvailableBalance() != null ? String.format("NPR %s", accountListClass.getAccountDetail().getAvailableBalance()) : "NA");
                binding.tvAccountNumber.setText(accountListClass.getAccountDetail().getMainCode() != null ? accountListClass.getAccountDetail().getMainCode() : "NA");
            } else {
                //Mask balances and account number
                binding.tvActualBalanceTop.setText("XXXX.XX");
                binding.tvActualBalanceBottom.setText("XXXX.XX");
                binding.tvAvailableBalanceBottom.setText("XXXX.XX");
                binding.tvAccountNumber.setText("XXXXXXXXXX");
            }

        }


        @Override
        public int getItemCount() {
            return listClasses.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            AdapterHomeAccountListBinding binding;

            public MyViewHolder(AdapterHomeAccountListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
