/*
 * Checks how the dashboard lists activities: skill cards, the View all links beside the headings,
 * the category filter and the skill list on the home screen. openDashboard, openActivities, await,
 * find, tap, shown and idle come from OnDashboardTest. Dashboards opened with 3 show infant
 * sections such as Anytime/Play Time, and those opened with 6 show skill sections. await names the
 * fragment expected on screen together with a text it must show.
 */
package com.syremex.mvvm.view.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;


/** Browsing activities by skill; locked ones ask an unsubscribed child's guardian to subscribe. */
public class ActivitiesFragmentTest extends OnDashboardTest {

    @Test
    public void aSkillOpensItsSubListAndALockedActivityAsksToSubscribe() throws Exception {
        openDashboard(6);
        openActivities();
        await(ActivitiesFragment.class, "Most Popular in Social Skill");
        tap(dashboard.findViewById(R.id.cvSocialSkill));
        await(ActivitiesSubListFragment.class, "Silent signals");
        tap("Silent signals");
        // The tap on the locked activity must raise the subscribe question, and the screen must
        // stay on the sub-list.
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txt_message);
        assertEquals(dashboard.getString(R.string.do_you_want_to_subscribe), message.getText().toString());
        assertTrue(current() instanceof ActivitiesSubListFragment);
    }

    @Test
    public void aChildUnderSixGetsTheInfantActivities() throws Exception {
        openDashboard(3);
        openActivities();
        await(InfantActivityFragment.class, "Most Popular in Anytime/Play Time");
        // The "View all" beside a heading lists that heading's activities.
        tap((View) find(dashboard.getWindow().getDecorView(), "Most Popular in Anytime/Play Time").getParent(), "View all");
        await(TodaysShowActivityListFragment.class, "Peek-a-boo");
    }

    @Test
    public void theFilterKeepsTheActivitiesForThePlaceChosen() throws Exception {
        openDashboard(6);
        openActivities();
        await(ActivitiesFragment.class, "Most Popular in Social Skill");
        tap(dashboard.findViewById(R.id.ivCategoryFilter));
        // The short idle lets the filter dialog show before its decor view is searched for the
        // choice.
        idle(200);
        tap(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "Travel/Outdoor");
        await(TodaysShowActivityListFragment.class, "Garden detectives");
        // The travel filter list must not show an activity from outside that place.
        assertFalse(shown("Animal love"));
    }

    @Test
    public void aPopularViewAllListsThatSkillsPopularActivities() throws Exception {
        openDashboard(6);
        openActivities();
        await(ActivitiesFragment.class, "Most Popular in Social Skill");
        tap(dashboard.findViewById(R.id.tvMPOneViewAll));
        await(TodaysShowActivityListFragment.class, "Animal love");
    }

    @Test
    public void eachPopularViewAllOnAnInfantsHomeListsItsOwnSection() throws Exception {
        openDashboard(3);
        // Each pair holds a section heading and one activity its list must show.
        String[][] sections = {{"Anytime/Play Time", "Peek-a-boo"}, {"Meal/Snack Time", "Name the food"},
                {"Sleep/Pre-sleep Time", "Lullaby time"}, {"Travel Time/Outdoors", "Window spotting"}};
        for (String[] section : sections) {
            await(DashboardMainFragment.class, "Most Popular in " + section[0]);
            tap((View) find(dashboard.getWindow().getDecorView(), "Most Popular in " + section[0]).getParent(), "View all");
            await(TodaysShowActivityListFragment.class, section[1]);
            idle(600);
            // Each pass returns home through the bottom bar and idles, so the next heading can be
            // awaited on the home screen again.
            tap(dashboard.findViewById(R.id.bottom_nav_view).findViewById(R.id.bottom_home));
            idle(1000);
        }
    }

    @Test
    public void aSkillTappedTwiceOnTheHomeListsItsGroupsOnce() throws Exception {
        openDashboard(6);
        // Holds the sub-list's row count after the single tap and after the double tap.
        int[] rows = new int[2];
        for (int taps = 1; taps <= 2; taps++) {
            // The list is looked up again on each pass, after the return home.
            RecyclerView categories = dashboard.findViewById(R.id.rvWorkshop);
            waitFor(() -> categories.getChildCount() > 0);
            tap(categories.getChildAt(0));
            // a quick second tap lands before the screen changes
            if (taps == 2) categories.getChildAt(0).performClick();
            await(ActivitiesSubListFragment.class, "Social Skills");
            rows[taps - 1] = ((RecyclerView) dashboard.findViewById(R.id.rvActivitiesSubList)).getAdapter().getItemCount();
            idle(600);
            tap(dashboard.findViewById(R.id.bottom_nav_view).findViewById(R.id.bottom_home));
            await(DashboardMainFragment.class, "Mira");
            idle(1000);
        }
        assertTrue(rows[0] > 0);
        // Equal counts show that the second, quick tap did not add the groups a second time.
        assertEquals(rows[0], rows[1]);
    }
}
