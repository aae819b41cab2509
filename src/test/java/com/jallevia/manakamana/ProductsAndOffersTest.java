/*
 * Opens the products tile and the offers tile of the login screen, without logging in, and checks
 * each listing's full on-screen text, heading first and in order. A fresh AppDriver is made for
 * each test and stopped after it.
 */
package com.jallevia.manakamana;

import android.app.Activity;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.productsNservices.ProductNServicesActivity;
import com.nornerix.mbankcore.offerNServices.OfferNServicesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ProductsAndOffersTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Clicks a tile on the login screen and returns the activity it starts.
     */
    private Activity openTile(int tile) throws Exception {
        Activity login = app.openLogin();
        login.findViewById(tile).performClick();
        return app.next(login);
    }

    @Test
    public void theProductsTileListsTheBanksProductsAndServices() throws Exception {
        Activity products = openTile(R.id.product);
        assertEquals(ProductNServicesActivity.class, products.getClass());
        // Waiting for the first item means the list has loaded before the exact comparison runs.
        app.waitFor("the products", () -> AppDriver.screenText(products).contains("Saving Account"));
        // The whole screen text must match exactly, so any extra, missing or reordered text fails
        // the test.
        assertEquals(List.of("Products & Services", "Saving Account",
                "Earn 6.5% interest a year, paid quarterly, with a minimum balance of NPR 1000.", "Fixed Deposit",
                "Deposits of 3 months to 5 years at up to 9% a year.", "Mobile Banking",
                "Transfers, top-ups and bill payments from your phone, all day, every day.", "Locker Facility",
                "Safe deposit lockers in three sizes at every branch."), AppDriver.screenText(products));
    }

    @Test
    public void theOffersTileListsTheBanksOffers() throws Exception {
        Activity offers = openTile(R.id.newOffer);
        assertEquals(OfferNServicesActivity.class, offers.getClass());
        // The first offer's title marks the list as loaded; the comparison below then needs both
        // offers and nothing else.
        app.waitFor("the offers", () -> AppDriver.screenText(offers).contains("Dashain Cashback"));
        assertEquals(List.of("Offers", "Dashain Cashback", "5% cashback on QR payments up to NPR 500 during Dashain.",
                "Zero-Fee Remittance", "Receive remittance into your account with no fee this month."),
                AppDriver.screenText(offers));
    }
}
