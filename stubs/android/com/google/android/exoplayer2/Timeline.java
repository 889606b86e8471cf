// Stand-in for ExoPlayer's Timeline (com.google.android.exoplayer2, 2.9-era API): a type the
// app's listener receives; the stand-in player never builds one.
package com.google.android.exoplayer2;

public abstract class Timeline {
}
