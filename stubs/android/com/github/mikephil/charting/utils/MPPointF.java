// Stand-in for MPAndroidChart's MPPointF (com.github.mikephil.charting, v3.1.0 API shape; not served).
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
