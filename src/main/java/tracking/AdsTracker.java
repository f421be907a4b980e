package tracking;

import android.os.SystemClock;

import app.analytics.RemoteSettings;

import com.qualaria.boredbutton.Link.Link;

/**
 * Decides when an interstitial may be shown, by the timers in RemoteSettings (seconds): none in
 * the first sessionStartAdTimer of a session, none for adlessDurationTimer after a reward, and
 * between games (no link) betweenGamesInterTimer after the last interstitial; in a game (a link)
 * inGameInterTimer after both the last interstitial and the game's start.
 */
public class AdsTracker {

    public static final AdsTracker instance = new AdsTracker();

    // elapsedRealtime of each event, -1 for never.
    private long lastInterstitial = -1;
    private long lastReward = -1;
    private long pageReady = -1;

    private static boolean passed(long since, double seconds) {
        return since < 0 || SystemClock.elapsedRealtime() - since >= seconds * 1000;
    }

    public boolean canShowInterstitial(Link link) {
        RemoteSettings settings = RemoteSettings.INSTANCE;
        if (!passed(LifecycleTracker.instance.sessionStart, settings.sessionStartAdTimer)) return false;
        if (!passed(lastReward, settings.adlessDurationTimer)) return false;
        if (link == null) return passed(lastInterstitial, settings.betweenGamesInterTimer);
        return passed(Math.max(lastInterstitial, pageReady), settings.inGameInterTimer);
    }

    public void onInterstitialShown() {
        lastInterstitial = SystemClock.elapsedRealtime();
    }

    /**
     * The timers count from the close, so time spent in the ad does not count.
     */
    public void onInterstitialDismissed() {
        lastInterstitial = SystemClock.elapsedRealtime();
    }

    public void onPageReady() {
        pageReady = SystemClock.elapsedRealtime();
    }

    public void onRewardGranted() {
        lastReward = SystemClock.elapsedRealtime();
    }
}
