package com.qualaria.boredbutton;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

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
     * Publishes a game as the backend console does: its zip on a local CDN, its entry under the
     * realtime database's "ZipLinks" (with the ranking config the app reads first). The entry
     * may override the defaults.
     */
    protected static void publishGame(String code, String page, Map<String, Object> entry) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry(code + "/index.html"));
            out.write(page.getBytes(StandardCharsets.UTF_8));
        }
        HttpServer cdn = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        cdn.createContext("/zip/", x -> {
            x.sendResponseHeaders(200, zip.size());
            x.getResponseBody().write(zip.toByteArray());
            x.close();
        });
        cdn.start();
        Map<String, Object> link = new HashMap<>(Map.of("androidSizeKb", 1, "updateEpocSecs", 1,
                "androidZipUrl", "http://127.0.0.1:" + cdn.getAddress().getPort() + "/zip/" + code + ".zip"));
        link.putAll(entry);
        FirebaseDatabase.getInstance().getReference().child("Config")
                .setValue(Map.of("rankA", List.of("0"), "rankB", List.of("1")));
        FirebaseDatabase.getInstance().getReference().child("ZipLinks/" + code).setValue(link);
    }

    /** Scrolls the menu's list to the first row showing the named game and returns it, or null. */
    protected View menuRow(String name) {
        ListView list = activity.findViewById(R.id.list);
        for (int p = 0; list != null && p < list.getCount(); p++) {
            list.setSelection(p);
            idle(100);
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView text = list.getChildAt(c).findViewById(R.id.name);
                if (text != null && name.contentEquals(text.getText())) return list.getChildAt(c);
            }
        }
        return null;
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
