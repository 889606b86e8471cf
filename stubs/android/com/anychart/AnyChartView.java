// Stand-in for AnyChartView (com.anychart, AnyChart-Android; not served): a view that holds the
// chart it is given. It renders nothing (the real one draws through a web view).
package com.anychart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.anychart.charts.CircularGauge;

public class AnyChartView extends View {
    private CircularGauge chart;

    public AnyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChart(CircularGauge chart) {
        this.chart = chart;
    }
}
