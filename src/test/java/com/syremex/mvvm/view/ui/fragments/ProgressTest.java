/*
 * Checks the progress report and the historical analysis against data put on the backend directly.
 * miraDidAnActivity signs in, adds Mira in age group 3, and records one done activity with both
 * checklist items ticked, one awaiting approval and one favourite. The report test opens the
 * dashboard straight on the progress screen, and the analysis test reaches it through the drawer.
 * home is also used by BlogDetailsFragmentTest.
 */
package com.syremex.mvvm.view.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.AppTest;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;

import host.Host;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The progress report and the analysis by age group. */
public class ProgressTest extends AppTest {

    /** Mira (9-12 months) has done "b01" and both of its checklist items are ticked. */
    private void miraDidAnActivity() throws Exception {
        signIn();
        String child = addChild("Mira", 3).get("_id").getAsString(), token = JyppzerApp.getmToken();
        post("childs/assignChildActivity", "{\"child_id\":\"" + child + "\",\"activity_id\":\"b01\",\"activity_status\":2}", token);
        // Common prefix of each checklist entry; each entry appends its checklist_id and closes
        // the object, and the two are posted as one JSON array.
        String item = "{\"child_id\":\"" + child + "\",\"activity_id\":\"b01\",\"checklist_status\":1,\"checklist_id\":";
        post("childs/addChecklist", "[" + item + "\"b01-1\"}," + item + "\"b01-2\"}]", token);
        // "b02" waits for approval and "b05" is a favourite
        post("childs/assignChildActivity", "{\"child_id\":\"" + child + "\",\"activity_id\":\"b02\",\"activity_status\":1}", token);
        post("favactivities/add", "{\"child_id\":\"" + child + "\",\"activity_id\":\"b05\"}", token);
    }

    /** The dashboard as the launcher opens it for a signed-in user, once its home has loaded. */
    static DashboardActivity home() throws InterruptedException {
        DashboardActivity d = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The popular-list heading is the sign that the home screen has loaded.
        waitFor(() -> Host.visibleTexts(d).contains("Most Popular in Meal/Snack Time"));
        // the dashboard ignores taps within 500 ms of the last one (the first: of device start)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return d;
    }

    private static String text(DashboardActivity d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void afterAChecklistTheReportShowsTheScoresTheServerComputed() throws Exception {
        miraDidAnActivity();
        // Setting navigate_to to performanceFrag makes the dashboard open on the progress screen
        // without a tap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("navigate_to", "performanceFrag");
        DashboardActivity d = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        // 14% matches one done out of the seven counted below (1 complete plus 6 pending).
        waitFor(() -> d.findViewById(R.id.tvChildActivityTitle) != null && text(d, R.id.tvChildActivityTitle).contains("14%"));
        // b01's items: 2 cognitive marks and 1 socio-emotional mark, of 3 on offer in each skill
        SeekBar cognitive = d.findViewById(R.id.seekCognitive), social = d.findViewById(R.id.seekSocial);
        // The bars scale marks by ten: 2 of 3 cognitive marks give progress 20 on a max of 30, and
        // 1 socio-emotional mark gives 10.
        assertEquals(20, cognitive.getProgress());
        assertEquals(30, cognitive.getMax());
        assertEquals(10, social.getProgress());
        assertEquals("1", text(d, R.id.tvActivityComplete));
        assertEquals("6", text(d, R.id.tvActivityPending));
        waitFor(() -> d.findViewById(R.id.rvRecommendForYou).isShown() && d.findViewById(R.id.rvtvFavouriteActivities).isShown());
        RecyclerView pending = d.findViewById(R.id.rvPendingActivity), favourites = d.findViewById(R.id.rvtvFavouriteActivities);
        // One pending row, b02, the activity awaiting approval.
        waitFor(() -> pending.isShown() && pending.getAdapter().getItemCount() == 1);
        // One favourite, b05.
        assertEquals(1, favourites.getAdapter().getItemCount());
        waitFor(() -> "3".equals(text(d, R.id.tvCount)));  // unread: welcome, completed, approval pending
    }

    @Test
    public void withNoActivityDoneTheReportAsksForOne() throws Exception {
        signIn();
        addChild("Mira", 3);
        DashboardActivity d = home();
        tap(d.findViewById(R.id.bottom_nav_view).findViewById(R.id.bottom_performance));
        // With nothing done, the report shows its prompt in place of scores.
        waitFor(() -> d.findViewById(R.id.tvNoRecordFoundMessage) != null && d.findViewById(R.id.tvNoRecordFoundMessage).isShown());
        assertTrue(text(d, R.id.tvNoRecordFoundMessage).startsWith("Perform activities with Mira"));
        assertEquals("0", text(d, R.id.tvActivityComplete));
    }

    @Test
    public void theAnalysisShowsTheChildsAgeGroupAndAnotherGroupOnRequest() throws Exception {
        miraDidAnActivity();
        DashboardActivity d = home();
        // Reaches the analysis through the drawer's historical analysis entry.
        openDrawer(d);
        tap(d.findViewById(R.id.ll_historicalAnalysis_NavHeaderlayout));
        // The spinner opens on the child's own group; age group 3 shows as 9-12 months.
        waitFor(() -> d.findViewById(R.id.spnText) != null && text(d, R.id.spnText).equals("9-12 months"));
        SeekBar cognitive = d.findViewById(R.id.seekCognitive);
        waitFor(() -> cognitive.getProgress() == 20);
        // A total of 3.0 agrees with the 3 cognitive marks on offer.
        assertEquals("3.0", text(d, R.id.tvCognitiveTotal));

        tap(d.findViewById(R.id.spnText));
        Dialog popup = ShadowDialog.getLatestDialog();
        // The age choices sit in a popup dialog, so its list is found by walking that dialog's
        // views.
        RecyclerView ages = find(popup.getWindow().getDecorView());
        waitFor(() -> ages.findViewHolderForAdapterPosition(2) != null);
        assertEquals(4, ages.getAdapter().getItemCount());  // from 0-3 months up to the child's group
        tap(ages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.llTitle));
        assertEquals("6-9 months", text(d, R.id.spnText));
        waitFor(() -> d.findViewById(R.id.tvNoRecordFoundMessage).isShown());
        // Mira has no record for 6-9 months, so the bar chart is removed from the layout.
        assertEquals(View.GONE, d.findViewById(R.id.layBarChart).getVisibility());
    }

    /**
     * Depth-first search that returns the root itself if it is a RecyclerView, else the first one
     * found among its descendants, or null.
     */
    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
