package com.syremex.mvvm.view.ui.helper;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws every bar, and every part of a stacked bar, as a rectangle with rounded corners.
 */
public class CustomBarChartRender extends BarChartRenderer {

    private int mRadius;

    public CustomBarChartRender(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Corner radius in pixels.
     */
    public void setRadius(int mRadius) {
        this.mRadius = mRadius;
    }

    @Override
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        if (bar.height() > 0) {
            c.drawRoundRect(bar, mRadius, mRadius, paint);
        }
    }
}
