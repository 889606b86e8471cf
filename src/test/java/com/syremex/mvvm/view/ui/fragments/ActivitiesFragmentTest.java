package com.syremex.mvvm.view.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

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
        idle(200);
        tap(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "Travel/Outdoor");
        await(TodaysShowActivityListFragment.class, "Garden detectives");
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
}
