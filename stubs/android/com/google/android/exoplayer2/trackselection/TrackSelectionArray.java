// Stand-in for ExoPlayer's TrackSelectionArray (com.google.android.exoplayer2.trackselection,
// 2.9-era API): a type the app's listener receives.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
