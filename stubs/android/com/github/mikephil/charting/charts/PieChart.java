// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting, v3.1.0 API shape; not
// served): slices in proportion to their values, from the rotation angle over the maximum angle,
// with an optional hole and transparent circle, centre text, value labels and entry labels.
// Radii are in percent of the pie's radius.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    private boolean mUsePercentValues;
    private boolean mDrawEntryLabels = true;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private float mMaxAngle = 360f;
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private float mCenterTextSize = 12f;
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextRadiusPercent = 100f;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadius = 50f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mTransparentCircleRadius = 55f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    /**
     * Stored without limits, unlike MPAndroidChart, which keeps the coefficient at 0 or above and
     * turns 1 or more into 0.999.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setMaxAngle(float maxAngle) {
        mMaxAngle = Math.max(90f, Math.min(360f, maxAngle));
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterTextSize(float size) {
        mCenterTextSize = size;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    /**
     * Stored only: drawChart here draws the centre text as one unwrapped line at the centre, while
     * MPAndroidChart wraps it to fit within this percent of the hole.
     */
    public void setCenterTextRadiusPercent(float percent) {
        mCenterTextRadiusPercent = percent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    @Override
    protected List<LegendEntry> legendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            entries.add(new LegendEntry(set.getEntryForIndex(i).getLabel(), set.getColor(i)));
        }
        return entries;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        PieDataSet set = mData.getDataSet();
        float radius = Math.min(content.width(), content.height()) / 2f;
        float cx = content.centerX(), cy = content.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) total += Math.abs(set.getEntryForIndex(i).getValue());
        if (total <= 0) return;
        float sweepAll = mMaxAngle * mAnimator.getPhaseY();
        float angle = mRotationAngle;
        float[] mids = new float[set.getEntryCount()];
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * sweepAll;
            mPaint.setColor(set.getColor(i));
            // Slices are drawn edge to edge because the data set's slice space is never read,
            // whereas MPAndroidChart leaves that gap between slices.
            canvas.drawArc(oval, angle, sweep, true, mPaint);
            mids[i] = angle + sweep / 2;
            angle += sweep;
        }
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadius / 100f, mPaint);
        }
        mPaint.setTextAlign(Paint.Align.CENTER);
        float inner = mDrawHole ? radius * mHoleRadius / 100f : 0;
        float labelRadius = (radius + inner) / 2f;
        ValueFormatter f = set.getValueFormatter() != null ? set.getValueFormatter() : DEFAULT_FORMATTER;
        for (int i = 0; i < mids.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            double a = Math.toRadians(mids[i]);
            float x = cx + (float) Math.cos(a) * labelRadius, y = cy + (float) Math.sin(a) * labelRadius;
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
                mPaint.setColor(set.getValueTextColor());
                mPaint.setTextSize(set.getValueTextSize() * mDensity);
                canvas.drawText(f.getFormattedValue(value), x, y, mPaint);
                y += mPaint.getTextSize() * 1.2f;
            }
            if (mDrawEntryLabels && e.getLabel() != null && !e.getLabel().isEmpty()) {
                mPaint.setColor(mEntryLabelColor);
                mPaint.setTextSize(mEntryLabelTextSize * mDensity);
                canvas.drawText(e.getLabel(), x, y, mPaint);
            }
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            mPaint.setColor(mCenterTextColor);
            mPaint.setTextSize(mCenterTextSize * mDensity);
            canvas.drawText(mCenterText.toString(), cx, cy + mPaint.getTextSize() / 3, mPaint);
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
    }
}
