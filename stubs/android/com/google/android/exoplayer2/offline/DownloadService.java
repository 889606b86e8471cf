// Stand-in for ExoPlayer's DownloadService (com.google.android.exoplayer2.offline, 2.9-era API; no
// fitting version is served). startWithAction starts the service with the action; the service
// hands it to its DownloadManager. While tasks run, a service with a foreground notification id
// stays in the foreground and refreshes that notification from getForegroundNotification every
// update interval; when the manager is idle the service stops.
package com.google.android.exoplayer2.offline;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.google.android.exoplayer2.scheduler.Scheduler;

import java.io.IOException;

public abstract class DownloadService extends Service {
    private static final String ACTION_ADD = "com.google.android.exoplayer2.offline.action.ADD";
    private static final String KEY_DOWNLOAD_ACTION = "download_action";
    private static final String KEY_FOREGROUND = "foreground";
    private static final long DEFAULT_UPDATE_INTERVAL_MS = 1000;

    private final int foregroundNotificationId;
    private final long foregroundNotificationUpdateInterval;
    private final String channelId;
    private final int channelName;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DownloadManager downloadManager;
    private DownloadManager.Listener managerListener;
    private boolean foreground;

    private final Runnable updateNotification = new Runnable() {
        @Override
        public void run() {
            if (downloadManager == null || downloadManager.isIdle()) return;
            startForeground(foregroundNotificationId,
                    getForegroundNotification(downloadManager.getAllTaskStates()));
            foreground = true;
            handler.postDelayed(this, foregroundNotificationUpdateInterval);
        }
    };

    protected DownloadService(int foregroundNotificationId) {
        this(foregroundNotificationId, DEFAULT_UPDATE_INTERVAL_MS, null, 0);
    }

    protected DownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval,
                              String channelId, int channelName) {
        this.foregroundNotificationId = foregroundNotificationId;
        this.foregroundNotificationUpdateInterval = foregroundNotificationUpdateInterval;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public static void startWithAction(Context context, Class<? extends DownloadService> clazz,
                                       DownloadAction downloadAction, boolean foreground) {
        Intent intent = new Intent(context, clazz)
                .setAction(ACTION_ADD)
                .putExtra(KEY_DOWNLOAD_ACTION, downloadAction.toByteArray())
                .putExtra(KEY_FOREGROUND, foreground);
        if (foreground && Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    protected abstract DownloadManager getDownloadManager();

    /**
     * This stub never calls getScheduler, while ExoPlayer's service uses the scheduler to restart
     * downloads once their requirements are met.
     */
    protected abstract Scheduler getScheduler();

    protected abstract Notification getForegroundNotification(DownloadManager.TaskState[] taskStates);

    @Override
    public void onCreate() {
        super.onCreate();
        if (channelId != null && Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(channelId, getString(channelName),
                    NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        downloadManager = getDownloadManager();
        managerListener = new DownloadManager.Listener() {
            @Override
            public void onInitialized(DownloadManager manager) {
            }

            @Override
            public void onTaskStateChanged(DownloadManager manager, DownloadManager.TaskState taskState) {
                if (foregroundNotificationId != 0 && !foreground) updateNotification.run();
            }

            @Override
            public void onIdle(DownloadManager manager) {
                handler.removeCallbacks(updateNotification);
                if (foreground) stopForeground(true);
                foreground = false;
                stopSelf();
            }
        };
        downloadManager.addListener(managerListener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_ADD.equals(intent.getAction())) {
            try {
                downloadManager.handleAction(intent.getByteArrayExtra(KEY_DOWNLOAD_ACTION));
            } catch (IOException e) {
                Log.e("DownloadService", "Cannot read the download action", e);
            }
            if (intent.getBooleanExtra(KEY_FOREGROUND, false) && foregroundNotificationId != 0) {
                updateNotification.run();
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(updateNotification);
        downloadManager.removeListener(managerListener);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
