/*
 * Runs one download per dialog. onViewCreated reads the arguments, builds the target file and
 * hands both to a new background thread, which streams the response body to disk. Every UI effect
 * of that thread is posted through the main-looper handler: progress, the viewer and the failure
 * toast. Each posted step first checks isAdded, because it may run after the dialog is gone. The
 * two view fields exist only between onCreateView and onDestroyView, so later progress updates are
 * dropped.
 */
package com.nornerix.mbankcore.utility;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the PDF at the "link" argument into Utility.getRootDirPath, named
 * getFileNameFromURL(link) + "tranId" + ".pdf", showing the progress, then opens it with a PDF
 * viewer and closes itself. A failure shows a toast.
 */
public class FileDownloadFragment extends DialogFragment {

    private ProgressBar progressBar;
    private TextView tvStatus;
    /**
     * Bound to the main looper so that the worker thread never touches views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot close the dialog; only completion or failure
        // dismisses it.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_file_download, container, false);
        progressBar = view.findViewById(R.id.pb_file_download);
        tvStatus = view.findViewById(R.id.tv_file_download_status);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        String link = arguments != null ? arguments.getString("link") : null;
        // A missing tranId becomes "", so the name is just the URL part; e.g. link
        // ".../abc.pdf?x=1" with tranId "T7" gives abcT7.pdf.
        String tranId = arguments != null && arguments.getString("tranId") != null ? arguments.getString("tranId") : "";
        if (link == null) {
            onDownloadFailed();
            return;
        }
        Context context = requireContext().getApplicationContext();
        File file = new File(Utility.getRootDirPath(context), Utility.getFileNameFromURL(link) + tranId + ".pdf");
        // Network I/O has to stay off the main thread, and this thread is not tied to the
        // fragment's lifecycle, hence the isAdded checks in the posted steps.
        new Thread(() -> download(link, file)).start();
    }

    private void download(String link, File file) {
        try {
            // execute blocks this worker thread; a link the request builder rejects throws
            // IllegalArgumentException, which is caught below.
            Response response = new OkHttpClient().newCall(new Request.Builder().url(link).build()).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // Releases the connection before reporting an unsuccessful status such as 404.
                response.close();
                handler.post(this::onDownloadFailed);
                return;
            }
            // This is -1 when the server sends no length, and then no percentage is ever posted.
            long total = body.contentLength();
            long read = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    read += count;
                    if (total > 0) {
                        // Computed in long before narrowing, e.g. 4096 of 16384 bytes gives 25;
                        // one update is posted per chunk read.
                        final int percent = (int) (read * 100 / total);
                        handler.post(() -> showProgress(percent));
                    }
                }
            }
            // Posted only after both streams are closed, so the file is complete when the viewer
            // opens it.
            handler.post(() -> onDownloadComplete(file));
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            handler.post(this::onDownloadFailed);
        }
    }

    private void showProgress(int percent) {
        if (progressBar != null && isAdded()) {
            progressBar.setIndeterminate(false);
            progressBar.setProgress(percent);
            tvStatus.setText("Downloading " + percent + "%");
        }
    }

    private void onDownloadComplete(File file) {
        if (!isAdded()) {
            return;
        }
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(Intent.createChooser(intent, "Open File"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "No application found to open the PDF.", Toast.LENGTH_SHORT).show();
        }
        // Allows state loss because this may run after the host has saved its state.
        dismissAllowingStateLoss();
    }

    private void onDownloadFailed() {
        if (!isAdded()) {
            return;
        }
        Toast.makeText(getContext(), "Download Failed!!", Toast.LENGTH_SHORT).show();
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        progressBar = null;
        tvStatus = null;
    }
}
