/*
 * Orders notifications by the natural order of their getCreatedAt values, placing t1 before t2
 * when its value compares lower; a null value on t1 throws NullPointerException.
 */
package com.syremex.mvvm.model.entity;

import com.syremex.mvvm.model.response.NotificationListResponseModel;

import java.util.Comparator;

public class SortByDate implements Comparator<NotificationListResponseModel.Notification> {
    @Override
    public int compare(NotificationListResponseModel.Notification t1, NotificationListResponseModel.Notification t2) {
        return t1.getCreatedAt().compareTo(t2.getCreatedAt());
    }
}
