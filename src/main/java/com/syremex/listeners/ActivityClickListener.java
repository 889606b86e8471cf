/*
 * Callbacks for two separate actions on an AllActivitiesResponseModel.Activity: opening it and
 * downloading it.
 */
package com.syremex.listeners;

import com.syremex.mvvm.model.response.AllActivitiesResponseModel;

public interface ActivityClickListener {
    void onActivityClicked(AllActivitiesResponseModel.Activity activity);
    void onDownloadClicked(AllActivitiesResponseModel.Activity activity);
}
