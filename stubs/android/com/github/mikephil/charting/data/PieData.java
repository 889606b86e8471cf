// Stand-in for MPAndroidChart's PieData (com.github.mikephil.charting, v3.1.0 API shape; not served).
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }
}
