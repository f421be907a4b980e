/*
 * Static helpers for local notifications. They create the "bored_channel_01" channel, set one
 * AlarmManager broadcast to AlarmReceiver per ScheduledNotification (keyed by its requestCode),
 * cancel those alarms together with the stored list, and detect a launch from a notification.
 * initialize records its call time, and getSchedulingBaseTime gives it to NotificationPlanner, so
 * trigger times planned soon after a start share one base. If initialize has not run, the base is
 * simply the current time.
 */
package com.qualaria.boredbutton.Notification;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import app.logging.DebugLog;

import com.qualaria.boredbutton.SharedPreferencesHelper;

import java.util.ArrayList;

public abstract class NotificationHelper {
    /**
     * Epoch milliseconds of the last initialize call; it is 0 until then and lives only as long as
     * the process.
     */
    private static long lastInitMillis;

    public static void cancelAll(Context context)
    {
        try
        {
            // The stored list is read here only to log its size.
            ArrayList<ScheduledNotification> notList = SharedPreferencesHelper.getList(context, "ScheduledNotifications", ScheduledNotification[].class);
            DebugLog.log("NotificationManager", "scheduled notifications array size " + notList.size());
        }
        catch (Exception e)
        {
            DebugLog.log("NotificationManager", "scheduled notifications array doesn't exist");
        }
        DebugLog.log("NotificationManager", "cancelling alarms");
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancels request codes 0 to 35 inclusive. This covers the codes 0 to 24 that scheduleAll
        // assigns from list indexes, since an alarm only matches on the same component and request
        // code.
        for (int i = 0; i <= 35; i++)
        {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, i, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null)
                alarmManager.cancel(pendingIntent);
        }

        //Remove unnecessarily saved data.
        SharedPreferencesHelper.putList(context, "ScheduledNotifications", new ArrayList<ScheduledNotification>());
        NotificationManagerCompat.from(context).cancel(0);   //Also close a notification that is shown in the notification tray.
    }

    /**
     * Returns true only when both extras are present as strings. AlarmReceiver passes "" as the
     * link code for entries without a link, so those launches count too. Remote notifications set
     * neither extra, so they do not.
     */
    public static boolean isOpenedFromNotification(Activity activity)
    {
        BaseBundle extras = activity.getIntent().getExtras();
        if (extras != null)
        {
            String linkCode = extras.getString("NotificationLinkCode");
            String notifType = extras.getString("NotificationType");
            if (linkCode != null && notifType != null)
            {
                DebugLog.log("NotificationManager", "app opened with notification type: " + notifType + " link: " + linkCode);
                return true;
            }
        }
        DebugLog.log("NotificationManager", "app was not opened with notification");
        return false;
    }

    private static void createChannel(Context context)
    {
        // Notification channels exist only from API 26; on older versions nothing is created and
        // the channel id given to the builders is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            String id = "bored_channel_01";
            String name = "Bored Button";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // Configure the notification channel.
            mChannel.setDescription("Game updates");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // The platform reads this array as alternating off and on durations in milliseconds,
            // starting with a 100 ms pause.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            if (mNotificationManager != null)
            {
                mNotificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    /**
     * Example: with initialize at 10:00, a call at 10:30 returns 10:00, while a call at 11:30
     * returns the current time because the gap is over an hour.
     */
    static long getSchedulingBaseTime() {
        if (lastInitMillis == 0)
            return System.currentTimeMillis();

        if (System.currentTimeMillis() - lastInitMillis > 60 * 60 * 1000)
        {
            //Last initialization is more than an hour old, use time now instead.
            return System.currentTimeMillis();
        }
        return lastInitMillis;
    }

    public static boolean isNotificationAllowed(Context context)
    {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void initialize(Context context)
    {
        createChannel(context);
        lastInitMillis = System.currentTimeMillis();
    }

    static void scheduleAlarm(Context context, ScheduledNotification info)
    {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        // Each requestCode yields its own PendingIntent. Setting an alarm again with an equal
        // PendingIntent replaces the earlier alarm rather than adding a second one.
        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, info.requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if (alarmManager != null)
            alarmManager.set(AlarmManager.RTC_WAKEUP, info.triggerTime, alarmPendingIntent);
    }
}
