/*
 * Mutable holder grouping a date string with a list of notifications. The setter stores the
 * caller's list reference itself, so later changes to that list show here too.
 */
package com.syremex.mvvm.model.entity;

import com.syremex.mvvm.model.response.NotificationListResponseModel;

import java.util.List;

public class NotificationResponse {

    private String date;

    private List<NotificationListResponseModel.Notification> notification;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<NotificationListResponseModel.Notification> getNotification() {
        return notification;
    }

    public void setNotification(List<NotificationListResponseModel.Notification> notification) {
        this.notification = notification;
    }
}
