/*
 * Shows the next locally planned notification when one of the alarms set by
 * NotificationHelper.scheduleAlarm fires. onReceive takes the head of the "ScheduledNotifications"
 * list in shared preferences and does not check which alarm fired, so it relies on the list being
 * stored in trigger order, as NotificationPlanner.scheduleAll saves it. It writes the shortened
 * list back and, if the user allows notifications, records the entry as "LastSentNotification" and
 * posts it. Tapping the notification opens MainActivity with the entry's link code and type as
 * extras. The large icon comes from the link's downloaded icon file, or from a bundled asset if
 * there is no such file.
 */
package com.qualaria.boredbutton.Notification;

import android.Manifest;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.logging.DebugLog;

import app.storage.FileHelper;

import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.SharedPreferencesHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class AlarmReceiver extends BroadcastReceiver {
    private void showNotification(Context context, ScheduledNotification info) {
        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.putExtra("NotificationLinkCode", info.getLinkCode(""));
        notificationIntent.putExtra("NotificationType", info.type);
        // Request code 0 is used for every notification, and extras are not part of PendingIntent
        // matching. FLAG_UPDATE_CURRENT therefore overwrites the extras of one shared
        // PendingIntent each time.
        PendingIntent notificationClickIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notBuilder = new NotificationCompat.Builder(context, "bored_channel_01")
                .setContentIntent(notificationClickIntent)
                .setSmallIcon(R.drawable.ic_red_button)
                .setColor(Color.argb(0,255,255,255))
                .setContentTitle(info.title)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setChannelId("bored_channel_01")
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);

        // On API 25 and above, the notif_icon drawable and a red accent replace the fallback icon
        // and the fully transparent color set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
        {
            notBuilder.setSmallIcon(R.drawable.notif_icon);
            notBuilder.setColor(Color.parseColor("#d92c26"));
        }

        // loadIcon returns null for entries without a link (the "Generic" type) and when decoding
        // fails, and then no large icon is set.
        Bitmap icon = loadIcon(context, info.getLink());
        if (icon != null)
            notBuilder.setLargeIcon(icon);

        // By this point the entry has already been removed from the stored list and saved as
        // LastSentNotification, so a missing POST_NOTIFICATIONS grant drops it without posting
        // anything.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
        {
            return;
        }
        NotificationManagerCompat nman = NotificationManagerCompat.from(context);
        // The fixed id 0 makes each new notification replace the one already shown;
        // NotificationHelper.cancelAll clears this same id.
        nman.notify(0, notBuilder.build());
    }

    /**
     * Returns null when the asset cannot be opened; the stream is closed by try-with-resources
     * even when decoding fails.
     */
    private static Bitmap loadAsset(Context context, String filename) {
        AssetManager assets = context.getAssets();
        try (InputStream in = assets.open(filename)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A downloaded icon at FileHelper.getIconPath takes precedence over the bundled asset from
     * getIconAssetPath.
     */
    private static Bitmap loadIcon(Context context, Link link) {
        if (link == null) return null;
        File downloadedIcon = new File(FileHelper.getIconPath(context, link));
        if (downloadedIcon.exists())
            return BitmapFactory.decodeFile(downloadedIcon.getAbsolutePath());
        else
            return loadAsset(context, FileHelper.getIconAssetPath(link));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ArrayList<ScheduledNotification> info;
        // Reading the static field makes sure MainActivity's class initialization has run.
        boolean isloadRewardsInitiated = MainActivity.isloadRewardsInitiated;
        try
        {
            // Any exception from getList is logged as the list not existing and ends the call
            // without showing anything.
            info = SharedPreferencesHelper.getList(context, "ScheduledNotifications", ScheduledNotification[].class);
        }
        catch (Exception e)
        {
            DebugLog.log("NotificationAlarmReceiver", "info array doesn't exist");
            return;
        }

        if (info.size() == 0)
        {
            DebugLog.log("NotificationAlarmReceiver", "info array size 0");
            return;
        }

        // The head is removed and saved before the permission check, so the entry is consumed
        // whether or not it ends up shown.
        ScheduledNotification toDisplay = info.remove(0);
        SharedPreferencesHelper.putList(context, "ScheduledNotifications", info);

        if (NotificationHelper.isNotificationAllowed(context))
        {
            SharedPreferencesHelper.putObject(context, "LastSentNotification", toDisplay);
            DebugLog.log("NotificationAlarmReceiver", "received alarm with notif title " + toDisplay.title + " for link " + toDisplay.getLinkCode("null"));
            showNotification(context, toDisplay);
        }
        else
        {
            DebugLog.log("NotificationAlarmReceiver", "notif not allowed");
            // Clearing LastSentNotification when notifications are disabled leaves no record of an
            // entry that was never shown.
            SharedPreferencesHelper.clearValue(context, "LastSentNotification");
        }
    }
}
