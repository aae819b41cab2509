/*
 * Draws a thin red outline whose top-right corner is cut diagonally and whose bottom-left corner
 * is rounded. onResize rebuilds the path for each new size, and draw strokes it with the shape's
 * own paint, ignoring the paint passed in.
 */
package com.nornerix.mbankcore.utility;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

public class WeirdShape extends Shape {

    private static final int COLOUR = 0xFFFF0000;
    private static final float STROKE_WIDTH = 1;
    private static final float CORNER = 10;

    private final Paint border = new Paint();
    private final Path path = new Path();

    public WeirdShape() {
        border.setColor(COLOUR);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(STROKE_WIDTH);
        border.setAntiAlias(true);
        border.setDither(true);
        border.setStrokeJoin(Paint.Join.ROUND);
        border.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onResize(float width, float height) {
        super.onResize(width, height);
        // Half the stroke width inset keeps the line inside the bounds. For example, width 100 and
        // height 50 give offset 0.5, bR 99.5, bB 49.5 and an arc box of (0.5, 29.5, 20.5, 49.5).
        final float offset = STROKE_WIDTH / 2;
        final float bR = width - offset;
        final float bB = height - offset;
        RectF corner = new RectF(offset, bB - CORNER * 2, CORNER * 2 + offset, bB);
        path.reset();
        path.moveTo(offset + CORNER, offset);
        path.lineTo(bR - CORNER, offset);
        path.lineTo(bR, offset + CORNER);
        path.lineTo(bR, bB);
        path.lineTo(offset + CORNER, bB);
        // Sweeps from 90° (bottom) to 180° (left) of that box, a quarter circle of radius 10 that
        // ends at (0.5, 39.5).
        path.arcTo(corner, 90, 90);
        path.lineTo(offset, bB - CORNER);
        path.lineTo(offset, offset + CORNER);
        path.close();
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The paint argument is ignored, so the configured red stroke is always used.
        canvas.drawPath(path, border);
    }
}
