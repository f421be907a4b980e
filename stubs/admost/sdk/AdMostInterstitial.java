// Stand-in for the AdMost SDK's admost.sdk.AdMostInterstitial (not served), for interstitial and
// rewarded zones alike. An ad loads once AdMost is initialised; shown, it plays to its end at once
// and reports shown, revenue (none: no ad network pays here), completion and dismissal.
package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostFullScreenCallBack;

public class AdMostInterstitial {

    static final String NETWORK = "ADMOST";

    private final String zoneId;
    private final AdMostFullScreenCallBack listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean destroyed;

    public AdMostInterstitial(Activity activity, String zoneId, AdMostFullScreenCallBack listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public void refreshAd(boolean force) {
        handler.post(() -> {
            if (destroyed) return;
            if (!AdMost.getInstance().isInitCompleted()) {
                listener.onFail(AdMost.AD_ERROR_NOT_INITIALIZED);
                return;
            }
            loaded = true;
            listener.onReady(NETWORK, 0);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded || destroyed) return;
        loaded = false;
        handler.post(() -> {
            listener.onShown(NETWORK);
            listener.onAdRevenuePaid(new AdMostFullScreenCallBack.AdMostImpressionData(NETWORK, "fullscreen", zoneId, "USD", 0));
            listener.onComplete(NETWORK);
            listener.onDismiss(NETWORK);
        });
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
