/*
 * Reports the installed WebView's major version in two ways for UserProperties. One is parsed from
 * a fresh WebView's user agent string; the other is taken from the version name of the
 * com.google.android.webview package. Both return null on failure rather than throwing.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import app.logging.DebugLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

abstract class WebViewVersionHelper {

    /**
     * Creating a WebView can fail, and that case returns null. The WebView is destroyed right
     * after its user agent is read.
     */
    static String getUserAgentVersion(Context context) {
        String userAgent;
        Matcher m;
        WebView webView;

        try {
            webView = new WebView(context);
        } catch (Exception e) {
            return null;
        }

        userAgent = webView.getSettings().getUserAgentString();
        webView.destroy();
        DebugLog.log("WebViewVersionHelper", "user agent " + userAgent);

        // The match ends one character past the digits, and the replace calls below strip that
        // character. Example: "Chrome/120.0.6099.230" matches "Chrome/120.", and removing
        // "Chrome/" and "." leaves "120".
        String regex = "Chrome/(\\d+(?:)+).";
        Pattern p = Pattern.compile(regex);
        m = p.matcher(userAgent);
        if (m.find()) {
            try {
                String version = userAgent.substring(m.start(), m.end());
                version = version.replace("Chrome/", "");
                version = version.replace(".", "");
                DebugLog.log("WebViewVersionHelper", "user agent version " + version);
                return version;
            } catch (Exception e) {
            }
        }

        return null;
    }

    /**
     * Takes the part of versionName before the first dot, so "120.0.6099.230" gives "120". If the
     * package is missing, getPackageInfo throws NameNotFoundException, which is logged and leads
     * to null.
     */
    static String getWebViewPackageVersion(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info;

        try {
            info = manager.getPackageInfo("com.google.android.webview", 0);
            DebugLog.log("WebViewVersionHelper", "package version name " + info.versionName);
            String[] split = info.versionName.split("\\.");
            String majorVersion = split[0];
            DebugLog.log("WebViewVersionHelper", "package version " + majorVersion);
            return majorVersion;
        } catch (Exception e) {
            DebugLog.log("WebViewVersionHelper", "web view version error " + e.getLocalizedMessage());
            return null;
        }

    }

}
