package app.caltefen;

import com.qualaria.boredbutton.Preferences;

import app.ads.AdCompletionListener;

class WatchAdCallback extends AdCompletionListener {

    final DailyCaltefenDialog dialog;

    WatchAdCallback(DailyCaltefenDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdCompleted(boolean isSuccessful) {
        if (isSuccessful) {
            Preferences.putBoolean2(this.dialog.activity, "daily_caltefen_ad_viewed", Boolean.TRUE);
            this.dialog.refreshCells();
        }
    }
}
