/*
 * Passes the single Printable that was selected; the Printable type is nested inside
 * AllActivitiesResponseModel.Activity.
 */
package com.syremex.listeners;

import com.syremex.mvvm.model.response.AllActivitiesResponseModel;

/***********************************
 *
 *  Interface for printables action
 *
 */
public interface PrintablesListener {
    void onPrintablesClicked(AllActivitiesResponseModel.Activity.Printable printable);
}
