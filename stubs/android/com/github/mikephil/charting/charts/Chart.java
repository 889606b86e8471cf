// Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting, v3.1.0 API shape; not
// served): a plain view that keeps its data and settings and draws them simply: the no-data text
// when there is no data, else the data (drawn by the subclass) and the legend. Offsets are in dp.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final float mDensity;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final TextPaint mNoDataPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String mNoDataText = "No chart data available.";
    private float mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom;
    private boolean mHighlightPerTap = true;
    private Highlight[] mHighlighted;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mNoDataPaint.setColor(Color.rgb(247, 189, 51));
        mNoDataPaint.setTextSize(12 * mDensity);
    }

    /**
     * Also invalidates the view, which MPAndroidChart's setData does not do, so callers there must
     * call invalidate() themselves.
     */
    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Rebuilds the legend entries from the data. */
    public void notifyDataSetChanged() {
        // Only the legend is rebuilt here, while MPAndroidChart also recomputes the data's minimum
        // and maximum, the axes and the offsets at this point.
        if (mData != null) mLegend.setComputedEntries(legendEntries());
    }

    protected abstract List<LegendEntry> legendEntries();

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        mNoDataPaint.setColor(color);
    }

    public void setNoDataTextTypeface(Typeface typeface) {
        mNoDataPaint.setTypeface(typeface);
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mOffsetLeft = left;
        mOffsetTop = top;
        mOffsetRight = right;
        mOffsetBottom = bottom;
    }

    public void setExtraBottomOffset(float offset) {
        mOffsetBottom = offset;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    public void highlightValues(Highlight[] highs) {
        mHighlighted = highs;
        invalidate();
    }

    /**
     * The description is kept but never drawn here, while MPAndroidChart draws its text in the
     * bottom-right corner when it is enabled.
     */
    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void animateXY(int durationX, int durationY) {
        mAnimator.animateXY(durationX, durationY, null, this);
    }

    public void animateXY(int durationX, int durationY, Easing.EasingFunction easing) {
        mAnimator.animateXY(durationX, durationY, easing, this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Empty data shows the no-data text here too, and the text wraps over the width, whereas
        // MPAndroidChart shows it only for null data, on one centred line.
        if (mData == null || mData.getEntryCount() == 0) {
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            if (width <= 0 || mNoDataText == null) return;
            StaticLayout layout = new StaticLayout(mNoDataText, mNoDataPaint, width,
                    Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(getPaddingLeft(), (getHeight() - layout.getHeight()) / 2f);
            layout.draw(canvas);
            canvas.restore();
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        content.set(getPaddingLeft() + mOffsetLeft * mDensity, getPaddingTop() + mOffsetTop * mDensity,
                getWidth() - getPaddingRight() - mOffsetRight * mDensity,
                getHeight() - getPaddingBottom() - mOffsetBottom * mDensity);
        drawLegend(canvas, content);
        drawChart(canvas, content);
    }

    /** Draws the data inside the content area; the area may first be shrunk for axis labels. */
    protected abstract void drawChart(Canvas canvas, RectF content);

    /** Draws the legend at its place and, unless drawn inside, takes its room from the content. */
    private void drawLegend(Canvas canvas, RectF content) {
        LegendEntry[] entries = mLegend.getEntries();
        if (!mLegend.isEnabled() || entries.length == 0) return;
        float text = mLegend.getTextSize() * mDensity, form = text * 0.8f, gap = 6 * mDensity;
        float line = text * 1.3f + mLegend.getYEntrySpace() * mDensity;
        mPaint.setTextSize(text);
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float widest = 0;
        for (LegendEntry e : entries) widest = Math.max(widest, form + gap + mPaint.measureText(label(e)) + 2 * gap);
        int perRow = vertical ? 1 : Math.max(1, (int) (content.width() / Math.max(1, widest)));
        int rows = (entries.length + perRow - 1) / perRow;
        float blockW = Math.min(entries.length, perRow) * widest, blockH = rows * line;
        float x0;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT: x0 = content.right - blockW - mLegend.getXOffset() * mDensity; break;
            case CENTER: x0 = content.centerX() - blockW / 2; break;
            default: x0 = content.left + mLegend.getXOffset() * mDensity;
        }
        float y0;
        switch (mLegend.getVerticalAlignment()) {
            case TOP: y0 = content.top + mLegend.getYOffset() * mDensity; break;
            case CENTER: y0 = content.centerY() - blockH / 2; break;
            default: y0 = content.bottom - blockH - mLegend.getYOffset() * mDensity;
        }
        for (int i = 0; i < entries.length; i++) {
            float x = x0 + (i % perRow) * widest, y = y0 + (i / perRow) * line;
            mPaint.setColor(entries[i].formColor);
            canvas.drawRect(x, y + (line - form) / 2, x + form, y + (line + form) / 2, mPaint);
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(label(entries[i]), x + form + gap, y + (line + text) / 2 - text * 0.15f, mPaint);
        }
        if (mLegend.isDrawInsideEnabled()) return;
        if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) content.top = y0 + blockH;
        else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) content.bottom = y0;
        else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) content.right = x0;
        else content.left = x0 + blockW;
    }

    private static String label(LegendEntry e) {
        return e.label == null ? "" : e.label;
    }
}
