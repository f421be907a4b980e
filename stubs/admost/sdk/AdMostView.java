// Stand-in for the AdMost SDK's admost.sdk.AdMostView (not served): a banner of the given size
// (250 = 300x250 dp, else 320x50 dp) that loads once AdMost is initialised and reports ready with
// its view, which stays empty, and its (zero) revenue.
package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostBannerCallBack;
import admost.sdk.listener.AdMostFullScreenCallBack;

public class AdMostView {

    private final String zoneId;
    private final AdMostBannerCallBack listener;
    private final View view;
    private final int widthDp;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean paused;
    private boolean destroyed;

    public AdMostView(Activity activity, String zoneId, int size, AdMostBannerCallBack listener, Object viewBinder) {
        this.zoneId = zoneId;
        this.listener = listener;
        widthDp = size == 250 ? 300 : 320;
        float density = activity.getResources().getDisplayMetrics().density;
        view = new View(activity);
        view.setMinimumWidth((int) (widthDp * density));
        view.setMinimumHeight((int) ((size == 250 ? 250 : 50) * density));
    }

    public void load() {
        handler.post(() -> {
            if (destroyed || paused) return;
            if (!AdMost.getInstance().isInitCompleted()) {
                listener.onFail(AdMost.AD_ERROR_NOT_INITIALIZED);
                return;
            }
            listener.onReady(AdMostInterstitial.NETWORK, widthDp, view);
            listener.onAdRevenuePaid(new AdMostFullScreenCallBack.AdMostImpressionData(AdMostInterstitial.NETWORK, "banner", zoneId, "USD", 0));
        });
    }

    public View getView() {
        return destroyed ? null : view;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
    }
}
