// Stand-in for ExoPlayer's DefaultHttpDataSourceFactory (com.google.android.exoplayer2.upstream,
// 2.9-era API): its sources fetch http(s) URIs with HttpURLConnection and the given user agent.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DefaultHttpDataSourceFactory implements DataSource.Factory {
    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            private long length = -1;

            @Override
            public InputStream open(Uri uri) throws IOException {
                HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                connection.setRequestProperty("User-Agent", userAgent);
                connection.setConnectTimeout(8000);
                connection.setReadTimeout(8000);
                int code = connection.getResponseCode();
                if (code < 200 || code > 299) {
                    connection.disconnect();
                    // A status outside 2xx gives a plain IOException in this stub, whereas
                    // ExoPlayer throws InvalidResponseCodeException, which carries the response
                    // code.
                    throw new IOException("HTTP " + code + " for " + uri);
                }
                length = connection.getContentLengthLong();
                return connection.getInputStream();
            }

            @Override
            public long getLength() {
                return length;
            }
        };
    }
}
