/*
 * Logs out from the dashboard drawer and from the profile settings, and checks that the app then
 * opens LoginSignActivity and clears the user, the current child and the token. Both tests go
 * through signOut, which taps the given button and then Yes in the confirm dialog. Screens are
 * started and stepped with LoginSignActivityTest's static helpers, and stopStarted closes them
 * after each test.
 */
package com.syremex.mvvm.view.ui.activities;

import static com.syremex.mvvm.view.ui.activities.LoginSignActivityTest.next;
import static com.syremex.mvvm.view.ui.activities.LoginSignActivityTest.pause;
import static com.syremex.mvvm.view.ui.activities.LoginSignActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.syremex.AppTest;
import com.syremex.JyppzerApp;
import com.syremex.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Logging out from the drawer and from the profile settings. */
public class SignOutTest extends AppTest {

    @After
    public void closeScreens() {
        LoginSignActivityTest.stopStarted();
    }

    private void signOut(Activity screen, int button) throws Exception {
        pause();
        tap(screen.findViewById(button));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_Yes_SignOutLayout));
        assertEquals(LoginSignActivity.class.getName(), next(screen).getComponent().getClassName());
        assertNull(JyppzerApp.getLoggedInUser());
        assertNull(JyppzerApp.getCurrentChild());
        // The token is cleared to an empty string, not to null.
        assertEquals("", JyppzerApp.getmToken());
    }

    @Test
    public void theDrawersLogOut() throws Exception {
        signIn();
        addChild("Mira", 3);
        DashboardActivity home = start(DashboardActivity.class, new Intent());
        pause();
        openDrawer(home);
        signOut(home, R.id.flLogOut);
    }

    @Test
    public void theProfileSettingsSignOut() throws Exception {
        signIn();
        addChild("Mira", 3);
        signOut(start(ProfileSettingsActivity.class, new Intent()), R.id.btn_signOut_ProfileSettingsFragment);
    }
}
