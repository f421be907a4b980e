/*
 * Builds MainActivity with its own local controller, runs only create and start, and calls
 * afterSplashInit by hand in place of the splash. Stopping it then plans the alarms: the test
 * counts 25, checks the gap between the third and fourth, fires the earliest one and expects
 * exactly one notification whose title starts "New game!".
 */
package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

/**
 * Leaving the app plans 25 re-engagement alarms at growing gaps; the first alarm shows its
 * notification.
 */
public class LocalNotificationsTest extends AppTest {

    @Test
    public void stopSchedulesAlarmsAndFirstAlarmPostsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // Without this grant the posted notification could not be read back below.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Only create and start run here, so the splash never finishes on its own;
        // afterSplashInit(null) stands in for it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        controller.get().afterSplashInit(null);
        controller.stop();
        // Runs the work that stop queued on the main looper before the alarms are read.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        List<ShadowAlarmManager.ScheduledAlarm> planned = alarms.getScheduledAlarms();
        assertEquals(25, planned.size());
        // 86,400,000 ms; the L keeps 3 * day in long arithmetic.
        long day = 24 * 60 * 60 * 1000L;
        // Gaps grow by a day: days 1, 2, 4, 7 from the base time.
        assertEquals(3 * day, planned.get(3).triggerAtTime - planned.get(2).triggerAtTime);

        // peekNextScheduledAlarm gives the earliest planned alarm, the day-1 one.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // One fired alarm yields exactly one notification.
        assertEquals(1, notifications.size());
        // New games are planned first; the bundled games have not been played yet.
        assertTrue(notifications.getNotification(0).extras.getString(Notification.EXTRA_TITLE).startsWith("New game!"));
    }
}
