/*
 * Walks the favourite toggle on an activity screen for age group 6 and checks its effect where
 * favourites are listed. The heart's selected state is the signal that a tap took effect. The
 * drawer entry and the progress screen's view-all both open the favourites list, which shows a
 * count in brackets and offers its own remove icon.
 */
package com.syremex.mvvm.view.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.syremex.R;

import org.junit.Test;

/** Favouriting an activity (a toggle) and listing the favourites from the drawer and the progress screen. */
public class FavouritesFragmentTest extends OnDashboardTest {

    @Test
    public void aFavouriteIsListedFromTheDrawerAndTheProgressScreen() throws Exception {
        openDashboard(6);
        openActivity("Animal love", "Mira learns to speak up");
        // Waits past the screen's 500 ms tap guard, which would otherwise drop the favourite tap.
        idle(600);
        tap(dashboard.findViewById(R.id.llFev));
        waitFor(() -> dashboard.findViewById(R.id.ivFev).isSelected());
        leaveActivity();
        openDrawer(dashboard);
        tap(dashboard.findViewById(R.id.ll_fav_NavHeaderlayout));
        await(FavouritesFragment.class, "Animal love");
        assertTrue(shown("(1)"));
        tap(dashboard.findViewById(R.id.bottom_nav_view).findViewById(R.id.bottom_performance));
        waitFor(() -> current() instanceof PerformanceNewFragment);
        tap(dashboard.findViewById(R.id.tvFavouriteActivitiesViewAll));
        await(FavouritesFragment.class, "Animal love");
        // The list's own remove icon takes the favourite back.
        tap(dashboard.findViewById(R.id.ivRemoveFav));
        await(FavouritesFragment.class, "(0)");
        assertFalse(shown("Animal love"));
    }

    @Test
    public void aSecondTapTakesTheFavouriteBack() throws Exception {
        openDashboard(6);
        openActivity("Animal love", "Mira learns to speak up");
        idle(600);
        tap(dashboard.findViewById(R.id.llFev));
        waitFor(() -> dashboard.findViewById(R.id.ivFev).isSelected());
        // A second tap within 500 ms of the first would be ignored, so the toggle would not flip
        // back.
        idle(600);
        tap(dashboard.findViewById(R.id.llFev));
        waitFor(() -> !dashboard.findViewById(R.id.ivFev).isSelected());
        leaveActivity();
        openDrawer(dashboard);
        tap(dashboard.findViewById(R.id.ll_fav_NavHeaderlayout));
        await(FavouritesFragment.class, "(0)");
        assertFalse(shown("Animal love"));
    }

    @Test
    public void offlineTheFavouriteIsNotSent() throws Exception {
        openDashboard(6);
        openActivity("Animal love", "Mira learns to speak up");
        idle(600);
        ConnectivityManager cm = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clears the active network and tells each registered callback it was lost, so the app
        // sees no connection whichever way it checks.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).getNetworkCallbacks().forEach(callback -> callback.onLost(null));
        tap(dashboard.findViewById(R.id.llFev));
        assertEquals("Check internet connection", toast());
        // The heart stays unselected, so with no connection the toggle changed nothing.
        assertFalse(dashboard.findViewById(R.id.ivFev).isSelected());
    }
}
