/*
 * Keeps the query parameters of the link that opened the app in a static map and exposes the "g1"
 * parameter as an uppercase code. checkDynamicLink fills the map at once from the launching
 * intent's data URI. It also asks Firebase Dynamic Links for a pending link, and when that lookup
 * succeeds with a link, its parameters replace the whole map. getDeepLinkCode returns null until
 * one of these sources has supplied a "g1" value.
 */
package app.device;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.logging.DebugLog;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.HashMap;
import java.util.Locale;

public abstract class DeepLinkHelper {
    private static HashMap deepLinkParams = new HashMap();

    public static String getDeepLinkCode() {
        String code = (String) deepLinkParams.get("g1");
        DebugLog.log("DeepLink", "getDeepLinkLinkCode " + code);
        if (code == null) return null;

        String upper = code.toUpperCase(Locale.US);
        DebugLog.log("DeepLink", "getDeepLinkLinkCode upper " + upper);
        return upper;
    }

    /**
     * Splits the query on "&" and each pair on "=", keeping the first two pieces. A pair without
     * "=" throws inside the loop and is skipped. Example: "g1=ab12&src=x" gives {g1=ab12, src=x},
     * so getDeepLinkCode returns "AB12". A null URI or a null query gives an empty map.
     */
    private static HashMap parseQueryParams(Uri uri) {
        HashMap paramMap = new HashMap();

        if (uri == null) {
            return paramMap;
        }
        DebugLog.log("DeepLink", "uri " + uri);

        String query = uri.getQuery();
        if (query == null) {
            return paramMap;
        }
        DebugLog.log("DeepLink", "query " + query);

        String[] params = query.split("&");
        for (String param : params) {
            try {
                String[] keyValue = param.split("=");
                paramMap.put(keyValue[0], keyValue[1]);
            } catch (Exception e) {
            }
        }
        DebugLog.log("DeepLink", "map " + paramMap);

        return paramMap;
    }

    public static void checkDynamicLink(final Activity gameActivity) {
        try {
            // The listener is registered with the activity, so it is removed when the activity
            // stops. Exceptions while registering are ignored, and the intent data below is still
            // parsed.
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(gameActivity.getIntent())
                    .addOnSuccessListener(gameActivity, new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object result) {
                            handleDynamicLink((PendingDynamicLinkData) result);
                        }

                        private void handleDynamicLink(PendingDynamicLinkData receivedLinkData) {
                            DebugLog.log("DeepLink", "get dynamic link on success");
                            if (receivedLinkData == null) {
                                return;
                            }
                            Uri deepLink = receivedLinkData.getLink();
                            if (deepLink == null) {
                                return;
                            }
                            deepLinkParams = parseQueryParams(deepLink);
                        }

                    });
        } catch (Exception e) {
        }

        Intent intent = gameActivity.getIntent();
        Uri deepLink = intent.getData();
        if (deepLink == null) {
            return;
        }
        deepLinkParams = parseQueryParams(deepLink);
    }
}
