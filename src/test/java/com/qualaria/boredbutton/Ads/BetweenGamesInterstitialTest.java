package com.qualaria.boredbutton.Ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import app.analytics.AnalyticsTracker;
import app.analytics.RemoteSettings;

import com.google.firebase.FirebaseApp;
import com.qualaria.boredbutton.PlayTimer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tracking.AdsTracker;

/**
 * Between games MainActivity shows a loaded interstitial when AdsTracker allows one
 * (showInterIfReady with no link); the next one waits for betweenGamesInterTimer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BetweenGamesInterstitialTest {

    private Activity activity;
    private FullScreenAdManager ads;

    private int interstitialBetweenGames() {
        if (AdsTracker.instance.canShowInterstitial(null)) {
            ads.showInterstitialWithLink(activity, null, null);
            AdsTracker.instance.onInterstitialShown();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return AnalyticsTracker.instance.getInterstitialCount();
    }

    @Test
    public void nextInterstitialWaitsForTheTimer() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FirebaseApp.initializeApp(activity);
        AnalyticsTracker.init(activity);
        PlayTimer.ensureInstance();
        AdMostInitializer.initialize(activity);
        ads = new FullScreenAdManager(null);
        ads.requestInterstitial(activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        int shown = AnalyticsTracker.instance.getInterstitialCount();

        assertEquals(shown + 1, interstitialBetweenGames());
        assertEquals(shown + 1, interstitialBetweenGames());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds((long) RemoteSettings.INSTANCE.betweenGamesInterTimer));
        assertEquals(shown + 2, interstitialBetweenGames());
    }
}
