/*
 * Binds notices to RecyclerView rows, newest first. The constructor and setNotices both sort the
 * list in place by the created timestamp, and onBindViewHolder relies on that order to show a
 * day-and-month header only on the first row of each day. Each row shows the title, the
 * description, a relative time from Utility, an unread background for notices not viewed locally,
 * and an optional image. A tap goes to the listener set through setNoticeItemClickListener, which
 * must be registered before rows are tapped.
 */
package com.nornerix.mbankcore.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.NoticeViewHolder> {

    /**
     * Held by reference and sorted in place, so the caller's list is reordered too.
     */
    private List<NoticeDetail> notices;
    NoticeItemClickListener listener;
    private DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    private Context context;

    public NoticeListAdapter(Context context, List<NoticeDetail> noticeDetails) {
        this.notices = noticeDetails;
        // Sorts in descending order: secondDate.compareTo(firstDate) is negative when the first
        // notice is newer, which places it earlier. If either value fails to parse, the comparator
        // returns 0 and treats the pair as equal.
        Collections.sort(this.notices, new Comparator<NoticeDetail>() {
            @Override
            public int compare(NoticeDetail noticeDetail, NoticeDetail t1) {
                String dateOne = noticeDetail.getCreated();
                String dateTwo = t1.getCreated();
                try {
                    DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
                    DateTime firstDate = formatter.parseDateTime(dateOne);
                    DateTime secondDate = formatter.parseDateTime(dateTwo);
                    return secondDate.compareTo(firstDate);
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                }

                return 0;
            }
        });
        this.context = context;
    }

    public void setNotices(List<NoticeDetail> notices) {
        // The list held so far is emptied before the reference switches, so that earlier list
        // object is left empty.
        this.notices.clear();
        this.notices = notices;
        // This uses the same newest-first ordering as the constructor; the header logic in
        // onBindViewHolder depends on it.
        Collections.sort(this.notices, new Comparator<NoticeDetail>() {
            @Override
            public int compare(NoticeDetail noticeDetail, NoticeDetail t1) {
                String dateOne = noticeDetail.getCreated();
                String dateTwo = t1.getCreated();
                try {
                    DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
                    DateTime firstDate = formatter.parseDateTime(dateOne);
                    DateTime secondDate = formatter.parseDateTime(dateTwo);
                    return secondDate.compareTo(firstDate);
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                }
                return 0;
            }
        });
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice, parent, false);
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeViewHolder holder, int position) {
        final NoticeDetail noticeDetail = notices.get(holder.getAdapterPosition());
        holder.textViewNoticeTitle.setText(noticeDetail.getTitle());
        holder.textViewNoticeDetail.setText(noticeDetail.getDescription());

        // Relative time text is set only for a non-empty created value; otherwise the row keeps
        // the layout's text.
        if (noticeDetail.getCreated() != null && !noticeDetail.getCreated().isEmpty()) {
            holder.textViewTimeOfNoticePost.setText(Utility.dateIntervalToDisplay(noticeDetail.getCreated()));
        }

        // change background
        if (!noticeDetail.getViewedLocally()) {
            // Unviewed notices get the unread colour, and viewed ones are set back to transparent.
            holder.llNoticeLayout.setBackgroundColor(ResourcesCompat.getColor(holder.llNoticeLayout.getResources(), R.color.unreadNoticebg, null));
        } else {
            holder.llNoticeLayout.setBackgroundColor(
                    ResourcesCompat
                            .getColor(holder.llNoticeLayout
                                    .getResources(), android.R.color.transparent, null));
        }

        holder.llNoticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time, so it reflects the row's
                // current adapter position.
                listener.onNoticeItemClicked(noticeDetail, holder.getAdapterPosition());
            }
        });

        if (noticeDetail.getCreated() != null && !noticeDetail.getCreated().isEmpty()) {
            try {
            // publish date format: 18 Dec
            DateTime dateTime = formatter.parseDateTime(noticeDetail.getCreated());
            String publishdate = String.format(Locale.ENGLISH, "%d %s", dateTime.getDayOfMonth(), dateTime.monthOfYear().getAsShortText());
            holder.tvDate.setText(publishdate);
            // A header shows on the first row and on any row whose day-and-month text differs from
            // the row above; with the list sorted newest first, this marks the start of each day.
            // Only day and month are compared, not the year.
            if (position == 0) {
                holder.dateViewHolder.setVisibility(View.VISIBLE);
            } else {
                NoticeDetail previewsNoticeDetails = notices.get(position - 1);
                try {
                    DateTime previewsPublishDate = formatter.parseDateTime(previewsNoticeDetails.getCreated());
                    String previewsPublishDateString = String.format(Locale.ENGLISH, "%d %s", previewsPublishDate.getDayOfMonth(), previewsPublishDate.monthOfYear().getAsShortText());
                    if (previewsPublishDateString.compareTo(publishdate) != 0) {
                        holder.dateViewHolder.setVisibility(View.VISIBLE);
                    } else {
                        holder.dateViewHolder.setVisibility(View.GONE);
                    }
                } catch (IllegalArgumentException ex) {
                    // If the previous notice's date cannot be parsed, the header visibility is
                    // left as inflated.
                    ex.printStackTrace();
                }
            }
            } catch (IllegalArgumentException ex) {
                // An unparseable created value leaves the date text and header as inflated.
                ex.printStackTrace();
            }
        }


        // The image view is only ever made visible here; the hidden case relies on the view as
        // inflated.
        if (noticeDetail.getImage() != null) {
            holder.mIvNotice.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(NetworkUtil.BASE_URL + noticeDetail.getImage()).centerInside()
                    .apply(new RequestOptions().centerInside())
                    .error(R.drawable.placeholder)
                    .placeholder(R.drawable.placeholder)
                    .into(holder.mIvNotice);
        }

        // Keeps RecyclerView from returning this holder to its view pool, so a view that showed
        // one notice's image or header is not handed to another notice while scrolling.
        holder.setIsRecyclable(false);

    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    /**
     * Looks up the row's views once, when the row is inflated.
     */
    class NoticeViewHolder extends RecyclerView.ViewHolder {

        LinearLayout dateViewHolder;
        TextView tvDate;
        LinearLayout llNoticeLayout;
        TextView textViewNoticeTitle;
        TextView textViewNoticeDetail;
        TextView textViewTimeOfNoticePost;
        AppCompatImageView mIvNotice;

        public NoticeViewHolder(View notice) {
            super(notice);
            dateViewHolder = notice.findViewById(R.id.dateViewHolder);
            tvDate = notice.findViewById(R.id.tvDate);
            llNoticeLayout = notice.findViewById(R.id.llNoticeLayout);
            textViewNoticeTitle = notice.findViewById(R.id.textViewNoticeTitle);
            textViewNoticeDetail = notice.findViewById(R.id.textViewNoticeDetail);
            textViewTimeOfNoticePost = notice.findViewById(R.id.textViewTimeOfNoticePost);
            mIvNotice = notice.findViewById(R.id.iv_notice);
        }
    }

    public void setNoticeItemClickListener(NoticeItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the list screens to mark a notice as read and open its detail.
     */
    interface NoticeItemClickListener {
        void onNoticeItemClicked(NoticeDetail noticeDetail, int position);
    }
}
