package com.syremex.mvvm.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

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
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.syremex");
        assertEquals(IntroSliderActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(IntroSliderActivity.class, launcher).setup().get();
    }

    @Test
    public void firstStartShowsTheIntroWithTheOnboardingBanners() throws Exception {
        IntroSliderActivity intro = launch();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Tile two reads banner 1 of the list the stand-in sent; without it the tap throws.
        intro.findViewById(R.id.layFourToSix).performClick();
        ImageView image = intro.findViewById(R.id.imageIntro);
        waitFor(() -> image.getDrawable() != null);
        assertTrue(image.isShown());
        assertEquals(null, shadowOf(intro).getNextStartedActivity());
    }

    @Test
    public void aLaterStartWithASavedUserAndChildGoesToTheDashboard() throws Exception {
        JyppzerApp.setUserFirstTime(false);
        signIn();
        addChild("Mira", 3);
        Intent next = shadowOf(launch()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }
}
