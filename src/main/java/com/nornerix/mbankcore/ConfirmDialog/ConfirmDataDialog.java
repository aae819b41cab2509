/*
 * Shows a centered confirmation dialog built from an ordered key/value map and an image path. The
 * constructor stores both. onCreateView inflates the layout and loads the image with Glide. It
 * reads a few control keys from the map to set the status icons, message color, background and
 * message text, then gives the whole map to ConfirmDataAdapter for the list. onStart makes the
 * window transparent, full width and centered. Proceed calls the listener registered through
 * setOnProceedListener and then closes the dialog, while cancel only closes it.
 */
package com.nornerix.mbankcore.ConfirmDialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.network.NetworkUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.LinkedHashMap;

public class ConfirmDataDialog extends DialogFragment {

    ConfirmDataAdapter confirmDataAdapter;
    RecyclerView recyclerView;
    /**
     * Starts empty so the lookups in onCreateView work when the constructor receives null data;
     * LinkedHashMap keeps entries in insertion order.
     */
    LinkedHashMap<String, String> data = new LinkedHashMap<>();
    TextView cancel;
    TextView proceed;
    ImageView imageView;
    String fullImageUrl;
    String imageurl;
    /**
     * These keys and values are looked up in the data map in onCreateView, so styling is carried
     * inside the same map as the displayed entries.
     */
    public static final String COLOR_CODE = "colorCode";
    public static final String COLOR_CODE_RED = "red";
    public static final String COLOR_CODE_GREEN = "green";
    public static final String HAS_BACKGROUND = "hasBackground";
    public static final String IS_VALIDATED_USER = "isValidatedUser";


    TextView message;
    LinearLayout background;
    CircleImageView newImage;
    ImageView complete,failed;
    String title;

    /**
     * Used by the framework when it recreates the dialog. The data and listener are not kept
     * across recreation, so a dialog recreated this way closes itself.
     */
    public ConfirmDataDialog() {
    }

    /**
     * A null map is ignored and the empty default is kept; imageUrl must be non-null, otherwise
     * onCreateView dismisses the dialog.
     */
    public ConfirmDataDialog(LinkedHashMap<String, String> data, String imageUrl) {


        if (data != null) {
            this.data = data;
        }
        this.title = title;
        this.imageurl = imageUrl;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then; the default frame is removed,
        // width fills the screen and height follows the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Guards the path through the no-argument constructor, where no image URL was set; no view
        // is built and the dialog is closed.
        if (imageurl == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(R.layout.activity_confirm_payment, container, false);

        cancel = view.findViewById(R.id.buttonCancel);
        proceed = view.findViewById(R.id.btnproceed);
        imageView = view.findViewById(R.id.image_providers);
        recyclerView = view.findViewById(R.id.list_data);
        message = view.findViewById(R.id.confirm_message);
        background = view.findViewById(R.id.background_color);
        newImage = view.findViewById(R.id.transaction_logo);
        complete = view.findViewById(R.id.iv_complete);
        failed = view.findViewById(R.id.iv_failed);
        confirmDataAdapter = new ConfirmDataAdapter(data, getContext());

        // URLs starting with "http" (which includes "https") or "www" are used as they are; any
        // other value is a path under NetworkUtil.BASE_URL, e.g. "img/logo.png" becomes BASE_URL +
        // "img/logo.png".
        if (imageurl.startsWith("http") || imageurl.startsWith("www")) {
            fullImageUrl = imageurl;
        } else {
            fullImageUrl = NetworkUtil.BASE_URL + imageurl;
        }
        newImage.setVisibility(View.GONE);

        // The logo drawable shows while loading and remains if the load fails.
        Glide.with(getContext()).load(fullImageUrl).apply(new RequestOptions().centerInside())
                .error(R.drawable.mbank_logo).placeholder(R.drawable.mbank_logo).into(imageView);

        // Absent hides both status icons, "true" shows only complete, "false" shows only failed;
        // any other value leaves both icons as the layout sets them.
        if(data.get(IS_VALIDATED_USER) == null) {
            complete.setVisibility(View.GONE);
            failed.setVisibility(View.GONE);
        }
        else if("true".equals(data.get(IS_VALIDATED_USER)))  {
            complete.setVisibility(View.VISIBLE);
            failed.setVisibility(View.GONE);
        }
        else if("false".equals(data.get(IS_VALIDATED_USER)))  {
            complete.setVisibility(View.GONE);
            failed.setVisibility(View.VISIBLE);
        }

        // Only "red" or "green", in any letter case, changes the message color; other values keep
        // the layout's color.
        if (data.get(COLOR_CODE) != null) {
            if (data.get(COLOR_CODE).equalsIgnoreCase(COLOR_CODE_RED)) {
                message.setTextColor(getResources().getColor(R.color.colorRed));
            } else if (data.get(COLOR_CODE).equalsIgnoreCase(COLOR_CODE_GREEN)) {
                message.setTextColor(getResources().getColor(R.color.colorGreen));
            }
        }
        // The background block shows only for the exact string "true"; "True" or any other value
        // hides it.
        if (data.get(HAS_BACKGROUND) != null && "true".equals(data.get(HAS_BACKGROUND))) {
            background.setVisibility(View.VISIBLE);
        } else {
            background.setVisibility(View.GONE);
        }
        // The "message" entry fills the message view; without it the view is hidden.
        if (data.get("message") != null) {
            message.setVisibility(View.VISIBLE);
            message.setText(data.get("message"));
        } else {
            message.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(confirmDataAdapter);



        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored and the dialog stays open; otherwise
                // the listener runs before the dialog closes.
                if (proceedListener != null) {
                    proceedListener.onProceedClicked();
                    dismissAllowingStateLoss();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();

            }
        });
        return view;
    }

    public interface ProceedListener {
        void onProceedClicked();
    }

    /**
     * A plain field, so it must be set again on any new instance; a recreated dialog has none.
     */
    ProceedListener proceedListener;

    public void setOnProceedListener(ProceedListener listener) {
        proceedListener = listener;
    }
}
