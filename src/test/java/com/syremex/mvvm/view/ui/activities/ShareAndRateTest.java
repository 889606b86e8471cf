/*
 * Checks the dashboard drawer's share and rate buttons and the invite entry of the profile
 * settings, by reading the intents each tap starts. open turns the first-time flag off, signs in,
 * adds a child and builds the dashboard. It then waits for the recommended activities and clears
 * the record of started activities, so getNextStartedActivity later returns only what the test's
 * own tap started. tapInDrawer moves the shadow clock forward by one second before opening the
 * drawer and again before the tap.
 */
package com.syremex.mvvm.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syremex.AppTest;
import com.syremex.JyppzerApp;
import com.syremex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import host.Host;

/** Sharing and rating the app from the dashboard's drawer, and inviting friends from the profile settings. */
public class ShareAndRateTest extends AppTest {
    /**
     * Set by open and used by tapInDrawer and the tests; each test must call open first.
     */
    private DashboardActivity dashboard;

    private void tapInDrawer(int id) throws InterruptedException {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        openDrawer(dashboard);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tap(dashboard.findViewById(id));
    }

    private void open() throws Exception {
        JyppzerApp.setUserFirstTime(false);
        signIn();
        addChild("Mira", 7);
        dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        waitFor(() -> dashboard.findViewById(R.id.layRecommendedActivities).isShown());
        // Clearing drops whatever the dashboard started while loading, so the assertions see only
        // the drawer tap's result.
        shadowOf(dashboard).clearNextStartedActivities();
    }

    @Test
    public void sharingTheAppOfflineGetsNoLinkAndOpensNoShareSheet() throws Exception {
        open();
        tapInDrawer(R.id.btn_share_NavHeaderLayout);
        // Without Google Play services the dynamic-link SDK answers "API not available": no link, no share sheet.
        Host.runUntil(() -> false, 2000);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void rateAppOpensTheStorePage() throws Exception {
        open();
        tapInDrawer(R.id.ll_rateApp_NavHeaderlayout);
        Intent store = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The rate button must open a view intent on the market uri for the app's package.
        assertEquals("market://details?id=com.syremex", store.getDataString());
    }

    @Test
    public void inviteFriendsSharesTheStoreLinkWithTheChildsName() throws Exception {
        open();
        tapInDrawer(R.id.llUserName);
        ProfileSettingsActivity settings = Robolectric.buildActivity(ProfileSettingsActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        tap(settings.findViewById(R.id.LayInvitefriends));
        Intent send = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must name the child added in open and end with the store link.
        assertTrue(text.contains("Me and Mira are") && text.endsWith("https://play.google.com/store/apps/details?id=com.syremex"));
    }
}
