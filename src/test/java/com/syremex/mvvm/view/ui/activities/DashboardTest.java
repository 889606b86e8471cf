/*
 * Opens DashboardActivity as the launcher does, for a signed-in user whose first-time flag is
 * cleared. Most tests first add one child at a given age group, and open() waits until the
 * recommended-activities section shows. The tests cover the home's content and badges, the
 * banners, the articles, each bottom-bar and drawer entry, today's activities, the search screen,
 * and the cases of no child and an unreachable server. Each test judges which screen is up through
 * shown(), which returns the fragment in the activity's frame. Every path that builds the
 * dashboard stores it in the dashboard field, so shown() and the polling lambdas can reach it.
 */
package com.syremex.mvvm.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.AppTest;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.viewModel.ActivitiesFragmentViewModel;
import com.syremex.mvvm.view.ui.fragments.*;
import com.syremex.mvvm.view.ui.fragments.DashboardMainFragment;
import com.syremex.mvvm.view.ui.fragments.InfantSingleActivityFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import host.Host;

/** The dashboard home, as the launcher opens it for a signed-in user with a child. */
public class DashboardTest extends AppTest {
    /**
     * Set by open() or directly by the tests that build the dashboard themselves; shown() and the
     * lambdas read it.
     */
    private DashboardActivity dashboard;

    /**
     * The ageGroup argument goes straight to addChild for the one child, Mira.
     */
    private DashboardActivity open(int ageGroup) throws Exception {
        JyppzerApp.setUserFirstTime(false);
        signIn();
        addChild("Mira", ageGroup);
        return open();
    }

    private DashboardActivity open() throws Exception {
        // Builds the activity with an explicit intent and drives it through setup, so it reaches
        // the resumed state before the wait below.
        dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        // The recommended-activities section becoming visible is taken as the home having loaded.
        waitFor(() -> dashboard.findViewById(R.id.layRecommendedActivities).isShown());
        return dashboard;
    }

