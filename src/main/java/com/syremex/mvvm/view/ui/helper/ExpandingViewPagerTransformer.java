/*
 * Scales each ViewPager page between 0.95 and 1 by its distance from the centre, so the focused
 * page is full size and its neighbours shrink.
 */
package com.syremex.mvvm.view.ui.helper;

import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ExpandingViewPagerTransformer implements ViewPager.PageTransformer {

    public static final float MIN_SCALE = 0.95f;
    public static final float MAX_SCALE = 1f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1f) position = -1f;
        if (position > 1f) position = 1f;

        // Example: position -0.5 gives tempScale 0.5 and scale 0.95 + 0.5 × 0.05 = 0.975; position
        // 0 gives 1, and ±1 or beyond, after clamping, gives 0.95.
        float tempScale = position < 0f ? 1f + position : 1f - position;

        float slope = (MAX_SCALE - MIN_SCALE);
        float scaleValue = MIN_SCALE + tempScale * slope;
        page.setScaleX(scaleValue);
        page.setScaleY(scaleValue);

        if (Build.VERSION.SDK_INT < 19) {
            page.getParent().requestLayout();
        }
    }
}
