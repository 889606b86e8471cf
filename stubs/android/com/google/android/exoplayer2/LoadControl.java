// Stand-in for ExoPlayer's LoadControl (com.google.android.exoplayer2, 2.9-era API).
package com.google.android.exoplayer2;

public interface LoadControl {
}
