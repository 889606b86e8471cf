// Stand-in for ExoPlayer's AdaptiveTrackSelection (com.google.android.exoplayer2.trackselection,
// 2.9-era API); the stand-in player has a single track, so nothing is selected.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class AdaptiveTrackSelection {
    private AdaptiveTrackSelection() {
    }

    public static final class Factory implements TrackSelection.Factory {
        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}
