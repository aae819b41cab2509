/*
 * Replaces smooth scrolling with a LinearSmoothScroller whose speed is tied to screen density, so
 * the same physical distance takes the same time on any screen. Layout and instant scrolls keep
 * LinearLayoutManager's behaviour, since only smoothScrollToPosition is overridden.
 */
package com.nornerix.mbankcore.home;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smoothScrollToPosition scrolls at a fixed, slower speed, so the banner
 * strips glide from one page to the next.
 */
public class SpeedyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Time for one inch of scroll. At 480 dpi the speed is 100 / 480, about 0.21 ms per pixel, so
     * a 960 px scroll lasts about 200 ms.
     */
    private static final float MILLISECONDS_PER_INCH = 100f;

    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates so the scroller learns which way to move while the target view is
                // still off screen.
                return SpeedyLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };

        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
