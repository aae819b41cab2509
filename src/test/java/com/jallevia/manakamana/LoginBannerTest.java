/*
 * Checks the login screen's banners as the bank serves them: the slider of login banners, which
 * advances on its own, and the offer pop-up, which opens only when the bank lists an offer banner.
 * The helper images reads each Fresco view's address back from its controller. The helper
 * offerPopUp finds the pop-up among the activity's fragments. A driver is made before each test
 * and stopped after it.
 */
package com.jallevia.manakamana;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.loginFragment.dialogue.OfferDialogueFragment;
import com.nornerix.mbankcore.network.NetworkUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The login screen's banner slider and the offer pop-up, both from the bank's get/bannerimage. */
@RunWith(RobolectricTestRunner.class)
public class LoginBannerTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() throws Exception {
        app.stop();
    }

    @Test
    public void loginScreenSlidesTheBankBanners() throws Exception {
        Activity login = app.openLogin();
        RecyclerView slider = login.findViewById(R.id.loginBannerRecyclerView);
        // The adapter holds both banners, but only the one on screen is an attached child, which
        // is why images yields a single address.
        app.waitFor("the login banners", () -> slider.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, login.findViewById(R.id.loginBannerCard).getVisibility());
        assertEquals(List.of(app.server.baseUrl() + "mbank/banner/login-1.png"), images(slider));
        // The bank serves the image there: a picture, not the blank box.
        try (okhttp3.Response image = ((OkHttpClient) NetworkUtil.getInstance().getRetrofit().callFactory())
                .newCall(new okhttp3.Request.Builder().url(images(slider).get(0)).build()).execute()) {
            // Fetches the address with the app's own OkHttp client and decodes it; an opaque white
            // top-left pixel, 0xFFFFFFFF, would mean a blank picture.
            assertNotEquals(0xFFFFFFFF, javax.imageio.ImageIO.read(image.body().byteStream()).getRGB(0, 0));
        }
        // The slider moves on to the next banner every four seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of(app.server.baseUrl() + "mbank/banner/login-2.png"), images(slider));
        // The bank has no offer banner: no pop-up once its answer is in.
        app.waitFor("the offer banners", () -> ((OkHttpClient) NetworkUtil.getInstance().getRetrofit().callFactory())
                .dispatcher().runningCallsCount() == 0);
        assertNull(offerPopUp(login));
    }

    @Test
    public void anOfferBannerOpensTheOfferPopUp() throws Exception {
        // The offer image is added to the bank's OfferBanner list before the login screen opens,
        // so the first answer already includes it.
        app.server.bank().data.banners.get("OfferBanner").add("mbank/offer/dashain.png");
        Activity login = app.openLogin();
        app.waitFor("the offer pop-up", () -> offerPopUp(login) != null);
        View popUp = offerPopUp(login).getView();
        RecyclerView offers = popUp.findViewById(R.id.offerRecyclerView);
        assertEquals(List.of(app.server.baseUrl() + "mbank/offer/dashain.png"), images(offers));
        // Cancelling must close only the pop-up and leave the login screen running.
        popUp.findViewById(R.id.btncancel).performClick();
        AppDriver.idle();
        assertNull(offerPopUp(login));
        assertFalse(login.isFinishing());
    }

    /**
     * Returns the first OfferDialogueFragment among the activity's top-level fragments, or null
     * when none is attached.
     */
    private static DialogFragment offerPopUp(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OfferDialogueFragment) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /** The addresses of the images that the slider shows now (Fresco's controller names its request). */
    private static List<String> images(RecyclerView slider) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < slider.getChildCount(); i++) {
            SimpleDraweeView image = slider.getChildAt(i).findViewById(R.id.simpleDraweeView);
            // The controller's text carries the request as uri=..., read up to the next comma; a
            // view without it gives null, so the list still has one entry per child.
            Matcher uri = Pattern.compile("uri=([^,]+)").matcher(String.valueOf(image.getController()));
            out.add(uri.find() ? uri.group(1) : null);
        }
        return out;
    }
}
