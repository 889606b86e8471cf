// Stand-in for ExoPlayer's DefaultDataSourceFactory (com.google.android.exoplayer2.upstream,
// 2.9-era API): its sources read file URIs from disk and everything else over HTTP.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final DataSource.Factory file = new FileDataSourceFactory();
    private final DataSource.Factory http;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        http = new DefaultHttpDataSourceFactory(userAgent);
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            private DataSource current;

            @Override
            public InputStream open(Uri uri) throws IOException {
                String scheme = uri.getScheme();
                // Here content: and asset: URIs go to HTTP as well, unlike ExoPlayer's
                // DefaultDataSource, which opens them with their own sources.
                current = (scheme == null || scheme.equals("file") ? file : http).createDataSource();
                return current.open(uri);
            }

            @Override
            public long getLength() {
                return current == null ? -1 : current.getLength();
            }
        };
    }
}
