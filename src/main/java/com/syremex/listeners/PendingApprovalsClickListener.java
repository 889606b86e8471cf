/*
 * Single callback, onPinValidation, that receives one GetActivityByStatusResponseModel.Activity.
 */
package com.syremex.listeners;

import com.syremex.mvvm.model.response.GetActivityByStatusResponseModel;

public interface PendingApprovalsClickListener {
    void onPinValidation(GetActivityByStatusResponseModel.Activity mActivity);
}
