/*
 * Actions on one notification: open it, delete it, or mark it read, with the read state passed as
 * a String.
 */
package com.syremex.listeners;

import com.syremex.mvvm.model.response.NotificationListResponseModel;

public interface NotificationListener {
    void onClicked(NotificationListResponseModel.Notification notification);
    void onDelete(NotificationListResponseModel.Notification notification);
    void onMarkRead(NotificationListResponseModel.Notification notification, String readStatus);
}
