// Stand-in for ExoPlayer's SimpleCache (com.google.android.exoplayer2.upstream.cache, 2.9-era API;
// no fitting version is served): each resource is one file in the cache folder, named by a hash
// of its key.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SimpleCache implements Cache {
    private final File directory;
    private final CacheEvictor evictor;

    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        this.directory = cacheDir;
        this.evictor = evictor;
        cacheDir.mkdirs();
    }

    @Override
    public File getFile(String key) {
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8))) {
                name.append(String.format("%02x", b));
            }
            return new File(directory, name + ".v");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void removeResource(String key) {
        getFile(key).delete();
    }
}
