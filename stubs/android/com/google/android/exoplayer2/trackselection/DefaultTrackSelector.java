// Stand-in for ExoPlayer's DefaultTrackSelector (com.google.android.exoplayer2.trackselection,
// 2.9-era API).
package com.google.android.exoplayer2.trackselection;

public final class DefaultTrackSelector extends TrackSelector {
    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
    }
}
