/*
 * Runs when the offline button on a favorite row is tapped. Offline, it only shows a toast. When
 * rewarded saving is on, a rewarded ad must be available: DownloadConfirmListener saves the link
 * only if the ad completes. Otherwise it saves through the row holder right away.
 */
package com.qualaria.boredbutton.Menu;

import android.content.Context;
import android.view.View;

import app.logging.NetworkStatus;

import com.qualaria.boredbutton.Ads.FullScreenAdManager;
import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkHelper;
import com.qualaria.boredbutton.MainActivity;

class DownloadButtonListener implements View.OnClickListener {
    /**
     * These fields are package-visible because DownloadConfirmListener reads them after the ad to
     * save through the same holder, context and link.
     */
    final FavoritesAdapter.FavoriteLinkHolder holder;
    final Context context;
    final Link link;

    DownloadButtonListener(final FavoritesAdapter.FavoriteLinkHolder holder_, final Context context_, final Link link_) {
        holder = holder_;
        context = context_;
        link = link_;
    }

    @Override
    public void onClick(View v) {
        if (!NetworkStatus.isOnline()) {
            LinkHelper.shared.toast("You need to be online to download the game");
            return;
        }

        if (MainActivity.offlineButtonRewardedEnabled()) {
            FullScreenAdManager rewardedManager = FullScreenAdManager.instance;
            if (!rewardedManager.isAnyAdAvailable()) {
                rewardedManager.showUnavailableMessage(context);
                return;
            }

            rewardedManager.showRewarded(link, false, null, new DownloadConfirmListener(this));
        } else {
            holder.saveToOffline(context, link, false);
        }
    }
}
