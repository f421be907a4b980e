/*
 * Wraps one lazily created AdMost interstitial. requestLoad starts a load cycle and remembers a
 * callback, and showWithLink posts a show and remembers a callback to run on dismissal. SDK
 * callbacks drive the state: onReady and onFail end the load cycle by running onLoadEnded, onFail
 * retries after 60 s, and onDismiss reloads, runs the pending callback, reports availability and
 * resets the shared play state. Availability is read from the SDK on each checkAvailable call and
 * cached in available.
 */
package com.qualaria.boredbutton.Ads;

import admost.sdk.AdMostInterstitial;
import admost.sdk.listener.AdMostFullScreenCallBack;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.logging.DebugLog;
import app.analytics.AnalyticsTracker;

import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.PlayTimer;
import com.qualaria.boredbutton.SharedPreferencesHelper;
import com.qualaria.boredbutton.R;

import common.AdCompletionListener;

import tracking.AdsTracker;

import java.util.Date;

class InterstitialAdManager {

    private final String tag = "AdsInterstitial";

    /**
     * Created on the first loadAd, and the activity passed then is the one its callbacks use for
     * reloads and preferences.
     */
    private AdMostInterstitial interstitial;
    /**
     * The network of the last ready ad, used in display analytics, and empty until the first
     * onReady.
     */
    private String adSource = "";
    private boolean loading = false;
    private boolean available = false;
    private Link link;
    /**
     * A one-shot callback for the current load cycle, cleared after it runs.
     */
    private Runnable onLoadEnded;
    /**
     * A one-shot callback that runs when the shown ad is dismissed.
     */
    private Runnable pendingShow;
    private AdCompletionListener availabilityListener;

    private void onAvailabilityChanged() {
        DebugLog.log(tag, "availability changed");
        // The cached flag is refreshed from the SDK before listeners are told.
        available = checkAvailable();
        if (availabilityListener != null) {
            availabilityListener.onResult(available);
        }
    }

    private void runPendingShow() {
        if (pendingShow != null) {
            pendingShow.run();
            pendingShow = null;
        }
    }

    private void runOnLoadEnded() {
        if (onLoadEnded != null) {
            onLoadEnded.run();
            onLoadEnded = null;
        }
    }

    private AdMostInterstitial createInterstitial(Activity activity) {
        return new AdMostInterstitial(activity, activity.getString(R.string.admost_inter_zone_id), new AdMostFullScreenCallBack() {
            @Override
            public void onReady(String network, int ecpm) {
                DebugLog.log(tag, "admost inter loaded from " + network);
                adSource = network;
                runOnLoadEnded();
                onAvailabilityChanged();
            }

            @Override
            public void onStatusChanged(int statusCode) {
            }

            @Override
            public void onComplete(String network) {
            }

            @Override
            public void onFail(int code) {
                DebugLog.log(tag, "admost inter failed to load code " + code);
                // Retry loading after 60 seconds.
                new Handler(Looper.getMainLooper()).postDelayed(() -> retry(activity), 60000);
                // onLoadEnded still runs on failure, so the requester is not left waiting. Retries
                // continue every 60 s with no limit.
                runOnLoadEnded();
            }

            // The retry goes through scheduleLoad, so it runs on a later looper pass and reuses
            // the existing interstitial object.
            private void retry(Activity activity) {
                scheduleLoad(activity);
            }

            @Override
            public void onClicked(String network) {
                DebugLog.log(tag, "admost inter clicked s: " + network);
                AnalyticsTracker.instance.logInterstitialClick(network);
            }

            @Override
            public void onShown(String network) {
                DebugLog.log(tag, "admost inter shown s: " + network);
            }

            @Override
            public void onDismiss(String message) {
                DebugLog.log(tag, "admost inter dismissed s: " + message);
                // The reload is posted, so it runs after the rest of this callback, and the
                // availability computed below still sees the dismissed ad as not loaded.
                scheduleLoad(activity);
                runPendingShow();

                onAvailabilityChanged();
                AdsTracker.instance.onInterstitialDismissed();
                PlayTimer.instance.resume();
                // Stores the time the ad closed under LastAdClosedTime.
                SharedPreferencesHelper.putObject(activity, "LastAdClosedTime", new Date());
                // Clears the flag that showAd set.
                MainActivity.adStarted = false;
            }

            @Override
            public void onAdRevenuePaid(AdMostFullScreenCallBack.AdMostImpressionData adMostImpressionData) {
                // Attributes revenue to the link from the most recent showWithLink.
                AnalyticsTracker.instance.logAdRevenue(adMostImpressionData, link);
            }
        });
    }

    private boolean isLoaded() {
        return interstitial != null && interstitial.isLoaded();
    }

    private void loadAd(Activity activity) {
        DebugLog.log(tag, "load interstitial");
        // The object is created once, and later loads refresh the same instance.
        if (interstitial == null) interstitial = createInterstitial(activity);
        interstitial.refreshAd(false);
    }

    private void showAd(boolean rewarded, Link link) {
        DebugLog.log(tag, "show inter");
        // If no interstitial exists, nothing is shown and pendingShow stays stored until a later
        // dismissal.
        if (interstitial != null) {
            interstitial.show();
            if (rewarded)
                AnalyticsTracker.instance.logRewardedInterDisplay(adSource, link);
            else
                AnalyticsTracker.instance.logInterstitialDisplay(adSource, link);
            MainActivity.adStarted = true;
        }
    }

    /**
     * A Handler created with no arguments binds to the calling thread's looper, so callers and
     * callbacks must run on a thread with a looper.
     */
    private void scheduleLoad(Activity activity) {
        // Load on the next pass of the looper.
        new Handler().post(() -> loadAd(activity));
    }

    boolean isLoading() {
        return loading;
    }

    void requestLoad(Activity activity, Runnable callback) {
        // A request made while loading is true is dropped, so its callback is never stored or run.
        if (loading) return;
        loading = true;
        onLoadEnded = callback;
        scheduleLoad(activity);
    }

    boolean checkAvailable() {
        // If the SDK throws, the previously cached value is returned unchanged, for example true
        // from the last successful check.
        try {
            available = isLoaded();
        } catch (Exception e) {
            DebugLog.log(tag, "isInterAvailable exception " + e.getLocalizedMessage());
        }
        DebugLog.log(tag, "isInterAvailable " + available);
        return available;
    }

    void destroy() {
        if (interstitial != null) interstitial.destroy();
    }

    void setAvailabilityListener(AdCompletionListener listener) {
        availabilityListener = listener;
    }

    void showWithLink(Link link, Runnable pending, boolean rewarded) {
        // A newer call replaces any callback that has not run yet.
        pendingShow = pending;
        this.link = link;

        new Handler().post(() -> showAd(rewarded, link));
    }
}
