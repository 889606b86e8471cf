// Stand-in for MPAndroidChart's IBarDataSet (com.github.mikephil.charting, v3.1.0 API shape; not served).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
