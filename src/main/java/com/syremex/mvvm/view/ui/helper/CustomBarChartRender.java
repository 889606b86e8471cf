package com.syremex.mvvm.view.ui.helper;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws every bar, and every part of a stacked bar, as a rectangle with rounded corners.
 */
public class CustomBarChartRender extends BarChartRenderer {

    private int mRadius;

    public CustomBarChartRender(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Corner radius in pixels.
     */
    public void setRadius(int mRadius) {
        this.mRadius = mRadius;
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float barWidthHalf = mChart.getBarData().getBarWidth() / 2f;
        float phaseY = mAnimator.getPhaseY();
        mRenderPaint.setStyle(Paint.Style.FILL);
        // Parts of stacked bars take the data set's colours in turn, as the library's renderer
        // does.
        int colorIndex = 0;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            BarEntry e = dataSet.getEntryForIndex(i);
            float[] parts = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
            float bottom = 0f;
            for (float part : parts) {
                mBarRect.set(e.getX() - barWidthHalf, (bottom + part) * phaseY, e.getX() + barWidthHalf, bottom * phaseY);
                trans.rectValueToPixel(mBarRect);
                mRenderPaint.setColor(dataSet.getColor(colorIndex++));
                c.drawRoundRect(mBarRect, mRadius, mRadius, mRenderPaint);
                bottom += part;
            }
        }
    }
}
