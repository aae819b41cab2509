/*
 * Draws the indicator over the list on every frame. onDrawOver returns early unless there is a
 * LinearLayoutManager and at least one item. It then centres a row of equal lines in the bottom
 * strip that getItemOffsets reserves, paints every line grey and paints the current item's line
 * over it. The highlight follows the scroll: the interpolator eases the fraction of the first
 * visible item already scrolled off to the left, and that eased fraction moves part of the
 * highlight onto the next line. The paint is shared, so each pass sets its own colour first.
 */
package com.nornerix.mbankcore.utility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

/**
 * Draws a row of short lines under a horizontal pager-like RecyclerView, one per item, with the
 * current item's line highlighted in the primary colour. Leaves room for the indicator below the
 * items.
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read once at class load from the system display metrics; every size below is dp times this
     * factor.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    private int colorActive;
    private int colorInactive;
    /**
     * The colours are read from the parent's context on the first draw and then kept for this
     * instance.
     */
    private boolean colorsResolved;
    private final int indicatorHeight = (int) (DP * 16);
    private final float indicatorStrokeWidth = DP * 2;
    private final float indicatorItemLength = DP * 16;
    private final float indicatorItemPadding = DP * 4;

    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private final Paint paint = new Paint();

    public LinePagerIndicatorDecoration() {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(indicatorStrokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || !(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int itemCount = adapter.getItemCount();
        if (itemCount == 0) {
            return;
        }
        if (!colorsResolved) {
            colorActive = ContextCompat.getColor(parent.getContext(), R.color.colorPrimary);
            colorInactive = ContextCompat.getColor(parent.getContext(), R.color.colorGrey);
            colorsResolved = true;
        }

        float totalLength = indicatorItemLength * itemCount;
        float paddingBetweenItems = Math.max(0, itemCount - 1) * indicatorItemPadding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // E.g. with density 2 and 3 items, 3 × 32 px of lines plus 2 × 8 px of gaps make 112 px,
        // so on a 1080 px wide list the row starts at 484.
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2f;
        // This is the vertical centre of the bottom strip, which is indicatorHeight tall because
        // of getItemOffsets.
        float indicatorPosY = parent.getHeight() - indicatorHeight / 2f;

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }
        View activeChild = layoutManager.findViewByPosition(activePosition);
        // A zero width would divide by zero in the progress step below.
        if (activeChild == null || activeChild.getWidth() == 0) {
            return;
        }
        // A left edge of -540 on a 1080 px wide item gives 0.5, which this interpolator maps to
        // 0.5; 0 means the item is fully aligned.
        float progress = interpolator.getInterpolation(activeChild.getLeft() * -1 / (float) activeChild.getWidth());
        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        paint.setColor(colorInactive);
        float itemWidth = indicatorItemLength + indicatorItemPadding;
        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            c.drawLine(start, indicatorPosY, start + indicatorItemLength, indicatorPosY, paint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY, int highlightPosition,
                                float progress, int itemCount) {
        paint.setColor(colorActive);
        float itemWidth = indicatorItemLength + indicatorItemPadding;
        float highlightStart = indicatorStartX + itemWidth * highlightPosition;
        if (progress == 0F) {
            c.drawLine(highlightStart, indicatorPosY, highlightStart + indicatorItemLength, indicatorPosY, paint);
        } else {
            // With 32 px lines and progress 0.5, the current line keeps its right 16 px and the
            // next line gets its left 16 px; for the last item there is no next line, so only the
            // shrinking part is drawn.
            float partialLength = indicatorItemLength * progress;
            c.drawLine(highlightStart + partialLength, indicatorPosY, highlightStart + indicatorItemLength, indicatorPosY, paint);
            if (highlightPosition < itemCount - 1) {
                highlightStart += itemWidth;
                c.drawLine(highlightStart, indicatorPosY, highlightStart + partialLength, indicatorPosY, paint);
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets the same bottom gap, which leaves room for the strip the indicator is
        // drawn into.
        outRect.bottom = indicatorHeight;
    }
}
