/*
 * Completion callback for the rewarded ad started from DailyCaltefenDialog; a successful view sets
 * the ad-viewed flag and redraws the grid so the cells unlock.
 */
package app.caltefen;

import com.qualaria.boredbutton.SharedPreferencesHelper;

import common.AdCompletionListener;

class WatchAdCallback implements AdCompletionListener {

    final DailyCaltefenDialog dialog;

    WatchAdCallback(DailyCaltefenDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(boolean isSuccessful) {
        // A failed or skipped ad leaves the flag and the grid unchanged.
        if (isSuccessful) {
            SharedPreferencesHelper.putBoolean2(this.dialog.activity, "daily_caltefen_ad_viewed", Boolean.TRUE);
            this.dialog.refreshCells();
        }
    }
}
