/*
 * Receives Firebase Cloud Messaging pushes and token changes. onCreate builds a RestApisImpl on
 * the default EventBus, which updateToken uses to send a new token for the logged-in user.
 * onMessageReceived shows a system notification only for pushes with a notification payload while
 * a user and a current child exist. setUpNotification builds that notification from the push body
 * and attaches the PendingIntent from getPendingIntent, which opens DashboardActivity with the
 * push data as extras.
 */
package com.syremex.mvvm.view.ui.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.listeners.UpdateUiOnNotification;
import com.syremex.mvvm.model.request.UpdateTokenRequestModel;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.webservice.RestApisImpl;

import org.greenrobot.eventbus.EventBus;

public class MessagingService extends FirebaseMessagingService {

    private static final String TAG = MessagingService.class.getName();
    private static UpdateUiOnNotification mUpdateListener;
    private RestApisImpl mApi;
    @Override
    public void onCreate()
    {
        super.onCreate();
        EventBus mBus = EventBus.getDefault();
        mApi = new RestApisImpl(mBus);
    }

    /**
     * Stored in a static field, so it is shared by every instance of the service and outlives any
     * one of them.
     */
    public static void setUpdateListener(UpdateUiOnNotification mListener)
    {
        mUpdateListener = mListener;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Notification Message Body: " + remoteMessage.getNotification().getBody());
        }

        // A notification is shown only when both a logged-in user and a current child exist and
        // the push carries a notification payload; otherwise the message is dropped.
        if (JyppzerApp.getLoggedInUser() != null && JyppzerApp.getCurrentChild() != null
                && remoteMessage.getNotification() != null)
        {
            remoteMessage.getData();
            setUpNotification(remoteMessage, this);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        updateToken(token);
    }

    /**
     * Title is fixed and the body fills both the short text and the expanded big-text style;
     * tapping dismisses the notification because of auto-cancel.
     */
    private void setUpNotification( RemoteMessage message, Context context) {
        NotificationManager mManager = (NotificationManager)  getSystemService(Context.NOTIFICATION_SERVICE);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification.Builder mNotification = new Notification.Builder(this).setAutoCancel(true).setContentTitle("Jyppzer Team")
                .setContentText(message.getNotification().getBody())
                .setOngoing(false)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setStyle(new Notification.BigTextStyle().bigText(message.getNotification().getBody()))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setSound(defaultSoundUri);
        mNotification.setContentIntent(getPendingIntent(context,message));

        // From Android O a notification is shown only through an existing channel.
        // NotificationSystem registers the same id "101" with default importance, and since a
        // channel keeps its importance once created, whichever registers first sets it for both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel  mChannel = new NotificationChannel("101", "jyppzer_notification", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setShowBadge(true);
            mChannel.enableVibration(true);
            mChannel.enableLights(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotification.setChannelId("101");
            mManager.createNotificationChannel(mChannel);
        }

        // Every push uses id 0, so a new notification replaces the one already shown instead of
        // stacking.
        mManager.notify(0, mNotification.build());
    }

    /**
     * A "notification_type" that is missing or not a number is left out of the extras, and the
     * tap opens the dashboard without a type. FLAG_CANCEL_CURRENT with request code 1 makes each
     * push replace the previous PendingIntent, so stale extras are never reused.
     */
    private PendingIntent getPendingIntent(Context context,RemoteMessage message)
     {
         String type = message.getData().get("notification_type");
         Log.e("NotificationType", String.valueOf(type));
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("notification_from","from_server");
        if (type != null && type.matches("\\d+")) intent.putExtra("notification_type",Integer.parseInt(type));

        // The whole data map is sent as one JSON string, so the dashboard can read any pushed
        // field besides the type.
        intent.putExtra("notification_data",JyppzerApp.getGsonWithExpose().toJson(message.getData()));
     return PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
     
 }


    /**
     * Does nothing when no user is logged in, so a token issued before login is not sent from
     * here. Otherwise it sends the user id, the new token, type 0 and the session token through
     * mUpdateToken.
     */
    private void updateToken(String token) {

        if (JyppzerApp.getLoggedInUser() == null)
        {
            return;
        }

        UpdateTokenRequestModel mReq = new UpdateTokenRequestModel();
        mReq.setmId(JyppzerApp.getLoggedInUser().getId());
        mReq.setmToken(token);
        mReq.setmType(0);
        mApi.mUpdateToken(mReq,JyppzerApp.getmToken());
    }
}
