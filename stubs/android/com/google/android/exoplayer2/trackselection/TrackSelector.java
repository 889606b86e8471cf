// Stand-in for ExoPlayer's TrackSelector (com.google.android.exoplayer2.trackselection, 2.9-era API).
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
