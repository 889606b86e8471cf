/*
 * Declares a private static SimpleCache slot and a private 100,000,000-byte size limit.
 */
package com.syremex.mvvm.view.ui.helper.videohelpers;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public class VideoCaching {

    static private SimpleCache sDownloadCache;

    private static long MAX_BYTES = 100 * 1000 * 1000; // 100MB
}
