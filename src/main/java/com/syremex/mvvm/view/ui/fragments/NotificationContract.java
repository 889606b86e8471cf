/*
 * Declares the MVP contract for loading notifications. The model fetches a notification list using
 * a request and an auth key, and reports the result through OnFinishedListener. The view supplies
 * the request and the auth string, shows or hides progress, and receives either success or
 * failure. The presenter exposes requestDataFromServer and onDestroy.
 */
package com.syremex.mvvm.view.ui.fragments;

import com.syremex.mvvm.model.request.NotificationListRequestModel;
import com.syremex.mvvm.model.response.NotificationListResponseModel;

public interface NotificationContract {

    interface Model {
        interface OnFinishedListener {
            void onSuccess(NotificationListResponseModel response);
            void onFailure(Throwable t);
        }

        /**
         * Returns nothing; the outcome reaches the caller through onSuccess or onFailure on the
         * given listener.
         */
        void getNotification(final OnFinishedListener onFinishedListener, NotificationListRequestModel param, String authKey);
    }

    interface View {
        void showProgressBar();
        void hideProgressBar();

        NotificationListRequestModel mNotificationRequest();
        void onNotificationSuccess(NotificationListResponseModel ourResponse);
        void onNotificationFailure(Throwable t);

        String getAuth();
    }

    interface Presenter {
        void onDestroy();

        void requestDataFromServer();
    }

}
