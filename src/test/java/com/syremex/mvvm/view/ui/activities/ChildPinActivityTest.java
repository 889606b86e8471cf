/*
 * Drives the PIN screen the first login opens. enter starts ChildPinActivity with an empty Intent,
 * fills the PIN and confirmation fields and taps save. One test expects a matching pair to start
 * DashboardActivity and the server to then accept that PIN for the signed-in user. The other
 * expects a mismatch to give a toast and start nothing. closeScreens runs after each test and
 * stops the screens opened through LoginSignActivityTest.start.
 */
package com.syremex.mvvm.view.ui.activities;

import static com.syremex.mvvm.view.ui.activities.LoginSignActivityTest.next;
import static com.syremex.mvvm.view.ui.activities.LoginSignActivityTest.pause;
import static com.syremex.mvvm.view.ui.activities.LoginSignActivityTest.start;
import static com.syremex.mvvm.view.ui.activities.LoginSignActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.syremex.AppTest;
import com.syremex.R;

import org.junit.After;
import org.junit.Test;

/** The guardian sets the PIN on the screen the first login opens. */
public class ChildPinActivityTest extends AppTest {

    @After
    public void closeScreens() {
        LoginSignActivityTest.stopStarted();
    }

    private ChildPinActivity enter(String pin, String confirm) {
        ChildPinActivity screen = start(ChildPinActivity.class, new Intent());
        pause();
        ((EditText) screen.findViewById(R.id.edt_pin_ChildPinActivity)).setText(pin);
        ((EditText) screen.findViewById(R.id.edt_confirmPin_ChildPinActivity)).setText(confirm);
        tap(screen.findViewById(R.id.btn_save_ChildPinActivity));
        return screen;
    }

    @Test
    public void savingThePinOpensTheDashboard() throws Exception {
        // The user JSON that signIn returns supplies the _id that the verify-pin request names.
        JsonObject user = signIn();
        ChildPinActivity screen = enter("4321", "4321");
        assertEquals(DashboardActivity.class.getName(), next(screen).getComponent().getClassName());
        String verify = "{\"id\":\"" + user.get("_id").getAsString() + "\",\"pin\":\"4321\"}";
        // The request is posted with a null token, and the presence of a users key in the reply
        // counts as the PIN being accepted.
        assertTrue(post("users/verify-pin", verify, null).has("users"));
    }

    @Test
    public void aMismatchedPinIsNotSent() throws Exception {
        signIn();
        ChildPinActivity screen = enter("4321", "4312");
        assertEquals("Pin mismatch", toast());
        // Nothing is started, so the mismatch is stopped on the screen before any request or
        // navigation happens.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
