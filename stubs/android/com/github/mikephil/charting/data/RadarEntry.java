// Stand-in for MPAndroidChart's RadarEntry (com.github.mikephil.charting, v3.1.0 API shape; not served).
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
