// Stand-in for AnyChart's SolidFill (com.anychart; not served): a colour and its opacity.
package com.anychart.graphics.vector;

public class SolidFill implements Fill {
    public final String color;
    public final Number opacity;

    public SolidFill(String color, Number opacity) {
        this.color = color;
        this.opacity = opacity;
    }
}
