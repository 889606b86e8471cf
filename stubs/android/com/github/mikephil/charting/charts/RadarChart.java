// Stand-in for MPAndroidChart's RadarChart (com.github.mikephil.charting, v3.1.0 API shape; not
// served): a web of spokes (one per entry) and inner rings (one per y axis label step), and each
// data set as a polygon, filled when asked. The y axis gives the range when fixed, else 0 to the
// largest value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.List;

public class RadarChart extends Chart<RadarData> {
    private final YAxis mYAxis = new YAxis();
    private float mWebLineWidth = 1.5f;
    private float mWebLineWidthInner = 0.75f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;
    private boolean mRotationEnabled = true;

    public RadarChart(Context context) {
        this(context, null);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    public void setWebLineWidthInner(float width) {
        mWebLineWidthInner = width;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    @Override
    protected List<LegendEntry> legendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        for (IRadarDataSet set : mData.getDataSets()) entries.add(new LegendEntry(set.getLabel(), set.getColor(0)));
        return entries;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        int spokes = 0;
        for (IRadarDataSet set : mData.getDataSets()) spokes = Math.max(spokes, set.getEntryCount());
        if (spokes < 3) return;
        // The minimum falls back to 0 here, while MPAndroidChart's radar y axis derives its
        // minimum from the smallest data value when none is fixed.
        float min = mYAxis.getAxisMinimum(0), max = mYAxis.getAxisMaximum(mData.getYMax());
        if (max <= min) max = min + 1;
        float radius = Math.min(content.width(), content.height()) / 2f * 0.9f;
        float cx = content.centerX(), cy = content.centerY();

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mWebColor);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(mWebLineWidth * mDensity);
        for (int i = 0; i < spokes; i++) {
            canvas.drawLine(cx, cy, pointX(cx, radius, i, spokes), pointY(cy, radius, i, spokes), mPaint);
        }
        mPaint.setColor(mWebColorInner);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(mWebLineWidthInner * mDensity);
        int rings = mYAxis.getLabelCount() - 1;
        for (int r = 1; r <= rings; r++) canvas.drawPath(polygon(cx, cy, radius * r / rings, null, spokes, 0, 1), mPaint);

        for (IRadarDataSet set : mData.getDataSets()) {
            float[] values = new float[spokes];
            for (int i = 0; i < set.getEntryCount(); i++) values[i] = set.getEntryForIndex(i).getY();
            Path path = polygon(cx, cy, radius * mAnimator.getPhaseY(), values, spokes, min, max);
            if (set.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor(0));
            mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
            canvas.drawPath(path, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAlpha(255);
    }

    /** A closed polygon through each spoke at the value's share of the radius (all full when values is null). */
    private Path polygon(float cx, float cy, float radius, float[] values, int spokes, float min, float max) {
        Path path = new Path();
        for (int i = 0; i < spokes; i++) {
            // Shares are clamped to the web here, while MPAndroidChart scales by distance from the
            // axis minimum without a clamp, so values past the maximum reach beyond the outer
            // ring.
            float share = values == null ? 1 : Math.max(0, Math.min(1, (values[i] - min) / (max - min)));
            float x = pointX(cx, radius * share, i, spokes), y = pointY(cy, radius * share, i, spokes);
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
        return path;
    }

    private static float pointX(float cx, float r, int i, int n) {
        return cx + r * (float) Math.cos(Math.toRadians(270 + 360.0 * i / n));
    }

    private static float pointY(float cy, float r, int i, int n) {
        return cy + r * (float) Math.sin(Math.toRadians(270 + 360.0 * i / n));
    }
}
