/*
 * Tests buying a subscription from three places (the drawer, a locked activity's offer and profile
 * settings) and checks the result on screen and on the backend through post requests. A purchase
 * picks a plan in the carousel, ticks a child's terms checkbox, continues to the details screen,
 * may apply a coupon, and taps payment. Payment starts an activity whose intent payAtGateway turns
 * into an intent for the status screen. The payment made here ends cancelled. The child becomes
 * subscribed only after the test settles an order with backend.settle, after which no activity
 * stays locked.
 */
package com.syremex.mvvm.view.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.activities.ProfileSettingsActivity;
import com.syremex.mvvm.view.ui.activities.TransactionStatusActivity;
import com.syremex.mvvm.view.ui.helper.AppDataHolder;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import host.Host;

/** Buying a subscription (plans, children, coupon, the gateway stand-in that never pays) and the pro page. */
public class SubscriptionTest extends DashboardTest {

    /** The current child's is_subscribed as the stand-in reports it. */
    private double subscribed() throws Exception {
        // Posts childs/list for the signed-in user and reads is_subscribed of the first child in
        // the first entry as a double. Each test adds exactly one child, so this is that child.
        return post("childs/list", "{\"user_id\":\"" + JyppzerApp.getLoggedInUser().getId() + "\"}", JyppzerApp.getmToken())
                .getAsJsonArray("user_child").get(0).getAsJsonObject().getAsJsonArray("child").get(0).getAsJsonObject()
                .get("is_subscribed").getAsDouble();
    }

    /** How many of the child's activities the stand-in reports locked. */
    private int locked(JsonObject child) throws Exception {
        // Counts activities/list entries whose isLocked equals 1.0; any other value, 0 included,
        // adds nothing.
        int n = 0;
        for (com.google.gson.JsonElement a : post("activities/list", "{\"child_id\":\"" + child.get("_id").getAsString() + "\"}",
                JyppzerApp.getmToken()).getAsJsonArray("activities")) n += a.getAsJsonObject().get("isLocked").getAsDouble() == 1.0 ? 1 : 0;
        return n;
    }

    /**
     * Opens the plans screen from the drawer's go-premium item and returns the
     * SubscriptionFragment view once it is shown.
     */
    private View plans(DashboardActivity dashboard) throws Exception {
        openDrawer(dashboard);
        tap(dashboard.findViewById(R.id.flGoPremium));
        return shown(dashboard, SubscriptionFragment.class);
    }

    @Test
    public void buyingFromTheDrawerWithACouponEndsUnpaidAndTheChildStaysUnsubscribed() throws Exception {
        signIn();
        addChild("Mira", 7);
        DashboardActivity dashboard = dashboard();
        View plans = plans(dashboard);
        // Picks the first plan and ticks the first child's terms checkbox; continue needs both, as
        // the next test shows.
        tap(plans.findViewById(R.id.rvCarousal), 0, 0);
        tap(plans.findViewById(R.id.rvTotalChildren), 0, R.id.chk_termsConditions);
        tap(plans.findViewById(R.id.layConinue));
        View details = shown(dashboard, SubscriptionDetailsFragment.class);
        ((EditText) details.findViewById(R.id.etPromoCode)).setText("JYPPZER50");
        tap(details.findViewById(R.id.btnApplyPromoCode));
        TextView toPay = details.findViewById(R.id.tvTotalAmountToPay);
        // The discounted total arrives asynchronously, so it is polled until it ends with "
        // 999.5"; the currency text before the space is not checked.
        waitFor(() -> toPay.getText().toString().endsWith(" 999.5"));
        tap(details.findViewById(R.id.tvPayment));

        // payAtGateway turns the started payment intent into the status intent, whose transStatus
        // reports the cancellation.
        Intent status = payAtGateway(shadowOf(dashboard).getNextStartedActivity());
        assertEquals("Transaction Cancelled!", status.getStringExtra("transStatus"));
        // The status activity is built from that intent by hand and fills its title later, hence
        // the wait for non-empty text before comparing with the failure string.
        TransactionStatusActivity result = Robolectric.buildActivity(TransactionStatusActivity.class, status).setup().get();
        TextView title = result.findViewById(R.id.tvStatusPayment);
        waitFor(() -> title.getText().length() > 0);
        assertEquals(result.getString(R.string.transaction_fail), title.getText().toString());
        // The aborted transaction still records the coupon name, while the child's is_subscribed
        // stays 0.
        JsonObject tx = post("transactions/details", "{\"transaction_id\":\"" + status.getStringExtra("transactionId") + "\"}", null)
                .getAsJsonArray("transaction").get(0).getAsJsonObject();
        assertEquals("Aborted", tx.get("status").getAsString());
        assertEquals("JYPPZER50", tx.get("coupon_name").getAsString());
        assertEquals(0.0, subscribed(), 0);
    }

