/*
 * Collects app analytics. Most log methods build a Bundle of parameters for Firebase Analytics,
 * and some also send a JSON payload or revenue record to BackendTracker, with Crashlytics
 * breadcrumbs alongside. One instance is created by init and reached through the static field. It
 * keeps a map of per-event counts that the constructor restores from SharedPreferencesHelper and
 * that only onPause writes back. A game session runs from startGame through any number of
 * onPause/onResume pairs to onGameLeave, which reports play time, load time and FPS data for the
 * current link. Preferences also hold a daily streak counter and a one-time first-open flag.
 */
package app.analytics;

import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostFullScreenCallBack;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import app.rewards.RewardsAdReporter;

import app.logging.DebugLog;
import app.logging.NetworkStatus;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.qualaria.boredbutton.CompleteCurrentMilestoneMutation;
import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkHelper;
import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.Menu.FavoritesFrame;
import com.qualaria.boredbutton.Menu.MenuFrame;
import com.qualaria.boredbutton.Notification.ScheduledNotification;
import com.qualaria.boredbutton.SharedPreferencesHelper;

import fps.FpsMonitor;

import purchase.AdConfig;
import purchase.InAppPurchase;

import prefs.PrefKeys;

import attribution.AdRevenueEvent;
import attribution.BackendTracker;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide analytics facade that sends events to Firebase Analytics and sometimes to
 * BackendTracker, and keeps per-event counts that persist across launches through SharedPreferencesHelper.
 */
@SuppressWarnings("ALL")
public class AnalyticsTracker {
    /**
     * Bound to the constructor's context; setUserProperties gets its own instance from its
     * argument instead.
     */
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * The single tracker, null until init runs; setUserProperties also reaches logBreadcrumb
     * through it, so init must come first.
     */
    public static AnalyticsTracker instance;

    /**
     * Wall-clock milliseconds that open the load-time window; set at construction and again in
     * onGameLeave, read by startGame.
     */
    private long startTimeMs;
    /**
     * Milliseconds from startTimeMs to the latest startGame; reported in the per-link session
     * event and the LoadingScreen event.
     */
    private long loadTimeMs = 0;
    /**
     * Maps event name to a Double count. getInterstitialCount casts values to Double, so every
     * writer must store Double, including whatever SharedPreferencesHelper.getObject restores.
     */
    private java.util.HashMap eventCounts;
    /**
     * Preferences key under which the whole eventCounts map is stored and restored.
     */
    private final String eventCountsKey = "AnalyticsEventCounts";
    /**
     * Must equal the event name counted in logInterstitialDisplay, because getInterstitialCount
     * reads the count under this key.
     */
    private final String interstitialShownKey = "DidDisplayAdmostInterstitial";
    /**
     * Flag set by logPlaypassFirstOpen; logPlaypassSessionStart writes the same key by literal, so
     * either call stops later first-open events.
     */
    private final String playpassFirstOpenKey = "DidLogPlaypassFirstOpen";
    /**
     * Epoch seconds of the latest resume or game start, which opens the running active interval.
     */
    private long resumeTimeSecs;
    /**
     * Active seconds of the current game gathered before the latest pause; startGame resets it and
     * getElapsedSeconds adds it to the running interval.
     */
    private long pausedDurationSecs = 0;

    /**
     * Link of the game in progress, or null between games; while set, startGame ignores calls for
     * the same id.
     */
    private Link currentLink;

    /**
     * Target of the delayed retry; it re-enters trackPurchaseWhenAdsReady, which schedules another
     * retry if ads are still not ready.
     */
    private void retryPurchaseTracking(InAppPurchase purchase) {
        trackPurchaseWhenAdsReady(purchase);
    }

    /**
     * Counts are Doubles to match the cast in getInterstitialCount; a missing key starts at 0.0,
     * so the first call stores 1.0. Changes stay in memory until saveEventCounts.
     */
    private void incrementEventCount(String key) {
        Double curVal = (Double)eventCounts.get(key);
        if(curVal==null){
            curVal = 0.0;
        }
        curVal += 1;
        eventCounts.put(key, curVal);
    }

    /**
     * Writes the whole map under eventCountsKey; only onPause calls this, so increments made after
     * the last pause are not persisted.
     */
    private void saveEventCounts(Context context) {
        SharedPreferencesHelper.putObject(context, eventCountsKey, eventCounts);
    }

    /**
     * Hands the purchase to the ad SDK once MainActivity.adsInit is true; until then it reposts
     * itself every 30 seconds, with no limit on retries. new Handler() uses the calling thread's
     * Looper, so the caller must be on a thread that has one, such as the main thread.
     */
    private void trackPurchaseWhenAdsReady(InAppPurchase purchase) {
        if (!MainActivity.adsInit) {
            new Handler().postDelayed(() -> {
                retryPurchaseTracking(purchase);  // Retry the purchase tracking
            }, 30000);
            return;
        }

        AdMost.getInstance().trackPurchase(purchase.getOriginalJson(), purchase.getSignature(), purchase.getDescription());
    }

    /**
     * Builds the singleton on the first call only; later calls keep the first context, and all
     * preference reads and writes use it.
     */
    public static void init(Context context) {
        if (instance != null)
            return;
        instance = new AnalyticsTracker(context);
    }

    /**
     * Context from the first init call, used by the preference-backed methods for the streak,
     * conversion and first-open flags.
     */
    Context context;

