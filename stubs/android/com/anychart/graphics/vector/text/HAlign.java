// Stand-in for AnyChart's HAlign (com.anychart; not served).
package com.anychart.graphics.vector.text;

public enum HAlign {
    CENTER
}