    @Test
    public void continuingWithoutPlanOrChildAndAWrongCouponAreTurnedAway() throws Exception {
        signIn();
        addChild("Mira", 7);
        DashboardActivity dashboard = dashboard();
        View plans = plans(dashboard);
        // With nothing selected, continue shows a toast with a custom view, so its text is read
        // from txt_message.
        tap(plans.findViewById(R.id.layConinue));
        assertEquals("Please select plan.", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message)).getText().toString());
        // A plan alone is still refused, this time asking for a child.
        tap(plans.findViewById(R.id.rvCarousal), 1, 0);
        tap(plans.findViewById(R.id.layConinue));
        assertEquals("Please select child for subscription.", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message)).getText().toString());
        tap(plans.findViewById(R.id.rvTotalChildren), 0, R.id.chk_termsConditions);
        tap(plans.findViewById(R.id.layConinue));
        View details = shown(dashboard, SubscriptionDetailsFragment.class);
        ((EditText) details.findViewById(R.id.etPromoCode)).setText("JYPPZER99");
        tap(details.findViewById(R.id.btnApplyPromoCode));
        // An unknown coupon raises an alert dialog and leaves the second plan's undiscounted total
        // of 3499.0.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Invalid coupon", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(((TextView) details.findViewById(R.id.tvTotalAmountToPay)).getText().toString().endsWith(" 3499.0"));
    }

    @Test
    public void aLockedActivityOffersTheSubscriptionAndOnlyAPaidTransactionUnlocksIt() throws Exception {
        signIn();
        JsonObject child = addChild("Mira", 7);
        DashboardActivity dashboard = dashboard();
        shown(dashboard, DashboardMainFragment.class);
        // The user swipes the home's banners to the second one, which links a premium activity (a12), and taps it.
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) ((android.view.ViewGroup) dashboard.findViewById(R.id.imageSlider)).getChildAt(0);
        // Banners load asynchronously, and page 1 exists only once the adapter holds more than
        // one.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        pager.setCurrentItem(1, false);
        // A one-element array lets the lambda hand the found page back.
        View[] banner = new View[1];
        waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                // The page on screen is the child whose left edge equals the pager's scroll
                // offset, so every child is checked instead of relying on child order.
                if (pager.getCurrentItem() == 1 && pager.getChildAt(i).getLeft() == pager.getScrollX()) banner[0] = pager.getChildAt(i);
            }
            return banner[0] != null;
        });
        tap(banner[0]);
        // The locked activity answers with a dialog asking to subscribe, and its yes button opens
        // the plans screen.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes) != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(dashboard.getString(R.string.do_you_want_to_subscribe), ((TextView) offer.findViewById(R.id.txt_message)).getText().toString());
        tap(offer.findViewById(R.id.btn_yes));
        shown(dashboard, SubscriptionFragment.class);

        // Before the order from order(child) is settled at least one activity is locked; after
        // settling, is_subscribed reads 1.0 and none is locked.
        String order = order(child);
        assertTrue(locked(child) > 0);
        backend.settle(order);  // test code only: the gateway stand-in never pays
        assertEquals(1.0, subscribed(), 0);
        assertEquals(0, locked(child));
        // A fresh dashboard reloads the session, where the flag is a string compared as "1.0".
        // With it set, the plans screen shows the all-children-subscribed text.
        DashboardActivity again = dashboard();
        waitFor(() -> AppDataHolder.getSession(again).getChildrenList().get(0).getmChild().getChild().get(0).getIsSubscribed().equals("1.0"));
        assertEquals(View.VISIBLE, plans(again).findViewById(R.id.tvAllChildrenSubscribe).getVisibility());
    }

    @Test
    public void fromProfileSettingsThePlansLeadToTheSamePayment() throws Exception {
        signIn();
        addChild("Mira", 7);
        DashboardActivity dashboard = dashboard();
        openDrawer(dashboard);
        tap(dashboard.findViewById(R.id.llUserName));
        // The settings screen is started by the dashboard, so it is built from the next started
        // activity, then the main looper idles for one second so it can load.
        ProfileSettingsActivity settings = Robolectric.buildActivity(ProfileSettingsActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(settings.findViewById(R.id.LayManageSubscription));
        View plans = shown(settings, SubscriptionFragment.class);
        tap(plans.findViewById(R.id.rvCarousal), 2, 0);
        tap(plans.findViewById(R.id.rvTotalChildren), 0, R.id.chk_termsConditions);
        tap(plans.findViewById(R.id.layConinue));
        tap(shown(settings, SubscriptionDetailsFragment.class).findViewById(R.id.tvPayment));
        // From settings the same payment activity is started, carrying pay_subscription and the
        // third plan's amount 4999.0 as strings.
        Intent pay = shadowOf(settings).getNextStartedActivity();
        assertEquals("pay_subscription", pay.getStringExtra("pay_type"));
        assertEquals("4999.0", pay.getStringExtra("amount"));
    }
}