    /**
     * Any exception from reading or casting the saved counts is swallowed and, like a missing
     * entry, leaves an empty map, so a failed restore starts every count at zero.
     */
    private AnalyticsTracker(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // Both clocks start here, so the first startGame measures load time from tracker creation.
        resumeTimeSecs = nowSeconds();
        startTimeMs = nowMillis();
        try {
            eventCounts = (HashMap) SharedPreferencesHelper.getObject(context, eventCountsKey, HashMap.class);
        } catch (Exception e) {
        }
        if (eventCounts == null) {
            eventCounts = new java.util.HashMap();
        }
        DebugLog.log("Analytics", "event counts loaded " + eventCounts.toString());
        this.context = context;
    }

    private long nowMillis() {
        return System.currentTimeMillis();
    }

    private long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * Persists counts, then adds the seconds since the last resume to pausedDurationSecs; resumed
     * at 1000 and paused at 1045 adds 45. This also runs between games, and startGame clears the
     * total.
     */
    public void onPause(Context context) {
        logBreadcrumb("on pause");
        saveEventCounts(context);
        if (resumeTimeSecs != 0) {
            pausedDurationSecs += nowSeconds() - resumeTimeSecs;
            DebugLog.log("Analytics", "durationBeforeLastPauseSecs " + pausedDurationSecs);
        }
    }

    /**
     * Restarts the active interval; time between the pause and this call is never counted.
     */
    public void onResume() {
        logBreadcrumb("on resume");
        resumeTimeSecs = nowSeconds();
    }

    /**
     * Shared path for events that need only Firebase plus the local count; methods that also call
     * BackendTracker, or skip counting, call firebaseAnalytics directly.
     */
    private void logEvent(String event, Bundle bundle) {
        firebaseAnalytics.logEvent(event, bundle);
        incrementEventCount(event);
    }

    /**
     * Sends the same four fields to Firebase and BackendTracker; value is 1 only when location has
     * the same string as FavoriteLocation.Dialog. A JSONException is rethrown unchecked after the
     * Firebase event is sent but before the count is incremented.
     */
    public void logAddToFavourites(Link link, FavoritesFrame.FavoriteLocation location) {
        int fromDialog = location.getValue().equals(FavoritesFrame.FavoriteLocation.Dialog.getValue()) ? 1 : 0;
        Bundle bundle = new Bundle();
        bundle.putString("link", link.id);
        bundle.putInt("value", fromDialog);
        bundle.putString("source", location.getValue());
        bundle.putInt("version", link.version);

        firebaseAnalytics.logEvent("DidAddToFavourite", bundle);

        try {
            JSONObject eventPayload = new JSONObject();
            eventPayload.put("link", link.id);
            eventPayload.put("value", fromDialog);
            eventPayload.put("source", location.getValue());
            eventPayload.put("version", link.version);
            BackendTracker.trackJson("DidAddToFavourite", eventPayload);
        } catch (JSONException ex) {
            throw new RuntimeException(ex);
        }

        incrementEventCount("DidAddToFavourite");
        FirebaseCrashlytics.getInstance().log("DidAddToFav " + link.code);
    }

    public void logAddToOffline(Link link, FavoritesFrame.FavoritesEntryPoint source, boolean isPlaypass) {
        Bundle bundle = new Bundle();
        bundle.putString("link", link.id);
        bundle.putString("source", source.getValue());
        bundle.putInt("version", link.version);
        bundle.putBoolean("rewarded", isPlaypass);

        logEvent("DidAddToOffline", bundle);

        FirebaseCrashlytics.getInstance().log("DidAddToOffline " + link.code);
    }

    /**
     * value is 1 when the removal comes from the leaderboard, else 0.
     */
    public void logRemoveFromFavourites(Link link, boolean isFromLeaderboard) {
        Bundle bundle = new Bundle();
        bundle.putInt("value", isFromLeaderboard ? 1 : 0);
        bundle.putString("link", link.id);
        logEvent("DidRemoveFromFavourite", bundle);

        FirebaseCrashlytics.getInstance().log("DidRemoveFromFav " + link.code);
    }

    public void logRemoveFromOffline(Link link, FavoritesFrame.FavoritesEntryPoint source) {
        Bundle bundle = new Bundle();
        bundle.putString("link", link.id);
        bundle.putString("source", source.getValue());
        bundle.putInt("version", link.version);

        logEvent("DidRemoveFromOffline", bundle);

        FirebaseCrashlytics.getInstance().log("DidRemoveFromOffline " + link.code);
    }

    /**
     * Calls Firebase and the counter directly, with the same effect as logEvent, then adds a
     * breadcrumb.
     */
    public void logAppRate(int value) {
        Bundle bundle = new Bundle();
        bundle.putInt("value", value);
        firebaseAnalytics.logEvent("DidRateApp", bundle);

        incrementEventCount("DidRateApp");
        FirebaseCrashlytics.getInstance().log("DidRateApp");
    }

    public void logAppRateCancel() {
        Bundle bundle = new Bundle();
        logEvent("DidCancelAppRate", bundle);
    }

    public void logRateRedirect(int value) {
        Bundle bundle = new Bundle();
        bundle.putInt("value", value);
        firebaseAnalytics.logEvent("DidRedirectAfterRate", bundle);

        incrementEventCount("DidRedirectAfterRate");
        FirebaseCrashlytics.getInstance().log("Did redirect after rate");
    }

