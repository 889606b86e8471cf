/*
 * Covers the workshops tab: its upcoming, live and past lists, the view-all upcoming list, a
 * workshop's details, booking it through the payment screen, the registered notice, back
 * navigation and the forum tab. details() is the shared route to the details screen. On the way it
 * asserts one workshop in each list, and it returns only once the title is loaded. Booking is
 * checked on the backend to leave the child unregistered after the cancelled payment. The
 * registered case instead creates and settles a Workshop transaction before opening the screen.
 */
package com.syremex.mvvm.view.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.activities.TransactionStatusActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import host.Host;

import java.time.Duration;

/** The workshops tab (lists, all upcoming, details), booking one through the gateway stand-in, and the forum tab. */
public class WorkshopTest extends DashboardTest {

    /**
     * Reads the text of the view with that id under root, which must be a TextView or the cast
     * throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** From the workshops tab through "view all" upcoming to the details of the first one. */
    private View details(DashboardActivity dashboard) throws Exception {
        // The tab is chosen through the bottom navigation's workshop item.
        tap(dashboard.findViewById(R.id.bottom_nav_view).findViewById(R.id.bottom_workshop));
        View tab = shown(dashboard, WorkshopFragment.class);
        RecyclerView upcoming = tab.findViewById(R.id.rvUpcomingWorkshop), live = tab.findViewById(R.id.rvLiveWorkshop),
                past = tab.findViewById(R.id.rvHistoryWorkshop);
        // Only the upcoming list is awaited; the live and past lists are then expected to hold one
        // entry each as well.
        waitFor(() -> upcoming.getAdapter().getItemCount() == 1);
        assertEquals(1, live.getAdapter().getItemCount());
        assertEquals(1, past.getAdapter().getItemCount());
        tap(tab.findViewById(R.id.tvUpWorkshopViewAll));
        View all = shown(dashboard, WorkshopListFragment.class);
        assertEquals("Upcoming workshops", text(all, R.id.tvSubListHeader));
        // Opens the first upcoming workshop from the view-all list.
        tap(all.findViewById(R.id.rvWoorkshopViewAllList), 0, R.id.cvRoot);
        View details = shown(dashboard, WorkshopDetailsFragment.class);
        // Details fill in after the screen appears, so callers get the view only once the title is
        // set.
        waitFor(() -> text(details, R.id.tvWorkshopTitle).length() > 0);
        return details;
    }

    @Test
    public void browsingShowsTheListsAndAnUpcomingWorkshopsDetails() throws Exception {
        signIn();
        addChild("Mira", 7);
        View details = details(dashboard());
        assertEquals("Little chefs", text(details, R.id.tvWorkshopTitle));
        // The fee is shown as the rupee sign followed directly by 699, without the space and
        // decimals of the payment screen's total.
        assertEquals("\u20B9699", text(details, R.id.tvWorkshopFees));
        assertEquals(View.VISIBLE, details.findViewById(R.id.btnBookNow).getVisibility());
    }

