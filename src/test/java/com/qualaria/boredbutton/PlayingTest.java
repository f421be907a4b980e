package com.qualaria.boredbutton;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.robolectric.shadows.ShadowWebView;

/**
 * Base of the playing-job tests: reads the page MainActivity put into the WebView, and plays the
 * WebView's part: finishing a load, requesting a game file, navigating to a bridge URL.
 */
public abstract class PlayingTest extends AppTest {
    private Object played;

    protected WebView webView() {
        return activity.findViewById(R.id.webView);
    }

    private WebViewClient client() {
        return shadowOf(webView()).getWebViewClient();
    }

    /** The HTML last loaded into the WebView, or null before any. */
    protected String page() {
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(webView()).getLastLoadDataWithBaseURL();
        return page == null ? null : page.data;
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** What the WebView client serves for a file of the current game, as the page requests it. */
    protected String serve(String file) throws Exception {
        return new String(client().shouldInterceptRequest(webView(), request(activity.currentLink.getWebBaseUrl() + file))
                .getData().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The page navigates to boredinterface://call; true when the app took it over. */
    protected boolean bridge(String call) {
        return client().shouldOverrideUrlLoading(webView(), request("boredinterface://" + call));
    }

    /**
     * Starts the app and plays the first game. Once the backend reports rewards enabled, the app
     * opens the menu by itself; the user closes it again.
     */
    protected void start() throws Exception {
        launch();
        await(() -> activity.menuFrameRef.get() != null);
        activity.findViewById(R.id.menu_button_layout).performClick();
        playPage();
    }

    /** Waits for a new page, lets it finish, and waits until the loading frame has made way. */
    protected void playPage() throws Exception {
        await(() -> shadowOf(webView()).getLastLoadDataWithBaseURL() != played);
        played = shadowOf(webView()).getLastLoadDataWithBaseURL();
        client().onPageFinished(webView(), activity.currentLink.getWebBaseUrl());
        await(() -> !activity.loadingFrame.isVisible());
        idle(1000);
    }
}
