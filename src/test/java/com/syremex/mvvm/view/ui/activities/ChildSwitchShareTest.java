/*
 * Runs the dashboard's child handling against the server. A dynamic-link intent carrying a child's
 * unique id adds that child for a second caregiver, and a wrong id is refused with a toast.
 * Tapping the child strip switches the current child, and its share button starts nothing while
 * the link service is unreachable. The progress tab's next and previous arrows swap between two
 * children. strip waits until the child list has items and laid-out rows before a test touches it,
 * and sharedLink builds the incoming link intent.
 */
package com.syremex.mvvm.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.gson.JsonObject;
import com.syremex.JyppzerApp;
import com.syremex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** On the home screen: a shared link adds the child, the strip switches and shares a child. */
public class ChildSwitchShareTest extends ChildJobTest {


    private RecyclerView strip(DashboardActivity dashboard) throws Exception {
        RecyclerView strip = dashboard.findViewById(R.id.rvChildList);
        // The adapter can report items before any row is laid out, so the wait also needs child
        // views in the RecyclerView.
        slowWait(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() > 0 && strip.getChildCount() > 0);
        return strip;
    }

    @Test
    public void aSharedChildLinkAddsTheChildForTheSecondCaregiver() throws Exception {
        signIn();
        String uniqueId = addChild("Mira", 3).get("unique_id").getAsString();
        // Removing the stored current child means that the current child after the dashboard opens
        // can only come from the shared link.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().remove("current_child").commit();
        signIn();
        DashboardActivity dashboard = open(DashboardActivity.class, sharedLink(uniqueId));
        slowWait(() -> JyppzerApp.getCurrentChild() != null);
        assertEquals("Mira", JyppzerApp.getCurrentChild().getFirstName());
        slowWait(() -> "Child added successfully".equals(ShadowToast.getTextOfLatestToast()));
        // the home's badge counts the stand-in's unread notifications for the child
        int unread = 0;
        // Counts the notifications whose is_read is 0. For example, is_read values 0, 1, 0 give 2,
        // which the home badge must then show.
        for (com.google.gson.JsonElement n : post("notifications/list", "{\"user_id\":\"" + JyppzerApp.getLoggedInUser().getId() + "\",\"child_id\":\""
                + JyppzerApp.getCurrentChild().getId() + "\"}", JyppzerApp.getmToken()).getAsJsonArray("notifications")) {
            unread += n.getAsJsonObject().get("is_read").getAsInt() == 0 ? 1 : 0;
        }
        String count = String.valueOf(unread);
        // The count is compared as a string because the badge is a TextView.
        slowWait(() -> count.equals(((TextView) dashboard.findViewById(R.id.tvNotifyText)).getText().toString()));
        JsonObject link = post("childs/list", "{\"user_id\":\"" + JyppzerApp.getLoggedInUser().getId() + "\"}", JyppzerApp.getmToken())
                .getAsJsonArray("user_child").get(0).getAsJsonObject();
        // The second caregiver's first child link on the server must name the child that became
        // current.
        assertEquals(JyppzerApp.getCurrentChild().getId(), link.get("child_id").getAsString());
    }

    /** What the platform hands the app when a caregiver opens the link shareChildInfo made. */
    private static Intent sharedLink(String uniqueId) {
        // A view intent with the serialized DynamicLinkData under the extra key Firebase Dynamic
        // Links reads. The deep link's childId parameter carries the unique id.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://appshare.example/abc"));
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, "https://appshare.example/child/?childId=" + uniqueId, 0, 0, new Bundle(), null),
                intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        return intent;
    }

    @Test
    public void aSharedLinkWithAWrongIdIsRefused() throws Exception {
        signIn();
        addChild("Ravi", 5);
        // The id matches no child, so the link must be refused.
        open(DashboardActivity.class, sharedLink("XXXXXX"));
        slowWait(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && "Invalid child id".equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message)).getText().toString()));
        // The child added before the bad link stays current.
        assertEquals("Ravi", JyppzerApp.getCurrentChild().getFirstName());
    }

    @Test
    public void tappingAnotherChildInTheHomeStripMakesItCurrent() throws Exception {
        signIn();
        addChild("Mira", 3);
        addChild("Ravi", 5);
        DashboardActivity dashboard = open(DashboardActivity.class, null);
        RecyclerView strip = strip(dashboard);
        assertEquals(2, strip.getAdapter().getItemCount());
        // Scrolls so a view holder exists for position 1, the second of the two children.
        strip.scrollToPosition(1);
        slowWait(() -> strip.findViewHolderForAdapterPosition(1) != null);
        tap(strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layRoot));
        // Position 1 holds Mira, the child added first, so she must become current after the tap.
        slowWait(() -> "Mira".equals(JyppzerApp.getCurrentChild().getFirstName()));
    }

    @Test
    public void sharingAChildOfflineEndsInTheLinkServiceFailure() throws Exception {
        signIn();
        addChild("Mira", 3);
        DashboardActivity dashboard = open(DashboardActivity.class, null);
        RecyclerView strip = strip(dashboard);
        // Clears intents started while the home loaded, so a null below means the share tap
        // started nothing.
        shadowOf(dashboard).clearNextStartedActivities();
        tap(strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivShare));
        // Gives the share request two seconds of simulated looper time to fail.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The short-link service is unreachable, so no share sheet opens.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void theProgressReportsNextOrPreviousProfileSwitchesTheChild() throws Exception {
        signIn();
        addChild("Mira", 3);
        addChild("Ravi", 5);
        DashboardActivity dashboard = open(DashboardActivity.class, null);
        strip(dashboard);
        tap(dashboard.findViewById(R.id.bottom_nav_view).findViewById(R.id.bottom_performance));
        // Which arrow shows depends on where the current child sits, so the wait accepts either
        // arrow.
        slowWait(() -> dashboard.findViewById(R.id.ivNextProfile) != null
                && (dashboard.findViewById(R.id.ivNextProfile).isShown() || dashboard.findViewById(R.id.ivPrevProfile).isShown()));
        String before = JyppzerApp.getCurrentChild().getFirstName();
        tap(dashboard.findViewById(dashboard.findViewById(R.id.ivNextProfile).isShown() ? R.id.ivNextProfile : R.id.ivPrevProfile));
        // With two children, either arrow switches to the other child: if Ravi was current, Mira
        // must be current afterwards, and the other way round.
        assertEquals(before.equals("Mira") ? "Ravi" : "Mira", JyppzerApp.getCurrentChild().getFirstName());
    }
}
