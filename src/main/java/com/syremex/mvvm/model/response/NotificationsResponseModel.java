/*
 * Wraps one NotificationListResponseModel in a field named response. With no annotation, Gson's
 * default naming matches it to the JSON key "response"; the getter and setter read and replace it.
 */
package com.syremex.mvvm.model.response;

public class NotificationsResponseModel {
    private NotificationListResponseModel response;

    public NotificationListResponseModel getResponse() {
        return response;
    }

    public void setResponse(NotificationListResponseModel response) {
        this.response = response;
    }


}
