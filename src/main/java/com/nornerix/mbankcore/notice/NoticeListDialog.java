/*
 * A plain Fragment that lists every stored notice from the local NoticeDetailDao, with no client
 * filter. The list is read in onCreate and handed to a NoticeListAdapter in onViewCreated. Tapping
 * a row marks the notice read in the database, cancels its system notification and reloads the
 * list; when the notice has an image, it also opens NoticeDetailFragment as a child dialog. The
 * Done button starts MainActivity. onDestroy tells a hosting context that implements
 * ShowNoticeDetailListener that the list has closed.
 */
package com.nornerix.mbankcore.notice;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.NoticeDetailDao;

import java.util.List;

public class NoticeListDialog extends Fragment {

    Toolbar toolbar;
    FrameLayout flNotification;
    TextView textViewNotificationCount;
    ImageButton imageButtonNotice;
    ImageView ivSettings;
    ImageView mIvBack;
    View mLvBack;
    TextView tvBalance;
    ImageView ivRefreshBalance;
    TextView tvTitle;
    RecyclerView rvContent;
    Button btnDone;

    private List<NoticeDetail> noticeDetails;
    private NoticeListAdapter noticeListAdapter;
    private ShowNoticeDetailListener listener;
    private NoticeDetailDao noticeDetailDao;

    public NoticeListDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the host's application to be MoboScanApplication, whose DAO session supplies
        // the notice table.
        noticeDetailDao = ((MoboScanApplication) getActivity().getApplication()).getDaoSession().getNoticeDetailDao();
        // Ordered newest first by the Created column; the adapter sorts again by the parsed
        // timestamp.
        noticeDetails = noticeDetailDao.queryBuilder()
                .orderDesc(NoticeDetailDao.Properties.Created)
                .build()
                .list();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notice_list_dialog, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        flNotification = view.findViewById(R.id.flNotification);
        textViewNotificationCount = view.findViewById(R.id.textViewNotificationCount);
        imageButtonNotice = view.findViewById(R.id.imageButtonNotice);
        ivSettings = view.findViewById(R.id.ivSettings);
        mIvBack = view.findViewById(R.id.top_bar_back);
        tvBalance = view.findViewById(R.id.tvBalance);
        ivRefreshBalance = view.findViewById(R.id.ivRefreshBalance);
        tvTitle = view.findViewById(R.id.tvTitle);
        rvContent = view.findViewById(R.id.rvContent);
        btnDone = view.findViewById(R.id.btnDone);

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts MainActivity without finishing the current activity or setting any intent
                // flags.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
            }
        });


        rvContent.setVisibility(View.VISIBLE);


        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noticeListAdapter = new NoticeListAdapter(getContext(), noticeDetails);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvContent.setAdapter(noticeListAdapter);
        noticeListAdapter.setNoticeItemClickListener(new NoticeListAdapter.NoticeItemClickListener() {
            @Override
            public void onNoticeItemClicked(NoticeDetail noticeDetail, int position) {
                markNoticeAsRead(noticeDetail);
                // Only notices that carry an image open the detail dialog; the others are just
                // marked read.
                if (noticeDetail.getImage() != null) {
                    showNotificationDetailsDialog(noticeDetail);
                }
            }
        });
    }

    private void showNotificationDetailsDialog(NoticeDetail noticeDetail) {

        if (noticeDetail.getImage() != null) {
            Gson gson = new Gson();
            // The notice is passed as a JSON string in the fragment arguments, and
            // NoticeDetailFragment turns it back with Gson.
            final String jsonString = gson.toJson(noticeDetail);
            NoticeDetailFragment noticeDetailFragment = NoticeDetailFragment.newInstance(jsonString);
            noticeDetailFragment.show(getChildFragmentManager(), "");
        }
    }

    public void noticeDataChanged() {

        // Does nothing until onViewCreated has built the adapter. loadAll requests no order, and
        // the adapter's own sort puts the rows newest first.
        if (noticeListAdapter != null) {
            noticeDetails = noticeDetailDao.loadAll();
            noticeListAdapter.setNotices(noticeDetails);
            noticeListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getContext() instanceof ShowNoticeDetailListener) {
            listener = (ShowNoticeDetailListener) getContext();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        listener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the context directly rather than the listener field, which onPause has already
        // cleared by the time the fragment is destroyed.
        if (getContext() instanceof ShowNoticeDetailListener) {
            ((ShowNoticeDetailListener) getContext()).onNoticeListDismissed();
        }
    }

    private void markNoticeAsRead(NoticeDetail noticeDetail) {
        try {
            // getContext() is null once the fragment is detached. The resulting
            // NullPointerException is caught so the read flag below is still saved.
            NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // The long id is narrowed to int, keeping its low 32 bits, and used as the
            // notification id to cancel.
            notificationManager.cancel((int) noticeDetail.getId());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        noticeDetail.setViewedLocally(true);
        // update writes the changed row back by key, then the list reloads so the row loses its
        // unread background.
        noticeDetailDao.update(noticeDetail);
        noticeDataChanged();
    }

    /**
     * Implemented by the host context; the shown code here calls only onNoticeListDismissed.
     */
    public interface ShowNoticeDetailListener {
        void showNoticeInDetail(NoticeDetail notice);

        void onNoticeListDismissed();
    }
}
