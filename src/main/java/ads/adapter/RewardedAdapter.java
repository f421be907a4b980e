/*
 * Rewarded ad adapter, built the same way as the interstitial one. load hands the unit id and
 * request to RewardedAd.load with the load callback of its RewardedListener. show displays the
 * stored ad and passes that listener's reward listener, so rewards reach the same listener object
 * that was created in the constructor.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;

import ads.AdMetadata;
import ads.LoadListener;
import ads.ShowableAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.scar.adapter.common.i_2;

public class RewardedAdapter extends AdAdapter implements ShowableAd {

    public RewardedAdapter(
            Context context,
            QueryInfo queryInfo,
            AdMetadata config,
            com.unity3d.scar.adapter.common.d_2 callback,
            i_2 scarAdListener) {
        super(context, config, queryInfo, callback);
        this.listener = new RewardedListener(scarAdListener, this);
    }

    @Override
    protected void load(AdRequest adRequest, LoadListener callback) {
        // The callback parameter is unused here; it has already reached the listener through
        // setCallback in loadAd.
        RewardedAd.load(
                this.context,
                this.config.getAdUnitId(),
                adRequest,
                ((RewardedListener) this.listener).getAdLoadCallback());
    }

    @Override
    public void show(Activity activity) {
        // With no ad stored yet, show reports an error through the handler and does not throw.
        if (this.ad != null) {
            ((RewardedAd) this.ad)
                    .show(
                            activity,
                            ((RewardedListener) this.listener).getRewardListener());
        } else {
            this.callback.handleError(
                    com.unity3d.scar.adapter.common.b_2.a(this.config));
        }
    }
}
