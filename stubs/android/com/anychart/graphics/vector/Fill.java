// Stand-in for AnyChart's Fill (com.anychart; not served).
package com.anychart.graphics.vector;

public interface Fill {
}
