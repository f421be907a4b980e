/*
 * Saves the button's link for offline use through its row holder, flagged as rewarded, only when
 * the ad reports completion.
 */
package com.qualaria.boredbutton.Menu;

import common.AdCompletionListener;

class DownloadConfirmListener implements AdCompletionListener {
    final DownloadButtonListener buttonListener;

    DownloadConfirmListener(final DownloadButtonListener buttonListener_) {
        buttonListener = buttonListener_;
    }

    @Override
    public void onResult(boolean completed) {
        if (completed) {
            buttonListener.holder.saveToOffline(buttonListener.context, buttonListener.link,true);
        }
    }
}
