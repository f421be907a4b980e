/*
 * Sends the stored user id as JSON to two backend endpoints and saves parts of the replies in
 * shared preferences. login sends a body of the form {"userId": ...}. When the reply's status is
 * true, it stores a non-empty message and then calls fetchShadowWallet. fetchShadowWallet sends
 * the same body and stores data.shadowWallet if that value is non-empty. Request failures,
 * unparseable JSON and missing fields are only printed, so callers get neither a result nor an
 * error back.
 */
package app.wallet;

import android.content.Context;

import app.logging.BaseUrls;
import prefs.PrefKeys;

import com.qualaria.boredbutton.HttpRequests;
import com.qualaria.boredbutton.SharedPreferencesHelper;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;

public abstract class BoredApi {

    private static final MediaType JSON_MEDIA_TYPE =
            MediaType.get("application/json; charset=utf-8");
    private static final String BASE_URL = BaseUrls.uawApiUrl;

    private static final String LOGIN_URL =
            BASE_URL + "/boredbutton/login";


    private static final String SHADOW_BALANCE_URL =
            BASE_URL + "/boredbutton/queryCoinbaseUserShadowWalletBalance";

    public static void fetchShadowWallet(Context context) {
        // Retrieve the stored userId
        String userId = (String) SharedPreferencesHelper.getObject(context, PrefKeys.USER_ID, String.class);

        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpRequests.sendJson(context, SHADOW_BALANCE_URL, json, new Callback() {
            @Override
            public void onFailure(Call call, java.io.IOException e) {
                System.out.println(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws java.io.IOException {
                // The body is read outside the try blocks, so an IOException from reading it
                // propagates out of onResponse instead of being printed.
                String responseText = response.body().string();
                try {
                    // The outer catch handles a reply that is not valid JSON, and the inner catch
                    // handles a missing data object or shadowWallet field.
                    JSONObject json = new JSONObject(responseText);
                    try {
                        String shadowWallet = json.getJSONObject("data").getString("shadowWallet");
                        // An empty value leaves any previously saved wallet unchanged.
                        if (!shadowWallet.isEmpty()) {
                            SharedPreferencesHelper.putObject(context, PrefKeys.SHADOW_WALLET, shadowWallet);
                        }
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
            }
        });
    }

    public static void login(Context context) {
        // Retrieve the stored userId
        String userId = (String) SharedPreferencesHelper.getObject(context, PrefKeys.USER_ID, String.class);

        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpRequests.sendJson(context, LOGIN_URL, json, new Callback() {
            @Override
            public void onFailure(Call call, java.io.IOException e) {
                System.out.println(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws java.io.IOException {
                String responseText = response.body().string();
                try {
                    JSONObject json = new JSONObject(responseText);
                    try {
                        // getBoolean throws if status is missing or not boolean, which skips both
                        // saving the message and fetching the wallet.
                        Boolean status = json.getBoolean("status");
                        if (status) {
                            String message = json.getString("message");
                            if (!message.isEmpty()) {
                                SharedPreferencesHelper.putObject(context, PrefKeys.MESSAGE, message);
                            }
                            // The wallet lookup runs only after a successful login, and it reads
                            // the same stored userId.
                            fetchShadowWallet(context);
                        }
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
            }
        });
    }

}
