// Stand-in for ExoPlayer's CacheDataSourceFactory (com.google.android.exoplayer2.upstream.cache,
// 2.9-era API): its sources read a URI from the cache when it is stored there (keyed by the URI
// string) and otherwise from the upstream factory.
package com.google.android.exoplayer2.upstream.cache;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CacheDataSourceFactory implements DataSource.Factory {
    private final Cache cache;
    private final DataSource.Factory upstreamFactory;

    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory) {
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            private long length = -1;

            @Override
            public InputStream open(Uri uri) throws IOException {
                File cached = cache.getFile(uri.toString());
                if (cached.exists()) {
                    length = cached.length();
                    return new FileInputStream(cached);
                }
                DataSource upstream = upstreamFactory.createDataSource();
                InputStream in = upstream.open(uri);
                length = upstream.getLength();
                return in;
            }

            @Override
            public long getLength() {
                return length;
            }
        };
    }
}
