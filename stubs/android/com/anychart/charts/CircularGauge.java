// Stand-in for AnyChart's CircularGauge (com.anychart; not served): keeps the data and settings
// it is given, with its axes, labels, bars and title by index.
package com.anychart.charts;

import com.anychart.Settings;
import com.anychart.chart.common.dataentry.SingleValueDataSet;
import com.anychart.core.axes.Circular;
import com.anychart.core.gauge.pointers.Bar;
import com.anychart.enums.Anchor;
import com.anychart.graphics.vector.text.HAlign;
import com.anychart.graphics.vector.text.VAlign;

import java.util.HashMap;
import java.util.Map;

/**
 * Calls here are only recorded, and a repeated setting replaces its earlier value; nothing is
 * drawn, whereas AnyChart applies each call to the gauge it renders in its view.
 */
public class CircularGauge extends Settings {
    /** A text element of the gauge: a label or the title. */
    public static class Text extends Settings {
        public Text text(String text) {
            set("text", text);
            return this;
        }

        public Text useHtml(boolean useHtml) {
            set("useHtml", useHtml);
            return this;
        }

        public Text enabled(boolean enabled) {
            set("enabled", enabled);
            return this;
        }

        public Text hAlign(HAlign hAlign) {
            set("hAlign", hAlign);
            return this;
        }

        public Text vAlign(VAlign vAlign) {
            set("vAlign", vAlign);
            return this;
        }

        public Text anchor(Anchor anchor) {
            set("anchor", anchor);
            return this;
        }

        public Text padding(Number top, Number right, Number bottom, Number left) {
            set("padding", top, right, bottom, left);
            return this;
        }

        public Text margin(Number top, Number right, Number bottom, Number left) {
            set("margin", top, right, bottom, left);
            return this;
        }

        public Text height(String height) {
            set("height", height);
            return this;
        }

        public Text offsetY(String offsetY) {
            set("offsetY", offsetY);
            return this;
        }

        public Text offsetX(Number offsetX) {
            set("offsetX", offsetX);
            return this;
        }
    }

    private SingleValueDataSet data;
    private final Map<Number, Circular> axes = new HashMap<>();
    private final Map<Number, Text> labels = new HashMap<>();
    private final Map<Number, Bar> bars = new HashMap<>();
    private final Text title = new Text();

    public void data(SingleValueDataSet data) {
        this.data = data;
    }

    public CircularGauge fill(String fill) {
        set("fill", fill);
        return this;
    }

    public CircularGauge stroke(String stroke) {
        set("stroke", stroke);
        return this;
    }

    public CircularGauge padding(Number top, Number right, Number bottom, Number left) {
        set("padding", top, right, bottom, left);
        return this;
    }

    public CircularGauge margin(Number top, Number right, Number bottom, Number left) {
        set("margin", top, right, bottom, left);
        return this;
    }

    public void startAngle(Number angle) {
        set("startAngle", angle);
    }

    public void sweepAngle(Number angle) {
        set("sweepAngle", angle);
    }

    public Circular axis(int index) {
        return axes.computeIfAbsent(index, i -> new Circular());
    }

    public Text label(Number index) {
        return labels.computeIfAbsent(index.doubleValue(), i -> new Text());
    }

    public Bar bar(Number index) {
        return bars.computeIfAbsent(index.doubleValue(), i -> new Bar());
    }

    public Text title() {
        return title;
    }
}
