// Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting, v3.1.0 API shape; not
// served). Slice spacing and selection shift are in dp.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private boolean mDrawIcons = true;
    private float mSliceSpace;
    private MPPointF mIconsOffset = new MPPointF(0, 0);
    private float mSelectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    /**
     * Unclamped and never drawn here; MPAndroidChart limits it to 0 to 20 dp and gaps slices.
     */
    public void setSliceSpace(float spaceDp) {
        mSliceSpace = spaceDp;
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setIconsOffset(MPPointF offset) {
        mIconsOffset = offset;
    }

    public void setSelectionShift(float shift) {
        mSelectionShift = shift;
    }
}
