package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.analytics.AnalyticsTracker;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * A game's boredinterface:// calls. gameOver brings an interstitial, requestOneMoreChance
 * a rewarded ad and then the page's granted callback, and gameEnded reports the score of the game
 * of the day (a game in the weekly objectives) to the backend. A phone-sized screen leaves the
 * menu's list room for its game-of-the-day header under the recently played row.
 */
@Config(qualifiers = "w360dp-h740dp")
public class GameBridgeJobTest extends PlayingTest {
    private String achievements() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "/graphql").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("{\"query\":\"{ getCurrentWeekAchievements { name highScore } }\"}".getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void bridgeCallsReachAdsAndBackend() throws Exception {
        MainActivity.gameOfTheDayEnabled = true;
        start();
        activity.findViewById(R.id.menu_button_layout).performClick();
        await(() -> activity.findViewById(R.id.tv_game_description) != null
                && ((TextView) activity.findViewById(R.id.tv_game_description)).length() > 0);
        activity.findViewById(R.id.btn_play_game).performClick();
        playPage();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));

        int shown = AnalyticsTracker.instance.getInterstitialCount();
        assertTrue(bridge("gameOver"));
        idle(500);
        assertEquals(shown + 1, AnalyticsTracker.instance.getInterstitialCount());

        assertTrue(bridge("requestOneMoreChance/onGranted/onDenied"));
        idle(500);
        assertTrue(shadowOf(webView()).getLastEvaluatedJavascript().contains("window[\"onGranted\"](\"\")"));

        assertTrue(bridge("gameEnded/600"));
        await(() -> achievements().contains("{\"name\":\"" + activity.currentLink.code + "\",\"highScore\":600}"));
    }
}
