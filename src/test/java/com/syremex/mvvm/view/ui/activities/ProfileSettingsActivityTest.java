/*
 * Drives the profile settings screen, opened through the drawer the way a user would, building on
 * the open and slowWait helpers of ChildJobTest. The tests cover three cases: picking another
 * child makes it current, the guardian who added a child removes it, and the primary guardian
 * removes a second caregiver. Removals are checked on the backend by listing a user's children
 * with that user's token.
 */
package com.syremex.mvvm.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syremex.JyppzerApp;
import com.syremex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** In the profile settings: switch, remove a child, remove a caregiver. */
public class ProfileSettingsActivityTest extends ChildJobTest {


    /** Opens the settings the way the drawer's user name does. */
    private ProfileSettingsActivity open() throws Exception {
        // Clears any activities the dashboard started on launch, so that the next started activity
        // is the settings screen.
        DashboardActivity dashboard = open(DashboardActivity.class, null);
        shadowOf(dashboard).clearNextStartedActivities();
        // DashboardActivity ignores taps within 500 ms of the last one (and of the device start).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        openDrawer(dashboard);
        tap(dashboard.findViewById(R.id.llUserName));
        return open(ProfileSettingsActivity.class, shadowOf(dashboard).getNextStartedActivity());
    }

    /**
     * Polls slowly until the adapter exists and holds exactly the expected number of rows.
     */
    private RecyclerView list(ProfileSettingsActivity settings, int id, int rows) throws Exception {
        RecyclerView list = settings.findViewById(id);
        slowWait(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    private android.view.View row(RecyclerView list, int position) throws Exception {
        // Scrolling makes the list create a holder for the position; positions off screen have
        // none.
        list.scrollToPosition(position);
        slowWait(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private JsonArray children(String userId, String token) {
        // The IOException is rethrown unchecked so that this can run inside a slowWait lambda.
        try {
            return post("childs/list", "{\"user_id\":\"" + userId + "\"}", token).getAsJsonArray("user_child");
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private void confirm() {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_removeOk_RemoveLayout));
    }

    @Test
    public void choosingAnotherChildMakesItCurrentAndOpensItsProfile() throws Exception {
        signIn();
        addChild("Mira", 3);
        addChild("Ravi", 5);
        ProfileSettingsActivity settings = open();
        RecyclerView kids = list(settings, R.id.recyclerView_ProfileSettingsFragment, 2);
        // The row order is not fixed, so Mira's index is taken from the text of row 0.
        int mira = ((TextView) row(kids, 0).findViewById(R.id.txt_child1_ChildSelectLayout)).getText().toString().contains("Mira") ? 0 : 1;
        tap(row(kids, mira).findViewById(R.id.layRoot));
        assertEquals("Mira", JyppzerApp.getCurrentChild().getFirstName());
        // Picking the child makes it current and starts TestActivity.
        assertEquals(TestActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theGuardianWhoAddedAChildRemovesIt() throws Exception {
        JsonObject me = signIn();
        addChild("Mira", 3);
        addChild("Ravi", 5);
        ProfileSettingsActivity settings = open();
        RecyclerView kids = list(settings, R.id.recyclerView_ProfileSettingsFragment, 2);
        // The remove icon puts the list into remove mode, with a remove icon on each row.
        tap(settings.findViewById(R.id.img_removeChild_ProfileSettingsFragment));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(row(kids, 0).findViewById(R.id.img_remove_ChildSelectLayout));
        confirm();
        // The backend list for this user drops from two children to one.
        slowWait(() -> children(me.get("_id").getAsString(), JyppzerApp.getmToken()).size() == 1);
        // A shown dialog's message must mention the temporary deactivation.
        slowWait(() -> ShadowDialog.getShownDialogs().stream().map(d -> (TextView) d.findViewById(R.id.txt_message))
                .anyMatch(t -> t != null && t.getText().toString().contains("temporarily deactivated")));
    }

    @Test
    public void thePrimaryGuardianRemovesASecondCaregiver() throws Exception {
        JsonObject me = signIn();
        // Keeps the first user's token, because the second signIn replaces the saved one.
        String token = JyppzerApp.getmToken();
        String uniqueId = addChild("Mira", 3).get("unique_id").getAsString();
        JsonObject other = signIn();
        // The second user joins the first user's child through its unique id, which makes them a
        // second caregiver.
        post("childs/addExistingChild", "{\"user_id\":\"" + other.get("_id").getAsString() + "\",\"child_id\":\"" + uniqueId + "\",\"via_share\":1}", JyppzerApp.getmToken());
        String otherToken = JyppzerApp.getmToken();
        // Restores the first user and token as the logged-in session before the settings open.
        JyppzerApp.saveLoginUser(me.toString());
        JyppzerApp.saveToken(token);
        ProfileSettingsActivity settings = open();
        // The caregiver list holds the single other user.
        RecyclerView caregivers = list(settings, R.id.recyclerView_Guardian_ProfileSettingsFragment, 1);
        tap(settings.findViewById(R.id.img_removeGuardian_ProfileSettingsFragment));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(row(caregivers, 0).findViewById(R.id.img_remove_ChildSelectLayout));
        confirm();
        // The other user's own children list, read with their token, becomes empty.
        slowWait(() -> children(other.get("_id").getAsString(), otherToken).size() == 0);
    }
}
