/*
 * Taps the calendar tile on the login screen and checks the whole download-then-view path under
 * Robolectric. Two shadows replace PdfRenderer and its Page so the viewer can open a real PDF on
 * the JVM: the renderer parses the file with OpenPDF, and each page takes its size from that
 * reader. completeDownload does the system download service's part for the single recorded
 * request. The test then expects the login screen to start PdfViewerActivity with the file's path,
 * showing the page counter of a two-page file.
 */
package com.jallevia.manakamana;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.downloads.PdfViewerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BankCalendarTest.OpenPdfRenderer.class, BankCalendarTest.OpenPdfPage.class})
public class BankCalendarTest {

    /**
     * The device's PDF renderer: Robolectric's Android has no pdfium, so the document is read with
     * OpenPDF (pages and their sizes); pages are rendered blank.
     */
    @Implements(PdfRenderer.class)
    public static class OpenPdfRenderer {
        /**
         * The renderer this shadow belongs to; openPage passes it on so the page shadow can reach
         * this shadow's reader.
         */
        @RealObject
        private PdfRenderer real;
        private PdfReader reader;

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            // OpenPDF parses the file when it is opened, so a file it cannot read throws
            // IOException out of the PdfRenderer constructor.
            reader = new PdfReader(new FileInputStream(input.getFileDescriptor()));
        }

        @Implementation
        protected int getPageCount() {
            return reader.getNumberOfPages();
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            // Calls Page's constructor by reflection, and Robolectric routes that call to
            // OpenPdfPage.__constructor__ with the same renderer and index.
            return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                    ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
        }

        @Implementation
        protected void close() {
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class OpenPdfPage {
        private Rectangle size;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            // PdfRenderer numbers pages from 0 and OpenPDF from 1, so index 0 reads the size of
            // OpenPDF's page 1.
            size = ((OpenPdfRenderer) Shadow.extract(renderer)).reader.getPageSize(index + 1);
        }

        @Implementation
        protected int getWidth() {
            // Page sizes are in PDF points and the cast truncates them, so a width of 595.3 gives
            // 595.
            return (int) size.getWidth();
        }

        @Implementation
        protected int getHeight() {
            return (int) size.getHeight();
        }

        @Implementation
        protected void render(Bitmap bitmap, Rect clip, Matrix transform, int mode) {
        }

        @Implementation
        protected void close() {
        }
    }

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new driver with its own bank server and reset app statics; tearDown
        // stops them so late answers do not reach the next test.
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Does what the system's download service does with the app's first download request, which
     * Robolectric's DownloadManager only records: fetches the URL, writes the file the request
     * names, marks it done and sends ACTION_DOWNLOAD_COMPLETE.
     */
    private static File completeDownload() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one request is expected; the request index 0 below and the download id 0L in the
        // broadcast both rely on that.
        assertEquals("download requests", 1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        // The app chose where the file goes, and the request's destination Uri gives that path.
        File file = new File(shadowOf(request).getDestination().getPath());
        // Fetches the URL the app asked for and writes the bytes to the destination file before
        // the broadcast, so the file exists when the app reacts.
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            Files.write(file.toPath(), in.readAllBytes());
        }
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The id 0L is the first recorded request's id, so a receiver that checks the finished
        // download's id finds this request.
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        return file;
    }

    @Test
    public void theCalendarTileDownloadsTheCalendarAndOpensItInTheViewer() throws Exception {
        // Granting these permissions up front lets the tap go straight to the download, without a
        // runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity login = app.openLogin();
        login.findViewById(R.id.calender).performClick();
        // Runs the work the click posted, so the download request is recorded before
        // completeDownload reads it.
        AppDriver.idle();
        File file = completeDownload();
        // The completion broadcast makes the login screen start the viewer; waitFor keeps running
        // the main looper until it has.
        app.waitFor("the viewer", () -> AppDriver.started(login));
        Activity viewer = app.next(login);
        assertEquals(PdfViewerActivity.class, viewer.getClass());
        assertEquals(file.getPath(), viewer.getIntent().getStringExtra(PdfViewerActivity.filePath));
        // The viewer's only visible text is its page counter: "1 / 2" is page one of the two pages
        // that OpenPdfRenderer reports for the downloaded file.
        assertEquals(List.of("1 / 2"), AppDriver.screenText(viewer));
    }
}
