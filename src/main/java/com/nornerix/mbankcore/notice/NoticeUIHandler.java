package com.nornerix.mbankcore.notice;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.NoticeDetailDao;

/**
 * Keeps the notice badge in the toolbar up to date: the count of stored notices not yet read on
 * this device, hidden when there are none.
 */
public class NoticeUIHandler {

    private final FragmentManager fragmentManager;
    private final FrameLayout flNotification;
    private final NoticeDetailDao noticeDetailDao;
    private final Context context;

    public NoticeUIHandler(FragmentManager fragmentManager, FrameLayout flNotification,
                           NoticeDetailDao noticeDetailDao, Context context) {
        this.fragmentManager = fragmentManager;
        this.flNotification = flNotification;
        this.noticeDetailDao = noticeDetailDao;
        this.context = context;
    }

    /**
     * Recounts the unread notices and shows the count on the badge.
     */
    public void notifyDataChanged() {
        if (flNotification == null) {
            return;
        }
        long unread = noticeDetailDao.queryBuilder()
                .where(NoticeDetailDao.Properties.ViewedLocally.eq(false))
                .count();
        TextView textViewNotificationCount = flNotification.findViewById(R.id.textViewNotificationCount);
        if (textViewNotificationCount == null) {
            return;
        }
        if (unread > 0) {
            textViewNotificationCount.setText(String.valueOf(unread));
            textViewNotificationCount.setVisibility(View.VISIBLE);
        } else {
            textViewNotificationCount.setVisibility(View.GONE);
        }
    }
}
