/*
 * The factory stores the paths in the argument bundle. onCreateView rebuilds them into
 * LoginBannerDetails objects so the login slider adapter can show them in a horizontal list that
 * snaps one image at a time. Keeping the paths in arguments rather than in fields lets them
 * survive recreation of the dialog.
 */
package com.nornerix.mbankcore.login.loginFragment.dialogue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.loginFragment.LoginSliderImageAdapter;
import com.nornerix.mbankcore.model.LoginBannerDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Pop-up that shows the offer banner images (paths relative to the base URL) after the login
 * screen opens.
 */
public class OfferDialogueFragment extends DialogFragment {
    private static final String IMAGE_PATHS = "imagePaths";

    public OfferDialogueFragment() {
        // Required empty public constructor
    }

    /**
     * Returns null for a null or empty list, so callers must check before showing the dialog. The
     * paths are copied into a new ArrayList because the bundle only stores ArrayList.
     */
    public static OfferDialogueFragment NewInstance(List<String> imagePath) {
        if (imagePath == null || imagePath.isEmpty()) {
            return null;
        }
        OfferDialogueFragment fragment = new OfferDialogueFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(IMAGE_PATHS, new ArrayList<>(imagePath));
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offer_dialogue, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.offerRecyclerView);
        List<LoginBannerDetails> banners = new ArrayList<>();
        // Arguments are absent when the fragment was built with the bare constructor; the banner
        // list then stays empty.
        ArrayList<String> paths = getArguments() != null ? getArguments().getStringArrayList(IMAGE_PATHS) : null;
        if (paths != null) {
            for (String path : paths) {
                LoginBannerDetails banner = new LoginBannerDetails();
                // Only the image path is set; the adapter receives otherwise empty banner objects.
                banner.setImage(path);
                banners.add(banner);
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new LoginSliderImageAdapter(banners, new LoginSliderImageAdapter.onLoginBannerClickListner() {
            @Override
            public void onLoginBannerClicked(int position) {

            }
        }));
        // Makes each fling stop on a single banner, giving pager-like paging.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        view.findViewById(R.id.btncancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses even after the host has saved its state, where a plain dismiss would
                // throw.
                dismissAllowingStateLoss();
            }
        });
        return view;
    }
}
