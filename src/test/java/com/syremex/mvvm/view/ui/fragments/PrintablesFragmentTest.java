/*
 * Opens an activity for age group 6, switches its pager to the Printables tab and taps the first
 * of the two printables. It then starts the viewer from the intent the app sent and waits for its
 * image.
 */
package com.syremex.mvvm.view.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syremex.R;
import com.syremex.mvvm.view.ui.activities.ViewPrintablesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The Printables tab lists an activity's printables (an image and a document) and the image opens full screen. */
public class PrintablesFragmentTest extends OnDashboardTest {

    @Test
    public void thePrintablesTabOpensAPrintable() throws Exception {
        openDashboard(6);
        openActivity("Animal love", "Picture book");  // the materials tab shows first
        TabLayout tabs = dashboard.findViewById(R.id.tabLayout);
        // Tab 1 is Printables; tab 0, the materials tab, is open on arrival.
        tap(tabs.getTabAt(1).view);
        RecyclerView grid = dashboard.findViewById(R.id.recyclerView_PrintablesFragment);
        androidx.viewpager.widget.ViewPager pager = dashboard.findViewById(R.id.viewPager);
        // A scroll x equal to the pager width means the second page is fully in place, so the
        // grid's rows can be tapped.
        waitFor(() -> grid.isShown() && grid.getChildCount() == 2 && pager.getScrollX() == pager.getWidth());  // the pager slides to the tab's page
        tap(grid.getChildAt(0).findViewById(R.id.img_PrintableGridLayout));
        Intent view = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ViewPrintablesActivity.class.getName(), view.getComponent().getClassName());
        assertEquals("image", view.getStringExtra("printable_view_data_type"));
        // The viewer is built by hand from the captured intent, since Robolectric records started
        // activities without launching them.
        ViewPrintablesActivity viewer = Robolectric.buildActivity(ViewPrintablesActivity.class, view).setup().get();
        ImageView image = viewer.findViewById(R.id.img_ViewPrintablesActivity);
        waitFor(() -> image.getDrawable() != null);
    }
}
