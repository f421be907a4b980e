/*
 * Manages one AdMost rewarded placement, using an AdMostInterstitial bound to the rewarded zone.
 * init runs once and creates the ad object only when consent was recorded, then requests a load.
 * show stores the link, callback and reward details and then posts the show. SDK callbacks track
 * whether the ad was watched to completion, report that outcome once on dismissal, reload for next
 * time, and retry 60 s after a failed load. Availability is read from the SDK on each check and
 * pushed to the listener on ready, shown, complete and dismiss.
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
import com.qualaria.boredbutton.Streak.AdRewardManager;

import common.AdCompletionListener;

import tracking.AdsTracker;

import java.util.Date;

public class RewardedAdManager {

    private final String tag = "AdsRewarded";

    private AdMostInterstitial interstitial;
    /**
     * Makes init act once, so if consent was absent at that first call, no ad object is ever
     * created later.
     */
    private boolean loadStarted = false;
    private boolean available = false;
    /**
     * A one-shot callback, called and cleared in notifyRewardResult.
     */
    private AdCompletionListener rewardCallback;
    private AdCompletionListener availabilityListener;
    /**
     * link, rewardFlag and rewardAmount are set by show and read by the SDK callbacks for
     * analytics, and link is cleared once the reward result is reported.
     */
    private Link link;
    private boolean rewardFlag;
    private Integer rewardAmount;

    private void onAvailabilityChanged() {
        DebugLog.log(tag, "availability changed");
        available = isRewardedAvailable();
        if (availabilityListener != null) {
            availabilityListener.onResult(available);
        }
    }

    private AdMostInterstitial createRewarded(Activity activity) {
        return new AdMostInterstitial(activity, activity.getString(R.string.admost_rewarded_zone_id), new AdMostFullScreenCallBack() {
            @Override
            public void onReady(String network, int ecpm) {
                DebugLog.log(tag, "admost rewarded loaded from " + network);
                onAvailabilityChanged();
            }

            @Override
            public void onStatusChanged(int statusCode) {
            }

            // Tracks one showing: onShown resets it, onComplete sets it, and onDismiss reads it,
            // so an ad dismissed before completion reports false.
            private boolean completed = false;

            @Override
            public void onComplete(String network) {
                DebugLog.log(tag, "admost rewarded completed s: " + network);
                AnalyticsTracker.instance.logRewardedComplete(link, network, rewardFlag, rewardAmount);
                onAvailabilityChanged();
                completed = true;
            }

            @Override
            public void onFail(int error_Code) {
                DebugLog.log(tag, "admost rewarded failed to load code " + error_Code);
                // Each failure schedules another load after 60000 ms on the main looper.
                reloadDelayed(activity, 60000);
            }

            @Override
            public void onClicked(String network) {
                DebugLog.log(tag, "admost rewarded clicked s: " + network);
                AnalyticsTracker.instance.logRewardedClick(network, rewardFlag, rewardAmount);
            }

            @Override
            public void onShown(String network) {
                DebugLog.log(tag, "admost rewarded shown s: " + network);
                onAvailabilityChanged();
                AnalyticsTracker.instance.logRewardedDisplay(network, link, rewardFlag);
                completed = false;
            }

            @Override
            public void onDismiss(String message) {
                DebugLog.log(tag, "admost rewarded dismissed s: " + message);
                onAvailabilityChanged();
                // The reward is granted only if the ad was watched to completion.
                notifyRewardResult(completed);
                // Reloads the same object so that the next request can be served.
                loadAd(activity);
                PlayTimer.instance.resume();
                SharedPreferencesHelper.putObject(activity, "LastAdClosedTime", new Date());
                MainActivity.adStarted = false;
            }

            @Override
            public void onAdRevenuePaid(AdMostFullScreenCallBack.AdMostImpressionData adMostImpressionData) {
                AnalyticsTracker.instance.logAdRevenue(adMostImpressionData, link);
                // The activity given to init is cast to MainActivity here, so init must receive a
                // MainActivity or this cast throws.
                AdRewardManager.getInstance((MainActivity) activity).showAd(adMostImpressionData);
            }
        });
    }

    private boolean isLoaded() {
        return interstitial != null && interstitial.isLoaded();
    }

    private void reload(Activity activity) {
        loadAd(activity);
    }

    private void showAd() {
        if (interstitial != null) {
            interstitial.show();
            MainActivity.adStarted = true;
        }
    }

    private void loadAd(Activity activity) {
        DebugLog.log(tag, "load rewarded");
        // Without consent no object exists, so loading is skipped and availability stays false.
        if (interstitial == null) return;
        interstitial.refreshAd(false);
    }

    private void reloadDelayed(Activity activity, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> reload(activity), delay);
    }

    private void notifyRewardResult(boolean success) {
        // The tracker is told on every dismissal, whether or not the ad was completed, and only
        // the callback receives the success value.
        AdsTracker.instance.onRewardGranted();
        if (rewardCallback != null) {
            rewardCallback.onResult(success);
            rewardCallback = null;
        }
        link = null;
    }

    private void scheduleShow() {
        // Show on the next pass of the looper.
        new Handler().post(this::showAd);
    }

    void init(Activity activity) {
        if (loadStarted) return;
        loadStarted = true;
        // The object is created only when consent was recorded, and loadAd checks for a null
        // object.
        if (AdMostInitializer.hasConsent()) interstitial = createRewarded(activity);
        loadAd(activity);
    }

    boolean isRewardedAvailable() {
        try {
            // If the SDK throws, the previously cached value is returned unchanged.
            available = isLoaded();
        } catch (Exception e) {
            DebugLog.log(tag, "isRewardedVideoAvailable exception " + e.getLocalizedMessage());
        }
        DebugLog.log(tag, "isRewardedVideoAvailable " + available);
        return available;
    }

    void destroy(Activity activity) {
        if (interstitial != null) interstitial.destroy();
    }

    void onResume(Activity activity) {
        // No-op
    }

    void onPause(Activity activity) {
        // No-op
    }

    void setAvailabilityListener(AdCompletionListener listener) {
        availabilityListener = listener;
    }

    void show(Link link, AdCompletionListener callback, boolean reward, Integer amount) {
        DebugLog.log(tag, "show rewarded");
        this.link = link;
        // Calling show again before a dismissal replaces the earlier callback, so that earlier
        // callback is never called.
        rewardCallback = callback;
        rewardFlag = reward;
        rewardAmount = amount;
        scheduleShow();
    }
}
