/*
 * Opens DashboardActivity for a signed-in guardian with one child and inspects the alarms it
 * schedules through the AlarmManager shadow. A chosen alarm's intent is delivered straight to
 * NotificationSystem.onReceive. Alarms are found by an extra in their saved intent: weekly
 * reminders by time, the app-not-used reminder by notification_type. Posted notifications are read
 * back, and their content intent opens a second dashboard to check where it leads.
 */
package com.syremex.mvvm.view.ui.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.syremex.AppTest;
import com.syremex.JyppzerApp;
import com.syremex.R;
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.mvvm.view.ui.fragments.ActivitiesFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;


/** The reminders the dashboard schedules, and what their alarms post and open. */
public class RemindersTest extends AppTest {
    /**
     * One application instance serves for building intents and for reading the alarm and
     * notification services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<DashboardActivity> openDashboard(Intent intent) throws Exception {
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup();
        // The dashboard counts as ready once its fragment container exists and JyppzerApp reports
        // notifications executed; alarms are read only after that.
        waitFor(() -> dashboard.get().findViewById(R.id.frame_DashboardActivity) != null && JyppzerApp.getNotificationExecuted());
        return dashboard;
    }

    private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private Intent alarm(String extra, String value) {
        // Returns the first alarm whose extra equals value; an alarm without that extra gives
        // null, which value.equals treats as no match.
        for (ShadowAlarmManager.ScheduledAlarm a : alarms()) {
            Intent i = shadowOf(a.operation).getSavedIntent();
            if (value.equals(i.getStringExtra(extra))) return i;
        }
        throw new AssertionError("no alarm with " + extra + "=" + value);
    }

    private ActivityController<DashboardActivity> signInAndOpen() throws Exception {
        JyppzerApp.setUserFirstTime(false);
        signIn();
        addChild("Mira", 7);
        return openDashboard(new Intent(app, DashboardActivity.class));
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aSaturdayReminderPostsANotificationThatOpensItsActivities() throws Exception {
        signInAndOpen();
        assertEquals(32, alarms().size());
        Intent reminder = alarm("time", "16Sat10AM");
        // The receiver is called directly, so the single posted notification comes from this
        // alarm, with its MESSAGE extra as the text.
        new NotificationSystem().onReceive(app, reminder);
        assertEquals(1, posted().size());
        assertEquals(reminder.getStringExtra("MESSAGE"), posted().get(0).extras.getString(Notification.EXTRA_TEXT));
        assertTrue(reminder.getStringExtra("MESSAGE").contains("good manners and etiquettes in Mira"));
        // Opening the posted content intent makes a new dashboard that ends on the activities
        // list.
        DashboardActivity opened = openDashboard(shadowOf(posted().get(0).contentIntent).getSavedIntent()).get();
        waitFor(() -> opened.getSupportFragmentManager().findFragmentById(R.id.frame_DashboardActivity) instanceof ActivitiesFragment);
        // Week 16 is about manners: the activities screen loads the human values category (3).
        assertEquals(3, TransactionSingletone.getInstance().getCategory());
    }

    @Test
    public void leavingTheDashboardSetsTheAppNotUsedReminderWhichRepeatsWhileTheAppStaysUnused() throws Exception {
        // Pausing and stopping the dashboard schedules the app-not-used alarm with NOTIMES 1.
        signInAndOpen().pause().stop();
        Intent reminder = alarm("notification_type", "app not used");
        assertEquals(1, reminder.getIntExtra("NOTIMES", 0));
        alarm("time", "1Sat10AM");  // the week-1 reminder stays beside it
        // Firing it posts the text and schedules the alarm again with NOTIMES raised from 1 to 2,
        // which is how it repeats.
        new NotificationSystem().onReceive(app, reminder);
        assertEquals("App not used for 5 minutes", posted().get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(2, alarm("notification_type", "app not used").getIntExtra("NOTIMES", 0));
    }

    @Test
    public void theAppNotUsedReminderStaysSilentOnceTheUserIsBack() throws Exception {
        signInAndOpen().pause().stop();
        Intent reminder = alarm("notification_type", "app not used");
        // Reopening the dashboard before the old alarm fires makes that alarm's intent post
        // nothing.
        openDashboard(new Intent(app, DashboardActivity.class));
        new NotificationSystem().onReceive(app, reminder);
        assertTrue(posted().isEmpty());
    }
}
