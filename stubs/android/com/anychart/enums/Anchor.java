// Stand-in for AnyChart's Anchor (com.anychart; not served).
package com.anychart.enums;

public enum Anchor {
    RIGHT_CENTER
}
