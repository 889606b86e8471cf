/*
 * Runs activity video downloads as an ExoPlayer DownloadService. Files go into one shared
 * SimpleCache under the external files directory, through one static DownloadManager whose pending
 * actions persist in an action file. Callers register a DownloadListener, then call
 * downloadActivity or deleteActivity, which set static state and start the service with the
 * action. The service listens to its own manager and builds the foreground progress notification
 * from task states. On each state change it shows a toast and informs the listener; on completion
 * it also posts a notification and stores the activity as JSON in the local database for the
 * current user and child.
 */
package com.syremex.mvvm.view.ui.helper.videohelpers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.DownloadAction;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.offline.ProgressiveDownloadAction;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.listeners.DownloadListener;
import com.syremex.localrepository.AppDatabase;
import com.syremex.localrepository.DownloadActivity;
import com.syremex.mvvm.model.response.ActivityResponseModel;
import com.syremex.mvvm.view.ui.helper.DownloadStateReceiver;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoService extends DownloadService implements
        DownloadManager.Listener{

    /**
     * Built lazily by getCache and getDownloadManager and kept for the whole process, so every
     * service instance and static caller share the same cache and manager.
     */
    private static SimpleCache mCache;
    private static File mActionFile ;
    private static File mCacheDirectory ;
    private static DownloadManager mDownloadManager ;

    /**
     * Single UI listener; it is null until setListener is called, which is why each use is
     * null-checked.
     */
    private static DownloadListener mListener ;

    /**
     * Foreground notification id, refresh interval in milliseconds and channel id, all passed to
     * DownloadService.
     */
    private static int NOTIFICATION_ID = 100001 ;
    private static long INTERVAL = 1000 ;
    private static  String CHANNEL = "Downloads";
    private static final int JOB_ID = 200001;

    /**
     * Activity of the latest downloadActivity call, used only for the progress notification title.
     */
    private static ActivityResponseModel.Activity mActivity = null ;
    /**
     * Maps a download uri to its activity, so a completion or failure finds its own activity even
     * when downloads overlap; entries leave on completion or failure.
     */
    private static final Map<Uri, ActivityResponseModel.Activity> mActivities = new HashMap<>();
    private AppDatabase appDatabase = null ;
    /**
     * Set on each downloadActivity or deleteActivity call and then left as is; while true,
     * onTaskStateChanged reports every change as a deletion.
     */
    private static boolean isDeleteEvent = false ;
    private NotificationManager notificationManager ;
    /**
     * Kept between notifications, so without a current activity the last title, or an empty one,
     * is reused.
     */
    private String activityName = "";

    /**
     * Gives DownloadService the notification id, refresh interval, channel id and channel name
     * resource; the database handle is used by the completion path.
     */
    public VideoService() {
        super(NOTIFICATION_ID,
                INTERVAL,
                CHANNEL,
                R.string.exo_download_notification_channel_name);

        // initialize
        appDatabase = AppDatabase.getDatabase(this);
    }

    protected VideoService(int foregroundNotificationId) {
        // This path leaves appDatabase null, so the database-backed methods rely on the
        // no-argument constructor.
        super(foregroundNotificationId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The publish methods post through this manager, so they depend on onCreate having run
        // first.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public void onDestroy() {
        // Detaches this instance from the static manager, which outlives the service, so callbacks
        // stop reaching a destroyed service.
        mDownloadManager.removeListener(this);
        super.onDestroy();
    }

    @Override
    protected DownloadManager getDownloadManager() {

       // Called by DownloadService to get its manager; it reuses the static one and adds this
       // service as a listener so events reach onTaskStateChanged.
       mDownloadManager = getDownloadManager(this);
       mDownloadManager.addListener(this);

       return mDownloadManager;
    }

    @Override
    protected Scheduler getScheduler() {
        // On API 21 and up a PlatformScheduler with JOB_ID lets the system restart pending
        // downloads; below that no scheduler is used.
        return Util.SDK_INT >= 21 ? new PlatformScheduler(this, JOB_ID) : null;
    }

    @Override
    protected Notification getForegroundNotification(DownloadManager.TaskState[] taskStates) {

        if(mActivity != null){
            activityName = mActivity.getName();
        }

        return buildProgressNotification(/* context= */ this,
                R.drawable.ic_animation,
                CHANNEL,
                /* contentIntent= */ null,
                activityName,
                taskStates);
    }

    public synchronized static SimpleCache getCache(Context context){
        if(mCache == null){
           // Created once; NoOpCacheEvictor never removes content, so the streams folder grows
           // until entries are deleted.
           mCacheDirectory = new File(context.getExternalFilesDir(null), "streams");
           mCache = new SimpleCache(mCacheDirectory, new NoOpCacheEvictor());
        }
        return mCache ;
    }

    public synchronized static DownloadManager getDownloadManager(Context context){
        if(mDownloadManager == null){
            // Pending actions are written to this file and read back with the progressive action
            // deserializer when the manager starts again.
            mActionFile = new File(context.getExternalCacheDir(), "actionable");
            mDownloadManager = new DownloadManager(
                    getCache(context), JyppzerApp.getInstance().getDataSourceFactory(),
                    mActionFile, ProgressiveDownloadAction.DESERIALIZER);
        }
        return mDownloadManager;
    }

    /**
     * Averages percentages over started or completed download tasks. Example: tasks at 40 and 80
     * percent give 120 / 2 = 60, while 40 and an unset one give 40 / 2 = 20, because an unset task
     * still counts. The bar is indeterminate only when every percentage is unknown and some bytes
     * arrived; with only remove tasks it shows 0 and determinate.
     */
    private static Notification buildProgressNotification(
            Context context,
            int icon,
            @Nullable String channelId,
            @Nullable PendingIntent contentIntent,
            @Nullable String message,
            DownloadManager.TaskState[] taskStates) {
        float totalPercentage = 0;
        int counter = 0;
        boolean allPercentagesUnknown = true;
        boolean haveDownloadedBytes = false;
        boolean haveDownloadTasks = false;
        boolean haveRemoveTasks = false;
        for (DownloadManager.TaskState taskState : taskStates) {
            if (taskState.state == DownloadManager.TaskState.STATE_STARTED
                    || taskState.state == DownloadManager.TaskState.STATE_COMPLETED) {
                if (taskState.action.isRemoveAction) {
                    haveRemoveTasks = true;
                } else {
                    haveDownloadTasks = true;
                    if (taskState.downloadPercentage != C.PERCENTAGE_UNSET) {
                        allPercentagesUnknown = false;
                        totalPercentage += taskState.downloadPercentage;
                    }
                    haveDownloadedBytes |= taskState.downloadedBytes > 0;
                    counter++;
                }
            }
        }
        // Downloading takes precedence over removing; 0 means neither, and newNotificationBuilder
        // then sets no title or text.
        int titleStringId =
                haveDownloadTasks
                        ? R.string.exo_download_downloading
                        : haveRemoveTasks ? R.string.exo_download_removing : 0;

        NotificationCompat.Builder notification = newNotificationBuilder(context, icon, channelId, contentIntent, message, titleStringId);

        int progress = 0;
        boolean indeterminate = true;

        if (haveDownloadTasks) {
            // counter is at least 1 whenever haveDownloadTasks is true, so this never divides by
            // zero.
            progress = (int) (totalPercentage / counter);
            indeterminate = allPercentagesUnknown && haveDownloadedBytes;
        }
        notification.setProgress(100, progress, indeterminate);
        notification.setOngoing(true);
        notification.setShowWhen(false);

        return notification.build();
    }

    public static void downloadActivity(Context context,
                                        Class<? extends DownloadService> clazz,
                                        DownloadAction downloadAction,
                                        boolean foreground, ActivityResponseModel.Activity mAct, boolean isDelete) {
        // The statics must be set before startWithAction so callbacks see them. A second call
        // before the first download finishes overwrites them; completion looks up its own
        // activity by uri.
        isDeleteEvent = isDelete ;
        mActivity = mAct ;
        // A second request for the same uri keeps only the newer activity.
        mActivities.put(downloadAction.uri, mAct);
        startWithAction(context, clazz, downloadAction, foreground);
    }

    public static void deleteActivity(Context context,
                                        Class<? extends DownloadService> clazz,
                                        DownloadAction downloadAction,
                                        boolean foreground,  boolean isDelete) {
        // Leaves mActivity and mActivities untouched; the flag alone makes the state callback
        // report a deletion.
        isDeleteEvent = isDelete ;
        startWithAction(context, clazz, downloadAction, foreground);
    }

    private static NotificationCompat.Builder newNotificationBuilder(
            Context context,
            int icon,
            @Nullable String channelId,
            @Nullable PendingIntent contentIntent,
            @Nullable String message,
            int titleStringId) {

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon);
        // The activity name becomes the title and the status string the text; with no status
        // string both stay empty.
        if (titleStringId != 0) {
            notificationBuilder.setContentTitle(message);
            notificationBuilder.setContentText(context.getResources().getString(titleStringId));
        }
        if (contentIntent != null) {
            notificationBuilder.setContentIntent(contentIntent);
        }

        // add cancel pending intent
        Intent cancelIntent = new Intent(context, DownloadStateReceiver.class);
        cancelIntent.setAction("action_cancel");
        // The fixed request code 201 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every
        // build; DownloadStateReceiver gets the action_cancel broadcast.
        PendingIntent pendingCancelIntent = PendingIntent.getBroadcast(context, 201, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Action cancel = new NotificationCompat.Action(R.drawable.ic_cancel, "Cancel", pendingCancelIntent);
        notificationBuilder.addAction(cancel);

        return notificationBuilder;
    }

    @Override
    public void onInitialized(DownloadManager downloadManager) {
        Log.e("Download Service","Download Initiated");
    }

    @Override
    public void onTaskStateChanged(DownloadManager downloadManager, DownloadManager.TaskState taskState) {

        // Any state, including the end of a download running alongside, only shows the deletion
        // toast; map, listener and database are skipped.
        if(isDeleteEvent){
            customToast("Video Deleted");
            return ;
        }

        // 1, 2 and 4 are handled as started, completed and failed, as the logs say; other states
        // do nothing.
        switch (taskState.state){
            case 1:
                Log.e("Download","Started");
                customToast("Download Started");
                // mListener may be unset when a restored download reaches here.
                if(mListener != null){
                    mListener.onStarted();
                }
                break;

            case 2:
                Log.e("Download","Completed");
                customToast("Download Completed");
                // Removing rather than reading means a repeated completion for this uri finds null
                // and skips the notification and database insert.
                ActivityResponseModel.Activity activity = mActivities.remove(taskState.action.uri);
                if(activity != null){
                    publishDownloadCompleteNotification(activity.getName(),"Download Complete",R.drawable.ic_download_complete);
                }
                if(mListener != null){
                    mListener.onCompleted();
                }
                if(activity != null){
                    addDownloadedActivityIntoTable(activity);
                }
                break;

            case 4 :
                Log.e("Download","Failed");
                // With the entry dropped, a retry needs a new downloadActivity call to get the
                // failure or completion notice again.
                ActivityResponseModel.Activity failed = mActivities.remove(taskState.action.uri);
                if(failed != null){
                    publishDownloadFailedNotification(failed.getName(),"Download Failed",R.drawable.ic_download_failed);
                }
                if(mListener != null){
                    mListener.onFailed();
                }
                break;
        }
    }

    @Override
    public void onIdle(DownloadManager downloadManager) {
        Log.e("Download Service","Download Idle");
    }

    /**
     * Skips activities already stored for this user and child. Otherwise it writes a row with the
     * activity id, the logged-in user id, the current child id and the activity serialized by
     * Gson, then logs whether the insert succeeded. It needs a logged-in user and a current child.
     */
    public void addDownloadedActivityIntoTable(ActivityResponseModel.Activity mAct){

        if(downloadActivity(mAct)){

            Log.e("Download","Activity has been already downloaded");
            return;
        }

        DownloadActivity mActivity = new DownloadActivity();
        mActivity.setmActivityId(mAct.getId());
        mActivity.setmGuardianId(JyppzerApp.getLoggedInUser().getId());
        mActivity.setmChildId(JyppzerApp.getCurrentChild().getId());
        mActivity.setmData(JyppzerApp.getGsonWithoutExpose().toJson(mAct));

        // A positive return counts as success; zero or less is logged as a failure.
        if(appDatabase.getDao().addDownloadedActivity(mActivity) > 0){
            Log.e("Database updated", mActivity.toString());
        } else {
            Log.e("Database failed", "Failed to update");
        }
    }

    /**
     * Shows message in the inflated info_message_layout view for Toast.LENGTH_SHORT.
     */
    public void customToast (String message) {
        Toast toast = new Toast(this);
        View toastView = LayoutInflater.from(this).inflate(R.layout.info_message_layout,null,false);
        TextView txtMessage = toastView.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        toast.setView(toastView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Replaces any earlier listener; the static reference lasts until it is replaced.
     */
    public static void setListener(DownloadListener listener){
        mListener = listener ;
    }

    /**
     * True when the DAO query returns at least one row for this activity, the logged-in user and
     * the current child; used to avoid duplicate rows.
     */
    public boolean downloadActivity(ActivityResponseModel.Activity mAct){
        List<DownloadActivity> mActivityThere =  appDatabase.getDao().
                isActivityAlreadyFavourite
                        (mAct.getId(),JyppzerApp.getLoggedInUser().getId(), JyppzerApp.getCurrentChild().getId());

        if(mActivityThere.size() > 0){
            return true;
        }
        return false;
    }

    /**
     * Posts an auto-cancelling notification with no tap action. On API 26 and up it registers
     * channel 101 each time, which leaves an existing channel's importance and user settings
     * unchanged. The fixed id 302 means each completion notice replaces the previous one.
     */
    public void publishDownloadCompleteNotification(String title, String body, int icon){
        Notification.Builder mNotification = new Notification.Builder(this)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(null)
                .setSmallIcon(icon)
                .setOngoing(false);

        String id = "101";
        String name = "jyppzer_notification";
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel mChannel = new NotificationChannel(
                    id, name, NotificationManager.IMPORTANCE_DEFAULT);

            mChannel.setShowBadge(true);
            mChannel.enableVibration(true);
            mChannel.enableLights(true);
            mNotification.setChannelId(id);
            notificationManager.createNotificationChannel(mChannel);
        }
        notificationManager.notify(302, mNotification.build());
    }

    /**
     * Same as the completion notice but with id 301, so failure notices replace each other without
     * hiding a completion notice.
     */
    public void publishDownloadFailedNotification(String title, String body, int icon){
        Notification.Builder mNotification = new Notification.Builder(this)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(null)
                .setSmallIcon(icon)
                .setOngoing(false);

        String id = "101";
        String name = "jyppzer_notification";
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel mChannel = new NotificationChannel(
                    id, name, NotificationManager.IMPORTANCE_DEFAULT);

            mChannel.setShowBadge(true);
            mChannel.enableVibration(true);
            mChannel.enableLights(true);
            mNotification.setChannelId(id);
            notificationManager.createNotificationChannel(mChannel);
        }
        notificationManager.notify(301, mNotification.build());
    }

}
