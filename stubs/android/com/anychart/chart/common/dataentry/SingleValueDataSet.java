// Stand-in for AnyChart's SingleValueDataSet (com.anychart; not served): the gauge's values.
package com.anychart.chart.common.dataentry;

public class SingleValueDataSet {
    public final String[] values;

    public SingleValueDataSet(String[] values) {
        this.values = values;
    }
}
