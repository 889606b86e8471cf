// Stand-in for ExoPlayer's TrackGroupArray (com.google.android.exoplayer2.source, 2.9-era API): a
// type the app's listener receives.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
