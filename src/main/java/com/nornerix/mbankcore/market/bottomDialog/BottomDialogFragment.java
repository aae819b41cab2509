/*
 * Shows a titled, searchable bottom-sheet list and hands the picked item to the caller. Both
 * factory methods sort the items by heading and store the title and list in the fragment
 * arguments. onCreate reads them back, and onCreateView builds the list with BottomDialogAdapter
 * and sends every query change into its filter. The caller's callback is set through
 * setOnItemSelectedListener and lives only in a field, not in the arguments.
 */
package com.nornerix.mbankcore.market.bottomDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nornerix.mbankcore.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.parceler.Parcels;

public class BottomDialogFragment extends BottomSheetDialogFragment {

    List<BottomDialogData> bottomDialogData;
    TextView textView;
    RecyclerView recyclerView;
    SearchView searchView;
    onItemSelected onItemSelected;

    String title = "";
    BottomDialogAdapter bottomDialogAdapter;

    public static BottomDialogFragment getInstance (String title, List<BottomDialogData> bottomDialogData) {
        BottomDialogFragment bottomDialogFragment = new BottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // Sorts the caller's list in place with String.compareTo, which is case-sensitive: "Zeta"
        // comes before "apple" because uppercase letters order first.
        Collections.sort(bottomDialogData, new Comparator<BottomDialogData>() {
            @Override
            public int compare (BottomDialogData bottomDialogData, BottomDialogData t1) {
                return bottomDialogData.getHeading().compareTo(t1.getHeading());
            }
        });
        // Parceler wraps the list so it can go into a Bundle; onCreate unwraps it.
        bundle.putParcelable("data", Parcels.wrap(bottomDialogData));

        bottomDialogFragment.setArguments(bundle);
        return bottomDialogFragment;
    }

    public static BottomDialogFragment getStringInstance (String title, List<String> headings) {
        BottomDialogFragment bottomDialogFragment = new BottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // Also sorts the caller's list in place, with the same case-sensitive natural order.
        Collections.sort(headings);
        List<BottomDialogData> data = new ArrayList<>();
        for (String heading : headings) {
            // Empty subheading and image URL, so BottomDialogAdapter hides both and each row shows
            // only its heading.
            data.add(new BottomDialogData(heading, "", ""));
        }
        bundle.putParcelable("data", Parcels.wrap(data));
        bottomDialogFragment.setArguments(bundle);
        return bottomDialogFragment;
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle);
        // Starts empty so onCreateView can call size() even when no arguments were set.
        bottomDialogData = new ArrayList<>();
        if (getArguments() != null) {
            title = getArguments().getString("title");
            bottomDialogData = Parcels.unwrap(getArguments().getParcelable("data"));
        }
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom__select, container, false);
        textView = view.findViewById(R.id.title);
        recyclerView = view.findViewById(R.id.recyclerItems);
        searchView = view.findViewById(R.id.search);
        textView.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bottomDialogAdapter = new BottomDialogAdapter(getContext());
        // With no items, neither the items nor the click listener reach the adapter, so the sheet
        // shows no rows and nothing to tap.
        if (bottomDialogData.size() != 0) {
            bottomDialogAdapter.updateBottomSheetItems(bottomDialogData);
            bottomDialogAdapter.setBottomClickListener(new BottomDialogAdapter.onBottomSheetClickedListener() {
                @Override
                public void onItemSelected (BottomDialogData bottomDialogData) {
                    // The sheet closes only when a callback is registered; without one, taps leave
                    // it open. dismissAllowingStateLoss avoids the exception a plain dismiss
                    // throws after state has been saved.
                    if (onItemSelected != null) {
                        onItemSelected.onItemSelect(bottomDialogData);
                        dismissAllowingStateLoss();
                    }
                }
            });
        }
        recyclerView.setAdapter(bottomDialogAdapter);
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                recyclerView.setMinimumHeight(340);
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose () {
                recyclerView.setMinimumHeight(180);
                // Returning false lets SearchView run its own close handling.
                return false;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit (String s) {
                // Both submit and each text change filter, so results follow typing; returning
                // false keeps SearchView's default action.
                bottomDialogAdapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange (String s) {
                bottomDialogAdapter.getFilter().filter(s);
                return false;
            }
        });
        return view;
    }

    public void setOnItemSelectedListener (onItemSelected listener) {
        onItemSelected = listener;
    }

    public interface onItemSelected {
        void onItemSelect (BottomDialogData bottomDialogData);
    }
}
