/*
 * Handles Firebase Cloud Messaging callbacks. A message carrying a notification payload is posted
 * as a local notification that opens MainActivity with the "isRemoteNotificationClicked" extra
 * set. Each new registration token is saved in preferences under PrefKeys.FCM_TOKEN and then
 * passed to FireUserManager.
 */
package com.qualaria.boredbutton.Notification;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.SharedPreferencesHelper;

import prefs.PrefKeys;

import app.analytics.FireUserManager;

public class FirebaseNotificationService extends FirebaseMessagingService {
    private void showRemoteNotification(Context context, RemoteMessage.Notification notif)
    {
        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.putExtra("isRemoteNotificationClicked", true);
        // This intent targets MainActivity with request code 0, as AlarmReceiver's does, so it
        // matches the same PendingIntent. FLAG_UPDATE_CURRENT then replaces whatever extras that
        // PendingIntent held.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Falls back to the channel created in NotificationHelper.createChannel when getChannelId() is null.
        String channelId = (notif.getChannelId() != null) ? notif.getChannelId() : "bored_channel_01";

        NotificationCompat.Builder notBuilder = new NotificationCompat.Builder(context, channelId)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.ic_red_button)
                .setContentTitle(notif.getTitle())
                .setContentText(notif.getBody())
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setChannelId(channelId)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);

        // On API 25 and above the small icon switches to notif_icon. Unlike AlarmReceiver, no
        // accent color is set here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
        {
            notBuilder.setSmallIcon(R.drawable.notif_icon);
        }

        // If POST_NOTIFICATIONS is not granted, the message is dropped without any log.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
        {
            NotificationManagerCompat nman = NotificationManagerCompat.from(context);
            // Notification id 0 is shared with AlarmReceiver, so a remote notification and a
            // scheduled one replace each other in the tray.
            nman.notify(0, notBuilder.build());
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Only messages where getNotification() is non-null are shown; others are ignored here.
        if (message.getNotification() != null)
        {
            // The application context is used to build and post the notification, not the service
            // itself.
            showRemoteNotification(this.getApplication(), message.getNotification());
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token is stored locally before it is handed to FireUserManager.
        SharedPreferencesHelper.putObject(this, PrefKeys.FCM_TOKEN, token);
        FireUserManager.INSTANCE.setFcmToken(token);
    }
}
