package com.syremex.mvvm.view.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syremex.AppTest;
import com.syremex.R;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The dashboard as a signed-in guardian with a current child opens it, and taps on what it shows. */
public abstract class OnDashboardTest extends AppTest {
    protected DashboardActivity dashboard;

    protected DashboardActivity openDashboard(int ageGroupId) throws Exception {
        signIn();
        addChild("Mira", ageGroupId);
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        await(DashboardMainFragment.class, "Mira");
        idle(1000);  // the rest of the home chain
        return dashboard;
    }

    /** The bottom bar's Activities item. */
    protected void openActivities() {
        tap(dashboard.findViewById(R.id.bottom_nav_view).findViewById(R.id.bottom_todays_activity));
    }

    /** Waits until the dashboard shows a fragment of the class with the text in view. */
    protected void await(Class<? extends Fragment> screen, String text) throws Exception {
        try {
            waitFor(() -> screen.isInstance(current()) && shown(text));
        } catch (AssertionError e) {
            throw new AssertionError("not shown: " + screen.getSimpleName() + " with " + text + "; on " + current() + ": " + host.Host.visibleTexts(dashboard));
        }
    }

    /** Opens the activity as a user does: Activities tab, then its tile. */
    protected void openActivity(String name, String shownText) throws Exception {
        openActivities();
        tap(name);
        await(InfantSingleActivityFragment.class, shownText);
    }

    /**
     * Leaves the activity screen by its back arrow (the screen hides the dashboard's toolbar); where
     * the screen it returns to shows the toolbar's back arrow in place of the menu button, that arrow
     * too, as a user does to reach the drawer.
     */
    protected void leaveActivity() throws Exception {
        idle(600);
        tap(dashboard.findViewById(R.id.img_back_SingleActivityFragment));
        waitFor(() -> !(current() instanceof InfantSingleActivityFragment) && dashboard.findViewById(R.id.toolbar_DashboardActivity).isShown());
        if (!dashboard.findViewById(R.id.btn_menu_DashboardActivity).isShown()) {
            idle(600);
            tap(dashboard.findViewById(R.id.btn_back_DashboardActivity));
            waitFor(() -> dashboard.findViewById(R.id.btn_menu_DashboardActivity).isShown());
        }
        idle(600);
    }

    /** The text of the dashboard's own toast (customToast). */
    protected static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message)).getText().toString();
    }

    /** Lets the main looper run for the given time (e.g. past a screen's 500 ms double-tap guard). */
    protected static void idle(long millis) throws InterruptedException {
        host.Host.runUntil(() -> false, millis);
    }

    protected Fragment current() {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.frame_DashboardActivity);
    }

    protected boolean shown(String text) {
        return find(dashboard.getWindow().getDecorView(), text) != null;
    }

    /** Taps the nearest clickable view that holds the shown text. */
    protected void tap(String text) throws Exception {
        waitFor(() -> shown(text));
        tap(dashboard.getWindow().getDecorView(), text);
    }

    protected static void tap(View root, String text) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
    }

    protected static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
