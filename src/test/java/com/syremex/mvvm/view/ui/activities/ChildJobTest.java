package com.syremex.mvvm.view.ui.activities;

import android.app.Activity;
import android.content.Intent;

import com.syremex.AppTest;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import host.Host;

/** Base of the child-job tests: screens opened here are paused at the end, so their bus listeners leave with them. */
public abstract class ChildJobTest extends AppTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void leave() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop();
        }
    }

    /** The home screen chains several requests; on a loaded machine they take longer than waitFor's 5 s. */
    protected static void slowWait(BooleanSupplier condition) throws InterruptedException {
        org.junit.Assert.assertTrue("timed out", Host.runUntil(condition, 30000));
    }
}