    private Fragment shown() {
        // The dashboard swaps its screens in frame_DashboardActivity. This returns whichever
        // fragment is there now, or null if none is.
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.frame_DashboardActivity);
    }

    private void waitForScreen(Class<?> type) throws InterruptedException {
        // isInstance is false for null, so an empty frame just keeps the wait going.
        waitFor(() -> type.isInstance(shown()));
    }

    @Test
    public void theHomeShowsTheChildTheListsAndTheBadges() throws Exception {
        JyppzerApp.setUserFirstTime(false);
        signIn();
        String child = addChild("Mira", 7).get("_id").getAsString();
        // Assigns activity a04 with status 1 to the child, which gives the home a pending item,
        // checked through layPendingForYou and "Build it together".
        post("childs/assignChildActivity", "{\"child_id\":\"" + child + "\",\"activity_id\":\"a04\",\"activity_status\":1}", JyppzerApp.getmToken());
        // The notification count is read from the server before the home opens. Both badges must
        // then show it, for example 3 as "3".
        int notes = post("notifications/list", "{\"child_id\":\"" + child + "\"}", JyppzerApp.getmToken()).getAsJsonArray("notifications").size();
        open();
        List<String> texts = Host.visibleTexts(dashboard);
        assertTrue(dashboard.findViewById(R.id.layPendingForYou).isShown());
        assertTrue(texts.contains("Build it together"));
        assertEquals(notes + "", ((TextView) dashboard.findViewById(R.id.tvCount)).getText().toString());
        assertEquals(notes + "", ((TextView) dashboard.findViewById(R.id.tvNotifyText)).getText().toString());
        assertTrue(texts.contains("Mira"));
        assertTrue(texts.contains("Most Popular in Social Skill"));
        assertTrue(texts.contains("Thank-you card"));
        assertTrue(texts.contains("Homeschooling in 2021 #co-schooling"));
    }

    @Test
    public void aBannerTapOpensItsActivity() throws Exception {
        open(7);
        // The image slider's first child is the pager that holds the banner pages.
        ViewGroup pager = (ViewGroup) ((ViewGroup) dashboard.findViewById(R.id.imageSlider)).getChildAt(0);
        waitFor(() -> pager.getChildCount() > 0);
        tap(pager.getChildAt(0));
        waitForScreen(InfantSingleActivityFragment.class);
    }

    @Test
    public void aBannerOfALockedActivityOffersTheSubscriptionInstead() throws Exception {
        open(7);
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) ((ViewGroup) dashboard.findViewById(R.id.imageSlider)).getChildAt(0);
        waitFor(() -> pager.getChildCount() > 1);
        // Jumps to the second banner without animation.
        pager.setCurrentItem(1, false);  // the user swipes to the second banner
        View second = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Page views are not kept in position order, so the second banner is found by layout.
            // The page whose left edge equals the pager's width is the one at position 1.
            if (pager.getChildAt(i).getLeft() == pager.getWidth()) second = pager.getChildAt(i);
        }
        tap(second);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        // A locked banner asks whether to subscribe, and its message must match the app's string
        // resource.
        assertEquals(dashboard.getString(R.string.do_you_want_to_subscribe), ((TextView) offer.findViewById(R.id.txt_message)).getText().toString());
        tap(offer.findViewById(R.id.btn_yes));
        // Answering yes replaces the home with the subscription screen.
        waitForScreen(SubscriptionFragment.class);
    }

    @Test
    public void anArticleOpensInTheBlogScreen() throws Exception {
        open(7);
        RecyclerView articles = dashboard.findViewById(R.id.rvArticle);
        // Taps the image of the first article card.
        tap(articles.getChildAt(0).findViewById(R.id.ivCard));
        waitForScreen(BlogDetailsFragment.class);
    }

    @Test
    public void theBottomBarAndTheDrawerOpenTheScreensTheyName() throws Exception {
        open(7);
        // Each row pairs a view id with the fragment or activity expected after tapping it, and
        // the rows are tapped in order.
        Object[][] items = {
                // The first bar shows until a screen hides it (the activities screen does), so its items come first.
                {R.id.cl_notifications_DashboardActivity, NotificationFragment.class}, {R.id.cl_dashboard_DashboardActivity, DashboardMainFragment.class},
                {R.id.cl_activities_DashboardActivity, ActivitiesFragment.class},
                {R.id.bottom_todays_activity, ActivitiesFragment.class}, {R.id.bottom_workshop, WorkshopFragment.class},
                {R.id.bottom_forum, ForumFragment.class}, {R.id.bottom_performance, PerformanceNewFragment.class},
                {R.id.bottom_home, DashboardMainFragment.class},
                {R.id.layNotifcation, NotificationFragment.class}, {R.id.rlSubscribe, SubscriptionFragment.class},
                {R.id.ll_activityCalendar_NavHeaderlayout, ActivityCalendarFragment.class}, {R.id.ll_fav_NavHeaderlayout, FavouritesFragment.class},
                {R.id.ll_pendingApprovals_NavHeaderlayout, PendingCheckListFragment.class},
                {R.id.ll_historicalAnalysis_NavHeaderlayout, HistoricalAnalysisFragment.class},
                {R.id.ll_notifications_NavHeaderlayout, NotificationFragment.class}, {R.id.flGoPremium, SubscriptionFragment.class},
                {R.id.ll_milestones_NavHeaderlayout, MilestoneActivity.class}, {R.id.ll_Faq_NavHeaderlayout, FaqAndContactActivity.class},
                {R.id.ll_earn_refer_NavHeaderlayout, OffersActivity.class}, {R.id.ll_about_jyppzer_NavHeaderlayout, AboutJyppzerActivity.class},
                {R.id.ll_TermCondition_NavHeaderlayout, TermsAndConditionActivity.class}, {R.id.llUserName, ProfileSettingsActivity.class}};
        for (Object[] item : items) {
            Class<?> screen = (Class<?>) item[1];
            // The simulated clock moves a second ahead before each tap in the loop.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            // An id is looked for in the bottom bar first. When it is not there but is in the
            // drawer, the drawer is opened first, after a back tap to the home if the
            // notifications screen has replaced the menu button.
            View bar = dashboard.findViewById(R.id.bottom_nav_view), tap = bar.findViewById((Integer) item[0]);
            if (tap == null && dashboard.findViewById(R.id.navView_DashboardActivity).findViewById((Integer) item[0]) != null) {
                if (!dashboard.findViewById(R.id.btn_menu_DashboardActivity).isShown()) {
                    // The notifications screen shows a back arrow where the menu button was.
                    tap(dashboard.findViewById(R.id.btn_back_DashboardActivity));
                    waitForScreen(DashboardMainFragment.class);
                    ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
                }
                openDrawer(dashboard);
                ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            }
            // Ids in neither the bottom bar nor the drawer, such as those of the first bar, are
            // looked up in the whole activity.
            if (tap == null) tap = dashboard.findViewById((Integer) item[0]);
            tap(tap);
            // Fragments are waited for in the frame. Activities are checked from the next started
            // intent, and reading it removes it, so each later activity row sees only its own
            // start.
            if (Fragment.class.isAssignableFrom(screen)) {
                waitForScreen(screen);
            } else {
                assertEquals(screen.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void todaysActivitiesAndTheirViewAllListShowWhatTheChildHasNotDone() throws Exception {
        open(7);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Opens today's activities from the home's card.
        tap(dashboard.findViewById(R.id.cl_todaysActvities_DashboardActivity));
        waitForScreen(TodaysActivityFragment.class);
        RecyclerView today = dashboard.findViewById(R.id.recylerView_TodaysActivityFragment);
        waitFor(() -> today.getAdapter() != null);
        // The child is expected to have ten activities today.
        assertEquals(10, today.getAdapter().getItemCount());
        assertTrue(Host.visibleTexts(dashboard).contains("Mira learns to speak up"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tap(dashboard.findViewById(R.id.bottom_nav_view).findViewById(R.id.bottom_home));
        // Waits until the home is back and its free-activity list has items, because View all
        // belongs to that list.
        waitFor(() -> shown() instanceof DashboardMainFragment && dashboard.findViewById(R.id.rvFreeActivity) != null
                && ((RecyclerView) dashboard.findViewById(R.id.rvFreeActivity)).getAdapter().getItemCount() > 0);
        tap(dashboard.findViewById(R.id.tvToadaysActivityViewAll));
        waitForScreen(TodaysShowActivityListFragment.class);
        // The list title carries the same count of 10 as the card.
        assertEquals("Today's Activities(10)", Host.visibleTexts(dashboard).get(0));
    }

    @Test
    public void aLateAllActivitiesAnswerLeavesTodaysListAsItIs() throws Exception {
        open(7);
        RecyclerView today = dashboard.findViewById(R.id.rvFreeActivity);
        waitFor(() -> today.getAdapter() != null && today.getAdapter().getItemCount() == 10);
        // The Activities screen's request, answered after the user has come back to the home.
        new ActivitiesFragmentViewModel().mGetAllActivities(JyppzerApp.getLoggedInUser().getId(),
                JyppzerApp.getCurrentChild().getId(), 7, JyppzerApp.getmToken());
        // Stops when the answer has been posted as a sticky event or the home list has changed.
        // The assert then requires the list to still hold 10, so a late answer must not overwrite
        // it.
        waitFor(() -> EventBus.getDefault().getStickyEvent(AllActivitiesResponseModel.class) != null
                || today.getAdapter().getItemCount() != 10);
        assertEquals(10, today.getAdapter().getItemCount());
    }

    @Test
    public void searchFromTheToolbarFindsActivitiesByNameAndOpensThem() throws Exception {
        open(7);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tap(dashboard.findViewById(R.id.laySearch));
        waitForScreen(SearchActivityListFragment.class);
        EditText search = dashboard.findViewById(R.id.edt_search_SearchActivityListFragment);
        // "zebra" matches no activity, so the empty-result view must show.
        search.setText("zebra");
        waitFor(() -> dashboard.findViewById(R.id.tvNoDataAvailable).isShown());
        // A matching query must hide the empty-result view again.
        search.setText("manners");
        waitFor(() -> Host.visibleTexts(dashboard).contains("Table manners"));
        assertTrue(!dashboard.findViewById(R.id.tvNoDataAvailable).isShown());
        search.setText("animal");
        RecyclerView results = dashboard.findViewById(R.id.rv_SearchActivityListFragment);
        // "animal" must narrow the results to a single row, which is then tapped.
        waitFor(() -> Host.visibleTexts(dashboard).contains("Animal love") && results.getChildCount() == 1);
        tap(results.getChildAt(0));
        waitForScreen(InfantSingleActivityFragment.class);
    }

    @Test
    public void theActivitiesScreensSearchFieldAndSeeAllOpenTheSearch() throws Exception {
        open(7);
        // Each pass goes back to the activities screen through the bottom bar before tapping the
        // search field or See all, so both entry points are tried from the same screen.
        for (int id : new int[]{R.id.etSearchActivity, R.id.btnSeeAllActivities}) {
            tap(dashboard.findViewById(R.id.bottom_nav_view).findViewById(R.id.bottom_todays_activity));
            waitForScreen(ActivitiesFragment.class);
            tap(dashboard.findViewById(id));
            waitForScreen(SearchActivityListFragment.class);
            assertTrue(Host.visibleTexts(dashboard).contains("Animal love"));
        }
    }

    @Test
    public void aGuardianWithoutChildrenIsSentToAddOne() throws Exception {
        JyppzerApp.setUserFirstTime(false);
        signIn();
        // No child is added, so the dashboard has none to show.
        dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        // The dashboard finishes itself after sending the user to add a child, and the started
        // intent is checked only once it is finishing.
        waitFor(dashboard::isFinishing);
        assertEquals(ChildRegistrationActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aChildListThatFailsBeforeAnyChildIsStoredLeavesTheHomeOpen() throws Exception {
        JyppzerApp.setUserFirstTime(false);
        signIn();
        // Port 1 on the loopback address, which is set before the dashboard is built.
        System.setProperty("syremex.server", "http://127.0.0.1:1/");  // nothing answers there
        dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        // The condition is always false, so this just runs three seconds of waiting and ignores
        // the result.
        Host.runUntil(() -> false, 3000);
        // The child list request fails before any child is stored, and the home must stay open on
        // its main fragment rather than finish.
        assertTrue(shown() instanceof DashboardMainFragment && !dashboard.isFinishing());
    }
}
