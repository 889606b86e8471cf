/*
 * Handles a broadcast whose action equals "action_cancel", compared ignoring case, by stopping all
 * downloads through VideoService's download manager; any other action is ignored.
 */
package com.syremex.mvvm.view.ui.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syremex.mvvm.view.ui.helper.videohelpers.VideoService;

public class DownloadStateReceiver extends BroadcastReceiver {

    public DownloadStateReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if(intent.getAction().equalsIgnoreCase("action_cancel"))
        {
            Log.e("Download","Cancelled");
            VideoService.getDownloadManager(context).stopDownloads();
        }
    }
}
