/*
 * Runs the downloads store end to end under Robolectric. One test inserts a DownloadActivity
 * through the DataDao from AppDatabase.getDatabase, reads it back by child and guardian, checks
 * the favourite lookup, then deletes it twice. tearDown closes the database and calls
 * destroyInstance, so no test starts with a database a previous test left open.
 */
package com.syremex.localrepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The downloads store as the app uses it: AppDatabase.getDatabase, then DataDao. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    @After
    public void tearDown() {
        // Closing comes before destroyInstance, so the database the test worked on is shut down
        // before the next test calls getDatabase again.
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).close();
        AppDatabase.destroyInstance();
    }

    @Test
    public void storesListsFindsAndDeletesADownload() {
        DataDao dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getDao();
        DownloadActivity download = new DownloadActivity();
        download.setmActivityId("act1");
        download.setmGuardianId("guardian1");
        download.setmChildId("child1");
        download.setmData("{\"name\":\"Stacking cups\"}");
        // The test only requires a positive return from the insert; it never reads the value back.
        assertTrue(dao.addDownloadedActivity(download) > 0);

        List<DownloadActivity> listed = dao.getAllDownloadActivitiesByGuardian("child1", "guardian1");
        assertEquals(1, listed.size());
        assertEquals("{\"name\":\"Stacking cups\"}", listed.get(0).getmData());
        // The same guardian with another child gives an empty list, so the query matches on both
        // ids. The argument orders differ: this query takes child then guardian,
        // isActivityAlreadyFavourite takes activity, guardian, child, and deleteDownloadedActivity
        // takes activity, child, guardian.
        assertEquals(0, dao.getAllDownloadActivitiesByGuardian("child2", "guardian1").size());
        assertEquals(1, dao.isActivityAlreadyFavourite("act1", "guardian1", "child1").size());

        assertEquals(1, dao.deleteDownloadedActivity("act1", "child1", "guardian1"));
        assertEquals(0, dao.getAllDownloadedActivity().size());
        // A second delete of the same row returns 0, so the count reports rows actually removed,
        // not rows asked for.
        assertEquals(0, dao.deleteDownloadedActivity("act1", "child1", "guardian1"));
    }
}
