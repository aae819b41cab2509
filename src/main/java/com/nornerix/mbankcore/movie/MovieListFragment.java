/*
 * Builds the movie list screen in code: it returns a ScrollView around an empty vertical
 * LinearLayout at once, and a Retrofit call to the movie list fills it later. The request carries
 * a token taken from the first stored token row. Each movie becomes an ItemRowMovieBinding row,
 * and each of its shows a TextView that opens MovieSeatSelectionActivity with that show's id.
 */
package com.nornerix.mbankcore.movie;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.databinding.ItemRowMovieBinding;
import com.nornerix.mbankcore.model.movies.MovieListResponse;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.movie.payment_detials.PaymentDetailsActivirty;
import com.nornerix.mbankcore.movie.seatSelection.MovieSeatSelectionActivity;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The movies and their shows (api/movie); picking a show opens its seats.
 */
public class MovieListFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final LinearLayout movies = new LinearLayout(getContext());
        movies.setOrientation(LinearLayout.VERTICAL);
        // Takes the first stored token row; with none stored, get(0) throws before any request is
        // sent.
        String token = Utility.getToken(((MoboScanApplication) requireActivity().getApplication()).getDaoSession().getTokenResponseDao().loadAll().get(0));
        // enqueue returns at once; Retrofit on Android delivers these callbacks on the main
        // thread, where views may be changed.
        NetworkUtil.getInstance().getRetrofit().create(NetworkService.class).getMoviesList(token).enqueue(new Callback<MovieListResponse>() {
            @Override
            public void onResponse(Call<MovieListResponse> call, Response<MovieListResponse> response) {
                // The fragment may be detached by the time the reply arrives; with no context no
                // view or toast can be made, so the reply is dropped.
                if (getContext() == null) {
                    return;
                }
                // A non-success status, a missing body and a missing movie list all end in the
                // same toast.
                if (!response.isSuccessful() || response.body() == null || response.body().getDetails() == null) {
                    Toast.makeText(getContext(), "Unable to get movies", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (MovieListResponse.Movie movie : response.body().getDetails()) {
                    // attachToParent is true, so each row is appended to the movies layout in
                    // reply order.
                    ItemRowMovieBinding row = ItemRowMovieBinding.inflate(getLayoutInflater(), movies, true);
                    row.tvMovieName.setText(movie.getMovie_name());
                    for (final ShowNTicketDetail show : movie.getShows()) {
                        TextView showView = new TextView(getContext());
                        showView.setPadding(0, 8, 0, 8);
                        // For example, a show in "Audi 1" of "City" at 250.0 reads "City(Audi 1)",
                        // the formatted time, then "Rs 250.0".
                        showView.setText(show.getTheatre_name() + "(" + show.getAuditorium_name() + ")\n"
                                + PaymentDetailsActivirty.getDate(show.getShow_time(), "dd MMM , yyyy hh:mm aa") + "\nRs " + show.getTicket_price());
                        // show is final, so each listener sends its own show's id.
                        showView.setOnClickListener(v -> startActivity(new Intent(getContext(), MovieSeatSelectionActivity.class)
                                .putExtra(MovieSeatSelectionActivity.SHOW_ID, show.getShow_id())));
                        row.showsLayout.addView(showView);
                    }
                }
            }

            @Override
            public void onFailure(Call<MovieListResponse> call, Throwable t) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Network Connection Error", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(movies);
        return scrollView;
    }
}
