/*
 * Walks a signed-in user with one child through three screens: the subscription history, the
 * transaction history and the offers. The dashboard helpers come from DashboardTest. Each step
 * builds the next activity by hand from the intent that the previous screen recorded as started.
 * Some checks read on-screen text, and others read backend state back through post.
 */
package com.syremex.mvvm.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syremex.R;
import com.syremex.mvvm.view.ui.fragments.DashboardTest;
import com.syremex.mvvm.view.ui.fragments.TransactionStatusFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import host.Host;

/**
 * Subscription and transaction histories from the profile settings (the toolbar's transaction button
 * is always hidden), and the offers from the drawer.
 */
public class HistoryAndOffersTest extends DashboardTest {

    /** Drawer, user name, then the entry of the profile settings; returns the screen it starts. */
    private Intent fromSettings(int entry) throws Exception {
        // Builds a fresh dashboard and reaches the profile settings through the user name in the
        // drawer. The caller must build the screen from the returned intent.
        DashboardActivity dashboard = dashboard();
        openDrawer(dashboard);
        tap(dashboard.findViewById(R.id.llUserName));
        ProfileSettingsActivity settings = Robolectric.buildActivity(ProfileSettingsActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // Advances the main looper by one second so that work posted by the settings screen runs
        // before the entry is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(settings.findViewById(entry));
        // Returns null if the tap started nothing, and buildActivity then gets no intent.
        return shadowOf(settings).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void subscriptionHistoryListsAPaidSubscriptionAndUnsubscribesIt() throws Exception {
        signIn();
        JsonObject child = addChild("Mira", 7);
        // Settles the order so that the history shows the subscription as paid and offers to
        // unsubscribe it.
        backend.settle(order(child));  // test code only: the gateway stand-in never pays
        SubscriptionHistoryActivity history = Robolectric.buildActivity(SubscriptionHistoryActivity.class,
                fromSettings(R.id.LaySubscriptionHistory)).setup().get();
        RecyclerView list = history.findViewById(R.id.rvSubscription_History);
        // The history fills asynchronously, so this polls until the adapter holds exactly the one
        // subscription.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        // The row text begins with the child's name from addChild and the fixed wording that
        // follows it.
        assertTrue(text(row, R.id.tvSubscriptionInfo).startsWith("Mira K subscription is from "));
        // While the subscription is active, the row's status button carries the unsubscribe label.
        // Tapping it opens a confirmation dialog, which the next two lines answer with yes.
        assertEquals(history.getString(R.string.unsubscribeStatus), text(row, R.id.tvChangeStatus));
        tap(row.findViewById(R.id.tvChangeStatus));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_Yes_SignOutLayout));
        // Row 0 is looked up again on each poll because the row's view can be rebound when the
        // list refreshes.
        waitFor(() -> text(row(list, 0), R.id.tvChangeStatus).equals(history.getString(R.string.subscribeStatus)));
        // Confirms on the server that the first subscription of the logged-in user now reads
        // Unsubscribed.
        assertEquals("Unsubscribed", post("subscriptions/list", "{\"user_id\":\"" + com.syremex.JyppzerApp.getLoggedInUser().getId() + "\"}", null)
                .getAsJsonArray("subscriptions").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void transactionHistoryListsAnOrderAndOpensItsReceipt() throws Exception {
        signIn();
        order(addChild("Mira", 7));
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class,
                fromSettings(R.id.LayTransactionHistory)).setup().get();
        RecyclerView list = history.findViewById(R.id.rvTransaction_History);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Taps the llTransaction view inside row 0, which shows the TransactionStatusFragment;
        // shown returns that fragment's view.
        tap(list, 0, R.id.llTransaction);
        View receipt = shown(history, TransactionStatusFragment.class);
        // The payment status is filled in later. The test waits for any text and then expects the
        // pending label, because this order was never settled.
        waitFor(() -> text(receipt, R.id.tvStatusPayment).length() > 0);
        assertEquals(history.getString(R.string.transaction_pending), text(receipt, R.id.tvStatusPayment));
    }

    @Test
    public void theOffersShowTheCouponAndItsDetails() throws Exception {
        signIn();
        addChild("Mira", 7);
        DashboardActivity dashboard = dashboard();
        openDrawer(dashboard);
        tap(dashboard.findViewById(R.id.ll_earn_refer_NavHeaderlayout));
        // The refer-and-earn entry in the drawer header starts the offers screen, which is built
        // from that intent.
        OffersActivity offers = Robolectric.buildActivity(OffersActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        RecyclerView list = offers.findViewById(R.id.rvReferAndEarn);
        // Tapping the first offer shows its coupon code among the visible texts and also starts
        // the details screen.
        tap(list, 0, R.id.lay_refer_earn);
        assertTrue(host.Host.visibleTexts(offers).contains("JYPPZER50"));
        OfferDatailsActivity details = Robolectric.buildActivity(OfferDatailsActivity.class, shadowOf(offers).getNextStartedActivity()).setup().get();
        ListView benefits = details.findViewById(R.id.OfferListTwo);
        // The details screen lists exactly five benefit rows.
        assertEquals(5, benefits.getAdapter().getCount());
    }
}
