/*
 * Rebuilds the list on every resume, so files added or removed while the activity was away show up
 * on return. The files list backs both the row names and the tap handler, which passes the tapped
 * file's absolute path to the viewer under PdfViewerActivity.filePath.
 */
package com.nornerix.mbankcore.downloads;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityDownloadBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the PDF files the app has downloaded into its external Downloads folder. A tapped file
 * opens in PdfViewerActivity.
 */
public class DownloadActivity extends BaseActivity {

    ActivityDownloadBinding binding;
    /**
     * Rows map one-to-one by position onto this list, which loadFiles refills before setting a new
     * adapter.
     */
    private final List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download);
        setSupportActionBar(binding.tlToolbar.toolbar);
        getSupportActionBar().setTitle("Downloads");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.tlToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.lvDownloads.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(DownloadActivity.this, PdfViewerActivity.class)
                        .putExtra(PdfViewerActivity.filePath, files.get(position).getAbsolutePath()));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFiles();
    }

    private void loadFiles() {
        files.clear();
        // Returns null when external storage is unavailable; that case and a listFiles failure
        // both leave the list empty.
        File directory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File[] found = directory != null ? directory.listFiles() : null;
        if (found != null) {
            // Sorting by path gives a stable, name-ordered list.
            Arrays.sort(found);
            for (File file : found) {
                // Only plain files ending in .pdf in any letter case are kept; subfolders are
                // skipped, since listFiles is not recursive.
                if (file.isFile() && file.getName().toLowerCase().endsWith(".pdf")) {
                    files.add(file);
                }
            }
        }
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        // A fresh adapter each time replaces any earlier rows.
        binding.lvDownloads.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The empty-state text shows only when no PDF was found.
        binding.tvEmptyDownloads.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
