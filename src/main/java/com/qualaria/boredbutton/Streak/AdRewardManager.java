/*
 * Runs the daily streak flow. startLoading fetches the latest streak. If it can be recovered, a
 * restore dialog is shown. Otherwise, or when no streak comes back, presence is recorded on the
 * task runner, and any tokens earned open a streak popup that leads on to the gift card catalog. A
 * restore choice comes back through AdShowCallback to finishAd. finishAd arms pendingAd, then
 * either calls showAd at once or tells the completion listener. showAd uses up the armed flag and
 * sends one recovery request, whose success records presence and whose failure shows a toast.
 */
package com.qualaria.boredbutton.Streak;

import admost.sdk.listener.AdMostFullScreenCallBack;

import app.analytics.AnalyticsTracker;
import app.logging.Toaster;
import app.rewards.LatestStreak;
import app.rewards.LatestStreakRecovery;
import app.rewards.StreakPresenceRecorder;

import com.qualaria.boredbutton.GetMyLatestStreakQuery;
import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.RecordStreakPresenceMutation;

import prefs.PrefKeys;

import java.math.BigDecimal;

import purchase.PurchaseManager;

public class AdRewardManager {
    /**
     * Package-visible so AdShowCallback can write pendingReward through it.
     */
    static AdRewardManager instance;
    private MainActivity activity;
    /**
     * Armed by finishAd and cleared by showAd, so each arming allows one recovery request and
     * extra showAd calls return early.
     */
    private boolean pendingAd;
    /**
     * Streak length chosen in the restore dialog, sent to analytics only when recovery succeeds.
     */
    int pendingReward;

    private CompletionListener completionListener;
    
    private AdRewardManager(MainActivity context) {
        this.activity = context;
    }

    /**
     * verified carries the ownsGold flag from playAd. Gold owners go straight to showAd(null);
     * others leave pendingAd armed and notify the listener, if one is set.
     */
    final void finishAd(boolean verified) {
        pendingAd = true;
        if (verified) {
            this.showAd(null);
        } else if (completionListener != null) {
            this.completionListener.onCompleted();
        }
    }

    /**
     * A new recorder is built for each request, with its own listener bound to this manager.
     */
    final void requestNextReward() {
        final StreakPresenceRecorder streakPresenceRecorder = new StreakPresenceRecorder();
        streakPresenceRecorder.setListener((report) -> this.handleRewardResponse(report));
        // record runs on taskRunner, off the UI thread. The response handler hops back via
        // runOnUiThread before touching views.
        PrefKeys.taskRunner.execute(streakPresenceRecorder::record);
    }

    /**
     * The most recent MainActivity passed is kept and used for later dialogs and UI work.
     */
    public static AdRewardManager getInstance(MainActivity context) {
        if (instance == null) {
            // Only the first call constructs the manager. Later calls just swap in the newer
            // activity.
            instance = new AdRewardManager(context);
        } else {
            instance.activity = context;
        }
        return instance;
    }

    private void loadInterstitial() {
        // The fetched streak arrives in handleAdResponse, which moves to the UI thread before
        // showing any dialog.
        final LatestStreak latest = new LatestStreak();
        latest.setListener((streak) -> this.handleAdResponse(streak));
        latest.fetchLatestStreak();
    }

    private LatestStreakRecovery createAdLoader() {
        // A fresh loader is made for each showAd call, and both outcomes are routed back to this
        // manager.
        final LatestStreakRecovery latest = new LatestStreakRecovery();
        latest.setListener(new LatestStreakRecovery.LatestStreakListener() {
            @Override
            public void onSuccess() {
                AdRewardManager.this.onAdSucceeded();
            }

            @Override
            public void onFailure() {
                AdRewardManager.this.onAdFailed();
            }
        });
        return latest;
    }

