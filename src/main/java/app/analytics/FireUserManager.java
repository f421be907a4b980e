/*
 * Keeps one anonymous Firebase user session and writes per-user fields under Users/android/<uid>
 * and purchase records under Purchase/<orderId>. Work that needs a user goes through
 * runWhenSignedIn, which runs it at once or queues it and starts an anonymous sign-in whose
 * success drains the queue. Single field writes are posted to the main looper into pendingWrites
 * and reach the database only once userId is known and a flush is posted, so earlier values wait
 * for initSession or a later write to schedule one. The advertising id is read on a background
 * thread when consent rules allow.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.device.ConsentHelper;
import app.device.UserProperties;
import app.logging.DebugLog;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.SharedPreferencesHelper;

import purchase.InAppPurchase;

import prefs.PrefKeys;

import java.util.ArrayList;
import java.util.HashMap;

public class FireUserManager {

    /**
     * Eager singleton; its constructor obtains the auth and database instances, so Firebase must
     * be initialised before this class is first touched.
     */
    public static final FireUserManager INSTANCE = new FireUserManager();

    private String userId;
    private final FirebaseAuth auth;
    private final DatabaseReference userRef;
    private final DatabaseReference purchaseRef;
    private final ArrayList pendingWrites = new ArrayList();
    private final ArrayList pendingTasks = new ArrayList();

    private FireUserManager() {
        auth = FirebaseAuth.getInstance();
        userRef = FirebaseDatabase.getInstance().getReference().child("Users/android");
        purchaseRef = FirebaseDatabase.getInstance().getReference().child("Purchase");
    }

    private void startAdvertisingIdFetch(final Context context) {

        // In a GDPR region the id is read only after consent is Accepted; outside such regions it
        // is always read. The read runs on a new thread because the advertising id client blocks
        // and may not be called on the main thread.
        if (ConsentHelper.isGdprRegion(context) && ConsentHelper.getConsentState(context) != ConsentHelper.ConsentState.Accepted) {
            return;
        }

        new Thread(() -> FireUserManager.this.fetchAdvertisingId(context)).start();
    }

    private void writeLastOnline() {
        queueWrite("lastOnline", System.currentTimeMillis() / 1000L);
    }

    /**
     * Writes the purchase map to Purchase/<path> with the current uid added under the user key;
     * while signed out, the same call is retried through runWhenSignedIn after anonymous sign-in.
     */
    private void writeData(final String path, HashMap data) {

        if (isSignedIn()) {
            DebugLog.log("FireAuth", "writing " + data.toString() + " to " + path);
            data.put("user", userId);
            purchaseRef.child(path).setValue(data);
        }
        else {
            runWhenSignedIn(() -> FireUserManager.this.retryWrite(path, data));
        }

    }

    private void schedulePendingFlush() {

        if (userId == null) {
            return;
        }

        new Handler(Looper.getMainLooper()).post(() -> FireUserManager.this.flushPendingWrites());
    }

    private void queueWrite(final String key, final Object value) {

        new Handler(Looper.getMainLooper()).post(() -> FireUserManager.this.addPendingWrite(key, value));
    }

    /**
     * Each call made while signed out starts its own sign-in attempt, so two early calls send two
     * requests, but both runnables share one queue and run together on the first success. A failed
     * attempt only logs and leaves the runnable queued.
     */
    private void runWhenSignedIn(Runnable runnable) {

        if (isSignedIn()) {
            runnable.run();
            return;
        }

        pendingTasks.add(runnable);

        try {
            auth.signInAnonymously()
                    .addOnCompleteListener(task -> FireUserManager.this.onAnonSignInComplete(task))
                    .addOnFailureListener(e -> logSignInError(e));
        }
        catch (Exception ignored) {
        }

    }

    public static Long getFirstOpenTimestamp(final Context context) {

        final long timestamp = SharedPreferencesHelper.getLong(context, "FirstOpenTimestampSecs", 0L);
        return timestamp == 0L ? null : timestamp;
    }

    /**
     * Besides answering, refreshes the cached userId from the current Firebase user, which is how
     * userId gets set when a session already exists at launch.
     */
    private boolean isSignedIn() {

        if (auth.getCurrentUser() != null) {
            userId = auth.getCurrentUser().getUid();
            return true;
        }

        return false;
    }

    private void addPendingWrite(final String key, final Object value) {

        pendingWrites.add(new PendingWrite(key, value));
        schedulePendingFlush();
    }

    private void onAnonSignInComplete(Task task) {

        DebugLog.log("FireAuth", "anon signIn complete " + task.isSuccessful());

        // On failure the queued tasks are kept without running; they run only after a later
        // successful sign-in.
        if (!task.isSuccessful() || auth.getCurrentUser() == null) {
            return;
        }

        userId = auth.getCurrentUser().getUid();

        try {
            for (Runnable runnable : (ArrayList<Runnable>) pendingTasks) runnable.run();
            pendingTasks.clear();
        } catch (Exception ignored) {
        }
    }

    private static void logSignInError(Exception e) {
        DebugLog.log("FireAuth", "signIn error " + e.getMessage());
    }

    /**
     * Runs once a user exists: publishes the uid, queues lastOnline and firstOpen in seconds,
     * starts the advertising id read and schedules a flush so writes queued before sign-in are
     * sent.
     */
    private void initSession(final Context context) {

        DebugLog.log("FireAuth", "Userid: " + userId);
        UserProperties.instance.setUserId(userId);

        writeLastOnline();
        writeFirstOpen(context);
        startAdvertisingIdFetch(context);
        schedulePendingFlush();
    }

    private void notifyUserCallback(AuthCallback callback) {
        callback.onUser(auth.getCurrentUser());
    }

    private void fetchAdvertisingId(final Context context) {

        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            final String advertisingId = adInfo.getId();

            if (advertisingId == null) {
                return;
            }

            DebugLog.log("FireAuth", "idfa " + advertisingId);
            queueWrite("idfa", advertisingId);

            AnalyticsTracker.instance.logAdvertisingId(advertisingId);
            // The changed flag is true only when an id was stored before and differs; on first run
            // with nothing stored it is false. The context must be an Activity for session
            // validation; otherwise the cast throws and is logged after the preferences were
            // already written.
            String existingId = (String) SharedPreferencesHelper.getValue(context, PrefKeys.advertisingId, String.class);

            boolean hasChanged = existingId != null && !existingId.equals(advertisingId);
            SharedPreferencesHelper.putBoolean(context, PrefKeys.advertisingIdChanged, hasChanged);
            SharedPreferencesHelper.putString(context, PrefKeys.advertisingId, advertisingId);
            MainActivity.initiateSessionValidation((Activity) context);

        }
        catch (Exception e) {
            DebugLog.log("FireAuth", "advertising id error " + e.getMessage());
        }
    }

    private void retryWrite(String path, HashMap data) {
        writeData(path, data);
    }

    private void flushPendingWrites() {

        // Drains from the front, so writes reach the database in the order they were queued; a
        // failing setValue drops that entry and moves on.
        while (!pendingWrites.isEmpty()) {

            PendingWrite pendingWrite = (PendingWrite) pendingWrites.remove(0);

            try {
                userRef.child(userId).child(pendingWrite.path).setValue(pendingWrite.value);
            }
            catch (Exception ignored) {
            }
        }
    }

    public static void setFirstOpenTimestamp(final Context context, final long timestamp) {

        DebugLog.log("FireAuth", "first open timestamp " + timestamp);
        SharedPreferencesHelper.putLong(context, "FirstOpenTimestampSecs", timestamp);
    }

    private void writeFirstOpen(Context context) {

        final Long timestamp = getFirstOpenTimestamp(context);
        if (timestamp == null) {
            return;
        }

        queueWrite("firstOpen", timestamp);
    }

    public void writePurchaseInfo(final InAppPurchase purchase) {

        final HashMap data = new HashMap();
        String orderId = purchase.getOrderId();

        // A non-empty order id is required because it becomes the purchase record's key; for
        // example GPA.12-34 is stored under GPA12-34.
        if (orderId.isEmpty()) {
            DebugLog.log("FireAuth", "writePurchaseInfo order id empty");
            return;
        }

        // Firebase keys may not contain . # $ [ ]
        orderId = orderId.replace(".", "")
                .replace("#", "")
                .replace("$", "")
                .replace("[", "")
                .replace("]", "");

        data.put("sku", purchase.getSku());
        data.put("price", purchase.getPriceValue());
        data.put("currency", purchase.getCurrencyCode());
        data.put("time", purchase.getPurchaseTime());

        queueWrite("goldOrder", orderId);
        writeData(orderId, data);
    }

    public void initUser(final Context context) {
        runWhenSignedIn(() -> FireUserManager.this.initSession(context));
    }

    /**
     * The callback runs synchronously when a user already exists, otherwise after the next
     * successful anonymous sign-in; if sign-in never succeeds it is not called.
     */
    public void getUser(AuthCallback callback) {
        runWhenSignedIn(() -> FireUserManager.this.notifyUserCallback(callback));
    }

    public void setFcmToken(final String token) {

        if (token == null) {
            return;
        }

        queueWrite("fcmToken", token);
    }

    public void onGdprConsent(final Context context, final boolean granted) {

        // A refusal writes nothing; a grant records the consent time in seconds and retries the
        // advertising id read, which still passes the region and consent check.
        if (!granted) {
            return;
        }

        queueWrite("gdprConsent", System.currentTimeMillis() / 1000L);
        startAdvertisingIdFetch(context);
    }

    public interface AuthCallback {
        void onUser(FirebaseUser user);
    }

    private static class PendingWrite {
        private final String path;
        private final Object value;

        PendingWrite(final String path, final Object value) {
            this.path = path;
            this.value = value;
        }
    }
}
