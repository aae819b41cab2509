package com.nornerix.mbankcore.banking.statement.FullStatement.PDFDownloader;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.utility.Constant;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Static helpers that download a PDF with DownloadManager into the app's external Downloads folder
 * and then open it in an installed viewer app.
 */
public class FileDownloader extends FileProvider {


    private static final String TAG = "PDFTools";
    private static final String PDF_MIME_TYPE = "application/pdf";
    private static final String HTML_MIME_TYPE = "text/html";
    private static final String GOOGLE_DRIVE_PDF_READER_PREFIX = "http://drive.google.com/viewer?url=";

    /**
     * Show pdf from url
     */
    public static void showPDFUrl(final Context context, final String pdfUrl, String filename) {
        if (isPDFSupported(context)) {
            downloadAndOpenPDF(context, pdfUrl, filename);
        }
    }


    /**
     * Download and save the pdf in local
     */
    public static void downloadAndOpenPDF(final Context context, String pdfurl) {

        // The name comes from the current time in milliseconds, so the existence check below is
        // normally false and each call downloads the file again.
        String filename = String.valueOf(System.currentTimeMillis());

        // First of all check if the file has been downloaded and saved in local directory
        final File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filename + ".pdf");
        Log.e(TAG, "File Path:" + file);
        if (file.exists()) {
            //If File is present in directory then open that file
            openPDF(context, getUriForFile(context, context.getPackageName() + ".fileprovider", file));
        } else {
            // Now Download the pdf file
            // Display a progress dialog while downloading pdf
            final ProgressDialog progress = ProgressDialog.show(context,
                    context.getString(R.string.pdf_show_local_progress_title),
                    context.getString(R.string.pdf_show_local_progress_content),
                    true);

            // Downloading of PDF File
            final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdfurl));
            // This must be the same folder and name as `file`, because the receiver opens `file`
            // rather than a path read from DownloadManager.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, filename + ".pdf");

            final DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            final long[] enqueuedId = {-1};

            // The receiver is registered before enqueue() so that a quick completion broadcast
            // cannot arrive while nothing is listening. The viewer is started from the calling screen,
            // not from the receiver's context (which is no Activity).
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(final Context receiverContext, final Intent intent) {
                    // Another download's completion is not this one's.
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != enqueuedId[0]) {
                        return;
                    }
                    // The dialog also works as a handled flag. After the first completion
                    // dismisses it, any later broadcasts reaching this receiver return here.
                    if (!progress.isShowing()) {
                        return;
                    }
                    // Unregistering first means this receiver acts on at most one completion.
                    context.unregisterReceiver(this);
                    progress.dismiss();

                    final long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    final Cursor c = dm.query(new DownloadManager.Query().setFilterById(downloadId));

                    if (c.moveToFirst()) {
                        final int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        // Only a successful download is opened. A failed one just closes the
                        // dialog, with no message.
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            // Here we will open the downloaded file
                            openPDF(context, getUriForFile(context, context.getPackageName() + ".fileprovider", file));
                        }
                    }
                    // The cursor is closed whether or not a row was found.
                    c.close();
                }
            }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

            enqueuedId[0] = dm.enqueue(request);
        }
    }

    /**
     * Download and save the pdf in local
     */
    public static void downloadAndOpenPDF(final Context context, String pdfurl, String filename) {

        // First of all check if the file has been downloaded and saved in local directory
        final File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filename + ".pdf");
        Log.e(TAG, "File Path:" + file);
        // The caller chooses the name here, so a file already downloaded under that name opens at
        // once without a new download.
        if (file.exists()) {
            //If File is present in directory then open that file
            openPDF(context, getUriForFile(context, context.getPackageName() + ".fileprovider", file));
        } else {
            // Now Download the pdf file
            // Display a progress dialog while downloading pdf
            final ProgressDialog progress = ProgressDialog.show(context,
                    context.getString(R.string.pdf_show_local_progress_title),
                    context.getString(R.string.pdf_show_local_progress_content),
                    true);

            // Downloading of PDF File
            final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdfurl));
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, filename + ".pdf");

            final DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            final long[] enqueuedId = {-1};

            // Completion handling is the same as in the single-argument overload: it acts once,
            // opens only on success, and closes the cursor. The viewer is started from the calling
            // screen, not from the receiver's context (which is no Activity).
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(final Context receiverContext, final Intent intent) {
                    // Another download's completion is not this one's.
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != enqueuedId[0]) {
                        return;
                    }
                    if (!progress.isShowing()) {
                        return;
                    }
                    context.unregisterReceiver(this);
                    progress.dismiss();

                    final long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    final Cursor c = dm.query(new DownloadManager.Query().setFilterById(downloadId));

                    if (c.moveToFirst()) {
                        final int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            // Here we will open the downloaded file
                            openPDF(context, getUriForFile(context, context.getPackageName() + ".fileprovider", file));
                        }
                    }
                    c.close();
                }
            }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

            enqueuedId[0] = dm.enqueue(request);
        }
    }


    /**
     * Open the downloaded pdf file with an installed viewer app
     */
    public static final void openPDF(final Context context, final Uri myuri) {
        // If the viewer cannot be started, for example because no app handles PDFs, the stack
        // trace is printed and the error is swallowed.
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(myuri, PDF_MIME_TYPE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when at least one activity accepts a VIEW intent for a PDF. test.pdf does not
     * need to exist, because only the URI and MIME type are matched.
     */
    public static boolean isPDFSupported(final Context context) {

        final Intent testIntent = new Intent(Intent.ACTION_VIEW);
        testIntent.setDataAndType(Uri.fromFile(new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "test.pdf")), PDF_MIME_TYPE);

        final PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY limits results to activities with CATEGORY_DEFAULT, which an implicit
        // startActivity() needs.
        final List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);

        return (resolveInfo.size() > 0);
    }


    /**
     * Works out a download file name: from the Content-Disposition header if present, otherwise
     * from a timestamp.
     */
    static class GetFileInfo extends AsyncTask<String, Integer, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Resolve the file name in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            String fileName = null;
            HttpURLConnection httpURLConnection = null;
            try {
                URL url = new URL(f_url[0]);
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.connect();
                httpURLConnection.setInstanceFollowRedirects(false);
                if (httpURLConnection.getHeaderField("Content-Disposition") != null) {
                    String contentDisposition = httpURLConnection.getHeaderField("Content-Disposition");
                    // Takes the text after "filename=" and removes the quotes, e.g. attachment;
                    // filename="stmt.pdf" gives stmt.pdf.
                    String[] parts = contentDisposition.split("filename=");
                    fileName = parts.length > 1 ? parts[1].replace("filename=", "").replace("\"", "").trim() : null;
                } else {

                    Calendar c = Calendar.getInstance();
                    System.out.println("Current time => " + c.getTime());

                    // The fallback name has the form "yyyy-MM-dd HH:mm <Constant.BANK>
                    // Statement.pdf". It contains a space and a colon.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String formattedDate = df.format(c.getTime());
                    return formattedDate + " " + Constant.BANK + " Statement" + ".pdf";
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                Log.e(TAG, "Could not resolve file name", e);
            } finally {
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }

            // Returns null after a malformed URL, an IOException or a header without a file name.
            // The IOException is logged.
            return fileName;
        }

        /**
         * After completing background task
         **/
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
        }
    }

}
