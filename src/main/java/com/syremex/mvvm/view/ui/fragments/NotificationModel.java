/*
 * Fetches the notification list for one request and token through Retrofit and reports the result
 * to the presenter's OnFinishedListener. The call is enqueued, so the result arrives later through
 * the callback. A non-2xx status or an empty body is reported as a failure carrying "HTTP" and the
 * status code, and transport errors are passed through. An exception while building the call is
 * only logged, and the listener then hears nothing.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.util.Log;

import com.syremex.mvvm.model.request.NotificationListRequestModel;
import com.syremex.mvvm.model.response.NotificationsResponseModel;
import com.syremex.network.API;
import com.syremex.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationModel implements NotificationContract.Model {

    @Override
    public void getNotification(final OnFinishedListener onFinishedListener, NotificationListRequestModel notificationListRequestModel, String auth) {
        try {
            API api = RetrofitClient.getClientRegular().create(API.class);
            Call<NotificationsResponseModel> call = api.mGetNotificationList(notificationListRequestModel, auth);
            call.enqueue(new Callback<NotificationsResponseModel>() {
                @Override
                public void onResponse(Call<NotificationsResponseModel> call, Response<NotificationsResponseModel> response) {

                    if (!response.isSuccessful() || response.body() == null) {
                        onFinishedListener.onFailure(new Exception("HTTP " + response.code()));
                        return;
                    }
                    onFinishedListener.onSuccess(response.body().getResponse());
                }

                @Override
                public void onFailure(Call<NotificationsResponseModel> call, Throwable t) {

                    onFinishedListener.onFailure(t);

                }
            });
        } catch (Exception e) {
            Log.e("NotificationModel", e.getMessage());

        }
    }
}
