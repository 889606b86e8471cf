/*
 * Drives the dashboard through Robolectric into a growth-mindset video activity and checks three
 * things: its ExoPlayer starts, the download button stores the video and posts a notification, and
 * the drawer's Downloads list can reopen and delete that download. Robolectric does not run
 * started services by itself. Each download test therefore takes the next started-service intent
 * from the application shadow and builds VideoService with it by hand. Download rows are looked up
 * for the current child and the signed-in guardian.
 */
package com.syremex.mvvm.view.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.localrepository.AppDatabase;
import com.syremex.localrepository.DownloadActivity;
import com.syremex.mvvm.model.response.ActivityResponseModel;
import com.syremex.mvvm.view.ui.helper.videohelpers.VideoService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;
import java.util.function.Supplier;

/** A video activity, and downloading its video: list, open and delete it from the drawer's Downloads. */
public class SingleActivityFragmentTest extends OnDashboardTest {

    /**
     * Walks from the dashboard (opened with 6, passed as is) through the activities list into the
     * song activity. It returns the player field read by reflection from the player view, waiting
     * until that field has been set.
     */
    private SimpleExoPlayer openVideoActivity() throws Exception {
        openDashboard(6);
        openActivities();
        await(ActivitiesFragment.class, "Most Popular in Growth Mindset");
        tap(dashboard.findViewById(R.id.cvGrowthMoindSet));
        tap("Story in a song");
        await(SingleActivityFragment.class, "Mira retells a story");
        Object view = dashboard.findViewById(R.id.playerView_SingleActivityFragment);
        waitFor(() -> ReflectionHelpers.getField(view, "player") != null);
        return ReflectionHelpers.getField(view, "player");
    }

    @Test
    public void aVideoActivityPlaysItsVideo() throws Exception {
        SimpleExoPlayer player = openVideoActivity();
        // Playback becomes ready asynchronously, so the test waits for STATE_READY before checking
        // that play-when-ready is set, that is, the video starts on its own.
        waitFor(() -> player.getPlaybackState() == Player.STATE_READY);
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void theDownloadIsStoredAndNotified() throws Exception {
        openVideoActivity();
        tap(dashboard.findViewById(R.id.img_download_SingleActivityFragment));
        // Tapping download only starts VideoService, so the intent is taken from the application's
        // queue of started services and checked to target VideoService.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(VideoService.class.getName(), start.getComponent().getClassName());
        // Start id 1 is used here; the deletion later in this class sends its command with start
        // id 2.
        Robolectric.buildService(VideoService.class, start).create().startCommand(0, 1);
        Context app = RuntimeEnvironment.getApplication();
        // The download counts as stored once exactly one row exists for this child and guardian,
        // polled because the service writes it after the command returns.
        waitFor(() -> AppDatabase.getDatabase(app).getDao().getAllDownloadActivitiesByGuardian(
                JyppzerApp.getCurrentChild().getId(), JyppzerApp.getLoggedInUser().getId()).size() == 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is found by its title extra equal to the activity's name, not by its
        // id.
        waitFor(() -> shadowOf(manager).getAllNotifications().stream()
                .anyMatch(n -> "Story in a song".equals(n.extras.getString(Notification.EXTRA_TITLE))));
    }

    @Test
    public void theDrawersDownloadsListOpensAndDeletesTheDownload() throws Exception {
        openVideoActivity();
        tap(dashboard.findViewById(R.id.img_download_SingleActivityFragment));
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(VideoService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        // A Supplier, so each get re-queries the database; the same lookup is used before and
        // after the delete.
        Supplier<List<DownloadActivity>> rows = () -> AppDatabase.getDatabase(app).getDao().getAllDownloadActivitiesByGuardian(
                JyppzerApp.getCurrentChild().getId(), JyppzerApp.getLoggedInUser().getId());
        waitFor(() -> rows.get().size() == 1);
        // The row's stored JSON is parsed back into an Activity with the app's Gson to get the
        // video name. The backend URL, "activities/" and that name form the key the cached file is
        // looked up under.
        String video = JyppzerApp.getGsonWithoutExpose().fromJson(rows.get().get(0).getmData(), ActivityResponseModel.Activity.class).getVideo();
        File cached = VideoService.getCache(app).getFile(backend.url() + "activities/" + video);
        assertTrue(cached.exists());

        // Leaving the activity first brings back the dashboard, where the drawer can be opened.
        leaveActivity();
        openDrawer(dashboard);
        tap(dashboard.findViewById(R.id.ll_download_NavHeaderlayout));
        await(DownloadsFragment.class, "Story in a song");
        tap("Story in a song");
        await(SingleActivityFragment.class, "Mira retells a story");
        leaveActivity();
        await(DownloadsFragment.class, "Story in a song");

        tap(dashboard.findViewById(R.id.img_delete_DownloadsRecyclerLayout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_removeOk_RemoveLayout));
        // The row is already gone right after confirming. The cached file is removed only by a
        // second VideoService command, so its absence has to be polled.
        assertTrue(rows.get().isEmpty());
        Intent remove = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(VideoService.class, remove).create().startCommand(0, 2);
        waitFor(() -> !cached.exists());
        // With its only download deleted, the list shows its empty text.
        await(DownloadsFragment.class, "No Downloaded Activities");
    }
}
