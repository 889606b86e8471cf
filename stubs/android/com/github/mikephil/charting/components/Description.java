// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting, v3.1.0 API shape; not
// served). The stand-in charts draw no description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
