// Stand-in for ExoPlayer's ExoPlaybackException (com.google.android.exoplayer2, 2.9-era API): a
// type the app's listener receives; the stand-in player never fails.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
}
