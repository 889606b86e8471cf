// Stand-in for AnyChart's circular gauge axis (com.anychart; not served): keeps its settings.
package com.anychart.core.axes;

import com.anychart.Settings;
import com.anychart.graphics.vector.Fill;

/**
 * Calls here are only recorded, and a later setting of the same name replaces the earlier one;
 * AnyChart instead applies each call to the axis it draws.
 */
public class Circular extends Settings {
    /** An axis part that can be switched on or off. */
    public static class Part extends Settings {
        public void enabled(boolean enabled) {
            set("enabled", enabled);
        }
    }

    /** The axis scale's range. */
    public static class Scale extends Settings {
        public Scale minimum(Number minimum) {
            set("minimum", minimum);
            return this;
        }

        public Scale maximum(Number maximum) {
            set("maximum", maximum);
            return this;
        }
    }

    private final Scale scale = new Scale();
    private final Part labels = new Part(), ticks = new Part(), minorTicks = new Part();

    public Circular radius(Number radius) {
        set("radius", radius);
        return this;
    }

    public Circular width(Number width) {
        set("width", width);
        return this;
    }

    public Circular fill(Fill fill) {
        set("fill", fill);
        return this;
    }

    public Scale scale() {
        return scale;
    }

    public Circular ticks(String ticks) {
        set("ticks", ticks);
        return this;
    }

    public Circular minorTicks(String minorTicks) {
        set("minorTicks", minorTicks);
        return this;
    }

    public Part labels() {
        return labels;
    }

    public Part ticks() {
        return ticks;
    }

    public Part minorTicks() {
        return minorTicks;
    }
}
