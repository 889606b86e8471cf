package com.syremex;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import backend.Backend;
import host.Host;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Base of the job tests: the app under Robolectric against the backend stand-in, with the signed-in
 * state written the way the app's own login and add-child screens write it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected Backend backend;

    @Before
    public void startHost() throws IOException {
        backend = Host.backend();
        Host.installProviders();
    }

    @After
    public void stopHost() {
        Host.reset();
    }

    /** A step of a test that may throw. */
    protected interface Step {
        void run() throws Exception;
    }

    /** What the backend stand-in prints (the mails it sends) while the step runs. */
    protected static String printedWhile(Step step) throws Exception {
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed, true));
        try {
            step.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    /** Runs the main looper until the condition holds; fails the test after 20 s. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        if (!Host.runUntil(condition, 20000)) {
            throw new AssertionError("timed out");
        }
    }

    /**
     * Taps the view as a user does: it must be shown, have a size and, once scrolled into view, lie
     * inside its window; otherwise the test fails.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getId() == View.NO_ID || (view.getId() >>> 24) == 0 ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        if (!view.isShown()) {
            throw new AssertionError(name + " is not shown");
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " has no size: " + view.getWidth() + "x" + view.getHeight());
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View window = view.getRootView();
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible) || !visible.intersect(0, 0, window.getWidth(), window.getHeight())) {
            throw new AssertionError(name + " lies outside its window at " + visible);
        }
        view.performClick();
    }

    /** Opens the dashboard's drawer as a user does: its menu button, then until the drawer has slid open. */
    protected static void openDrawer(Activity dashboard) throws InterruptedException {
        tap(dashboard.findViewById(R.id.btn_menu_DashboardActivity));
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_DashboardActivity);
        waitFor(() -> drawer.isDrawerOpen(GravityCompat.START));
        Host.runUntil(() -> false, 600);  // a user looks at the drawer before the next tap
    }

    /** A POST to the stand-in as the app makes it; returns the envelope's response object. */
    protected JsonObject post(String path, String json, String token) throws IOException {
        Request request = new Request.Builder().url(backend.url() + path)
                .header("Authorization", token == null ? "" : token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("response");
        }
    }

    /** Registers and logs in a new guardian, then saves user and token as LoginSignActivity does. */
    protected JsonObject signIn() throws IOException {
        String email = UUID.randomUUID() + "@example.org";
        post("users/register", "{\"name\":\"Asha\",\"email\":\"" + email + "\",\"mobile\":\"+919876543210\",\"password\":\"secret1\",\"reg_type\":0}", null);
        JsonObject login = post("users/login", "{\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":0}", null);
        JsonObject user = login.getAsJsonArray("users").get(0).getAsJsonObject();
        JyppzerApp.saveLoginUser(user.toString());
        JyppzerApp.saveToken(login.get("token").getAsString());
        return user;
    }

    /** Adds a child through childs/register and saves it as ChildRegistrationTwoActivity does. */
    protected JsonObject addChild(String firstName, int ageGroupId) throws IOException {
        String query = "childs/register?first_name=" + firstName + "&last_name=K&gender=Girl&relation_id=1&added_by="
                + JyppzerApp.getLoggedInUser().getId() + "&age_group_id=" + ageGroupId + "&dob=2019-05-01&referral_code=";
        JsonObject child = post(query, "{}", JyppzerApp.getmToken()).getAsJsonObject("childs");
        JyppzerApp.saveCurrentChild(child.toString());
        return child;
    }
}
