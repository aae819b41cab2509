/*
 * Downloads a PDF from a URL into the app's external Downloads folder through the system
 * DownloadManager and reports the local path to a registered listener. showPDFUrl first asks the
 * package manager whether any activity can view PDFs and only then calls downloadAndOpenPDF. That
 * method either reuses an existing file of the same name or enqueues a download and waits for the
 * completion broadcast. Success and failure both go through the listener field, so
 * setOnDownloadPdfListener must be called before any download starts. The nested GetFileInfo task
 * separately derives a download name from a URL's Content-Disposition header or from the current
 * time.
 */
package com.nornerix.mbankcore.utility.ext;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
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

public class FileDownloaderWithName extends FileProvider {
    private static final String TAG = "PDFTools";
    private static final String PDF_MIME_TYPE = "application/pdf";
    private static final String HTML_MIME_TYPE = "text/html";
    private static final String GOOGLE_DRIVE_PDF_READER_PREFIX = "http://drive.google.com/viewer?url=";
    public interface OnDownloadPdfListener {
        public void onDownloadSuccess(String path);
        public void onDownloadFail(String message);
    }


    /**
     * When no installed app can view PDFs, this does nothing and calls neither listener method.
     */
    public void showPDFUrl(final Context context, final String pdfUrl,String fileName) {
        if (isPDFSupported(context)) {
            downloadAndOpenPDF(context, pdfUrl,fileName);
        }
    }

    /**
     * Download the PDF file from the url and report the local file to the listener
     *
     * @param context Activity Context.
     * @param url     File url where it is located.
     */
    public void downloadAndOpenPDF(final Context context, final String url,String fileName) {
        // The place where the downloaded PDF file will be put
        final File tempFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName+".pdf");
        Log.e(TAG,"File Path:"+tempFile);
        // The check is by name only: an existing fileName.pdf is reported at once without
        // contacting the URL.
        if (tempFile.exists()) {
            // If we have downloaded the file before, just report it.
            openPDF(context, Uri.fromFile(tempFile));
            return;
        }

        // Show progress dialog while downloading
        final ProgressDialog progress = ProgressDialog.show(context, context.getString(R.string.pdf_show_local_progress_title), context.getString(R.string.pdf_show_local_progress_content), true);
        // Create the download request
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName+".pdf");
        final DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // A one-element array lets the anonymous receiver read the id that enqueue assigns after
        // the receiver is registered.
        final long[] enqueuedId = {-1};
        context.registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                // ACTION_DOWNLOAD_COMPLETE is broadcast for every finished download, so only the
                // broadcast carrying this request's id is handled.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != enqueuedId[0]) {
                    return;
                }
                // Once the dialog has been dismissed, this download has already been handled, so
                // later broadcasts are ignored.
                if (!progress.isShowing()) {
                    return;
                }
                // Unregistering here limits the receiver to a single completion.
                context.unregisterReceiver(this);

                progress.dismiss();
                // The id has already been matched against this download's id above.
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                Cursor c = dm.query(new DownloadManager.Query().setFilterById(downloadId));

                // If the query returns no row, neither listener method is called.
                if (c.moveToFirst()) {
                    int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // Any status other than successful is reported through the listener with a
                    // fixed failure message.
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        openPDF(context, Uri.fromFile(tempFile));
                    }else{
                        downLoadFail("Sorry , Unable to find the file to download.");
                    }
                }
                c.close();
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Enqueue the request
        enqueuedId[0] = dm.enqueue(request);
    }

    private void downLoadFail(String msg) {
        listener.onDownloadFail(msg);
    }

    /**
     * Report the path of the downloaded PDF to the listener
     *
     * @param context The activity context
     * @param local   File Uri in the local file system
     */
    public void openPDF(Context context, Uri local) {
        listener.onDownloadSuccess(local.getPath());
    }

    /**
     * The probe file test.pdf need not exist, because only the file URI and the PDF MIME type are
     * used to resolve a viewer. The result is true when at least one activity matches with
     * MATCH_DEFAULT_ONLY.
     */
    public static boolean isPDFSupported(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File tempFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "test.pdf");
        intent.setDataAndType(Uri.fromFile(tempFile), PDF_MIME_TYPE);
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /**
     * Receives every download result. It is null until set, and while it is null openPDF and
     * downLoadFail throw.
     */
    public OnDownloadPdfListener listener;

    public void setOnDownloadPdfListener(OnDownloadPdfListener listener) {
        this.listener = listener;
    }

    /**
     * Resolves a download name for the URL in arg0[0]. It returns null when an I/O error occurs
     * or the header's file name is empty.
     */
    static class GetFileInfo extends AsyncTask<String, Integer, String> {

        /**
         * Only arg0[0] is read.
         */
        protected String doInBackground(String... arg0) {
            HttpURLConnection connection = null;
            try {
                URL url = new URL(arg0[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                connection.setInstanceFollowRedirects(false);
                String fileName = null;

                // For a header such as attachment; filename="report.pdf", the second split part is
                // "report.pdf" with quotes, and the quotes are stripped. A header ending in
                // filename= splits into one element, because trailing empty strings are dropped,
                // and so gives null.
                if (connection.getHeaderField("Content-Disposition") != null && connection.getHeaderField("Content-Disposition").contains("filename=")) {
                    String RawFileName = connection.getHeaderField("Content-Disposition");
                    String[] splits = RawFileName.split("filename=");
                    fileName = splits.length > 1 ? splits[1].replace("filename=", "").replace("\"", "").trim() : null;
                } else {

                    // Without a usable header, the name is the local time as yyyy-MM-dd HH:mm,
                    // then a space, Constant.BANK and " Statement.pdf".
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    System.out.println("Current time => " + calendar.getTime());
                    String formattedDate = dateFormat.format(calendar.getTime());

                    fileName = formattedDate + " " + Constant.BANK + " Statement.pdf";
                }

                return fileName;

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                Log.e(TAG, "Could not resolve file name", e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // Reached only after a MalformedURLException or IOException; in either case the
            // finally block has already closed the connection.
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        protected void onPostExecute(String unused) {

            super.onPostExecute(unused);
        }
    }

}
