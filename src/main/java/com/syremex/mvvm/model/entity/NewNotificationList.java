/*
 * Mutable holder pairing a header string with one notification item; both start null until their
 * setters run.
 */
package com.syremex.mvvm.model.entity;

import com.syremex.mvvm.model.response.NotificationListResponseModel;

public class NewNotificationList {

    private String header;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * This field is package-private, so classes in this package can read it directly as well as
     * through the getter.
     */
    NotificationListResponseModel.Notification notifications;

    public NotificationListResponseModel.Notification getNotifications() {
        return notifications;
    }

    public void setNotifications(NotificationListResponseModel.Notification notifications) {
        this.notifications = notifications;
    }
}
