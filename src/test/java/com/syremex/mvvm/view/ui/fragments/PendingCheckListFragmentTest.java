/*
 * Puts the Animal love activity off with Not now on a dashboard for age group 6. It then checks
 * that the pending checklist lists the activity from the drawer, the progress screen and the home
 * screen's view-all, and that tapping it reopens the activity.
 */
package com.syremex.mvvm.view.ui.fragments;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syremex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** "Not now": an activity put off is pending, and the pending checklist leads back to it. */
public class PendingCheckListFragmentTest extends OnDashboardTest {

    private void putOffAnimalLove() throws Exception {
        openDashboard(6);
        openActivity("Animal love", "Mira learns to speak up");
        idle(600);
        tap(dashboard.findViewById(R.id.btnNo));
        // Not now asks for confirmation, and tapping the latest dialog's yes button is what marks
        // the activity pending.
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_yes));
        await(InfantSingleActivityFragment.class, "Pending");
    }

    @Test
    public void notNowMarksItPendingAndTheDrawerListLeadsBackToIt() throws Exception {
        putOffAnimalLove();
        // Returns to a screen that shows the menu button, since the drawer is opened from there.
        leaveActivity();
        openDrawer(dashboard);
        tap(dashboard.findViewById(R.id.ll_pendingApprovals_NavHeaderlayout));
        await(PendingCheckListFragment.class, "Animal love");
        tap("Animal love");
        await(InfantSingleActivityFragment.class, "Mira learns to speak up");
    }

    @Test
    public void theProgressScreenAndTheHomeScreenOpenThePendingList() throws Exception {
        putOffAnimalLove();
        BottomNavigationView nav = dashboard.findViewById(R.id.bottom_nav_view);
        tap(nav.findViewById(R.id.bottom_performance));
        waitFor(() -> current() instanceof PerformanceNewFragment);
        tap(dashboard.findViewById(R.id.btnChecklist));
        await(PendingCheckListFragment.class, "Animal love");
        tap(nav.findViewById(R.id.bottom_home));
        // Waits for the home fragment and its view-all link to show before tapping, because the
        // link can only be tapped once shown.
        waitFor(() -> current() instanceof DashboardMainFragment && dashboard.findViewById(R.id.tvPendingForYouViewAll).isShown());
        tap(dashboard.findViewById(R.id.tvPendingForYouViewAll));
        await(PendingCheckListFragment.class, "Animal love");
    }
}
