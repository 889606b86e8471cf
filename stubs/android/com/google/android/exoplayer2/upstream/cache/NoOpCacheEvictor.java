// Stand-in for ExoPlayer's NoOpCacheEvictor (com.google.android.exoplayer2.upstream.cache, 2.9-era
// API): nothing is ever evicted.
package com.google.android.exoplayer2.upstream.cache;

public final class NoOpCacheEvictor implements CacheEvictor {
}
