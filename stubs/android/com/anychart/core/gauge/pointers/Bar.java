// Stand-in for AnyChart's gauge Bar pointer (com.anychart; not served): keeps its settings.
package com.anychart.core.gauge.pointers;

import com.anychart.Settings;
import com.anychart.graphics.vector.Fill;

public class Bar extends Settings {
    /**
     * Only recorded here; AnyChart applies each setting to its drawing.
     */
    public void dataIndex(Number index) {
        set("dataIndex", index);
    }

    public void radius(Number radius) {
        set("radius", radius);
    }

    public void width(Number width) {
        set("width", width);
    }

    public void fill(Fill fill) {
        set("fill", fill);
    }

    public void stroke(String stroke) {
        set("stroke", stroke);
    }

    public void zIndex(Number zIndex) {
        set("zIndex", zIndex);
    }
}
