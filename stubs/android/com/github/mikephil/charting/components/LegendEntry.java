// Stand-in for MPAndroidChart's LegendEntry (com.github.mikephil.charting, v3.1.0 API shape; not
// served): a coloured square and its label.
package com.github.mikephil.charting.components;

public class LegendEntry {
    public String label;
    public int formColor;

    public LegendEntry() {
    }

    public LegendEntry(String label, int formColor) {
        this.label = label;
        this.formColor = formColor;
    }
}
