/*
 * Checks the drawer's activity calendar entry on a dashboard for age group 6. One test first
 * records an activity as done on the server and expects its name and a count of one; the other
 * records nothing and expects the empty-data view.
 */
package com.syremex.mvvm.view.ui.fragments;

import com.syremex.JyppzerApp;
import com.syremex.R;

import org.junit.Test;

/** The activity calendar lists the completed activities. */
public class ActivityCalendarFragmentTest extends OnDashboardTest {

    @Test
    public void theDrawerOpensTheCompletedActivities() throws Exception {
        openDashboard(6);
        // The calendar lists status 2, so posting it before the drawer opens gives the screen
        // exactly one entry.
        post("childs/assignChildActivity", "{\"child_id\":\"" + JyppzerApp.getCurrentChild().getId()
                + "\",\"activity_id\":\"a06\",\"activity_status\":2}", JyppzerApp.getmToken());
        openDrawer(dashboard);
        tap(dashboard.findViewById(R.id.ll_activityCalendar_NavHeaderlayout));
        await(ActivityCalendarFragment.class, "Odd one out");
        await(ActivityCalendarFragment.class, "(1)");
    }

    @Test
    public void withNothingCompletedItSaysSo() throws Exception {
        openDashboard(6);
        openDrawer(dashboard);
        tap(dashboard.findViewById(R.id.ll_activityCalendar_NavHeaderlayout));
        waitFor(() -> current() instanceof ActivityCalendarFragment && current().getView().findViewById(R.id.tvNoDataAvailable).isShown());
    }
}
