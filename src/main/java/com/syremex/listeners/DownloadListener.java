/*
 * Reports the start, success or failure of a download, each callback with no arguments.
 */
package com.syremex.listeners;

public interface DownloadListener {
    void onStarted();

    void onCompleted();

    void onFailed();
}
