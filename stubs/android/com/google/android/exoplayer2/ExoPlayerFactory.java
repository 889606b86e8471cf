// Stand-in for ExoPlayer's ExoPlayerFactory (com.google.android.exoplayer2, 2.9-era API).
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector,
                                                    LoadControl loadControl) {
        // Ignores trackSelector and loadControl, which ExoPlayer's player uses.
        return new SimpleExoPlayer(context);
    }
}
