/*
 * Displays one notice in a dialog: its title, its description, a day-and-month publish date and,
 * when present, an image loaded from the server. The notice travels as a JSON string in the
 * arguments bundle. newInstance stores the string, onCreate turns it back into a NoticeDetail with
 * Gson, onCreateView inflates the layout and binds the views through initView, and onViewCreated
 * fills them. The OK button dismisses the dialog.
 */
package com.nornerix.mbankcore.notice;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.network.NetworkUtil;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class NoticeDetailFragment extends DialogFragment {

    TextView textViewNoticeTitle;
    TextView textViewNoticePublishDate;
    TextView textViewNoticeDetail;
    AppCompatImageView mIvNotice;

    private Button buttonOK;
    private DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");


    /**
     * Stays null when the fragment has no arguments, and then the views keep their layout
     * defaults.
     */
    private NoticeDetail noticeDetail;

    public NoticeDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment NoticeDetailFragment.
     */
    public static NoticeDetailFragment newInstance(String jsonString) {
        NoticeDetailFragment fragment = new NoticeDetailFragment();
        Bundle args = new Bundle();

        // the json string necessary for passing data between fragments
        args.putString("data", jsonString);

        // Arguments survive fragment recreation, so the notice can be rebuilt in onCreate after a
        // configuration change.
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Gson gson = new Gson();

            final String jsonString = getArguments().getString("data");
            // The JSON is expected to be the Gson form of a NoticeDetail, as the list screens
            // produce it; fields missing from it keep their defaults.
            noticeDetail = gson.fromJson(jsonString, NoticeDetail.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notice_detail, container, false);
        // getDialog() is non-null only when the fragment is shown as a dialog, as the list screens
        // do with show(). The transparent window lets the layout's own background define the
        // visible shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (noticeDetail != null) {
            // publish date format: 18 Dec
            textViewNoticeTitle.setText(noticeDetail.getTitle());
            textViewNoticeDetail.setText(noticeDetail.getDescription());
            // created must match the formatter's pattern; a mismatch makes parseDateTime throw
            // IllegalArgumentException.
            DateTime dateTime = formatter.parseDateTime(noticeDetail.getCreated());
            // Locale.ENGLISH governs only the %d part. getAsShortText() takes the month
            // abbreviation from the default locale, so the month text follows the device language.
            String publishdate = String.format(Locale.ENGLISH, "%d %s", dateTime.getDayOfMonth(), dateTime.monthOfYear().getAsShortText());
            textViewNoticePublishDate.setText(publishdate);
            // The image view is only made visible here, so a notice without an image keeps the
            // layout's visibility. The relative path is appended to BASE_URL, and the placeholder
            // shows while loading and on error.
            if (noticeDetail.getImage() != null) {
                mIvNotice.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load(NetworkUtil.BASE_URL+noticeDetail.getImage()).centerInside()
                        .apply(new RequestOptions().centerInside())
                        .error(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder)
                        .into(mIvNotice);
            }
        }
    }

    private void initView(View view) {
        textViewNoticeTitle = view.findViewById(R.id.textViewNoticeTitle);
        textViewNoticePublishDate = view.findViewById(R.id.textViewNoticePublishDate);
        textViewNoticeDetail = view.findViewById(R.id.textViewNoticeDetail);
        mIvNotice = view.findViewById(R.id.image_notice);
        buttonOK = view.findViewById(R.id.buttonOK);
        buttonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
