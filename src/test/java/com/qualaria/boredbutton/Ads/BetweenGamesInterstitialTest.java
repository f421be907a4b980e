package com.qualaria.boredbutton.Ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.analytics.AnalyticsTracker;

import com.qualaria.boredbutton.PlayingTest;
import com.qualaria.boredbutton.R;

import org.junit.Test;

/**
 * Between games MainActivity shows an interstitial only as AdsTracker allows: none at the
 * start of a session, then one per betweenGamesInterTimer. (The rewarded ad and its reward:
 * GameBridgeJobTest.)
 */
public class BetweenGamesInterstitialTest extends PlayingTest {
    private int nextGame() throws Exception {
        Object page = shadowOf(webView()).getLastLoadDataWithBaseURL();
        activity.redButton.performClick();
        await(() -> shadowOf(webView()).getLastLoadDataWithBaseURL() != page);
        playPage();
        return AnalyticsTracker.instance.getInterstitialCount();
    }

    @Test
    public void interstitialsBetweenGamesFollowTheTimers() throws Exception {
        launch();
        // The reward bootstrap ends by opening the menu.
        await(() -> activity.findViewById(R.id.menu_btn_keep_playing) != null);
        playPage();
        // Once ads are set up, both timers take AdMost's defaults: 30 s.
        assertEquals(0, nextGame());
        idle(31_000);
        assertEquals(1, nextGame());
        assertEquals(1, nextGame());
    }
}
