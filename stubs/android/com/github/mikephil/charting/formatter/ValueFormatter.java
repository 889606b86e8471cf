// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting, v3.1.0 API shape;
// not served): turns a value into the text a chart draws for it (axis labels, value labels).
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.format(Locale.US, "%.1f", value);
    }
}
