// Stand-in for ExoPlayer's DefaultLoadControl (com.google.android.exoplayer2, 2.9-era API): keeps
// the buffer durations it is built with; the stand-in player buffers nothing.
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
    public final int minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs;

    private DefaultLoadControl(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
                               int bufferForPlaybackAfterRebufferMs) {
        // Unlike ExoPlayer, which also requires both playback durations to be zero or more, this
        // stub accepts negative values.
        if (bufferForPlaybackMs > minBufferMs || bufferForPlaybackAfterRebufferMs > minBufferMs
                || minBufferMs > maxBufferMs) {
            throw new IllegalArgumentException("buffer durations out of order");
        }
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
    }

    public static final class Builder {
        private int min = 15000, max = 50000, playback = 2500, afterRebuffer = 5000;

        public Builder setBufferDurationsMs(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
                                           int bufferForPlaybackAfterRebufferMs) {
            min = minBufferMs;
            max = maxBufferMs;
            playback = bufferForPlaybackMs;
            afterRebuffer = bufferForPlaybackAfterRebufferMs;
            return this;
        }

        public DefaultLoadControl createDefaultLoadControl() {
            return new DefaultLoadControl(min, max, playback, afterRebuffer);
        }
    }
}
