/*
 * Makes every tab added to this layout draw its title in a typeface loaded once from Utility when
 * the layout is created. After the parent adds a tab, the tab's view tree is walked and each
 * TextView found gets that typeface in normal style.
 */
package com.nornerix.mbankcore.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.nornerix.mbankcore.utility.Utility;

/**
 * A TabLayout whose tab titles use the app font (Constant.DEFAULT_FONT_PATH, or the system default
 * when that asset is absent).
 */
public class FontTabLayout extends TabLayout {

    private Typeface typeface;

    public FontTabLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FontTabLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontTabLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors call this, so the typeface is set before any tab can be added.
     */
    private void init(Context context) {
        typeface = Utility.getDefaultTypeface(context);
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        applyTypeface(tab.view);
    }

    /**
     * The recursion reaches titles nested at any depth of ViewGroups; views that are neither a
     * TextView nor a ViewGroup are skipped.
     */
    private void applyTypeface(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface, Typeface.NORMAL);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTypeface(group.getChildAt(i));
            }
        }
    }
}
