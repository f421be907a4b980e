/*
 * Passes restore-dialog events to AdRewardManager: choosing a day stores the streak length and
 * finishes the ad step with the gold flag, while dismissing goes straight to recording presence.
 */
package com.qualaria.boredbutton.Streak;

class AdShowCallback implements RestoreStreakDialog.RestoreListener {
    final AdRewardManager manager;
    final boolean rewarded;

    AdShowCallback(AdRewardManager manager, boolean shouldShowAd) {
        this.manager = manager;
        this.rewarded = shouldShowAd;
    }

    @Override
    public void onDaySelected(int streakLength) {
        AdRewardManager.instance.pendingReward = streakLength;
        this.manager.finishAd(this.rewarded);
    }

    @Override
    public void onDismiss() {
        this.manager.requestNextReward();
    }
}
