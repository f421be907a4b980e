package prefs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import app.wallet.BoredApi;

import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.GetProfileInfoQuery;
import com.qualaria.boredbutton.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Preference keys shared across the app, and the one instance that keeps the backend session,
 * knows the current user and runs background tasks. Every name below points at that same instance.
 */
public final class PrefKeys {
    public static final String USER_ID = "UserId";
    public static final String authToken = "AuthToken";
    public static final String deviceId = "DeviceId";
    public static final String deviceToken = "DeviceToken";
    public static final String SESSION_KEY = "SessionToken";
    public static final String MESSAGE = "LoginMessage";
    public static final String FCM_TOKEN = "FcmToken";
    public static final String FCM_TOKEN_KEY = FCM_TOKEN;
    public static final String advertisingId = "AdvertisingId";
    public static final String advertisingIdChanged = "AdvertisingIdChanged";
    // BoredApi stores the shadow wallet under SHADOW_WALLET; the wallet screens read it back
    // under the other two names.
    public static final String SHADOW_WALLET = "UniteShadowWallet";
    public static final String SHADOW_WALLET_ADDRESS = SHADOW_WALLET;
    public static final String UNITE_WALLET_ADDRESS = SHADOW_WALLET;
    // MainActivity and ConnectWalletView store the address under this literal.
    public static final String COINBASE_WALLET_KEY = "CoinbaseWalletAddress";

    public static final PrefKeys INSTANCE = new PrefKeys();
    public static final PrefKeys instance = INSTANCE;
    public static final PrefKeys shared = INSTANCE;
    public static final PrefKeys taskRunner = INSTANCE;
    public static final PrefKeys currentUser = INSTANCE;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Context context;

    // Session state, guarded by this instance.
    private Runnable readyListener;
    private final List<Runnable> pendingTasks = new ArrayList<>();
    private boolean sessionReady;
    private boolean validating;

    private PrefKeys() {
    }

    /**
     * Keeps the application context (later calls replace it) and starts validating the session
     * when none is stored; MainActivity's onResume validates a stored one.
     */
    public static void init(Context context) {
        INSTANCE.context = context.getApplicationContext();
        // Posted, so it runs once the activity has finished creating, after ApiClients exists.
        if (SharedPreferencesHelper.getObject(INSTANCE.context, SESSION_KEY, String.class) == null) {
            new Handler(Looper.getMainLooper()).post(INSTANCE::validateSession);
        }
    }

    /**
     * Runs the listener on the main thread after every successful session validation, once for
     * each. A new listener replaces the one before (one activity).
     */
    public void whenReady(Runnable listener) {
        synchronized (this) {
            readyListener = listener;
        }
    }

    /**
     * Runs the task on the task thread once the session is valid: now, or after the next
     * successful validation.
     */
    public void schedule(Runnable task) {
        synchronized (this) {
            if (!sessionReady) {
                pendingTasks.add(task);
                return;
            }
        }
        execute(task);
    }

    /**
     * The backend knows a session by the device id header that ApiClients sends (created here on
     * first use). Asking it who this device's user is validates the session; the answer's user id
     * is stored as the session. A first session also logs in to the wallet API.
     */
    public void validateSession() {
        synchronized (this) {
            // Before init or before ApiClients there is nothing to validate with.
            if (validating || context == null || ApiClients.instance == null) return;
            validating = true;
        }
        if (SharedPreferencesHelper.getObject(context, deviceId, String.class) == null) {
            SharedPreferencesHelper.putObject(context, deviceId, UUID.randomUUID().toString());
        }
        ApiClients.instance.deviceClient.query(new GetProfileInfoQuery())
                .enqueue(new ApolloCall.Callback<GetProfileInfoQuery.Data>() {

                    @Override
                    public void onFailure(ApolloException e) {
                        DebugLog.log("Session", "validation failed " + e.getMessage());
                        synchronized (PrefKeys.this) {
                            validating = false;
                        }
                    }

                    @Override
                    public void onResponse(Response<GetProfileInfoQuery.Data> response) {
                        GetProfileInfoQuery.Me me = response.getData() == null ? null : response.getData().getMe();
                        if (response.hasErrors() || me == null) {
                            DebugLog.log("Session", "validation refused");
                            synchronized (PrefKeys.this) {
                                validating = false;
                            }
                            return;
                        }
                        boolean firstSession = getUserId() == null;
                        String userId = me.getId().toString();
                        SharedPreferencesHelper.putObject(context, USER_ID, userId);
                        SharedPreferencesHelper.putObject(context, SESSION_KEY, userId);
                        if (firstSession) {
                            BoredApi.login(context);
                        }
                        Runnable listener;
                        List<Runnable> tasks;
                        synchronized (PrefKeys.this) {
                            validating = false;
                            sessionReady = true;
                            listener = readyListener;
                            tasks = new ArrayList<>(pendingTasks);
                            pendingTasks.clear();
                        }
                        if (listener != null) new Handler(Looper.getMainLooper()).post(listener);
                        for (Runnable task : tasks) execute(task);
                    }
                });
    }

    /**
     * Runs the task on one background thread, in the order the tasks are handed in.
     */
    public void execute(Runnable task) {
        executor.execute(task);
    }

    /**
     * The stored user id, or null before init or before a user id is stored.
     */
    public String getUserId() {
        if (context == null) {
            return null;
        }
        return (String) SharedPreferencesHelper.getObject(context, USER_ID, String.class);
    }
}
