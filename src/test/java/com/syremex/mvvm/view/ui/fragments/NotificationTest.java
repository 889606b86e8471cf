/*
 * Covers the toolbar bell's notification screen for a signed-in guardian. openList builds a fresh
 * dashboard, opens the list and waits for laid-out rows. Each test then acts on the rows as a user
 * would and checks both the view and the server's copy through stored. shown returns whatever
 * fragment fills the dashboard frame, which is how the tests follow moves to the detail and
 * activity screens.
 */
package com.syremex.mvvm.view.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syremex.AppTest;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import host.Host;

/** The notifications screen: list, badge, read, delete, open one. */
public class NotificationTest extends AppTest {

    /**
     * Set by openList, and read by the other helpers, so they only work after openList has run.
     */
    private DashboardActivity dash;

    /** The dashboard with the notification list opened from the toolbar bell. */
    private RecyclerView openList() throws Exception {
        dash = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Runs the looper for a second so the bell tap falls outside the dashboard's 500 ms tap
        // guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(dash.findViewById(R.id.layNotifcation));
        waitFor(() -> dash.findViewById(R.id.recyclerView_NotificationFragment) != null);
        RecyclerView list = dash.findViewById(R.id.recyclerView_NotificationFragment);
        // Both checks matter: the adapter can hold items before any row is laid out, and the tests
        // read rows with getChildAt.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    /** The user's swipe that slides a row aside to show its Read and Delete actions. */
    private static void swipeOpen(View row) {
        ((SwipeRevealLayout) row.findViewById(R.id.swipe_layout)).open(false);
    }

    /**
     * Fetches the notifications the backend holds for the signed-in user and current child, so
     * read and delete are checked at the source.
     */
    private JsonArray stored() throws Exception {
        return post("notifications/list", "{\"user_id\":\"" + JyppzerApp.getLoggedInUser().getId() + "\",\"child_id\":\""
                + JyppzerApp.getCurrentChild().getId() + "\"}", JyppzerApp.getmToken()).getAsJsonArray("notifications");
    }

    private Fragment shown() {
        return dash.getSupportFragmentManager().findFragmentById(R.id.frame_DashboardActivity);
    }

    @Test
    public void viewTheListMarkOneReadAndDeleteIt() throws Exception {
        signIn();
        // The child's id is kept so a new activity can be posted later, after the list has been
        // emptied.
        String child = addChild("Mira", 3).get("_id").getAsString();
        RecyclerView list = openList();
        TextView badge = dash.findViewById(R.id.tvCount);
        assertTrue(Host.visibleTexts(dash).contains("Welcome Mira"));
        // A notification with no activity is headed by its own title.
        assertEquals("Welcome Mira", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        // One unread notification, the welcome, so the badge reads 1.
        assertEquals("1", badge.getText().toString());

        swipeOpen(list.getChildAt(0));
        tap(list.getChildAt(0).findViewById(R.id.read_layout));
        // Once no notification is unread the badge is hidden rather than showing 0.
        waitFor(() -> badge.getVisibility() == View.GONE);
        assertEquals(1, stored().get(0).getAsJsonObject().get("is_read").getAsInt());

        swipeOpen(list.getChildAt(0));
        tap(list.getChildAt(0).findViewById(R.id.delete_layout));
        // Deleting the only row leaves the adapter empty, and the server list is then checked to
        // be empty too.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, stored().size());
        // Pulling to refresh an empty list shows the empty state.
        ((NotificationFragment) shown()).onRefresh();
        waitFor(() -> dash.findViewById(R.id.txt_emptyNotification_NotificationFragment).isShown());
        assertTrue(Host.visibleTexts(dash).contains("No notifications yet"));
        // The next notification shows the list again.
        post("childs/assignChildActivity", "{\"child_id\":\"" + child + "\",\"activity_id\":\"b01\",\"activity_status\":2}", JyppzerApp.getmToken());
        ((NotificationFragment) shown()).onRefresh();
        // Assigning b01 as done produces a fresh notification, so after the refresh the list is
        // shown again with a row.
        waitFor(() -> list.getChildCount() > 0 && list.isShown());
    }

    @Test
    public void openingANotificationShowsItAndItsActivityOpens() throws Exception {
        signIn();
        JsonObject child = addChild("Mira", 6);
        // Status 3 with a date and time schedules a01, which the detail below shows as "Activity
        // scheduled".
        post("childs/assignChildActivity", "{\"child_id\":\"" + child.get("_id").getAsString() + "\",\"activity_id\":\"a01\",\"activity_status\":3,"
                + "\"date\":\"2027-01-02\",\"time\":\"10:00\"}", JyppzerApp.getmToken());
        RecyclerView list = openList();
        tap(list.getChildAt(0).findViewById(R.id.root_NotificationLayout));
        waitFor(() -> shown() instanceof NotificationDetailsFragment && shown().getView() != null);
        assertTrue(Host.visibleTexts(dash).contains("Activity scheduled"));
        // Opening the detail marks the notification read on the server.
        assertEquals(1, stored().get(0).getAsJsonObject().get("is_read").getAsInt());

        tap(shown().getView().findViewById(R.id.btnPerform));
        // Perform moves the dashboard frame on to the activity screen.
        waitFor(() -> shown() instanceof InfantSingleActivityFragment);
    }

    @Test
    public void aLockedActivityAsksToSubscribe() throws Exception {
        // The user id and token are kept for the direct backend calls below.
        String user = signIn().get("_id").getAsString(), token = JyppzerApp.getmToken();
        String child = addChild("Mira", 6).get("_id").getAsString();
        // A paid month lets the premium activity a03 be scheduled; then the guardian unsubscribes.
        JsonObject tx = post("transactions/add", "{\"user_id\":\"" + user + "\",\"child_id\":\"" + child
                + "\",\"amount\":1999,\"trans_type\":\"Subscription\",\"age_group_id\":\"6\"}", token).getAsJsonObject("transaction");
        // Settles the transaction on the backend so the month counts as paid before a03 is
        // assigned.
        backend.settle(tx.get("_id").getAsString());
        post("childs/assignChildActivity", "{\"child_id\":\"" + child + "\",\"activity_id\":\"a03\",\"activity_status\":3}", token);
        // Reads the user's first subscription to get the id that updateSub needs.
        JsonObject sub = post("subscriptions/list", "{\"user_id\":\"" + user + "\"}", token).getAsJsonArray("subscriptions").get(0).getAsJsonObject();
        post("subscriptions/updateSub", "{\"subscription_id\":\"" + sub.get("_id").getAsString() + "\"}", token);

        RecyclerView list = openList();
        tap(list.getChildAt(0).findViewById(R.id.root_NotificationLayout));
        waitFor(() -> shown() instanceof NotificationDetailsFragment && shown().getView() != null);
        tap(shown().getView().findViewById(R.id.btnPerform));
        // Waits for an alert dialog that is both present and showing, since Perform now asks
        // before going on.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txt_message);
        assertEquals(dash.getString(R.string.do_you_want_to_subscribe), message.getText().toString());
    }
}
