/*
 * One-method callback that receives the GetActivityByStatusResponseModel.Activity that was
 * clicked.
 */
package com.syremex.listeners;

import com.syremex.mvvm.model.response.GetActivityByStatusResponseModel;

public interface ActivityCalendarClickListener {
    void onActivityClicked(GetActivityByStatusResponseModel.Activity activity);
}
