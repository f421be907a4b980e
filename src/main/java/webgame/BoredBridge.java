package webgame;

import android.webkit.WebView;

import app.analytics.AnalyticsTracker;
import app.storage.FileHelper;

import com.qualaria.boredbutton.Ads.FullScreenAdManager;
import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.MainActivity;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

/**
 * App side of the BoredInterface calls a game makes (assets/boredbridge.js): one more chance for
 * a rewarded ad, whether an ad can be shown, the game's version and its own sound.
 */
public class BoredBridge {

    private final MainActivity activity;
    private final WebView webView;
    private final FullScreenAdManager fullAd;
    private Runnable gameOverCallback;
    private Link currentLink;

    public BoredBridge(MainActivity activity, WebView webView, FullScreenAdManager fullAd) {
        this.activity = activity;
        this.webView = webView;
        this.fullAd = fullAd;
    }

    public void setGameOverCallback(Runnable gameOverCallback) {
        this.gameOverCallback = gameOverCallback;
    }

    public void setCurrentLink(Link currentLink) {
        this.currentLink = currentLink;
    }

    /**
     * Shows a rewarded ad and answers the page with onGranted(payload) when it was watched, else
     * onDenied(payload). Without the extra chance the round is lost, so the game-over callback
     * runs too.
     */
    public void requestOneMoreChance(String onGranted, String onDenied, int amount, String payload) {
        fullAd.showRewarded(currentLink, amount > 0, amount, granted -> activity.runOnUiThread(() -> {
            callPage(granted ? onGranted : onDenied, payload);
            if (!granted && gameOverCallback != null) gameOverCallback.run();
        }));
    }

    public void canShowAd() {
        webView.evaluateJavascript("window.BoredInterface && BoredInterface.onCanShowAd && BoredInterface.onCanShowAd("
                + fullAd.isAnyAdAvailable() + ");", null);
    }

    public String appendBridgeJsToBoredInterface(File boredInterfaceJs) throws IOException {
        return FileHelper.readFileText(boredInterfaceJs) + AppBootstrap.bridgeScript;
    }

    // The name comes from the page's URL, so it is passed as a quoted string, never as code.
    private void callPage(String function, String payload) {
        String name = JSONObject.quote(function);
        webView.evaluateJavascript("typeof window[" + name + "] === 'function' && window[" + name + "]("
                + JSONObject.quote(payload) + ");", null);
    }

    /**
     * Logs the version the page reports when it differs from the catalogue's.
     */
    public static void checkGameVersion(WebView webView, Link link) {
        webView.evaluateJavascript("window.BoredInterface && BoredInterface.version", version -> {
            if (version != null && !version.equals("null") && !version.equals(String.valueOf(link.version))) {
                AnalyticsTracker.instance.logBreadcrumb("game " + link.code + " page version " + version + " catalogue version " + link.version);
            }
        });
    }

    /**
     * Mutes or unmutes the game's own sound engine, for games that implement setMuted.
     */
    public static void changeVolume(WebView webView, boolean isMuted) {
        webView.evaluateJavascript("window.BoredInterface && BoredInterface.setMuted && BoredInterface.setMuted("
                + isMuted + ");", null);
    }
}
