/*
 * Shows the services marked as favourite in a three-column grid and opens the top-up screen for
 * the one tapped. The DAO is fetched in onCreate and the views are bound in onCreateView.
 * onViewCreated then loads every stored ServiceDetail, keeps those whose isFavourite is true, and
 * either shows an empty-state text or fills a FavrioutesAdapter. The fragment registers itself as
 * the adapter's click listener, so taps come back to onItemClicked, which wraps the chosen service
 * and starts TopUpActivity for a result.
 */
package com.nornerix.mbankcore.favourites;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.ServiceDetailDao;
import com.nornerix.mbankcore.topup.TopUpActivity;
import com.nornerix.mbankcore.utility.Constant;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class FavouritesFragment extends Fragment implements FavrioutesAdapter.FavrioutesAdapterInterface {

    View cardViewFavourites;
    RecyclerView recyclerFavourites;
    private ServiceDetailDao serviceDetailDao;
    TextView top_bar_text;
    TextView tvEmptyFavourites;

    /**
     * Empty public constructor, which the fragment framework uses when it recreates the fragment.
     */
    public FavouritesFragment() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The DAO comes from the application's DAO session, so the cast requires the app's
        // Application object to be a MoboScanApplication.
        serviceDetailDao = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession().getServiceDetailDao();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourites, container, false);
        cardViewFavourites = view.findViewById(R.id.cardViewFavourites);
        recyclerFavourites = view.findViewById(R.id.recyclerFavourites);
        tvEmptyFavourites = view.findViewById(R.id.tvEmptyFavourites);
        top_bar_text = view.findViewById(R.id.top_bar_text);
        top_bar_text.setText("Favourites");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every row is read and filtered in memory, so with 10 stored services of which 3 are
        // favourites, the adapter receives those 3.
        List<ServiceDetail> serviceDetails = serviceDetailDao.loadAll();
        ArrayList<ServiceDetail> favouriteServiceDetails = new ArrayList<>();
        for (ServiceDetail detail : serviceDetails) {
            if (detail.isFavourite()) {
                favouriteServiceDetails.add(detail);
            }
        }
        // With no favourites the whole card is hidden and only the empty-state text shows; the
        // adapter and layout manager are set only in the else branch.
        if (favouriteServiceDetails.isEmpty()) {
            tvEmptyFavourites.setVisibility(View.VISIBLE);
            cardViewFavourites .setVisibility(View.GONE);
        } else {
            tvEmptyFavourites.setVisibility(View.GONE);
            cardViewFavourites .setVisibility(View.VISIBLE);
            FavrioutesAdapter favrioutesAdapter = new FavrioutesAdapter(getContext());
            favrioutesAdapter.addAll(favouriteServiceDetails);
            favrioutesAdapter.setItemClickListener(this);
            // Three spans per row, so 7 favourites lay out as rows of 3, 3 and 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            recyclerFavourites.setLayoutManager(gridLayoutManager);
            recyclerFavourites.setAdapter(favrioutesAdapter);
        }
    }

    @Override
    public void onItemClicked(int position, ServiceDetail serviceDetail) {

        Intent intent = new Intent(getActivity(), TopUpActivity.class);
        Bundle bundle = new Bundle();
        // Parcels.wrap turns the plain ServiceDetail into a Parcelable so it can travel in the
        // Bundle under the key "service".
        bundle.putParcelable("service", Parcels.wrap(serviceDetail));
        intent.putExtras(bundle);
        // Any result comes back to this fragment with request code TOP_UP_REQ_CODE.
        startActivityForResult(intent, Constant.TOP_UP_REQ_CODE);
    }
}
