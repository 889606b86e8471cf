/*
 * Lets the chart library print values with a DecimalFormat pattern that the caller supplies.
 */
package com.syremex.mvvm.view.ui.helper;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Chart values in the given DecimalFormat.
 */
public class MyDecimalFormator extends ValueFormatter {

    private final DecimalFormat mFormat;

    public MyDecimalFormator(DecimalFormat format) {
        mFormat = format;
    }

    @Override
    public String getFormattedValue(float value) {
        // The float is widened to a double first, and the pattern then does the rounding.
        return mFormat.format(value);
    }
}
