// Stand-in for ExoPlayer's DefaultBandwidthMeter (com.google.android.exoplayer2.upstream, 2.9-era
// API); nothing is measured.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements BandwidthMeter {
}
