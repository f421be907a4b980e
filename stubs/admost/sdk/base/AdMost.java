// Stand-in for the AdMost SDK's admost.sdk.base.AdMost (AdMost is not served): holds the
// configuration given to init; ads of this stand-in load only after init.
package admost.sdk.base;

import android.util.Log;

public class AdMost {

    /** Error code the stand-in ads report when they are asked to load before init. */
    public static final int AD_ERROR_NOT_INITIALIZED = 300;

    private static final AdMost instance = new AdMost();
    private AdMostConfiguration configuration;

    public static AdMost getInstance() {
        return instance;
    }

    public void init(AdMostConfiguration configuration) {
        this.configuration = configuration;
    }

    public boolean isInitCompleted() {
        return configuration != null;
    }

    /** No AdMost server to report to: the purchase is only logged. */
    public void trackPurchase(String originalJson, String signature, String description) {
        Log.i("AdMost", "purchase " + description + " " + originalJson);
    }
}
