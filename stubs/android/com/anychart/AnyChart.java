// Stand-in for AnyChart (com.anychart, AnyChart-Android; not served): makes the circular gauge the
// app configures. The stand-in keeps the gauge's settings; it renders nothing.
package com.anychart;

import com.anychart.charts.CircularGauge;

public final class AnyChart {
    private AnyChart() {
    }

    public static CircularGauge circular() {
        return new CircularGauge();
    }
}
