/*
 * Exercises the single-activity screen for age group 6: its details and tabs, the Yes path through
 * the finish checklist to the score dialog and a server check, and the share button. Taps go
 * through the shared dashboard helpers. Results are read from the views, the latest dialog, the
 * next started intent and the backend.
 */
package com.syremex.mvvm.view.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syremex.JyppzerApp;
import com.syremex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Opening an activity, doing it with its checklist, sharing it. */
public class InfantSingleActivityFragmentTest extends OnDashboardTest {

    private void openAnimalLove() throws Exception {
        openDashboard(6);
        openActivity("Animal love", "Mira learns to speak up");
    }

    @Test
    public void anActivityShowsItsDetailsTabsAndSimilarActivities() throws Exception {
        openDashboard(6);
        openActivity("Thank-you card", "Table manners");
        await(InfantSingleActivityFragment.class, "Mira makes a card for someone she wants to thank.");
        await(InfantSingleActivityFragment.class, "Printables");
    }

    @Test
    public void doingAnActivityFillsTheChecklistAndShowsTheScore() throws Exception {
        openAnimalLove();
        tap(dashboard.findViewById(R.id.btnYes));
        RecyclerView checklist = dashboard.findViewById(R.id.listView_FinishTask);
        await(InfantSingleActivityFragment.class, "she drew the animal");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());  // the pending mark that opens the list
        // Ticks the right-hand box of each of the two checklist rows; save then records both.
        tap(checklist.getChildAt(0).findViewById(R.id.chk_right_FinishTaskListView));
        tap(checklist.getChildAt(1).findViewById(R.id.chk_right_FinishTaskListView));
        tap(dashboard.findViewById(R.id.btn_save_FinishTaskLayout));
        await(InfantSingleActivityFragment.class, "Performed");
        AlertDialog score = ShadowAlertDialog.getLatestAlertDialog();
        // The two ticked items give a total that the dialog shows as ": 4.0".
        assertEquals(": 4.0", ((TextView) score.findViewById(R.id.tvTotalMarks)).getText().toString());
        tap(score.findViewById(R.id.btn_gotIt));
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        // Got it hands on to the dashboard with navigate_to set to performanceFrag, the same extra
        // ProgressTest uses to open the progress screen.
        assertEquals("performanceFrag", next.getStringExtra("navigate_to"));
        JsonObject done = post("childs/activityByActivityStatus", "{\"child_id\":\"" + JyppzerApp.getCurrentChild().getId()
                + "\",\"activity_status\":2}", JyppzerApp.getmToken());
        // Asks the backend for the child's status-2 activities; the one just performed is listed
        // first, with id a01.
        assertEquals("a01", done.getAsJsonArray("activities").get(0).getAsJsonObject().get("_id").getAsString());
    }

    @Test
    public void sharingOfflineGetsNoLinkAndOpensNothing() throws Exception {
        openAnimalLove();
        tap(dashboard.findViewById(R.id.llShare));
        idle(1000);
        // After a second of idling nothing has been started, so no share sheet was opened.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
