package com.qualaria.boredbutton.Menu;

import ui.AdCompletionListener;

/**
 * Saves the link offline, marked as rewarded, only when the ad completes. An ad that is not
 * completed saves nothing.
 */
class DownloadConfirmListener extends AdCompletionListener {
    final DownloadButtonListener buttonListener;

    DownloadConfirmListener(final DownloadButtonListener buttonListener_) {
        buttonListener = buttonListener_;
    }

    @Override
    public void onAdResult(boolean completed) {
        if (completed) {
            buttonListener.holder.saveToOffline(buttonListener.context, buttonListener.link,true);
        }
    }
}
