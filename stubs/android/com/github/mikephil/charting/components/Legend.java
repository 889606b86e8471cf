// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting, v3.1.0 API shape; not
// served): the entries the chart shows beside its data (built from the data, or set by hand with
// setCustom) and where it shows them.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    private List<LegendEntry> mComputed = new ArrayList<>();
    private List<LegendEntry> mCustom;
    private LegendVerticalAlignment mVertical = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment mHorizontal = LegendHorizontalAlignment.LEFT;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside;
    private float mYEntrySpace;
    private boolean mWordWrap;

    /** The entries built from the chart's data; setCustom entries take their place. */
    public void setComputedEntries(List<LegendEntry> entries) {
        // MPAndroidChart names this setEntries and keeps one entry array that setCustom
        // overwrites; this stub keeps the computed and custom lists apart instead.
        mComputed = new ArrayList<>(entries);
    }

    public void setCustom(List<LegendEntry> entries) {
        mCustom = new ArrayList<>(entries);
    }

    public LegendEntry[] getEntries() {
        // Once setCustom has run, the custom list is always returned; this stub has no resetCustom
        // to go back, unlike MPAndroidChart.
        return (mCustom != null ? mCustom : mComputed).toArray(new LegendEntry[0]);
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        mVertical = alignment;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVertical;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontal = alignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontal;
    }

    public void setOrientation(LegendOrientation orientation) {
        mOrientation = orientation;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    public void setDrawInside(boolean drawInside) {
        mDrawInside = drawInside;
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    public void setYEntrySpace(float space) {
        mYEntrySpace = space;
    }

    public float getYEntrySpace() {
        return mYEntrySpace;
    }

    public void setWordWrapEnabled(boolean enabled) {
        mWordWrap = enabled;
    }

    public boolean isWordWrapEnabled() {
        return mWordWrap;
    }
}
