/*
 * Interstitial adapter. load passes the unit id and the built request to InterstitialAd.load,
 * together with the load callback of its InterstitialListener. show displays the stored ad once
 * setAd has supplied one, and otherwise reports an error through the inherited error handler.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;

import ads.AdMetadata;
import ads.LoadListener;
import ads.ShowableAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;

public class InterstitialAdapter extends AdAdapter implements ShowableAd {

    public InterstitialAdapter(
            Context context,
            QueryInfo queryInfo,
            AdMetadata config,
            com.unity3d.scar.adapter.common.d_2 callback,
            com.unity3d.scar.adapter.common.h_2 scarAdListener) {
        super(context, config, queryInfo, callback);
        this.listener = new InterstitialListener(scarAdListener, this);
    }

    @Override
    protected void load(AdRequest adRequest, LoadListener callback) {
        // The callback parameter is not used here; loadAd has already given it to the listener
        // through setCallback before calling load.
        InterstitialAd.load(
                this.context,
                this.config.getAdUnitId(),
                adRequest,
                ((InterstitialListener) this.listener).getAdLoadCallback());
    }

    @Override
    public void show(Activity activity) {
        // Calling show before an ad has been stored reports an error through the handler instead
        // of throwing.
        if (this.ad != null) {
            ((InterstitialAd) this.ad).show(activity);
        } else {
            this.callback.handleError(
                    com.unity3d.scar.adapter.common.b_2.a(this.config));
        }
    }
}
