package webgame;

import android.webkit.WebView;

import com.qualaria.boredbutton.MainActivity;

import java.lang.ref.WeakReference;

/**
 * Scripts injected into every game page, and the page's game-over signal. Pages with a
 * BoredInterface.js get the bridge appended to it; other pages get it injected here and can
 * report game over with a "gameover" event.
 */
public class JsInterface {

    private static WeakReference<MainActivity> activityRef = new WeakReference<>(null);

    private Runnable gameOverCallback;

    /**
     * Keeps the activity so scripts requested from WebView worker threads run on its UI thread.
     */
    public static void init(MainActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void setGameOverCallback(Runnable gameOverCallback) {
        this.gameOverCallback = gameOverCallback;
    }

    public void gameOver() {
        if (gameOverCallback != null) gameOverCallback.run();
    }

    /**
     * Called from shouldInterceptRequest, off the UI thread, when the page's first script loads.
     */
    public static void injectPreloadScript(WebView webView, boolean hasBoredInterface) {
        MainActivity activity = activityRef.get();
        if (hasBoredInterface || activity == null) return;
        activity.runOnUiThread(() -> webView.evaluateJavascript(AppBootstrap.bridgeScript, null));
    }

    /**
     * Tells the page that the loading screen is gone and play starts.
     */
    public static void injectPostLoadScript(MainActivity activity, WebView webView) {
        activity.runOnUiThread(() -> webView.evaluateJavascript("window.dispatchEvent(new Event('boredready'));", null));
    }

    public static void addGameOverListener(WebView webView) {
        webView.evaluateJavascript("window.addEventListener('gameover', function () {"
                + " window.location.href = 'boredinterface://gameOver'; });", null);
    }

    /**
     * Mutes or unmutes the page's audio and video elements.
     */
    public static void changeVolume(WebView webView, boolean isMuted) {
        webView.evaluateJavascript("document.querySelectorAll('audio,video').forEach(function (m) { m.muted = "
                + isMuted + "; });", null);
    }
}
