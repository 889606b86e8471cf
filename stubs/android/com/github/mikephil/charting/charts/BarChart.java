// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting, v3.1.0 API shape; not
// served): bars (through its renderer, a BarChartRenderer unless another is set), the left axis
// labels, the x labels under the bars and the values. The left axis range is the fixed minimum
// and maximum when set, else 0 to the largest value plus the axis' space on top.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends Chart<BarData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    /**
     * The right axis is kept but never drawn, while MPAndroidChart draws it by default.
     */
    private final YAxis mAxisRight = new YAxis();
    private DataRenderer mRenderer;
    private boolean mDrawBarShadow;
    private boolean mDrawGridBackground;
    private boolean mDrawValueAboveBar = true;
    private int mMaxVisibleCount = 100;
    private boolean mPinchZoom;
    private boolean mHighlightFullBar;
    private final RectF mPlot = new RectF();
    private float mXMin, mXMax, mYMin, mYMax;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
        invalidate();
    }

    /**
     * Only stored and never read, so no bar shadow appears, unlike MPAndroidChart.
     */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    /** Values are drawn only while the data has no more entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBar = enabled;
    }

    /** The pixel rectangle of a bar at x from value y0 to value y1. */
    public void getBarRect(float x, float y0, float y1, RectF out) {
        float unit = mPlot.width() / (mXMax - mXMin);
        float half = mData.getBarWidth() / 2 * unit;
        float cx = mPlot.left + (x - mXMin) * unit;
        out.set(cx - half, pixelY(Math.max(y0, y1)), cx + half, pixelY(Math.min(y0, y1)));
    }

    private float pixelY(float value) {
        float v = Math.max(mYMin, Math.min(mYMax, value));
        return mPlot.bottom - (v - mYMin) / (mYMax - mYMin) * mPlot.height();
    }

    @Override
    protected List<LegendEntry> legendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        // Each data set gets one entry with its first colour, whereas MPAndroidChart gives a set
        // with several colours one legend form per colour.
        for (IBarDataSet set : mData.getDataSets()) entries.add(new LegendEntry(set.getLabel(), set.getColor(0)));
        return entries;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        mXMin = mData.getXMin() - 0.5f;
        mXMax = mData.getXMax() + 0.5f;
        // MPAndroidChart instead pads both ends by spaceTop and spaceBottom as percentages of the
        // data range and does not force 0 into it: values 10 to 20 with 10% space give 9 to 21
        // there and 0 to 22 here.
        mYMin = mAxisLeft.getAxisMinimum(Math.min(0, mData.getYMin()));
        float top = mData.getYMax() * (1 + mAxisLeft.getSpaceTop() / 100f);
        mYMax = mAxisLeft.getAxisMaximum(top);
        if (mYMax <= mYMin) mYMax = mYMin + 1;

        mPlot.set(content);
        boolean leftLabels = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled();
        mPaint.setTextSize(mAxisLeft.getTextSize() * mDensity);
        int count = mAxisLeft.getLabelCount() - 1;
        if (leftLabels) {
            float widest = 0;
            for (int i = 0; i <= count; i++) widest = Math.max(widest, mPaint.measureText(leftLabel(i, count)));
            mPlot.left += widest + mAxisLeft.getXOffset() * mDensity;
        }
        float xText = mXAxis.getTextSize() * mDensity;
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        if (xLabels) {
            if (xTop) mPlot.top += xText * 1.4f + mXAxis.getYOffset() * mDensity;
            else mPlot.bottom -= xText * 1.4f + mXAxis.getYOffset() * mDensity;
        }
        mPlot.top += mDensity * 8;
        mViewPortHandler.getContentRect().set(mPlot);
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mPlot, mPaint);
        }

        if (leftLabels) {
            mPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i <= count; i++) {
                float y = pixelY(mYMin + (mYMax - mYMin) * i / count);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.LTGRAY);
                    canvas.drawLine(mPlot.left, y, mPlot.right, y, mPaint);
                }
                mPaint.setColor(mAxisLeft.getTextColor());
                canvas.drawText(leftLabel(i, count), mPlot.left - mAxisLeft.getXOffset() * mDensity,
                        y + mPaint.getTextSize() / 3, mPaint);
            }
        }
        mRenderer.drawData(canvas);
        mRenderer.drawValues(canvas);

        if (xLabels) {
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(xText);
            mPaint.setColor(mXAxis.getTextColor());
            float y = xTop ? mPlot.top - mXAxis.getYOffset() * mDensity - xText * 0.4f - mDensity * 8
                    : mPlot.bottom + mXAxis.getYOffset() * mDensity + xText * 1.1f;
            RectF bar = new RectF();
            for (int x = (int) Math.ceil(mXMin); x <= mXMax; x++) {
                getBarRect(x, 0, 0, bar);
                canvas.drawText(mXAxis.getFormattedLabel(x), bar.centerX(), y, mPaint);
            }
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    private String leftLabel(int i, int count) {
        return mAxisLeft.getFormattedLabel(mYMin + (mYMax - mYMin) * i / count);
    }
}