    private void playAd(int streakLength) {
        // The gold flag both shapes the dialog and becomes the verified flag passed to finishAd.
        // The listener is set before the dialog is shown.
        final boolean ownsGold = PurchaseManager.instance.hasAnyGold();
        RestoreStreakDialog.instance.showRestoreDialog(this.activity, streakLength, ownsGold);
        RestoreStreakDialog.instance.setListener(new AdShowCallback(this, ownsGold));
        RestoreStreakDialog.instance.show();
    }

    private void openGiftCard(int streakDays) {
        // If the catalog is not open, the activity is asked to open it. Then the reference is
        // checked again, and the method quietly returns if it is still missing.
        if (this.activity.giftCardCatalogRef.get() == null) {
            this.activity.rewardsButtonPressed(false);
        }
        if (this.activity.giftCardCatalogRef.get() == null) {
            return;
        }
        this.activity.giftCardCatalogRef.get().showStreakDay(streakDays);
    }

    private void showRewardedDialog(int streakDays, int tknCnt) {
        AnalyticsTracker.instance.logStreakPopupOpened(streakDays);
        StreakPopup.instance.showStreakPopup(this.activity, streakDays, tknCnt);
        StreakPopup.instance.setListener(() -> this.openGiftCard(streakDays));
        // The popup is prepared either way, but it is shown only while the activity is not
        // finishing.
        if (!this.activity.isFinishing()) {
            StreakPopup.instance.showPopup();
        }
    }

    private void showError() {
        // Only the loader is hidden; the restore dialog stays open.
        RestoreStreakDialog.instance.hideLoader();
        final String message = this.activity.getString(R.string.something_went_wrong);
        Toaster.show(this.activity, message);
    }

    private static void dismissAdLoading() {
        RestoreStreakDialog.instance.hideLoader();
        RestoreStreakDialog.instance.dismiss();
    }

    private void handleAdResponse(GetMyLatestStreakQuery.Streak data) {
        if (data == null) {
            this.requestNextReward();
            return;
        }
        final Boolean canBeRecovered = data.getCanBeRecovered();
        // The length comes as a BigDecimal and is cut to an int, so 7.9 becomes 7.
        final int sequenceLength = ((BigDecimal) data.getSequenceLength()).intValue();
        // A null flag counts as not recoverable, so the flow falls through to recording presence.
        if (canBeRecovered != null && canBeRecovered) {
            this.activity.runOnUiThread(() -> this.playAd(sequenceLength));
        } else {
            this.requestNextReward();
        }
    }

    private void handleRewardResponse(RecordStreakPresenceMutation.ReportStreakPresence data) {
        final int rewardTkns = ((BigDecimal) data.nbTokens()).intValue();
        final int streakDays = ((BigDecimal) data.streak().sequenceLength()).intValue();
        AnalyticsTracker.instance.logWheelTokenEarned(rewardTkns);

        // A report with zero tokens is still logged to analytics, but no popup opens.
        if (rewardTkns == 0) return;

        this.activity.runOnUiThread(() -> this.showRewardedDialog(streakDays, rewardTkns));
    }

    private void onAdFailed() {
        this.activity.runOnUiThread(this::showError);
    }

    private void onAdSucceeded() {
        AnalyticsTracker.instance.logStreakProtectionUsed(this.pendingReward);
        this.activity.runOnUiThread(AdRewardManager::dismissAdLoading);
        // After a successful recovery the flow goes on to record presence, just as a plain daily
        // visit does.
        this.requestNextReward();
    }

    public void showAd(AdMostFullScreenCallBack.AdMostImpressionData impressionData) {
        if (!this.pendingAd) return;
        
        this.pendingAd = false;
        RestoreStreakDialog.instance.showLoader();
        
        // The placement id comes from the impression when one is given; on the direct gold path it
        // is null, so the fixed fallback name is sent.
        final String product = impressionData != null ? impressionData.PlacementId : "AD_NOT_LOADED_PRODUCT_ID";
        this.createAdLoader().recoverStreak(product);
    }

    public void setCompletionListener(CompletionListener listener) {
        this.completionListener = listener;
    }

    public void startLoading() {
        this.loadInterstitial();
    }

    public interface CompletionListener {
        void onCompleted();
    }
}
