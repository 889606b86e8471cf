package com.syremex.mvvm.view.ui.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.AppTest;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.activities.PaymentActivity;
import com.syremex.mvvm.view.ui.helper.AppDataHolder;

import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Base of the jobs that start on the dashboard of a signed-in guardian and may end at the gateway. */
public abstract class DashboardTest extends AppTest {

    /** The dashboard once it has loaded the children it keeps for the subscription screens. */
    protected DashboardActivity dashboard() throws Exception {
        JyppzerApp.setUserFirstTime(false);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor(() -> !AppDataHolder.getSession(dashboard).getChildrenList().isEmpty());
        // DashboardActivity ignores taps within 500 ms of the last one (and of the device start).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return dashboard;
    }

    /** A subscription order for the child as SubscriptionFragment places it; returns its transaction_id. */
    protected String order(com.google.gson.JsonObject child) throws Exception {
        return post("transactions/add", "{\"user_id\":\"" + JyppzerApp.getLoggedInUser().getId() + "\",\"child_id\":\""
                + child.get("_id").getAsString() + "\",\"amount\":\"1999\"}", null).getAsJsonObject("transaction").get("transaction_id").getAsString();
    }

    /** Waits until a fragment of the type shows its view in the activity, and returns that view. */
    protected static View shown(androidx.fragment.app.FragmentActivity a, Class<? extends Fragment> type) throws Exception {
        View[] view = new View[1];
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) view[0] = f.getView();
            }
            return view[0] != null;
        });
        return view[0];
    }

    /** Scrolls the list to the position, as a user does, and returns the row laid out there. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        try {
            waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at the position, or the view with the id in it (0: the row). */
    protected static void tap(RecyclerView list, int position, int childId) {
        View row = row(list, position);
        tap((childId == 0 ? row : row.findViewById(childId)));
    }

    /**
     * Runs PaymentActivity from the intent the app started, does what its WebView would do (post the
     * order to the gateway stand-in, follow it to the response page, hand that page's HTML to the
     * app's JavaScript interface) and returns the intent the app then starts.
     */
    protected Intent payAtGateway(Intent pay) throws Exception {
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        WebView web = payment.findViewById(R.id.wvPayment);
        waitFor(() -> shadowOf(web).getJavascriptInterface("HTMLOUT") != null);
        FormBody.Builder form = new FormBody.Builder();
        for (String key : new String[]{"tid", "merchant_id", "order_id", "currency", "amount", "redirect_url", "cancel_url"}) {
            form.add(key, pay.getStringExtra(key));
        }
        try (okhttp3.Response page = new OkHttpClient().newCall(new Request.Builder()
                .url(backend.url() + "testccavenue/ccavRequestHandler.php").post(form.build()).build()).execute()) {
            String html = page.body().string();
            shadowOf(web).getWebViewClient().onPageFinished(web, page.request().url().toString());
            Object js = shadowOf(web).getJavascriptInterface("HTMLOUT");
            Method process = js.getClass().getMethod("processHTML", String.class);
            process.setAccessible(true);
            process.invoke(js, html);
        }
        return shadowOf(payment).getNextStartedActivity();
    }
}
