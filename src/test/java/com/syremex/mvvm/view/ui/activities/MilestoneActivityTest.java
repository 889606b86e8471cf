/*
 * Opens MilestoneActivity from the drawer of a loaded dashboard and checks its two parts. The
 * first is the stages-of-play text shown on opening. The second is the milestone groups, where a
 * group is expanded and an age tab is picked.
 */
package com.syremex.mvvm.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.AppTest;
import com.syremex.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import host.Host;

/** Milestones and stages of play, from the drawer. */
public class MilestoneActivityTest extends AppTest {

    @Test
    public void theDrawerOpensTheStagesOfPlayAndTheMilestonesByAge() throws Exception {
        signIn();
        addChild("Mira", 3);
        DashboardActivity d = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Waits for the loaded dashboard content before opening the drawer.
        waitFor(() -> Host.visibleTexts(d).contains("Most Popular in Meal/Snack Time"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // past the dashboard's tap debounce
        openDrawer(d);
        tap(d.findViewById(R.id.ll_milestones_NavHeaderlayout));
        Intent next = shadowOf(d).getNextStartedActivity();
        MilestoneActivity m = Robolectric.buildActivity(MilestoneActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen opens on the stages of play.
        assertTrue(Host.visibleTexts(m).contains("Solitary Play (0-2.5 years)"));

        // Switches to the milestones, whose first group is titled Cognitive Development.
        tap(m.findViewById(R.id.txt_Milestones_MilestonesFragment));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView groups = m.findViewById(R.id.rvMilestone);
        assertEquals("Cognitive Development", question(groups));
        // Expands the first group, then selects the txt_OneTwo_MileInnerFragment tab, which
        // becomes selected.
        tap(groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layAnswerDown));
        tap(m.findViewById(R.id.txt_OneTwo_MileInnerFragment));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(m.findViewById(R.id.txt_OneTwo_MileInnerFragment).isSelected());
        // Looks the holder up again after idling, because the tab change can rebind the row.
        TextView answer = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tx_desc_Faq);
        assertTrue(answer.isShown());
        assertTrue(answer.getText().toString().startsWith("Copies gestures."));
    }

    /**
     * Returns the title of row 0, which must already be laid out.
     */
    private static String question(RecyclerView list) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_title_Faq)).getText().toString();
    }
}
