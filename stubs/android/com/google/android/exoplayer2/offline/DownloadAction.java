// Stand-in for ExoPlayer's DownloadAction (com.google.android.exoplayer2.offline, 2.9-era API; no
// fitting version is served): a request to download, or remove, the content at a URI. Actions
// travel to the download service as bytes: the type, then what the action writes.
package com.google.android.exoplayer2.offline;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class DownloadAction {
    /** Reads back the actions of one type. */
    public abstract static class Deserializer {
        public final String type;

        protected Deserializer(String type) {
            this.type = type;
        }

        public abstract DownloadAction readFromStream(DataInputStream input) throws IOException;
    }

    public final String type;
    public final Uri uri;
    public final boolean isRemoveAction;
    public final byte[] data;

    protected DownloadAction(String type, Uri uri, boolean isRemoveAction, byte[] data) {
        this.type = type;
        this.uri = uri;
        this.isRemoveAction = isRemoveAction;
        this.data = data == null ? new byte[0] : data;
    }

    /** The key the content is stored under in the cache. */
    public abstract String getCacheKey();

    protected abstract void writeToStream(DataOutputStream output) throws IOException;

    public final byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeUTF(type);
            writeToStream(out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static DownloadAction deserializeFromByteArray(Deserializer[] deserializers, byte[] bytes)
            throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        String type = in.readUTF();
        for (Deserializer d : deserializers) {
            if (d.type.equals(type)) return d.readFromStream(in);
        }
        throw new IOException("No deserializer for action type " + type);
    }
}
