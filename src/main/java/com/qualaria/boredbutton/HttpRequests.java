/*
 * Posts a JSON object to a URL asynchronously through one lazily created OkHttp client. When the
 * object has a userId, sendJson adds a timestamp and a Base64 HMAC-SHA256 signature of userId plus
 * timestamp before serializing it. It then adds the stored auth token as an authorization header
 * when one is saved. A caller may pass no callback, and a default one then prints the outcome.
 */
package com.qualaria.boredbutton;

import android.content.Context;

import prefs.PrefKeys;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class HttpRequests {
  /**
   * Created on the first sendJson call and then shared by all later calls.
   */
  private static OkHttpClient httpClient;

  private static final MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");

  /**
   * Generates an HMAC-SHA256 signature based on userId and timestamp
   */
  private static String signPayload(String userId, String timestamp, String secret) {
    // Signs userId followed directly by timestamp, so userId "u1" and timestamp "42" sign the
    // string "u142"; the 32-byte hash encodes to 44 Base64 characters.
    try {
      // Concatenate two strings
      String payload = userId + timestamp;
      // Prepare the HMAC object
      Mac mac = Mac.getInstance("HmacSHA256");
      SecretKeySpec secretKeySpec = new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256");
      mac.init(secretKeySpec);
      // We calculate the HMAC hash of Payload
      byte[] hash = mac.doFinal(payload.getBytes(StandardCharsets.UTF_8));
      // We encode using Base64
      return Base64.getEncoder().encodeToString(hash);
    } catch (Exception e) {
      // Any failure, such as an unavailable algorithm or an invalid key, is rethrown unchecked;
      // sendJson catches it.
      throw new RuntimeException("Failed to generate signature", e);
    }
  }

  public static void sendJson(Context mContext, String url, JSONObject jsonData, Callback callback) {
    // Create the client once at the application level
    if (null == httpClient) {
      httpClient = new OkHttpClient.Builder()
              .connectTimeout(10, TimeUnit.SECONDS)
              .readTimeout(40, TimeUnit.SECONDS)
              .build();
    }

    // Only objects with a userId key are signed; all others are sent without timestamp or
    // signature.
    if (jsonData.has("userId")) {
      // HMAC-SHA256 security
      try {
        String userId = jsonData.getString("userId");
        long timestamp = System.currentTimeMillis();
        String SECRET_KEY = "YOUR_HMAC_SECRET";
        String signature = signPayload(userId, String.valueOf(timestamp), SECRET_KEY);
        // These puts change the caller's JSONObject, and the timestamp sent is the same string
        // that was signed.
        jsonData.put("timestamp", String.valueOf(timestamp));
        jsonData.put("signature", signature);
      } catch (Exception e) {
        // On failure the error is printed and the request is still sent, possibly without a
        // signature.
        e.printStackTrace();
      }
    }

    RequestBody body = RequestBody.create(jsonData.toString(), jsonMediaType);
    // Read on every call, so a token saved or cleared later takes effect on the next request.
    String authToken = (String) SharedPreferencesHelper.getObject(mContext, PrefKeys.authToken, String.class);

    Request.Builder requestBuilder = new Request.Builder()
            .url(url)
            .post(body)
            .addHeader("Content-Type", "application/json");

    if (null != authToken && !authToken.isEmpty()) {
      requestBuilder.addHeader("authorization", authToken);
    }

    Request request = requestBuilder.build();

    if (null == callback) {
      // Default callback used when none is given; it only prints the result.
      callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
          System.out.println(e);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
          if (response.isSuccessful()) {
            String responseBody = null;
            if (null != response.body()) {
              // string() reads the whole body and closes it, so only the unsuccessful branch below
              // needs an explicit close.
              responseBody = response.body().string();
            }
            System.out.println(responseBody);
          } else {
            System.out.println(response);
            response.close();
          }
        }
      };
    }

    // Asynchronous call
    httpClient.newCall(request).enqueue(callback);
  }
}
