// Stand-in for ExoPlayer's PlaybackParameters (com.google.android.exoplayer2, 2.9-era API): a type
// the app's listener receives.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
