/*
 * Checks the drawer's Downloads screen before and after a PDF download started from the login
 * screen's calendar tile. The test drives the real screens through AppDriver. completeDownload
 * plays the system download service: it takes the app's first queued DownloadManager request,
 * writes the fetched bytes to that request's destination and broadcasts completion. The download
 * must finish before the Downloads list is read, because the list is expected to hold exactly that
 * one file.
 */
package com.jallevia.manakamana;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.downloads.DownloadActivity;
import com.nornerix.mbankcore.downloads.PdfViewerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's Downloads: the PDFs the app has downloaded, each opened in the PDF viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BankCalendarTest.OpenPdfRenderer.class, BankCalendarTest.OpenPdfPage.class})
public class DownloadsTest {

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
    public void downloadedCalendarIsListedAndOpens() throws Exception {
        // Drawer entry 7 opens Downloads. Right after login nothing has been downloaded, so the
        // empty-list view must be visible.
        Activity none = SettingsTest.drawer(app, app.login("9841000001", "1234", "device-ram-1"), 7);
        assertEquals(DownloadActivity.class, none.getClass());
        assertEquals(View.VISIBLE, none.findViewById(R.id.tv_empty_downloads).getVisibility());

        // The bank's calendar, downloaded from the login screen's tile.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity login = app.openLogin();
        login.findViewById(R.id.calender).performClick();
        AppDriver.idle();
        // The queued request is answered here, before the wait for the viewer that the login
        // screen starts.
        completeDownload();
        app.waitFor("the viewer", () -> AppDriver.started(login));
        // The viewer opened from the login screen is taken here, so the later call on the same
        // login activity is expected to yield the main screen.
        app.next(login);

        AppDriver.submitLogin(login, "9841000001", "1234");
        app.waitFor("the main screen", () -> AppDriver.started(login));
        Activity downloads = SettingsTest.drawer(app, app.next(login), 7);
        ListView list = downloads.findViewById(R.id.lv_downloads);
        // Exactly one file is listed, manakamana.pdf, which is the calendar just downloaded.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("manakamana.pdf", list.getAdapter().getItem(0));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Activity viewer = app.next(downloads);
        assertEquals(PdfViewerActivity.class, viewer.getClass());
        // The viewer's whole screen text is the page counter "1 / 2".
        assertEquals(List.of("1 / 2"), AppDriver.screenText(viewer));
    }

    /** The system's download service: fetches the app's request and reports it done. */
    private static void completeDownload() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        // Index 0 is the first queued request, and the broadcast below carries the same id 0L, so
        // the completion names this request.
        DownloadManager.Request request = downloads.getRequest(0);
        File file = new File(shadowOf(request).getDestination().getPath());
        // The request's URI is read with a plain URL stream, and its bytes are written to the path
        // where the app asked for the file to be saved.
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            Files.write(file.toPath(), in.readAllBytes());
        }
        // The status is set to successful before the broadcast, so a query the app makes on
        // receiving it sees a finished download.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
    }
}
