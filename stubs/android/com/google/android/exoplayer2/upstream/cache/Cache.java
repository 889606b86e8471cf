// Stand-in for ExoPlayer's Cache (com.google.android.exoplayer2.upstream.cache, 2.9-era API), in
// a smaller shape: whole resources stored by key.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public interface Cache {
    /** The file that holds the complete resource for the key (it may not exist yet). */
    File getFile(String key);

    /** Deletes the resource stored for the key, if any. */
    void removeResource(String key);
}
