// Stand-in for MPAndroidChart's ViewPortHandler (com.github.mikephil.charting, v3.1.0 API shape;
// not served): the area of the chart view that the data is drawn in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();

    public RectF getContentRect() {
        return mContentRect;
    }
}
