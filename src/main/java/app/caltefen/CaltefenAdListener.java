/*
 * The listener passed to AdLoader.scratchCell. On success it stores the new state in the dialog
 * and clears the ad-viewed flag, so the next scratch needs another ad. On failure it shows the
 * error's message and keeps the old state and flag. Either way the grid is rebuilt through
 * refreshCells on the UI thread.
 */
package app.caltefen;

import app.logging.Toaster;
import app.rewards.AdLoader;

import com.qualaria.boredbutton.SharedPreferencesHelper;

class CaltefenAdListener implements AdLoader.Listener {

    final DailyCaltefenDialog dialog;

    CaltefenAdListener(DailyCaltefenDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoaded(CaltefenState state) {
        this.dialog.state = state;
        SharedPreferencesHelper.clearValue(this.dialog.activity, "daily_caltefen_ad_viewed");
        // refreshCells changes views, so it is posted to the activity's UI thread rather than run
        // on the thread that delivered the result.
        this.dialog.activity.runOnUiThread(this::refreshFromSuccess);
    }

    @Override
    public void onFailure(Throwable e) {
        if (e != null) {
            Toaster.show(this.dialog.dialog.getContext(), e.getMessage());
        }
        this.dialog.activity.runOnUiThread(this::refreshFromFailure);
    }

    private void refreshFromSuccess() {
        this.dialog.refreshCells();
    }

    private void refreshFromFailure() {
        this.dialog.refreshCells();
    }
}
