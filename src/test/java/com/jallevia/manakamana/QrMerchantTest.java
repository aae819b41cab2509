/*
 * Tests the merchant list opened from the login screen's QR merchant tile, before any login,
 * covering paging by scroll and searching by name. Rows are read by creating and binding a view
 * holder for each adapter position rather than from the laid-out children, so rows off screen
 * count too. Scrolling is a smooth scroll advanced by idling the main looper in steps. The first
 * page holds ten names and the second holds five, after which a further scroll gives a "No Result
 * found" toast and no more rows.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.qrMerchant.QrMerchantActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class QrMerchantTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** From the login screen's QR merchant tile to the merchant list's first page. */
    private RecyclerView openMerchants() throws Exception {
        Activity login = app.openLogin();
        login.findViewById(R.id.qrMerchant).performClick();
        Activity merchants = app.next(login);
        assertEquals(QrMerchantActivity.class, merchants.getClass());
        RecyclerView list = merchants.findViewById(R.id.recycler_merchant_list);
        // waitFor checks repeatedly until the list has an adapter, which is when the first page
        // can be read.
        app.waitFor("the first page", () -> list.getAdapter() != null);
        return list;
    }

    /** The merchant names of the list's rows, each row bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Unchecked cast: only the base Adapter methods are used, so the holder type does not
        // matter here.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a holder of its own view type and is bound as the adapter binds
            // it, so the names come from the adapter's data and not from what is on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.qr_merchant_name)).getText().toString());
        }
        return names;
    }

    /** Scrolls to the last row, as a finger does, and lets the scroll run its frames. */
    private static void scrollToEnd(RecyclerView list) {
        // Aims at the last row; with ten rows, that is position 9.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Forty steps of 50 ms give the smooth scroll two seconds of main-looper time to reach the
        // end.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilNoneIsLeft() throws Exception {
        RecyclerView list = openMerchants();
        assertEquals(List.of("Annapurna Traders", "Bhaktapur Sweets", "Chitwan Agro Mart", "Dhulikhel Cafe",
                "Everest Electronics", "Fewa Boat Rentals", "Gorkha Hardware", "Himalayan Java", "Ilam Tea House",
                "Janakpur Textiles"), names(list));

        scrollToEnd(list);
        // The first page's ten rows plus the second page's five.
        app.waitFor("the second page", () -> list.getAdapter().getItemCount() == 15);
        assertEquals(List.of("Kathmandu Pharmacy", "Lumbini Books", "Mustang Apple Store", "Namche Outfitters",
                "Pokhara Bakery"), names(list).subList(10, 15));

        scrollToEnd(list);
        // With no third page, the screen answers with a toast, and the count stays at 15.
        app.waitFor("the end of the list", () -> "No Result found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(15, names(list).size());
    }

    @Test
    public void searchShowsTheMerchantsWhoseNameMatches() throws Exception {
        RecyclerView list = openMerchants();
        SearchView search = ((Activity) list.getContext()).findViewById(R.id.search);
        // The mixed case tests that matching ignores case; true submits the query.
        search.setQuery("TEA house", true);
        app.waitFor("the search result", () -> list.getAdapter().getItemCount() == 1);
        // Scrolling to the end of a search result must not add another page to it.
        scrollToEnd(list);
        assertEquals(List.of("Ilam Tea House"), names(list));
    }

    @Test
    public void aSearchWithoutMatchSaysSoAndShowsTheWholeList() throws Exception {
        RecyclerView list = openMerchants();
        SearchView search = ((Activity) list.getContext()).findViewById(R.id.search);
        search.setQuery("Biratnagar", true);
        // An empty result is announced with a toast, and then the list returns to its first ten
        // rows.
        app.waitFor("the empty result", () -> "No Result found".equals(ShadowToast.getTextOfLatestToast()));
        app.waitFor("the first page again", () -> list.getAdapter().getItemCount() == 10);
        assertEquals("Annapurna Traders", names(list).get(0));
    }
}
