/*
 * Lists the current client's notices, those whose ClienCode equals Constant.CLIENT_ID, newest
 * first. It can show as a full-screen dialog or sit embedded in a container, as NoticeActivity
 * uses it. onCreate sets the dialog style and loads the rows from NoticeDetailDao, and
 * onViewCreated shows either an empty-state view or the list. A row tap marks the notice read,
 * cancels its system notification, reloads the list and, for notices with an image, opens
 * NoticeDetailFragment. A ShowNoticeDetailListener host, captured while resumed, is told when the
 * dialog is dismissed.
 */
package com.nornerix.mbankcore.notice;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.NoticeDetailDao;
import com.nornerix.mbankcore.utility.Constant;

import java.util.List;

public class NoticeListFragment extends DialogFragment {



    Toolbar toolbar;
    FrameLayout flNotification;
    TextView textViewNotificationCount;
    ImageButton imageButtonNotice;
    ImageView ivSettings;
    TextView tvBalance;
    ImageView ivRefreshBalance;
    TextView tvTitle;
    RecyclerView rvContent;
    Button btnDone;
    LinearLayout lvError;


    private List<NoticeDetail> noticeDetails;
    private NoticeListAdapter noticeListAdapter;
    private ShowNoticeDetailListener listener;
    private NoticeDetailDao noticeDetailDao;

    public NoticeListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog dl = getDialog();
        // setStyle must run before the dialog is created, which for a DialogFragment happens after
        // onCreate. STYLE_NO_TITLE with the no-action-bar theme gives a window without a title
        // bar.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoActionBar);
        // getDialog() may still be null at this point, so the full-screen sizing runs only when a
        // dialog already exists.
        if (dl != null) {
            dl.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        noticeDetailDao = ((MoboScanApplication) getActivity().getApplication()).getDaoSession().getNoticeDetailDao();

        // Filtered by client code, so notices stored for other clients are not listed.
        noticeDetails = noticeDetailDao.queryBuilder()
                .orderDesc(NoticeDetailDao.Properties.Created)
                .where(NoticeDetailDao.Properties.ClienCode.eq(Constant.CLIENT_ID))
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
        tvBalance = view.findViewById(R.id.tvBalance);
        ivRefreshBalance = view.findViewById(R.id.ivRefreshBalance);
        tvTitle = view.findViewById(R.id.tvTitle);
        rvContent = view.findViewById(R.id.rvContent);
        btnDone = view.findViewById(R.id.btnDone);
        lvError = view.findViewById(R.id.lvError);

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts MainActivity without finishing the current screen.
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
        // The empty-state view is decided once here; noticeDataChanged does not revisit it.
        if (noticeDetails.size() == 0){
            lvError.setVisibility(View.VISIBLE);
        }else {
            lvError.setVisibility(View.GONE);
        }
        noticeListAdapter = new NoticeListAdapter(getContext(), noticeDetails);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvContent.setAdapter(noticeListAdapter);
        noticeListAdapter.setNoticeItemClickListener(new NoticeListAdapter.NoticeItemClickListener() {
            @Override
            public void onNoticeItemClicked(NoticeDetail noticeDetail, int position) {
                markNoticeAsRead(noticeDetail);
                if (noticeDetail.getImage() != null) {
                    showNotificationDetailsDialog(noticeDetail);
                }
            }
        });
    }

    private void showNotificationDetailsDialog(NoticeDetail noticeDetail) {
        // No image check happens here, because the only caller, the click listener above, has
        // already made it.
        Gson gson = new Gson();
        final String jsonString = gson.toJson(noticeDetail);
        NoticeDetailFragment noticeDetailFragment = NoticeDetailFragment.newInstance(jsonString);
        noticeDetailFragment.show(getChildFragmentManager(), "");
    }

    public void noticeDataChanged() {

        // Runs only after onViewCreated has created the adapter, and repeats the onCreate query so
        // the client filter is kept.
        if (noticeListAdapter != null) {
            noticeDetails = noticeDetailDao.
                    queryBuilder().
                    orderDesc(NoticeDetailDao.Properties.Created).
                    where(NoticeDetailDao.Properties.ClienCode.eq(Constant.CLIENT_ID))
                    .build().list();
            noticeListAdapter.setNotices(noticeDetails);
            noticeListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is held only from onResume to onPause, so a dismissal while paused notifies
        // nobody.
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
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Notifies the host before the base class finishes dismissing.
        if (listener != null) {
            listener.onNoticeListDismissed();
        }
        super.onDismiss(dialog);
    }

    private void markNoticeAsRead(NoticeDetail noticeDetail) {
        try {
            // getContext() is null once the fragment is detached; catching the
            // NullPointerException still lets the read flag below be saved.
            NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // The long id is narrowed to int, keeping its low 32 bits, and used as the
            // notification id to cancel.
            notificationManager.cancel((int) noticeDetail.getId());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        noticeDetail.setViewedLocally(true);
        // insertOrReplace writes the row by key, inserting it if it is absent. The list then
        // reloads so the row shows as read.
        noticeDetailDao.insertOrReplace(noticeDetail);
        noticeDataChanged();
    }

    /**
     * Implemented by the host context; this class calls only onNoticeListDismissed.
     */
    public interface ShowNoticeDetailListener {
        void showNoticeInDetail(NoticeDetail notice);

        void onNoticeListDismissed();
    }
}
