/*
 * Turns locally scheduled broadcasts into notifications that open DashboardActivity, passing on
 * the "notification_from" and "time" extras. The "notification_type" extra picks the path: "no
 * activities performed" and "general" post the "MESSAGE" text at once, while "app not used" posts
 * it only if the recorded exit time is after the recorded enter time. In that case
 * GeneralNotification is also asked to schedule a further reminder, depending on the "NOTIMES"
 * count. handleNotification draws the message into a custom RemoteViews layout.
 */
package com.syremex.mvvm.view.ui.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;

import java.util.Calendar;

public class NotificationSystem extends BroadcastReceiver
{
    /**
     * Fetched from the application instance on each onReceive, before compareTime can use it.
     */
    private GeneralNotification mGeneralNotifications;

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.e("On Receive", "Notification");
        mGeneralNotifications = JyppzerApp.getInstance().generalNotification();

        Intent activitiesIntent = new Intent(context, DashboardActivity.class);
        activitiesIntent.putExtra("notification_from",intent.getStringExtra("notification_from"));
        activitiesIntent.putExtra("time",intent.getStringExtra("time"));
        // Request code 0 with FLAG_UPDATE_CURRENT means a later broadcast overwrites the extras of
        // the PendingIntent already attached to a shown notification.
        PendingIntent activitiesPendingIntent = PendingIntent.getActivity(context, 0, activitiesIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Every broadcast must carry "notification_type", since each check calls equalsIgnoreCase
        // on it. The three values differ, so at most one branch runs, and an unknown type posts
        // nothing.
        if (intent.getStringExtra("notification_type").equalsIgnoreCase("app not used"))
        {
            compareTime(intent, context, activitiesPendingIntent);
        }
        if (intent.getStringExtra("notification_type").equalsIgnoreCase("no activities performed")){
            handleNotification(intent.getStringExtra("MESSAGE"),context, activitiesPendingIntent);
        }
        if (intent.getStringExtra("notification_type").equalsIgnoreCase("general")){
            handleNotification(intent.getStringExtra("MESSAGE"),context, activitiesPendingIntent);
        }



    }

    /**
     * Uses notification id 0, so each message replaces the previous one. On Android O and later it
     * shares channel "101" with MessagingService.
     */
    private void handleNotification(String message, Context mContext, PendingIntent pendingIntent)
    {
        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(),R.layout.remote_notification_layout);
        remoteViews.setTextViewText(R.id.txt_content_RemoteNotificationLayout,message);
        NotificationManager mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder mNotification = new Notification.Builder(mContext).setAutoCancel(true).setContentTitle(mContext.getString(R.string.app_name))
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setCustomContentView(remoteViews)
                .setSmallIcon(R.mipmap.ic_launcher);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("101", "jyppzer_notification", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setShowBadge(true);
            mChannel.enableVibration(true);
            mChannel.enableLights(true);
            mNotification.setChannelId("101");
            mManager.createNotificationChannel(mChannel);
        }

        mManager.notify(0, mNotification.build());
    }



    /**
     * Exit after enter means the app was left and not reopened since. Example: exit at 5000 ms and
     * enter at 3000 ms posts the message, while a later enter posts nothing. "NOTIMES" 1
     * reschedules with (4, 2) and 2 with (4, 3); any other value, including the default 0,
     * schedules nothing more.
     */
    private void compareTime(Intent intent, Context context, PendingIntent pI)
    {

            Calendar calLastTime = Calendar.getInstance();
            calLastTime.setTimeInMillis(JyppzerApp.getTimeOfExit());
            Calendar calCurrentTime = Calendar.getInstance();
            calCurrentTime.setTimeInMillis(JyppzerApp.getTimeOfEnter());

            if (calLastTime.after(calCurrentTime))
            {
                handleNotification(intent.getStringExtra("MESSAGE"), context, pI);
                if (intent.getIntExtra("NOTIMES",0) == 1){
                    mGeneralNotifications.setNotificationIfAppNotUsed(JyppzerApp.getLoggedInUser(), JyppzerApp.getCurrentChild(),4, 2);
                }else if (intent.getIntExtra("NOTIMES",0) == 2){
                    mGeneralNotifications.setNotificationIfAppNotUsed(JyppzerApp.getLoggedInUser(), JyppzerApp.getCurrentChild(),4, 3);
                }
            }
    }


}
