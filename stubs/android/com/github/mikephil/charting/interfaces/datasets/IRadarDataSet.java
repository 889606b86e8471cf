// Stand-in for MPAndroidChart's IRadarDataSet (com.github.mikephil.charting, v3.1.0 API shape; not
// served): a radar data set also has a line and, when filled, a fill.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

public interface IRadarDataSet extends IDataSet<RadarEntry> {
    int getFillColor();

    int getFillAlpha();

    float getLineWidth();

    boolean isDrawFilledEnabled();
}