    /**
     * Maps the menu source to one event name; favourites and any source not listed take the
     * default name.
     */
    public void logLinkOpened(Link link, MenuFrame.LinkSource source) {
        String event;
        switch (source) {
            case Recent:
                event = "DidOpenLinkFromRecent";
                break;
            case Offline:
                event = "DidOpenLinkFromOffline";
                break;
            case Popular:
                event = "DidOpenLinkFromPopular";
                break;
            case Featured:
                event = "DidOpenLinkFromFeatured";
                break;
            default:
                event = "DidOpenLinkFromFavourites";
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putString("link", link.id);
        bundle.putInt("version", link.version);
        logEvent(event, bundle);
        FirebaseCrashlytics.getInstance().log("DidOpenLinkFromMenu " + link.code);
    }

    public void logMenuOpen() {
        Bundle bundle = new Bundle();
        logEvent("DidOpenMenu", bundle);

        FirebaseCrashlytics.getInstance().log("DidOpenMenu");
    }

    public void logNoAdsClick() {
        Bundle bundle = new Bundle();
        logEvent("DidClickNoAds", bundle);
    }

    public void logRewardsClick() {
        Bundle bundle = new Bundle();
        logEvent("DidClickRewards", bundle);
    }

    public void logRewardsScreenView() {
        Bundle bundle = new Bundle();
        logEvent("DidViewRewardsScreen", bundle);
    }

    /**
     * Reports the session for currentLink and must run only while it is non-null, which
     * onGameLeave checks. LinkHelper receives the duration before the range check, so it still
     * sees values that the events below discard.
     */
    private void logGameSession() {
        int duration = getElapsedSeconds();
        LinkHelper.shared.didPlayGame(this.currentLink, duration);
        DebugLog.log("Analytics", "spent time in " + currentLink.code + " " + currentLink.name + " " + duration + "sec load time " + loadTimeMs + " ms times played " + currentLink.timesPlayed);

        // Durations over five hours (18000 seconds) or below zero are dropped from every event
        // that follows.
        if (duration > 5 * 60 * 60 || duration < 0) {
            return;
        }
        // The same FPS bundle is merged into both the per-link and the per-category event.
        Bundle fpBundle = FpsMonitor.getFpsBundle();

        Bundle eventBundle = new Bundle();
        eventBundle.putInt("value", duration);
        eventBundle.putString("category", this.currentLink.category.name());
        eventBundle.putLong("loadTime", loadTimeMs);
        eventBundle.putInt("timesPlayed", this.currentLink.timesPlayed);
        eventBundle.putInt("version", this.currentLink.version);
        eventBundle.putAll(fpBundle);

        // Per-link event name: hyphens become underscores, then a suffix is added, so an id of
        // ab-cd yields ab_cd_Android.
        final String eventName = this.currentLink.id.replace("-", "_") + "_Android";
        firebaseAnalytics.logEvent(eventName, eventBundle);
        incrementEventCount(eventName);

        Bundle categoryBundle = new Bundle();
        categoryBundle.putInt("value", duration);
        categoryBundle.putString("link", this.currentLink.id);
        categoryBundle.putInt("timesPlayed", this.currentLink.timesPlayed);
        categoryBundle.putInt("version", this.currentLink.version);
        categoryBundle.putAll(fpBundle);

        String categoryEventName = this.currentLink.category.name() + "_Android";
        firebaseAnalytics.logEvent(categoryEventName, categoryBundle);
        incrementEventCount(categoryEventName);

        // Clearing the flag on this Link object stops later sessions of it from logging
        // FirstGameStarted or FirstGameEnded.
        if (this.currentLink.firstGame) {
            Bundle firstGameEndedBundle = new Bundle();
            firstGameEndedBundle.putString("link", this.currentLink.id);
            logEvent("FirstGameEnded", firstGameEndedBundle);
            this.currentLink.firstGame = false;
        }

        Bundle loadingScreenBundle = new Bundle();
        // Converts milliseconds to seconds with one decimal: 2345 ms gives 23450 / 1000.0 = 23.45,
        // rounded to 23, divided by 10 = 2.3.
        loadingScreenBundle.putDouble("value", Math.round(loadTimeMs * 10 / 1000.0) / 10.0);
        firebaseAnalytics.logEvent("LoadingScreen", loadingScreenBundle);

        // Network state is read when the session ends, not when it starts.
        if (NetworkStatus.isOnline()) {
            Bundle bundle = new Bundle();
            bundle.putInt("value", duration);
            firebaseAnalytics.logEvent("PlayedOnline", bundle);
            incrementEventCount("PlayedOnline");
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("value", duration);
            firebaseAnalytics.logEvent("PlayedOffline", bundle);
            incrementEventCount("PlayedOffline");
        }

        FirebaseCrashlytics.getInstance().log("Played " + this.currentLink.code + " - " + duration);
    }

    /**
     * A repeated start for the running link is ignored, so its timers are not reset. Otherwise
     * load time is the gap since tracker creation or the previous onGameLeave: left at 10000 ms
     * and started at 13500 ms gives 3500.
     */
    public void startGame(Link link) {
        if (this.currentLink != null && this.currentLink.id.equals(link.id))
            return;
        this.currentLink = link;

        resumeTimeSecs = nowSeconds();
        loadTimeMs = nowMillis() - startTimeMs;

        pausedDurationSecs = 0;
        logBreadcrumb(link.code + " started");

        logGameStarted(link);
    }

    private void logGameStarted(Link link) {
        Bundle bundle = new Bundle();
        bundle.putString("link", link.id);
        logEvent("GameStarted", bundle);

        // Reuses the bundle, so FirstGameStarted carries the same link id as GameStarted.
        if (link.firstGame) {
            logEvent("FirstGameStarted", bundle);
        }

    }

    /**
     * Reports the session before clearing the link, because logGameSession reads currentLink;
     * resetting startTimeMs opens the load-time window for the next startGame.
     */
    public void onGameLeave() {
        if (this.currentLink != null)
            logGameSession();
        this.currentLink = null;
        startTimeMs = nowMillis();
    }

    public void logGameOver(Link link) {
        Bundle bundle = new Bundle();
        bundle.putString("link", link.id);
        bundle.putInt("version", link.version);

        logEvent("GameOver", bundle);
    }

    public void logRedButtonClick(Link link) {
        Bundle bundle = new Bundle();
        bundle.putString("link", link.id);
        logEvent("DidClickRedButton", bundle);

        FirebaseCrashlytics.getInstance().log("DidClickRedButton " + link.code);
    }

    public void logRedButtonRandomClick() {
        Bundle bundle = new Bundle();
        logEvent("DidClickRedButtonRandom", bundle);
    }

    public void logRedButtonHistoryClick(Link link) {
        Bundle bundle = new Bundle();
        bundle.putString("link", link.id);
        bundle.putString("name", link.name);
        logEvent("DidClickRedButtonHistoryGame", bundle);
    }

    public void logRedButtonSuggestedClick(Link link) {
        Bundle bundle = new Bundle();
        bundle.putString("link", link.id);
        bundle.putString("name", link.name);
        logEvent("DidClickRedButtonSuggestedGame", bundle);
    }

    public void logRedButtonMenuClick() {
        Bundle bundle = new Bundle();
        logEvent("DidClickRedButtonMenu", bundle);
    }

    public void logReloadClick(Link link) {
        Bundle bundle = new Bundle();
        bundle.putString("link", link.id);
        logEvent("DidClickReload", bundle);

        FirebaseCrashlytics.getInstance().log("DidClickReload " + link.code);
    }

    public void logRegularEngagement(){
        logEvent("regular_user_engagement", new Bundle());
    }

    /**
     * Only a non-regular user triggers the event and the preference flag; regularUser is unboxed,
     * so it must not be null.
     */
    public void logNewUserConversion(Boolean regularUser){
        if (!regularUser){
            logEvent("new_user_regular_conversion", new Bundle());
            SharedPreferencesHelper.putBoolean(context, "DidNewUserRegularConversion", true);
        }
    }

    public void logPrizeComplete(){
        Bundle bundle = new Bundle();
        logEvent("DidCompletePlayThroughPrize", bundle);
    }

    /**
     * rewardSource and coinsAmount are added only for bonus-meter rewards; coinsAmount is a
     * string, and a null amount becomes the text null.
     */
    public void logRewardedClick(String network, boolean isBonusMeter, Integer amount) {
        Bundle bundle = new Bundle();
        bundle.putString("network", network);
        if(isBonusMeter){
            bundle.putString("rewardSource", "bonusMeter");
            bundle.putString("coinsAmount", String.valueOf(amount));
        }
        logEvent("DidClickRewarded", bundle);

        FirebaseCrashlytics.getInstance().log("DidClickRewarded");
    }

    /**
     * A null link is sent as an empty id and version 1.
     */
    public void logRewardedComplete(Link link, String network, boolean isBonusMeter, Integer amount) {
        String linkId = link != null ? link.id : "";
        int linkVersion = link != null ? link.version : 1;
        Bundle bundle = new Bundle();
        bundle.putString("network", network);
        bundle.putString("link", linkId);
        bundle.putInt("version", linkVersion);
        if(isBonusMeter){
            bundle.putString("rewardSource", "bonusMeter");
            bundle.putString("coinsAmount", String.valueOf(amount));
        }
        logEvent("DidCompleteRewarded", bundle);

        FirebaseCrashlytics.getInstance().log("DidCompleteRewarded");
    }

    /**
     * value is 1 when a link is given, else 0; a null link is sent as an empty id and version 1.
     * This bypasses logEvent but still increments the count.
     */
    public void logRewardedDisplay(String network, Link link, boolean isBonusMeter) {
        String linkId = link != null ? link.id : "";
        int linkVersion = link != null ? link.version : 1;
        int isFromLobby = link != null ? 1 : 0;

        Bundle bundle = new Bundle();
        bundle.putInt("value", isFromLobby);
        bundle.putString("link", linkId);
        bundle.putInt("version", linkVersion);
        bundle.putString("network", network);
        if(isBonusMeter){
            bundle.putString("rewardSource", "bonusMeter");
        }

        firebaseAnalytics.logEvent("DidDisplayRewarded", bundle);
        incrementEventCount("DidDisplayRewarded");

        FirebaseCrashlytics.getInstance().log("DidDisplayRewarded");
    }

    public void logRewardedInterDisplay(String network, Link link) {
        String linkId = link != null ? link.id : "";
        int linkVersion = link != null ? link.version : 1;
        int isFromLobby = link != null ? 1 : 0;

        Bundle bundle = new Bundle();
        bundle.putInt("value", isFromLobby);
        bundle.putString("link", linkId);
        bundle.putInt("version", linkVersion);
        bundle.putString("network", network);

        firebaseAnalytics.logEvent("DidDisplayRewardedInter", bundle);
        incrementEventCount("DidDisplayRewardedInter");

        FirebaseCrashlytics.getInstance().log("DidDisplayRewardedInter");

    }

    /**
     * Both branches send a Firebase and a BackendTracker event under the same name; without a link
     * only network is sent. The count incremented at the end feeds getInterstitialCount, and a
     * JSONException skips it.
     */
    public void logInterstitialDisplay(String network, Link link) {
        if (link == null) {
            Bundle bundle = new Bundle();
            bundle.putString("network", network);
            firebaseAnalytics.logEvent("DidDisplayAdmostInterstitial", bundle);
            try {
                JSONObject eventPayload = new JSONObject();
                eventPayload.put("network", network);
                BackendTracker.trackJson("DidDisplayAdmostInterstitial", eventPayload);
            } catch (JSONException ex) {
                throw new RuntimeException(ex);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("value", 1);
            bundle.putString("link", link.id);
            bundle.putInt("version", link.version);
            bundle.putString("network", network);
            firebaseAnalytics.logEvent("DidDisplayAdmostInterstitial", bundle);

            try {
                JSONObject eventPayload = new JSONObject();
                eventPayload.put("value", 1);
                eventPayload.put("link", link.id);
                eventPayload.put("version", link.version);
                eventPayload.put("network", network);
                BackendTracker.trackJson("DidDisplayAdmostInterstitial", eventPayload);
            } catch (JSONException ex) {
                throw new RuntimeException(ex);
            }
        }

        incrementEventCount("DidDisplayAdmostInterstitial");
        FirebaseCrashlytics.getInstance().log("DidDisplayAdmostInterstitial");
    }

    public void logLoadingBannerDisplay(String network) {
        Bundle bundle = new Bundle();
        bundle.putString("network", network);
        logEvent("DidDisplayAdmostLoadingBanner", bundle);
        FirebaseCrashlytics.getInstance().log("DidDisplayAdmostLoadingBanner");
    }

    /**
     * Get number of interstitial ads shown, as counted locally.
     */
    public int getInterstitialCount() {
        Object rawNumber = eventCounts.get(this.interstitialShownKey);
        if (rawNumber == null) {
            return 0;
        }
        Double count = (Double) rawNumber;
        // Counts only ever grow by whole steps, so floor just drops the fraction: a stored 3.0
        // gives 3. The value includes increments not yet saved.
        return (int) Math.floor(count);
    }

    public void logInterstitialClick(String network) {
        Bundle bundle = new Bundle();
        bundle.putString("network", network);
        logEvent("DidClickAdmostInterstitial", bundle);
        FirebaseCrashlytics.getInstance().log("DidClickAdmostInterstitial");
    }

    /**
     * Active seconds of the current game: the running interval plus time gathered before pauses.
     * Started at 100, paused at 160 (60 saved), resumed at 300, read at 330 gives 330 - 300 + 60 =
     * 90. Returns 0 when no game is active.
     */
    public int getElapsedSeconds() {
        if (this.currentLink == null) {
            return 0;
        }

        return (int) (nowSeconds() - resumeTimeSecs + pausedDurationSecs);
    }

    /**
     * Every field is sent as a string: id, tick, window and user fields are cast to String, so
     * those getters must return a String or null; numeric ones go through String.valueOf.
     */
    public void logMilestone(CompleteCurrentMilestoneMutation.CompleteCurrentMilestone completedMilestone) {
        Bundle bundle = new Bundle();
        bundle.putString("id", (String) completedMilestone.getId());
        bundle.putString("lastTick", (String) completedMilestone.getLastTick());
        bundle.putString("milestoneId", (String) completedMilestone.getMilestoneId());
        bundle.putString("name", completedMilestone.getName());
        bundle.putString("playTime", String.valueOf(completedMilestone.getPlayTime()));
        bundle.putString("points", String.valueOf(completedMilestone.getPoints()));
        bundle.putString("status", String.valueOf(completedMilestone.getStatus()));
        bundle.putString("targetTime", String.valueOf(completedMilestone.getTargetTime()));
        bundle.putString("targetPoints", String.valueOf(completedMilestone.getTargetPoints()));
        bundle.putString("userId", (String) completedMilestone.getUserId());
        bundle.putString("windowEnd", (String) completedMilestone.getWindowEnd());
        bundle.putString("windowStart", (String) completedMilestone.getWindowStart());

        logEvent("DidMilestoneReached", bundle);
    }

    /**
     * Logs to Firebase and BackendTracker at most once per stored flag; the flag is written only
     * after both calls return.
     */
    public void logPlaypassFirstOpen() {
        boolean isPlaypassFirstOpen = SharedPreferencesHelper.getBoolean(this.context, playpassFirstOpenKey);
        if (isPlaypassFirstOpen) {
            // already logged once
            return;
        }

        Bundle bundle = new Bundle();

        // firebase event
        logEvent("playpass_first_open", bundle);

        // backend event
        BackendTracker.trackEvent("playpass_first_open");

        SharedPreferencesHelper.putBoolean(context, playpassFirstOpenKey, true);
    }

    /**
     * Writes the first-open flag by literal key, so a later logPlaypassFirstOpen returns without
     * logging.
     */
    public void logPlaypassSessionStart() {
        Bundle bundle = new Bundle();

        logEvent("not_playpass_session_start", bundle);
        SharedPreferencesHelper.putBoolean(context, "DidLogPlaypassFirstOpen", true);
    }

    /**
     * The amount goes to Firebase and to BackendTracker as USD revenue under fixed event names.
     */
    public void logPlaypassRevenue(double nominalCostUsd){
        Bundle revenueBundle = new Bundle();
        revenueBundle.putDouble("value", nominalCostUsd);
        revenueBundle.putString("currency", "USD");
        logEvent("playpass_revenue_usd", revenueBundle);
        BackendTracker.trackRevenue("BB_PLAY_PASS", "USD", nominalCostUsd);

    }

    /**
     * Sends the same two codes to Firebase and BackendTracker; a JSONException is rethrown
     * unchecked after the Firebase event has been sent.
     */
    public void logPurchaseValidation(int validationCode, int httpCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("validationCode", validationCode);
        bundle.putInt("httpCode", httpCode);
        logEvent("PurchaseValidationResult", bundle);

        JSONObject eventPayload = new JSONObject();
        try {
            eventPayload.put("validationCode", validationCode);
            eventPayload.put("httpCode", httpCode);
            BackendTracker.trackJson("PurchaseValidationResult", eventPayload);
        } catch (JSONException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Goes only to BackendTracker, never to Firebase or the local counts.
     */
    public void logAdvertisingId(String id) {
        try {
            JSONObject eventPayload = new JSONObject();
            eventPayload.put("id", id);
            BackendTracker.trackJson("AdvertisingId", eventPayload);
        } catch (JSONException ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logLinkDownload(Link link, long downloadTimeMs) {
        Bundle bundle = new Bundle();
        bundle.putLong("value", downloadTimeMs);
        bundle.putString("link", link.id);
        firebaseAnalytics.logEvent("DidDownloadLink", bundle);
        incrementEventCount("DidDownloadLink");

        FirebaseCrashlytics.getInstance().log("DidDownloadLink " + link.code);
    }

    /**
     * Writes only a debug log line and a Crashlytics breadcrumb; nothing reaches Firebase
     * Analytics.
     */
    public void logException(String message) {
        DebugLog.log("Analytics", "didgetexception " + message);
        FirebaseCrashlytics.getInstance().log("Did get exception " + message);
    }

    /**
     * Local midnight of today plus dayOffset days; Calendar.add rolls over months and years, so -1
     * on the first of a month gives the last day of the previous month.
     */
    private Date getDayStart(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime();
    }

    /**
     * Keeps the consecutive-day count in preferences, keyed by the local midnight of the last
     * counted day. Saved yesterday: the count grows by one. Saved today: nothing changes. Anything
     * older: count and date reset. Date.equals compares exact milliseconds, so the stored date
     * must restore to the same instant.
     */
    public void updateStreak(Boolean regularUser) {
        Date dayStartDate = getDayStart(0);
        Date yesterdayDate = getDayStart(-1);
        Date lastSavedDate = (Date) SharedPreferencesHelper.getObject(context, "LastSavedConsecutiveDay", Date.class);
        Integer consecutiveDayCount = (Integer) SharedPreferencesHelper.getObject(context, "ConsecutiveDays", Integer.class);

        // With no saved date the count becomes 0, or one more than a saved count if only the count
        // exists. A count of 6 saved yesterday becomes 7, which logs the conversion and
        // engagement; from 8 on, only engagement is logged, once per new day.
        if(lastSavedDate == null || yesterdayDate.equals(lastSavedDate)){
            Integer newConsecutiveDayCount = consecutiveDayCount != null ? consecutiveDayCount + 1 : 0;
            SharedPreferencesHelper.putObject(context, "LastSavedConsecutiveDay", dayStartDate);
            SharedPreferencesHelper.putObject(context, "ConsecutiveDays", newConsecutiveDayCount);

            if(newConsecutiveDayCount == 7){
                logNewUserConversion(regularUser);
                logRegularEngagement();
            } else if(newConsecutiveDayCount > 7){
                logRegularEngagement();
            }

        } else if (!lastSavedDate.equals(dayStartDate)){
            // we have a streak break
            consecutiveDayCount = 0;
            // A gap of more than one day restarts the count at 0, dated today.
            SharedPreferencesHelper.putObject(context, "LastSavedConsecutiveDay", dayStartDate);
            SharedPreferencesHelper.putObject(context, "ConsecutiveDays", consecutiveDayCount);
        }
    }

    public void logWheelPopupOpened(){
        Bundle bundle = new Bundle();
        logEvent("DidWheelSpinPopupOpened", bundle);
    }

    public void logTestGroup(String groupName){
        Bundle bundle = new Bundle();
        bundle.putString("groupName", groupName);
        logEvent("IsInTestGroup", bundle);
    }

    public void logStreakPopupOpened(int day){
        Bundle bundle = new Bundle();
        bundle.putString("day", String.valueOf(day));
        logEvent("DidStreakPopupOpened", bundle);
    }

    public void logStreakProtectionUsed(int day){
        Bundle bundle = new Bundle();
        bundle.putString("missedDay", String.valueOf(day));
        logEvent("DidUseStreakProtection", bundle);
    }

    /**
     * The float is sent as its string form, so 2.5f gives 2.5.
     */
    public void logWheelTokenEarned(float tokenAmount){
        Bundle bundle = new Bundle();
        bundle.putString("tokens", String.valueOf(tokenAmount));
        logEvent("DidWheelTokenEarned", bundle);
    }

    public void logPlayed7dInARow(){
        Bundle bundle = new Bundle();
        logEvent("played_7d_in_a_row", bundle);
    }

    public void logPlayed7dNotConsecutive(){
        Bundle bundle = new Bundle();
        logEvent("played_7d_not_consecutive", bundle);
    }


    private static void reportImpression(AdMostFullScreenCallBack.AdMostImpressionData data) {
        new RewardsAdReporter().report(data);
    }

    /**
     * Sends revenue to Firebase and BackendTracker under a USD or a non-USD event name, records it
     * with recordAdRevenue, then hands the rewards report to PrefKeys.shared.execute. A null link
     * becomes an empty id. impData.Currency must not be null, since equals is called on it.
     */
    public void logAdRevenue(AdMostFullScreenCallBack.AdMostImpressionData impData, Link currentLink){
        String linkId = currentLink != null ? currentLink.id : "";
        Bundle bundle = new Bundle();
        bundle.putString("format", impData.Format);
        bundle.putString("link", linkId);
        bundle.putDouble("value", impData.Revenue);
        bundle.putString("currency", impData.Currency);

        // The backend payload also carries network, which the Firebase bundle leaves out.
        Map<String, String> backendEventPayload  = new HashMap<>();
        backendEventPayload.put("format", impData.Format);
        backendEventPayload.put("link", linkId);
        backendEventPayload.put("network", impData.Network);


        if(impData.Currency.equals("USD")) {
            firebaseAnalytics.logEvent("ad_revenue_usd", bundle);
            BackendTracker.trackAdRevenueEvent("BB_AD_REVENUE_USD", impData.Currency, impData.Revenue, backendEventPayload);
        } else {
            firebaseAnalytics.logEvent("ad_revenue_xxx", bundle);
            BackendTracker.trackAdRevenueEvent("BB_AD_REVENUE_XXX", impData.Currency, impData.Revenue, backendEventPayload);
        }

        BackendTracker.recordAdRevenue(new AdRevenueEvent(impData.Network, impData.Currency, impData.Revenue));

        PrefKeys.shared.execute(() -> {
            reportImpression(impData);
        });
    }

    /**
     * Not counted in eventCounts.
     */
    public void logGdprConsent(boolean consentGiven){
        Bundle bundle = new Bundle();
        bundle.putInt("value", consentGiven ? 1 : 0);
        firebaseAnalytics.logEvent("GDPRConsent", bundle);
    }

    // all parameters are logged as strings
    public void logWheelSpin(float spinCost, String prizeType, float prizeValue){
        Bundle bundle = new Bundle();
        bundle.putString("wheelTokenCost",String.valueOf(spinCost));
        bundle.putString("prizeTypeWon", String.valueOf(prizeType));
        bundle.putString("goldWon", String.valueOf(prizeValue));
        logEvent("DidWheelSpun", bundle);
    }

    public void logCalendarRewardsOpen() {
        Bundle bundle = new Bundle();
        logEvent("DidOpenCalendarRewards", bundle);
    }

    public void logLeaderboardAnchorClick(String currentRank) {
        Bundle bundle = new Bundle();
        bundle.putString("currentRank", currentRank);
        logEvent("DidClickLeaderboardAnchor", bundle);
    }

    public void logLeaderboardScroll(String currentRank) {
        Bundle bundle = new Bundle();
        bundle.putString("currentRank", currentRank);
        logEvent("DidScrollToLeaderboard", bundle);
    }

    public void logCalendarReward(double rewardVal, int day) {
        Bundle bundle = new Bundle();
        bundle.putDouble("boostAmount", rewardVal);
        bundle.putInt("dayNumber", day);
        logEvent("DidGetCalendarReward", bundle);
    }

    /**
     * Does nothing without a current link.
     */
    public void logFullScreenClick(Link currentLink) {
        if(currentLink == null){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("link", currentLink.id);
        logEvent("DidClickFullScreen", bundle);
        FirebaseCrashlytics.getInstance().log("DidClickFullScreen");
    }

    public void logScore(String gameId, int starsGained) {
        Bundle bundle = new Bundle();
        bundle.putString("gameId", gameId);
        bundle.putInt("starsGained", starsGained);

        logEvent("DidReportHighScore", bundle);
    }

    public void logReportedScore(String id, String score) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("score", score);

        logEvent("DidReportScore", bundle);
    }

    /**
     * Tracks only purchases made within the last day, and sends nothing while MainActivity.isDebug
     * is set.
     */
    public void logPurchase(Context context, InAppPurchase newPurchase) {
        DebugLog.log("Analytics", "newPurchase " + newPurchase);
        // One day in milliseconds (86,400,000), matching the millisecond purchase time it is
        // compared with.
        long cutoff_seconds = 24 * 60 * 60 * 1000;
        if (System.currentTimeMillis() - newPurchase.getPurchaseTime() > cutoff_seconds) {
            DebugLog.log("Analytics", "purchase is older than one day, skipping ");
            return;
        }
        if (!MainActivity.isDebug) {
            DebugLog.log("Analytics", "sending purchase events");
            trackPurchaseWhenAdsReady(newPurchase);
            AdConfig.getSource();
            Bundle bundle = new Bundle();
            bundle.putString("sku", newPurchase.getSku());
            bundle.putDouble("price", newPurchase.getPriceValue());
            bundle.putString("currency", newPurchase.getCurrencyCode());
            // The first-open timestamp is treated as epoch seconds; 200000 seconds since then
            // gives 2 whole days, as integer division truncates. When it is null, daysAfter is
            // left out.
            Long firstOpenTimestamp = FireUserManager.getFirstOpenTimestamp(context);
            if (firstOpenTimestamp != null) {
                long curTime = System.currentTimeMillis() / 1000;
                long diff = curTime - (long) firstOpenTimestamp;
                long diffDays = diff / (60 * 60 * 24);
                bundle.putInt("daysAfter",(int)Math.round(diffDays));
            }
            logEvent("GoldPurchase", bundle);
            // BackendTracker gets the same price and currency under a fixed purchase event name.
            BackendTracker.trackPurchase("BB_IAP", newPurchase.getCurrencyCode(), newPurchase.getPriceValue(), newPurchase);
        }
    }

    public void logGiftcardRedeem(String merchant, double amount) {
        Bundle bundle = new Bundle();
        bundle.putString("merchant", merchant);
        bundle.putDouble("value", amount);
        logEvent("DidRedeemGiftcard",bundle);
    }

    public void logGiftcardView(String merchant, double amount) {
        Bundle bundle = new Bundle();
        bundle.putString("merchant", merchant);
        bundle.putDouble("value", amount);
        logEvent("DidViewGiftcardDetail",bundle);
    }

    public void logLobbyClick() {
        Bundle bundle = new Bundle();
        logEvent("DidClickLobby",bundle);
    }

    public void logNotificationPermission(int granted) {
        Bundle bundle = new Bundle();
        bundle.putInt("granted", granted);
        logEvent("NotificationPermission",bundle);
    }

    public void logPlaypassPopupClick() {
        Bundle bundle = new Bundle();
        logEvent("DidClickPlaypassPopup",bundle);
    }

    public void logNotificationOpen() {
        Bundle bundle = new Bundle();
        logEvent("notification_open",bundle);
    }

    /**
     * hoursAfter truncates the milliseconds since triggerTime to whole hours: 5,400,000 ms gives
     * 1.
     */
    public void logOpenAfterNotification(ScheduledNotification scheduledNotification) {
        Bundle bundle = new Bundle();
        bundle.putString("link", scheduledNotification.getLinkCode(""));
        bundle.putString("type", scheduledNotification.type);
        bundle.putString("code", scheduledNotification.getMessageCode());
        bundle.putInt("no", scheduledNotification.requestCode);
        bundle.putInt("days", scheduledNotification.delayDays);
        bundle.putLong("hoursAfter", (System.currentTimeMillis() - scheduledNotification.triggerTime ) / 1000 / 60 / 60);
        logEvent("DidOpenAppAfterNotification", bundle);
    }

    /**
     * Sends the same fields as logOpenAfterNotification under a different event name.
     */
    public void logOpenWithNotification(ScheduledNotification scheduledNotification) {
        Bundle bundle = new Bundle();
        bundle.putString("link", scheduledNotification.getLinkCode(""));
        bundle.putString("type", scheduledNotification.type);
        bundle.putString("code", scheduledNotification.getMessageCode());
        bundle.putInt("no", scheduledNotification.requestCode);
        bundle.putInt("days", scheduledNotification.delayDays);
        bundle.putLong("hoursAfter", (System.currentTimeMillis() - scheduledNotification.triggerTime ) / 1000 / 60 / 60);
        logEvent("DidOpenAppWithNotification", bundle);
    }

    public void logBreadcrumb(String msg) {
        FirebaseCrashlytics.getInstance().log(msg);
    }

    /**
     * Sets user properties for Firebase and logs the operation.
     */
    public void setUserProperties(Context context, String id, Bundle values) {
        // Goes through the static instance rather than this, so init must have run.
        instance.logBreadcrumb("UserId: " + id);
        // Uses a Firebase instance from the given context, not the field.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setUserId(id);

        for (String key : values.keySet()) {
            Object value = values.get(key);
            if (value == null) continue; // Skip null values

            // Firebase property values are strings
            String stringValue = value.toString();
            firebaseAnalytics.setUserProperty(key, stringValue);
        }
        DebugLog.log("Analytics", "user (id: " + id + " ) properties set " + values.toString());
    }

    /**
     * Sends link.code, not link.id, as the link parameter, unlike most events here.
     */
    public void logLinkSkipped(Link link) {
        Bundle bundle = new Bundle();
        bundle.putString("link", link.code);
        logEvent("DidSkipLink", bundle);

        FirebaseCrashlytics.getInstance().log("Did skip link " + link.code);
    }

    /**
     * Takes plain strings rather than a Link, so callers pass the link id themselves.
     */
    public void logGotdStart(String linkId, String gameId, String objectiveId) {
        Bundle bundle = new Bundle();
        bundle.putString("link", linkId);
        bundle.putString("gameId", gameId);
        bundle.putString("weeklyGameObjective", objectiveId);
        logEvent("DidStartFromGOTD", bundle);
    }
}
