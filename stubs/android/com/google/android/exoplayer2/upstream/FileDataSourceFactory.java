// Stand-in for ExoPlayer's FileDataSourceFactory (com.google.android.exoplayer2.upstream, 2.9-era
// API): its sources read local files (file: URIs or plain paths).
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileDataSourceFactory implements DataSource.Factory {
    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            private long length = -1;

            @Override
            public InputStream open(Uri uri) throws IOException {
                File file = new File(uri.getPath());
                length = file.length();
                return new FileInputStream(file);
            }

            @Override
            public long getLength() {
                return length;
            }
        };
    }
}
