/*
 * Connects the notification view to NotificationModel. requestDataFromServer reads the request and
 * token from the view and starts the model's call, with this object as the listener. Each result
 * is passed to the view after hideProgressBar. onDestroy clears the view so later results are
 * dropped, and requestDataFromServer must run before that, since it reads from view without a null
 * check.
 */
package com.syremex.mvvm.view.ui.fragments;

import com.syremex.mvvm.model.request.NotificationListRequestModel;
import com.syremex.mvvm.model.response.NotificationListResponseModel;

public class NotificationPresenter implements NotificationContract.Presenter, NotificationContract.Model.OnFinishedListener {
    private NotificationContract.View view;
    private NotificationContract.Model model;

    public NotificationPresenter(NotificationContract.View view) {
        this.view = view;
        this.model = new NotificationModel();
    }

    @Override
    public void onSuccess(NotificationListResponseModel notificationListResponseModel) {

        if (view != null) {
            view.hideProgressBar();

            view.onNotificationSuccess(notificationListResponseModel);
        }
    }

    @Override
    public void onFailure(Throwable t) {

        if (view != null) {
            view.hideProgressBar();

            view.onNotificationFailure(t);
        }
    }

    @Override
    public void onDestroy() {

        view = null;
    }

    @Override
    public void requestDataFromServer() {
        if (view != null)
            view.showProgressBar();

        NotificationListRequestModel mRequest = view.mNotificationRequest();
        String auth = view.getAuth();
        this.model.getNotification(this,mRequest,auth);
    }
}
