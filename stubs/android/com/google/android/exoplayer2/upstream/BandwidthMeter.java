// Stand-in for ExoPlayer's BandwidthMeter (com.google.android.exoplayer2.upstream, 2.9-era API).
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
