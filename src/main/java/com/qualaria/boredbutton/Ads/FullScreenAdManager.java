/*
 * A facade over one InterstitialAdManager and one RewardedAdManager, reached through the static
 * instance that the latest constructor call sets. It gates availability on purchase state and
 * forwards lifecycle calls. It also merges availability changes from both managers into one
 * listener, which receives whether any ad is ready. showRewarded prefers a rewarded ad, falls back
 * to an interstitial that grants the reward when dismissed, and otherwise reports failure.
 */
package com.qualaria.boredbutton.Ads;

import android.app.Activity;
import android.content.Context;

import app.logging.DebugLog;
import app.logging.Toaster;

import com.qualaria.boredbutton.Link.Link;

import common.AdCompletionListener;

import purchase.AdConfig;
import purchase.PurchaseManager;

import tracking.AdsTracker;

public class FullScreenAdManager {

    /**
     * Each new FullScreenAdManager replaces this reference.
     */
    public static FullScreenAdManager instance;
    private InterstitialAdManager interstitialAds;
    private RewardedAdManager rewardedAds;
    private AdCompletionListener availabilityListener;

    public FullScreenAdManager(AdConfig.AdMarker adMarker) {
        instance = this;
        interstitialAds = new InterstitialAdManager();
        rewardedAds = new RewardedAdManager();
    }

    /**
     * Counts the reward and reports success, and is used as the interstitial fallback's
     * completion, so dismissing that interstitial counts as earning the reward.
     */
    private static void grantReward(AdCompletionListener onCompleted) {
        AdsTracker.instance.onRewardGranted();
        onCompleted.onResult(true);
    }

    private void notifyAvailabilityChanged() {
        DebugLog.log("AdsFullScreen", "rewarded availability changed");
        if (availabilityListener != null) {
            // The combined state is recomputed instead of passing on the child's value, so an
            // interstitial that has just been dismissed while a rewarded ad is loaded still
            // reports true.
            availabilityListener.onResult(isAnyAdAvailable());
        }
    }

    public boolean isInterstitialLoading() {
        return interstitialAds.isLoading();
    }

    public void requestInterstitial(Activity activity, Runnable pending) {
        interstitialAds.requestLoad(activity, pending);
    }

    public void loadRewarded(Activity activity) {
        rewardedAds.init(activity);
    }

    public boolean isInterstitialAvailable() {
        // With gold access, false is returned without asking the interstitial manager.
        if (PurchaseManager.instance.hasGoldAccess()) {
            DebugLog.log("AdsFullScreen", "ads disabled");
            return false;
        }

        return interstitialAds.checkAvailable();
    }

    public boolean isAnyAdAvailable() {
        // This gate uses an active subscription rather than gold access, and either kind of loaded
        // ad counts.
        if (PurchaseManager.instance.hasActiveSubscription()) return false;
        return interstitialAds.checkAvailable() || rewardedAds.isRewardedAvailable();
    }

    public void destroy(Activity activity) {
        interstitialAds.destroy();
        rewardedAds.destroy(activity);
    }

    public void onResume(Activity activity) {
        rewardedAds.onResume(activity);
    }

    public void onPause(Activity activity) {
        rewardedAds.onPause(activity);
    }

    public void setAvailabilityListener(AdCompletionListener listener) {
        availabilityListener = listener;
        // The boolean from the child manager is ignored, and the combined state is rebuilt in
        // notifyAvailabilityChanged.
        AdCompletionListener forward = new AdCompletionListener() {
            @Override
            public void onResult(boolean success) {
                notifyAvailabilityChanged();
            }
        };
        interstitialAds.setAvailabilityListener(forward);
        rewardedAds.setAvailabilityListener(forward);
    }

    public void showInterstitialWithLink(Activity activity, Link link, Runnable onCompleted) {
        // The callback runs either when the interstitial is later dismissed or at once when none
        // is loaded.
        boolean available = interstitialAds.checkAvailable();
        if (available) {
            // false tags the display as a plain interstitial in analytics.
            interstitialAds.showWithLink(link, onCompleted, false);
        } else {
            if (onCompleted != null) onCompleted.run();
        }
    }

    /**
     * onCompleted must be non-null, because every branch passes it on or calls it, and reward and
     * amount are used only on the rewarded path.
     */
    public void showRewarded(Link link, boolean reward, Integer amount, AdCompletionListener onCompleted) {
        System.out.println("link we passed in reward as : " + link);
        if (rewardedAds.isRewardedAvailable()) {
            rewardedAds.show(link, onCompleted, reward, amount);
            return;
        }

        // Fall back to an interstitial when no rewarded ad is available.
        if (interstitialAds.checkAvailable()) {
            // true tags the display as a rewarded interstitial, and grantReward runs when the
            // interstitial's dismissal runs the pending callback.
            interstitialAds.showWithLink(link, () -> grantReward(onCompleted), true);
            return;
        }

        onCompleted.onResult(false);
    }

    public void showUnavailableMessage(Context context) {
        Toaster.show(context, "Ad not available");
    }
}
