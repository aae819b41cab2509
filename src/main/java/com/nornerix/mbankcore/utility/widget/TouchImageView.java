/*
 * Draws its drawable through a single Matrix that fitImage rebuilds when the view is resized or
 * given a new drawable. A ScaleGestureDetector changes the zoom in onScale, and onTouchEvent pans
 * with one finger. After every scale or pan, keepInBounds corrects the translation before the
 * matrix is applied, so each step moves the image from wherever the previous one left it.
 */
package com.nornerix.mbankcore.utility.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that fits its image and lets the user zoom it with two fingers (1x to 4x) and pan
 * the zoomed image with one.
 */
public class TouchImageView extends AppCompatImageView {

    /**
     * Both limits count relative to the fitted size: 1 is the fit, 4 is four times the fit.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final PointF last = new PointF();
    private ScaleGestureDetector scaleDetector;
    /**
     * Zoom relative to baseScale; the matrix's real scale is baseScale * currentScale.
     */
    private float currentScale = 1f;
    private float baseScale = 1f;
    /**
     * Reused buffer for matrix.getValues, so keepInBounds allocates nothing per call.
     */
    private float[] values = new float[9];

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamp, then recompute the factor so the matrix only applies the allowed part.
                // Example: currentScale 3.5 and factor 1.5 give 5.25, clamped to 4, so the applied
                // factor becomes 4 / 3.5 ≈ 1.143.
                float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, currentScale * factor));
                factor = newScale / currentScale;
                currentScale = newScale;
                // Scaling about the focus point keeps the spot between the fingers in place.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInBounds();
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        // Returns early until layout gives the view a size and the drawable has a positive
        // intrinsic size, which also avoids a division by zero below.
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float imageWidth = drawable.getIntrinsicWidth();
        float imageHeight = drawable.getIntrinsicHeight();
        // Example: a 1000x500 view and a 2000x2000 image give min(0.5, 0.25) = 0.25, so the image
        // shows at 500x500, offset 250 on x and 0 on y.
        baseScale = Math.min(getWidth() / imageWidth, getHeight() / imageHeight);
        // A new fit drops any earlier zoom, so currentScale starts over at 1.
        currentScale = 1f;
        matrix.reset();
        matrix.postScale(baseScale, baseScale);
        matrix.postTranslate((getWidth() - imageWidth * baseScale) / 2f, (getHeight() - imageHeight * baseScale) / 2f);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first so it can detect a pinch before panning is
        // considered.
        scaleDetector.onTouchEvent(event);
        PointF current = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(current);
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning is skipped during a pinch and at fit scale, where keepInBounds would
                // centre the image anyway.
                if (!scaleDetector.isInProgress() && currentScale > MIN_SCALE) {
                    matrix.postTranslate(current.x - last.x, current.y - last.y);
                    keepInBounds();
                    setImageMatrix(matrix);
                }
                // last is updated even when no pan happens, so the next move measures its delta
                // from here and the image doesn't jump.
                last.set(current);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The lifting pointer is still counted here. last moves to another pointer that
                // stays down, so continuing with one finger doesn't cause a jump.
                if (event.getPointerCount() > 1) {
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    last.set(event.getX(remaining), event.getY(remaining));
                }
                break;
            case MotionEvent.ACTION_UP:
                // Runs on every ACTION_UP, including the end of a pan or pinch.
                performClick();
                break;
            default:
                break;
        }
        // Returning true claims the whole gesture, so later move and up events keep arriving.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Stops the image from being dragged past its edges, and centres it on an axis where it is
     * smaller than the view.
     */
    private void keepInBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        matrix.getValues(values);
        // Only uniform postScale calls and translations reach the matrix, so MSCALE_X also serves
        // for the y axis.
        float scale = values[Matrix.MSCALE_X];
        float imageWidth = drawable.getIntrinsicWidth() * scale;
        float imageHeight = drawable.getIntrinsicHeight() * scale;
        float transX = values[Matrix.MTRANS_X];
        float transY = values[Matrix.MTRANS_Y];
        float dx = boundDelta(transX, imageWidth, getWidth());
        float dy = boundDelta(transY, imageHeight, getHeight());
        matrix.postTranslate(dx, dy);
    }

    /**
     * Example with a 1000 view: an 800 image at trans 50 gets +50 and is centred at 100; a 2000
     * image at trans 100 gets -100; at trans -1500 its right edge is at 500, so it gets +500.
     */
    private float boundDelta(float trans, float imageSize, float viewSize) {
        if (imageSize <= viewSize) {
            return (viewSize - imageSize) / 2f - trans;
        }
        if (trans > 0) {
            return -trans;
        }
        if (trans + imageSize < viewSize) {
            return viewSize - (trans + imageSize);
        }
        return 0;
    }
}
