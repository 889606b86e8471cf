/*
 * Click callbacks in which opening passes a response Activity, while deletion passes the stored
 * DownloadActivity row.
 */
package com.syremex.listeners;

import com.syremex.localrepository.DownloadActivity;
import com.syremex.mvvm.model.response.ActivityResponseModel;

public interface DownloadActivityClickListener {
    void onActivityClicked(ActivityResponseModel.Activity activity);
    void onDeleteClicked(DownloadActivity activity);
}
