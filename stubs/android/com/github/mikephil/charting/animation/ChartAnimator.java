// Stand-in for MPAndroidChart's ChartAnimator (com.github.mikephil.charting, v3.1.0 API shape; not
// served): the phases (0..1) charts multiply their values by while they animate in.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    /** Runs both phases from 0 to 1, redrawing the chart on each step. */
    public void animateXY(int durationX, int durationY, TimeInterpolator easing, View chart) {
        ValueAnimator x = ValueAnimator.ofFloat(0f, 1f).setDuration(durationX);
        ValueAnimator y = ValueAnimator.ofFloat(0f, 1f).setDuration(durationY);
        if (easing != null) {
            x.setInterpolator(easing);
            y.setInterpolator(easing);
        }
        x.addUpdateListener(a -> mPhaseX = (float) a.getAnimatedValue());
        y.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            chart.invalidate();
        });
        x.start();
        y.start();
    }
}
