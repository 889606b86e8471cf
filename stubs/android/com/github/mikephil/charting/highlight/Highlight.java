// Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting, v3.1.0 API shape; not
// served): a type the app passes (as null) to clear highlights; the stand-in charts draw none.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
