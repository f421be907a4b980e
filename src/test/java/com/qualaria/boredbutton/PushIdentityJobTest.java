/*
 * user() attaches a value listener to Users/android/<uid> for the signed-in Firebase user and
 * idles so the snapshot can arrive. Two tests read that node: one checks that launch wrote
 * lastOnline and the firstOpen timestamp, and one checks that a new token lands under fcmToken and
 * in preferences. The third test gives FirebaseNotificationService a message bundle and checks
 * that the posted notification opens MainActivity, marked as clicked from a remote notification.
 */
package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import app.analytics.FireUserManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.RemoteMessage;
import com.qualaria.boredbutton.Notification.FirebaseNotificationService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import prefs.PrefKeys;

/**
 * The app signs in anonymously and writes the user under Users/android/<uid>.
 * A push message posts a notification that opens MainActivity; a new FCM token is stored
 * and written to the user.
 */
public class PushIdentityJobTest extends AppTest {
    private Map<?, ?> user() {
        // An anonymous class can only read effectively final locals, so the snapshot is passed out
        // through this one-element array.
        Object[] value = new Object[1];
        // getCurrentUser() is null before sign-in, which would throw here, so call this only after
        // launch().
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseDatabase.getInstance().getReference().child("Users/android/" + uid).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // For a node holding an object, the Realtime Database SDK returns a Map, which the
                // cast below expects.
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // 100 ms of idling lets the listener's callback run. If no data arrives by then, the
        // result is null.
        idle(100);
        return (Map<?, ?>) value[0];
    }

    @Test
    public void startWritesAnonymousUser() {
        launch();
        Map<?, ?> user = user();
        assertNotNull(user.get("lastOnline"));
        assertEquals(FireUserManager.getFirstOpenTimestamp(activity), user.get("firstOpen"));
    }

    @Test
    public void pushMessageShowsNotificationOpeningMainActivity() {
        // Posting notifications needs this runtime permission on Android 13 and later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "New games");
        message.putString("gcm.n.body", "Come and play");
        Robolectric.setupService(FirebaseNotificationService.class).onMessageReceived(new RemoteMessage(message));

        // Reads the notification posted with id 0.
        Notification shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("New games", shown.extras.getString(Notification.EXTRA_TITLE));
        // Robolectric keeps the Intent behind the PendingIntent, so its target class and extras
        // can be checked.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("isRemoteNotificationClicked", false));
    }

    @Test
    public void newTokenIsStoredAndWrittenToUser() {
        launch();
        Robolectric.setupService(FirebaseNotificationService.class).onNewToken("token-2");
        assertEquals("token-2", SharedPreferencesHelper.getObject(activity, PrefKeys.FCM_TOKEN, String.class));
        assertEquals("token-2", user().get("fcmToken"));
    }
}
