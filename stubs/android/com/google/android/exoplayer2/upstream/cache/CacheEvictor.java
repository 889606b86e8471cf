// Stand-in for ExoPlayer's CacheEvictor (com.google.android.exoplayer2.upstream.cache, 2.9-era API).
package com.google.android.exoplayer2.upstream.cache;

public interface CacheEvictor {
}
