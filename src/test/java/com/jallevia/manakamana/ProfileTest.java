/*
 * Drives the profile screen end to end under Robolectric, using an AppDriver that is built before
 * each test and stopped after it. The test logs in, taps the user icon on the home screen and
 * waits for the details the bank returns. It then picks a photo through the content picker and
 * checks two things: the bank stores the photo's content, and the app keeps the bank's answer in
 * its shared preferences. The picker's result goes back to the same activity that started it, so
 * the upload runs from the profile screen itself.
 */
package com.jallevia.manakamana;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.ProfileActivity;
import com.nornerix.mbankcore.profile.model.ProfileImageUploadResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile screen: the customer's details from the bank, and a new photo uploaded. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void profileShowsTheDetailsAndUploadsANewPhoto() throws Exception {
        Activity profile = openProfile();
        List<String> shown = AppDriver.screenText(profile);
        assertTrue(shown.toString(), shown.containsAll(List.of("Ram Bahadur Thapa", "9841000001", "00101000000001")));

        // The user taps the camera, allows the permissions and picks a photo in the device's picker.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        profile.findViewById(R.id.iv_camera).performClick();
        AppDriver.idle();
        // The camera tap must have started the picker for a result; the intent taken here is the
        // one receiveResult later uses to route the chosen photo back to the profile screen.
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A real temporary file whose text is what the bank is later expected to hold, so the
        // upload can be checked by content.
        File photo = File.createTempFile("ram-photo", ".png");
        Files.writeString(photo.toPath(), "photo-of-ram");
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // waitFor repeats the check until the latest toast matches this text exactly, so the text
        // must stay as the screen shows it.
        app.waitFor("the upload", () -> "Profile Image Uploaed Success".equals(ShadowToast.getTextOfLatestToast()));

        // The bank records an uploaded path per mobile number and the content per path; the second
        // lookup uses the first one's result.
        String path = app.server.bank().data.profileImages.get("9841000001");
        assertEquals("photo-of-ram", app.server.bank().data.uploads.get(path));
        TmkSharedPreferences preferences = new TmkSharedPreferences(profile);
        // The app keeps the bank's upload answer as JSON in its preferences; its detail must be
        // the same path the bank recorded.
        assertEquals(path, new Gson().fromJson(preferences.getProfileImageDetails(), ProfileImageUploadResponse.class).getDetail());

        // Paying an electricity bill keeps its own details apart from the photo's.
        preferences.setNeaDetails("{\"customerName\":\"Ram\"}");
        // Read again after the electricity details are written, to prove that setter leaves the
        // stored photo answer unchanged.
        assertEquals(path, new Gson().fromJson(preferences.getProfileImageDetails(), ProfileImageUploadResponse.class).getDetail());
    }

    /**
     * Shared route to the profile screen; it returns only once the customer's name is on screen,
     * so the caller can read the details at once.
     */
    private Activity openProfile() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        main.findViewById(R.id.iv_user).performClick();
        Activity profile = app.next(main);
        assertEquals(ProfileActivity.class, profile.getClass());
        app.waitFor("the details", () -> AppDriver.screenText(profile).contains("Ram Bahadur Thapa"));
        return profile;
    }
}
