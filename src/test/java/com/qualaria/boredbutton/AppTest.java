package com.qualaria.boredbutton;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.media.MediaPlayer;
import android.view.View;

import app.logging.BaseUrls;
import backend.BackendStandIn;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.concurrent.Callable;

/**
 * Base of the tests that run the program as MainActivity joins it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    /** One stand-in for the whole run: ApiClients and BoredApi keep the first URL they see. */
    protected static BackendStandIn backend;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startHost() throws Exception {
        if (backend == null) {
            backend = BackendStandIn.start();
            BaseUrls.baseUrl = backend.url();
            BaseUrls.uawApiUrl = backend.url();
            BaseUrls.uniteRpcUrl = backend.url() + "/unite";
            BaseUrls.baseRpcUrl = backend.url() + "/base";
        }
        // Frames come every 16 ms of the looper's clock, as on a device, so looping animations
        // don't keep the looper busy forever.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        // The host runs FirebaseInitProvider before the app starts; Robolectric runs no provider.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopActivity() throws Exception {
        if (controller != null) {
            // A GraphQL reply still on its way logs analytics on Apollo's thread; let it land
            // before onPause saves the counts, as a user's pause comes long after it.
            await(() -> ApiClients.instance == null
                    || ApiClients.instance.deviceClient.activeCallsCount()
                    + ApiClients.instance.deviceTokenClient.activeCallsCount() == 0);
            controller.pause().stop().destroy();
        }
    }

    /** Starts MainActivity and lets the splash end. */
    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The video can't play here: the host reports a media error, and the splash takes its
        // error path.
        Splash splash = activity.findViewById(R.id.splash);
        if (splash != null && splash.videoView != null) {
            shadowOf(splash.videoView).getOnErrorListener()
                    .onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
        idle(3000);
        return activity;
    }

    /** Runs the main looper for the given time, letting background replies arrive meanwhile. */
    protected void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The view's rectangle on the screen, to tell whether one view lies over another. */
    protected static Rect onScreen(View view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    /** Idles until the condition holds, failing after about thirty seconds. */
    protected void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1200; i++) {
            if (condition.call()) return;
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
        }
        throw new AssertionError("condition not reached");
    }
}
