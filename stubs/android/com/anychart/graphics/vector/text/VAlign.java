// Stand-in for AnyChart's VAlign (com.anychart; not served).
package com.anychart.graphics.vector.text;

public enum VAlign {
    MIDDLE
}
