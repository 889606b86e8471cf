// Stand-in for ExoPlayer's DataSource (com.google.android.exoplayer2.upstream, 2.9-era API; no
// fitting version is served), in a smaller shape: open a URI as a stream and tell its length.
// The stand-in DownloadManager reads downloads through it.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface DataSource {
    /** Opens the resource; the caller closes the stream. */
    InputStream open(Uri uri) throws IOException;

    /** The length in bytes of the resource last opened, or -1 when not known. */
    long getLength();

    interface Factory {
        DataSource createDataSource();
    }
}
