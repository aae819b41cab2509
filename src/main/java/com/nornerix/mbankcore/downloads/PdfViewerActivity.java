/*
 * Shows a local PDF full screen as a vertical list with one page per row. onCreate reads a path
 * from the intent, opens the file read-only with PdfRenderer, and hands that shared renderer to an
 * inner adapter. The adapter draws each page into a bitmap scaled to fit the row's image view.
 * onDestroy closes the renderer and nulls the field, which the deferred render tasks check before
 * drawing.
 */
package com.nornerix.mbankcore.downloads;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityPdfViewerBinding;
import com.nornerix.mbankcore.utility.widget.TouchImageView;

import java.io.File;
import java.io.IOException;

public class PdfViewerActivity extends BaseActivity {
    /**
     * Intent extra key under which callers pass the file location as a string.
     */
    public static String filePath="filePath";
    RecyclerView recyclerView;
    private int currentpage=0;
    ActivityPdfViewerBinding binding;
    int width;
    int height;
    private static final int MEGABYTE = 1024 * 1024;
    public PdfRenderer renderer;
    String uri;
    File file;
    private Uri urifile;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pdf_viewer);
        recyclerView=findViewById(R.id.calender_recyclerview);

        if (getIntent()!=null){
            uri=getIntent().getStringExtra(filePath);
              urifile=Uri.parse(uri);
              renderer=null;
              file=new File(urifile.getPath());
            try {
                // If opening fails, the exception is only printed, renderer stays null,
                // getItemCount returns 0 and the list stays empty.
                renderer= new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            } catch (IOException e) {
                e.printStackTrace();
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            // The list uses a vertical LinearLayoutManager.
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerView.setHasFixedSize(true);
            CalendarRecyclerAdapter calendarRecyclerAdapter = new CalendarRecyclerAdapter();
            recyclerView.setAdapter(calendarRecyclerAdapter);

        }



    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing releases the file descriptor; setting the field to null lets render tasks that
        // are still posted return early.
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }

           /**
            * Reads the activity's renderer directly; its width and height fields are overwritten
            * by each render task.
            */
           public class CalendarRecyclerAdapter extends RecyclerView.Adapter<CalendarRecyclerAdapter.MyViewHolder> {
            int width;
            int height;

            @Override
            public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.adapter_calender_list, parent, false);
                return new CalendarRecyclerAdapter.MyViewHolder(view);
            }


            @Override

                public void onBindViewHolder(MyViewHolder holder, final int position) {
                    // The label is 1-based, so position 0 of a 5-page file shows " 1 / 5"; binding
                    // only occurs when the count is above zero, so renderer is non-null here.
                    holder.page.setText(" " + (position + 1) + " / " + renderer.getPageCount());
                    // Rendering is posted so it runs after layout, when the image view has its
                    // real size; before layout, getWidth would return 0.
                    holder.img.post(new Runnable() {
                        @Override
                        public void run() {
                            if (renderer == null) return;
                            width = holder.img.getWidth();
                            height = holder.img.getHeight();
                            // PdfRenderer allows only one open page at a time, so the page is
                            // closed at the end of this task before another task opens the next
                            // one.
                            PdfRenderer.Page page = renderer.openPage(position);
                            int pagewidth = page.getWidth();
                            int pageheight = page.getHeight();
                            float sx =  (float)width / (float)pagewidth;
                            float sy = (float) height / (float)pageheight;
                            // The smaller factor keeps the whole page inside the view and keeps
                            // its aspect ratio: for a 1080x1920 view and a 612x792 page, sx≈1.765,
                            // sy≈2.424, s≈1.765, giving a 1080x1397 bitmap.
                            float s = Math.min(sx,sy);
                            Bitmap bitmap = Bitmap.createBitmap(
                                    (int) ((float)pagewidth*s), (int) ((float)pageheight *s), Bitmap.Config.ARGB_8888);

                            // With a null clip and a null transform, the whole page is scaled to
                            // fill the bitmap.
                            page.render(bitmap, null,null,  PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                            holder.img.setImageBitmap(bitmap);
                            page.close();
                        }
                    });

                }

            @Override
            public int getItemCount() {
                // Zero when the file could not be opened, so no row is ever bound without a
                // renderer.
                return renderer == null ? 0 : renderer.getPageCount();
            }

            public class MyViewHolder extends RecyclerView.ViewHolder {
                private TouchImageView img;
                private TextView page;

                public MyViewHolder(View itemView) {
                    super(itemView);

                    img = itemView.findViewById(R.id.image);
                    page = itemView.findViewById(R.id.pageNumber);

                }
            }
        }
    }
