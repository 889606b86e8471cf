// Stand-in for ExoPlayer's ExtractorsFactory (com.google.android.exoplayer2.extractor, 2.9-era API).
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
