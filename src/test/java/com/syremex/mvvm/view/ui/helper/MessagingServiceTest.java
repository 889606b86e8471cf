/*
 * Hands MessagingService a RemoteMessage built from a Bundle, then checks the notification it
 * posts through the NotificationManager shadow. It also launches that notification's content
 * intent to see which screen the dashboard opens. The notification_type value selects the screen.
 * Nothing is posted without a signed-in user or without the gcm.n keys. A token given to
 * onNewToken must end up stored for the signed-in guardian, which the test reads back by logging
 * in again.
 */
package com.syremex.mvvm.view.ui.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.syremex.AppTest;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.fragments.ActivitiesFragment;
import com.syremex.mvvm.view.ui.fragments.DashboardMainFragment;
import com.syremex.mvvm.view.ui.fragments.NotificationFragment;
import com.syremex.mvvm.view.ui.fragments.InfantSingleActivityFragment;
import com.syremex.mvvm.view.ui.fragments.PendingCheckListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import host.Host;

/** A push message as the FCM host hands it in, the tap on what it posts, and a new push token. */
public class MessagingServiceTest extends AppTest {

    private NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The message carries gcm.n keys next to the data keys; gcm.n.body is what later shows as the
     * content text. A new service instance handles each push.
     */
    private void push(String type) {
        Bundle b = new Bundle();
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.body", "Time to play");
        b.putString("notification_type", type);
        b.putString("activity_id", "b01");
        b.putString("activity_type", "text");
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage(b));
    }

    /** Posts a push of the type, taps the notification and returns the screen the dashboard shows. */
    private Fragment tap(String type) throws Exception {
        push(type);
        // Reads the notification posted under id 0 and checks that its text is the pushed body.
        Notification posted = shadowOf(manager()).getNotification(0);
        assertEquals("Time to play", shadowOf(posted).getContentText());
        // The content PendingIntent's saved intent starts a new DashboardActivity, as a tap on the
        // notification would.
        Intent intent = shadowOf(posted.contentIntent).getSavedIntent();
        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        // handleNotificationClick first shows the list, then the screen for the type.
        Host.runUntil(() -> !(shown(dash) instanceof DashboardMainFragment || shown(dash) instanceof NotificationFragment), 30000);
        return shown(dash);
    }

    private static Fragment shown(DashboardActivity dash) {
        return dash.getSupportFragmentManager().findFragmentById(R.id.frame_DashboardActivity);
    }

    @Test
    public void aPushIsPostedAndItsTapOpensTheActivity() throws Exception {
        signIn();
        addChild("Mira", 3);
        // For a child aged 3, type 1 leads to InfantSingleActivityFragment.
        assertTrue(tap("1") instanceof InfantSingleActivityFragment);
    }

    @Test
    public void eachTypeOpensItsScreen() throws Exception {
        signIn();
        addChild("Mira", 3);
        // Each tap builds a new dashboard from its own notification, so the three checks do not
        // carry screens over to each other.
        assertTrue(tap("2") instanceof ActivitiesFragment);
        assertTrue(tap("3") instanceof PendingCheckListFragment);
        assertTrue(tap("4") instanceof InfantSingleActivityFragment);
    }

    @Test
    public void aPushWithoutATypeIsPostedAndItsTapOpensTheNotifications() throws Exception {
        signIn();
        addChild("Mira", 3);
        // A null type still posts, but the tap stops at the notifications list instead of moving
        // on.
        push(null);
        Intent intent = shadowOf(shadowOf(manager()).getNotification(0).contentIntent).getSavedIntent();
        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        Host.runUntil(() -> shown(dash) instanceof NotificationFragment, 30000);
        assertTrue(shown(dash) instanceof NotificationFragment);
    }

    @Test
    public void withoutASignedInUserNothingIsPosted() {
        // No signIn here, so the service posts nothing.
        push("1");
        assertEquals(0, shadowOf(manager()).size());
    }

    @Test
    public void aPushWithOnlyDataIsNotPosted() throws Exception {
        signIn();
        addChild("Mira", 3);
        // Only data keys, without any of the gcm.n keys that push adds.
        Bundle b = new Bundle();
        b.putString("notification_type", "1");
        b.putString("activity_id", "b01");
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage(b));
        assertEquals(0, shadowOf(manager()).size());
    }

    private String storedToken(JsonObject user) throws Exception {
        // Logs in again with the guardian's email and reads the token stored on the first user
        // returned.
        JsonObject login = post("users/login", "{\"email\":\"" + user.get("email").getAsString() + "\",\"password\":\"secret1\",\"type\":0}", null);
        return login.getAsJsonArray("users").get(0).getAsJsonObject().get("token").getAsString();
    }

    @Test
    public void aNewTokenIsSentForTheSignedInGuardian() throws Exception {
        JsonObject user = signIn();
        Robolectric.buildService(MessagingService.class).create().get().onNewToken("fcm-token-1");
        // The token reaches the backend asynchronously, so it is polled. A checked exception
        // cannot leave the lambda, so a failed login is rethrown as an AssertionError.
        waitFor(() -> {
            try {
                return storedToken(user).equals("fcm-token-1");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(JyppzerApp.getLoggedInUser().getId(), user.get("_id").getAsString());
    }
}
