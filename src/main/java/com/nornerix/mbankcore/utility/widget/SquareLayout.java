/*
 * Forces a square shape by measuring the layout with its width constraint used for both
 * dimensions.
 */
package com.nornerix.mbankcore.utility.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose height always equals its measured width.
 */
public class SquareLayout extends LinearLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec in the height slot makes the height follow it: under an exact
        // 300px width spec, both sides come out 300px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
