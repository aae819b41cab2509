/*
 * Checks the customer's own QR screen, reached from the home QR tile through the scanner's
 * show-my-QR button. The screen shows the logged-in customer's name and number. It first draws a
 * QR bitmap on the phone, and the image fetched from the bank later replaces it. Sharing sends
 * that image as a file through a chooser. The test follows each started screen with app.next, then
 * collects the chooser intent from the activities MyQrActivity starts.
 */
package com.jallevia.manakamana;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.qr.myqr.MyQrActivity;
import com.nornerix.mbankcore.qr.qrpayment.QRScannerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customer's own QR, from the QR scanner's "show my QR": drawn, fetched from the bank, shared. */
@RunWith(RobolectricTestRunner.class)
public class MyQrTest {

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
    public void myQrIsShownAndShared() throws Exception {
        // Camera and storage permissions are granted before the flow starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        main.findViewById(R.id.topQrPayLl).performClick();
        Activity qr = app.next(main);
        // The QR screen starts the scanner itself, so the screen after it is the scanner.
        Activity scanner = app.next(qr);
        assertEquals(QRScannerActivity.class, scanner.getClass());
        scanner.findViewById(R.id.show_my_qr).performClick();
        FragmentActivity myQr = (FragmentActivity) app.next(scanner);
        assertEquals(MyQrActivity.class, myQr.getClass());

        assertEquals("Ram Thapa", text(myQr, R.id.user_name));
        assertEquals("9841000001", text(myQr, R.id.user_phone_number));
        // The QR drawn on the phone from the customer's details, until the bank's QR image replaces it.
        ImageView image = myQr.findViewById(R.id.imageView);
        // The first drawable is kept so the wait below can tell, by identity, when the bank's
        // image has replaced it.
        Drawable drawn = image.getDrawable();
        assertTrue(drawn instanceof BitmapDrawable);
        app.waitFor("the bank's QR", () -> image.getDrawable() != drawn);

        myQr.findViewById(R.id.share_qr).performClick();
        // A one-element array lets the polling lambda store the chooser, since lambdas can only
        // capture effectively final locals.
        Intent[] chooser = new Intent[1];
        app.waitFor("the share sheet", () -> {
            // Each poll drains every activity started so far and keeps the last chooser seen,
            // ignoring other started intents.
            for (Intent i; (i = shadowOf(myQr).getNextStartedActivity()) != null; ) {
                chooser[0] = Intent.ACTION_CHOOSER.equals(i.getAction()) ? i : chooser[0];
            }
            return chooser[0] != null;
        });
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(stream);
        // The shared stream must point at the temporary JPEG the screen writes; the URI is the
        // failure message.
        assertTrue(stream.toString(), stream.toString().endsWith("temporary_file.jpg"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
