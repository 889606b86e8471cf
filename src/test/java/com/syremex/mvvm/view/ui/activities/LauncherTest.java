/*
 * Starts the app as the launcher would, by resolving the package's launch intent and building
 * IntroSliderActivity from it. On a first start the intro stays open and shows its banners, pages
 * and video. With a saved user and child, and the first-time flag cleared, it forwards to the
 * dashboard. Most tests first wait until the dialog the intro opens at start has closed.
 */
package com.syremex.mvvm.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.syremex.AppTest;
import com.syremex.JyppzerApp;
import com.syremex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start from the launcher that the manifest names. */
public class LauncherTest extends AppTest {

    private IntroSliderActivity launch() {
        // The manifest decides this target; the assertion confirms it is IntroSliderActivity
        // before the activity is built.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.syremex");
        assertEquals(IntroSliderActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(IntroSliderActivity.class, launcher).setup().get();
    }

    @Test
    public void firstStartShowsTheIntroWithTheOnboardingBanners() throws Exception {
        IntroSliderActivity intro = launch();
        // Waits until the dialog the intro opened at start is no longer showing.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Tile two reads banner 1 of the list the stand-in sent.
        tap(intro.findViewById(R.id.layFourToSix));
        ImageView image = intro.findViewById(R.id.imageIntro);
        waitFor(() -> image.getDrawable() != null);
        assertTrue(image.isShown());
        // On a first start the intro stays put and starts no other screen.
        assertEquals(null, shadowOf(intro).getNextStartedActivity());
    }

    @Test
    public void aLaterStartWithASavedUserAndChildGoesToTheDashboard() throws Exception {
        // A saved user and child alone do not forward; the first-time flag must be cleared too.
        JyppzerApp.setUserFirstTime(false);
        signIn();
        addChild("Mira", 3);
        Intent next = shadowOf(launch()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void nextWalksThePagesAndSkipSignUpAndLoginOpenTheLoginScreen() throws Exception {
        IntroSliderActivity intro = launch();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        ViewPager pager = intro.findViewById(R.id.view_pager);
        tap(intro.findViewById(R.id.btn_next));
        // One tap on next moves from page 0 to page 1.
        assertEquals(1, pager.getCurrentItem());
        // getNextStartedActivity consumes each intent, so each assertion checks only the tap just
        // made, and all three buttons must lead to the login screen.
        for (int id : new int[]{R.id.btn_skip, R.id.btnSignUp, R.id.btnLogin}) {
            tap(intro.findViewById(id));
            assertEquals(LoginSignActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        }
        // Three more taps take the pager from page 1 to 4, the last page, where next is hidden and
        // the sign-up button is relabelled.
        for (int page = 2; page < 5; page++) {
            tap(intro.findViewById(R.id.btn_next));
        }
        assertEquals(4, pager.getCurrentItem());
        assertFalse(intro.findViewById(R.id.btn_next).isShown());
        assertEquals("GET STARTED", ((Button) intro.findViewById(R.id.btnSignUp)).getText().toString());
    }

    @Test
    public void aVideoTileFetchesTheVideoConfigAndPlaysIt() throws Exception {
        IntroSliderActivity intro = launch();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(intro.findViewById(R.id.layYearTwo));
        View play = intro.findViewById(R.id.imagPlayPause);
        assertTrue(play.isShown());
        tap(play);
        View video = intro.findViewById(R.id.videoView_SingleActivityFragment);
        // The player is built, with its touch listener, once the config names the 360p file.
        waitFor(() -> shadowOf(video).getOnTouchListener() != null);
        waitFor(intro::isPlaying);
        assertTrue(video.isShown());
    }
}
