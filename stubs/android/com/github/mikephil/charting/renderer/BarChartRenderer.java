// Stand-in for MPAndroidChart's BarChartRenderer (com.github.mikephil.charting, v3.1.0 API shape;
// not served): draws each data set's bars (a stacked bar part by part, one colour per part) and
// the value above each bar. Subclasses can change how one bar is drawn by overriding drawBar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * This stub draws no bar shadows and no highlights, both of which MPAndroidChart's bar renderer
 * can draw.
 */
public class BarChartRenderer extends DataRenderer {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    protected final BarChart mChart;
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getData();
        for (int i = 0; i < data.getDataSetCount(); i++) drawDataSet(c, data.getDataSets().get(i), i);
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        float phase = mAnimator.getPhaseY();
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            float[] parts = e.getYVals();
            if (parts == null) {
                mChart.getBarRect(e.getX(), 0, e.getY() * phase, mBarRect);
                mRenderPaint.setColor(dataSet.getColor(j));
                drawBar(c, mBarRect, mRenderPaint);
                continue;
            }
            float base = 0;
            for (int k = 0; k < parts.length; k++) {
                mChart.getBarRect(e.getX(), base * phase, (base + parts[k]) * phase, mBarRect);
                mRenderPaint.setColor(dataSet.getColor(k));
                drawBar(c, mBarRect, mRenderPaint);
                base += parts[k];
            }
        }
    }

    /** Draws one bar (or one part of a stacked bar). */
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        if (bar.height() > 0) c.drawRect(bar, paint);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getData();
        // MPAndroidChart draws values only while the entry count is below the max visible count
        // times the x zoom; this stub ignores zoom and also draws at equality.
        if (data.getEntryCount() > mChart.getMaxVisibleCount()) return;
        float density = mChart.getResources().getDisplayMetrics().density;
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            ValueFormatter f = set.getValueFormatter() != null ? set.getValueFormatter() : DEFAULT_FORMATTER;
            mValuePaint.setTextSize(set.getValueTextSize() * density);
            mValuePaint.setColor(set.getValueTextColor());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                mChart.getBarRect(e.getX(), 0, e.getY() * mAnimator.getPhaseY(), mBarRect);
                float y = mChart.isDrawValueAboveBarEnabled() ? mBarRect.top - 4 * density
                        : mBarRect.top + mValuePaint.getTextSize() + 2 * density;
                c.drawText(f.getFormattedValue(e.getY()), mBarRect.centerX(), y, mValuePaint);
            }
        }
    }
}
