// Stand-in for expandable-layout's Utils (com.github.aakira), which no registry serves: only the members this app calls.
package com.github.aakira.expandablelayout;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.PathInterpolator;

public final class Utils {

    private Utils() {
    }

    /**
     * Returns the interpolator for the given type number; unknown numbers give a linear one.
     */
    public static TimeInterpolator createInterpolator(int type) {
        switch (type) {
            case 0:
                return new AccelerateDecelerateInterpolator();
            case 1:
                return new AccelerateInterpolator();
            case 2:
                return new AnticipateInterpolator();
            case 3:
                return new AnticipateOvershootInterpolator();
            case 4:
                return new BounceInterpolator();
            case 5:
                return new DecelerateInterpolator();
            case 6:
                // fast out, linear in
                return new PathInterpolator(0.4f, 0f, 1f, 1f);
            case 7:
                // linear out, slow in
                return new PathInterpolator(0f, 0f, 0.2f, 1f);
            case 8:
                // fast out, slow in
                return new PathInterpolator(0.4f, 0f, 0.2f, 1f);
            case 9:
                return new OvershootInterpolator();
            default:
                return new LinearInterpolator();
        }
    }
}
