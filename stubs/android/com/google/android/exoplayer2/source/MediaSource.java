// Stand-in for ExoPlayer's MediaSource (com.google.android.exoplayer2.source, 2.9-era API).
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
