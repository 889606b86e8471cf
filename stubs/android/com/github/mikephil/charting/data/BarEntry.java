// Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting, v3.1.0 API shape; not
// served): one bar, or one stacked bar whose value is the sum of its parts.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
        yVals = null;
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals;
    }

    private static float sum(float[] vals) {
        float sum = 0;
        for (float v : vals) sum += v;
        return sum;
    }

    /** The stacked parts, or null for a plain bar. */
    public float[] getYVals() {
        return yVals;
    }
}
