// Stand-in for the attribution SDK's entry point (Singular; not served). start() takes the config
// and answers its link handler with the link of the config's intent, if any. With no attribution
// server to send to, events after start are written to the log; events before start are dropped,
// as the SDK drops them.
package attribution;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BackendTracker {

    private static TrackerConfig config;

    public static void start(Context context, TrackerConfig trackerConfig) {
        config = trackerConfig;
        Uri link = trackerConfig.linkIntent != null ? trackerConfig.linkIntent.getData() : null;
        if (link == null || trackerConfig.linkCallback == null) return;
        Map<String, String> params = new HashMap<>();
        for (String name : link.getQueryParameterNames()) params.put(name, link.getQueryParameter(name));
        trackerConfig.linkCallback.onLink(new DeepLinkResult(link.toString(), params, link.getHost()));
    }

    private static void send(String event, Object data) {
        if (config != null) Log.i("Attribution", event + " " + data);
    }

    public static void trackEvent(String event) {
        send(event, "");
    }

    public static void trackJson(String event, JSONObject payload) {
        send(event, payload);
    }

    public static void trackRevenue(String event, String currency, double amount) {
        send(event, amount + " " + currency);
    }

    public static void trackPurchase(String event, String currency, double amount, Object purchase) {
        send(event, amount + " " + currency + " " + purchase);
    }

    public static void trackAdRevenueEvent(String event, String currency, double amount, Map<String, String> attributes) {
        send(event, amount + " " + currency + " " + attributes);
    }

    public static void recordAdRevenue(AdRevenueEvent adRevenue) {
        send("ad_revenue", adRevenue.revenue + " " + adRevenue.currency + " " + adRevenue.network);
    }
}