    @Test
    public void bookingGoesToTheGatewayWhichLeavesItUnpaidAndTheChildUnregistered() throws Exception {
        signIn();
        JsonObject child = addChild("Mira", 7);
        DashboardActivity dashboard = dashboard();
        tap(details(dashboard).findViewById(R.id.btnBookNow));
        // Booking reuses the subscription details screen, here showing the workshop's name.
        View pay = shown(dashboard, SubscriptionDetailsFragment.class);
        assertEquals("Little chefs", text(pay, R.id.tvWorkshopName));
        // A coupon takes nothing off a workshop.
        ((EditText) pay.findViewById(R.id.etPromoCode)).setText("JYPPZER50");
        tap(pay.findViewById(R.id.btnApplyPromoCode));
        // The latest dialog right after the tap is awaited until it closes, so the total is read
        // only after the coupon request has finished.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertEquals("\u20B9 699.0", text(pay, R.id.tvTotalAmountToPay));
        tap(pay.findViewById(R.id.tvPayment));

        Intent status = payAtGateway(shadowOf(dashboard).getNextStartedActivity());
        // The status intent keeps pay_type pay_workshop. The backend records an aborted Workshop
        // transaction with discount 0, and workshops/details for w2 reports the child as not
        // registered.
        assertEquals("pay_workshop", status.getStringExtra("pay_type"));
        TransactionStatusActivity result = Robolectric.buildActivity(TransactionStatusActivity.class, status).setup().get();
        TextView title = result.findViewById(R.id.tvStatusPayment);
        waitFor(() -> title.getText().length() > 0);
        assertEquals(result.getString(R.string.transaction_fail), title.getText().toString());
        JsonObject tx = post("transactions/details", "{\"transaction_id\":\"" + status.getStringExtra("transactionId") + "\"}", null)
                .getAsJsonArray("transaction").get(0).getAsJsonObject();
        assertEquals("Workshop", tx.get("trans_type").getAsString());
        assertEquals("Aborted", tx.get("status").getAsString());
        assertEquals(0, tx.get("discount_amount").getAsInt());
        assertEquals(0, post("workshops/details", "{\"workshop_id\":\"w2\",\"child_id\":\"" + child.get("_id").getAsString() + "\"}",
                JyppzerApp.getmToken()).get("isRegistered").getAsInt());
    }

    @Test
    public void aWorkshopOpenedAgainAfterABookingShowsItsDetails() throws Exception {
        signIn();
        addChild("Mira", 7);
        DashboardActivity dashboard = dashboard();
        tap(details(dashboard).findViewById(R.id.btnBookNow));
        shown(dashboard, SubscriptionDetailsFragment.class);
        // Idling lets the payment screen settle before returning to the details through the tab
        // again. The container is then read directly to prove the details screen is what stays
        // shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        details(dashboard);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.frame_DashboardActivity) instanceof WorkshopDetailsFragment);
    }

    @Test
    public void aPaidBookingShowsTheChildAsRegistered() throws Exception {
        signIn();
        JsonObject child = addChild("Mira", 7);
        // Creates a Workshop transaction for w2 at 699 on the backend and settles it, so the child
        // is registered before the dashboard opens.
        JsonObject tx = post("transactions/add", "{\"user_id\":\"" + JyppzerApp.getLoggedInUser().getId() + "\",\"child_id\":\""
                + child.get("_id").getAsString() + "\",\"age_group_id\":\"7\",\"amount\":\"699\",\"trans_type\":\"Workshop\",\"prod_id\":\"w2\","
                + "\"prod_name\":\"Little chefs\"}", JyppzerApp.getmToken()).getAsJsonObject("transaction");
        backend.settle(tx.get("transaction_id").getAsString());  // test code only: the gateway stand-in never pays
        View details = details(dashboard());
        // The notice appears once details load; it names the child and replaces the book button,
        // which is gone.
        waitFor(() -> details.findViewById(R.id.tvAlreadyRegisterd).getVisibility() == View.VISIBLE);
        assertEquals("Mira already registered this workshop", text(details, R.id.tvAlreadyRegisterd));
        assertEquals(View.GONE, details.findViewById(R.id.btnBookNow).getVisibility());
    }

    @Test
    public void backFromAWorkshopGoesToTheTabThenHomeThenLeaves() throws Exception {
        signIn();
        addChild("Mira", 7);
        DashboardActivity dashboard = dashboard();
        details(dashboard);
        // Each back press goes up one level: details to tab, tab to home, and from home the
        // dashboard finishes.
        dashboard.onBackPressed();
        shown(dashboard, WorkshopFragment.class);
        dashboard.onBackPressed();
        shown(dashboard, DashboardMainFragment.class);
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void theForumTabShowsTheComingSoonPage() throws Exception {
        signIn();
        addChild("Mira", 7);
        DashboardActivity dashboard = dashboard();
        tap(dashboard.findViewById(R.id.bottom_nav_view).findViewById(R.id.bottom_forum));
        // The forum screen is recognised by its back image being present.
        assertNotNull(shown(dashboard, ForumFragment.class).findViewById(R.id.ivBackFaq));
    }
}
