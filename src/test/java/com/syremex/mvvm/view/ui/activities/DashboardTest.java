package com.syremex.mvvm.view.ui.activities;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syremex.AppTest;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.mvvm.view.ui.fragments.DashboardMainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The dashboard home, as the launcher opens it for a signed-in user with a child. */
public class DashboardTest extends AppTest {

    private DashboardActivity open() throws Exception {
        JyppzerApp.setUserFirstTime(false);
        signIn();
        addChild("Mira", 3);
        return Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
    }

    @Test
    public void theDashboardStartsWithItsHome() throws Exception {
        DashboardActivity dashboard = open();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.frame_DashboardActivity) instanceof DashboardMainFragment);
    }
}
