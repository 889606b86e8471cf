// Stand-in for ExoPlayer's TrackSelection (com.google.android.exoplayer2.trackselection, 2.9-era API).
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
