// Stand-in for the AdMost SDK's admost.sdk.listener.AdMostBannerCallBack (not served): the events
// of a banner.
package admost.sdk.listener;

import android.view.View;

public abstract class AdMostBannerCallBack {

    public void onReady(String network, int bannerWidthDp, View bannerView) {
    }

    public void onFail(int errorCode) {
    }

    public void onClick(String network) {
    }

    public void onAdRevenuePaid(AdMostFullScreenCallBack.AdMostImpressionData impressionData) {
    }
}
