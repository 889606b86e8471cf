package com.syremex.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A display-only seek bar that writes an info text above the track, centred over the given
 * progress. Touches are consumed, so only setProgress moves it.
 */
public class DynamicSeekBarView extends AppCompatSeekBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String infoText = "";
    private int infoProgress;

    public DynamicSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        // Room above the track for the text.
        setPadding(getPaddingLeft(), getPaddingTop() + (int) Math.ceil(textPaint.getFontSpacing()), getPaddingRight(), getPaddingBottom());
    }

    /**
     * Shows text over the position that progress has on the bar.
     */
    public void setInfoText(String text, int progress) {
        infoText = text == null ? "" : text;
        infoProgress = progress;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        float fraction = getMax() > 0 ? Math.min(1f, Math.max(0f, (float) infoProgress / getMax())) : 0f;
        float x = getPaddingLeft() + track * fraction;
        float half = textPaint.measureText(infoText) / 2;
        x = Math.max(half, Math.min(getWidth() - half, x));
        canvas.drawText(infoText, x, -textPaint.ascent(), textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
