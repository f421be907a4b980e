/*
 * Starts MainActivity under Robolectric with two kinds of intent and checks which game the
 * activity settles on as currentLink. One test passes a view URL straight in. The other stops the
 * activity so that alarms get scheduled, fires two of them, lifts the intent saved in the posted
 * notification's content PendingIntent and relaunches with it. Both go through the private
 * launch(Intent), which skips the splash video before handing over to the shared await.
 */
package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The first game comes from the link the app was opened with, or from the notification
 * the user tapped.
 */
public class DeepLinkJobTest extends AppTest {
    /**
     * Replaces the inherited controller and activity fields with a fully set-up activity for this
     * intent, so later helpers act on it.
     */
    private void launch(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        Splash splash = activity.findViewById(R.id.splash);
        // Reports a media error to the splash video's error listener instead of playing the video,
        // then gives the main looper 3000 ms for what follows.
        shadowOf(splash.videoView).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        idle(3000);
    }

    @Test
    public void linkWithG1OpensThatGame() throws Exception {
        // The query holds lowercase "g157" while the expected code is "G157", so the assertion
        // also covers the case change on the way in.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://boredbutton.com/play?g1=g157")));
        await(() -> activity.currentLink != null);
        assertEquals("G157", activity.currentLink.code);
    }

    @Test
    public void tappedNotificationOpensItsGame() throws Exception {
        // Granted up front so that the alarm's notification is posted and can be read back from
        // NotificationManager.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        launch();
        // Stopping the activity is what schedules the re-engagement alarms that the next lines
        // fire.
        controller.pause().stop();
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        // The second notification replaces the first, and names another game than the one the
        // app would open by itself.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        idle(100);
        // getSavedIntent gives the intent the notification would deliver when tapped.
        Intent tap = shadowOf(shadowOf(activity.getSystemService(NotificationManager.class))
                .getNotification(0).contentIntent).getSavedIntent();
        // The first activity is destroyed before launch(tap) overwrites the controller field.
        controller.destroy();
        launch(tap);
        await(() -> activity.currentLink != null);
        // The expected code comes from the tapped intent's extra, so the test does not depend on
        // which game the notification named.
        assertEquals(tap.getStringExtra("NotificationLinkCode"), activity.currentLink.code);
    }
}
