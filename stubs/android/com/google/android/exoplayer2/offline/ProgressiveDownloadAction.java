// Stand-in for ExoPlayer's ProgressiveDownloadAction (com.google.android.exoplayer2.offline,
// 2.9-era API): download or remove a whole file at a URI, cached under the custom key when one is
// given, else under the URI string.
package com.google.android.exoplayer2.offline;

import android.net.Uri;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ProgressiveDownloadAction extends DownloadAction {
    private static final String TYPE = "progressive";

    public static final Deserializer DESERIALIZER = new Deserializer(TYPE) {
        @Override
        public DownloadAction readFromStream(DataInputStream input) throws IOException {
            Uri uri = Uri.parse(input.readUTF());
            boolean isRemoveAction = input.readBoolean();
            byte[] data = new byte[input.readInt()];
            input.readFully(data);
            String customCacheKey = input.readBoolean() ? input.readUTF() : null;
            return new ProgressiveDownloadAction(uri, isRemoveAction, data, customCacheKey);
        }
    };

    private final String customCacheKey;

    public ProgressiveDownloadAction(Uri uri, boolean isRemoveAction, byte[] data, String customCacheKey) {
        super(TYPE, uri, isRemoveAction, data);
        this.customCacheKey = customCacheKey;
    }

    @Override
    public String getCacheKey() {
        return customCacheKey != null ? customCacheKey : uri.toString();
    }

    @Override
    protected void writeToStream(DataOutputStream output) throws IOException {
        output.writeUTF(uri.toString());
        output.writeBoolean(isRemoveAction);
        output.writeInt(data.length);
        output.write(data);
        output.writeBoolean(customCacheKey != null);
        if (customCacheKey != null) output.writeUTF(customCacheKey);
    }
}
