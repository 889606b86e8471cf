// Stand-in for ExoPlayer's C (com.google.android.exoplayer2, 2.9-era API; no fitting version is
// served): the constant the app reads.
package com.google.android.exoplayer2;

public final class C {
    /** A download percentage that is not known (the length of the content is unknown). */
    public static final float PERCENTAGE_UNSET = -1f;

    private C() {
    }
}
