/*
 * Two notification actions, delete and mark read, each keyed by an
 * AllActivitiesResponseModel.Activity rather than by a notification model type.
 */
package com.syremex.listeners;

import com.syremex.mvvm.model.response.AllActivitiesResponseModel;

/***********************************
 *
 *  Interface for notification click
 *
 */
public interface NotifiicationClickListener {
    void onNotificationDeleteClicked(AllActivitiesResponseModel.Activity activity);

    void onNotificationReadCliked(AllActivitiesResponseModel.Activity activity);
}
