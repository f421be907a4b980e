/*
 * Builds two Apollo GraphQL clients that talk to the same `/graphql` endpoint under
 * `BaseUrls.baseUrl`. They differ only in the OkHttp interceptor that adds headers to each
 * request. Both interceptors read the stored auth token from `SharedPreferencesHelper` on every
 * request. One also adds the stored device id and the other adds the stored device token.
 * `initialize` creates the single shared `instance` once, so the first `Context` it gets is the
 * one the interceptors keep using.
 */
package com.qualaria.boredbutton;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;

import app.logging.BaseUrls;

import java.io.IOException;
import java.util.concurrent.Executors;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import prefs.PrefKeys;

/**
 * Holds one client per header scheme, so callers pick the client that matches the header the
 * server expects.
 */
public class ApiClients {
    public final ApolloClient deviceClient;
    public final ApolloClient deviceTokenClient;
    /**
     * Stays null until `initialize` runs, so code that uses it must run after that call.
     */
    public static ApiClients instance;


    public ApiClients(Context context) {
        // The interceptor reads preferences on each call, so a token stored after construction is
        // sent on the next request without rebuilding the client.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> addDeviceIdHeader(context, chain))
                .build();

        this.deviceClient = ApolloClient.builder()
                .okHttpClient(okHttpClient)
                .dispatcher(Executors.newScheduledThreadPool(2))
                .serverUrl(BaseUrls.baseUrl + "/graphql")
                .build();

        OkHttpClient okHttpClientWithDeviceToken = new OkHttpClient.Builder()
                .addInterceptor(chain -> addDeviceTokenHeader(context, chain))
                .build();

        this.deviceTokenClient = ApolloClient.builder()
                .okHttpClient(okHttpClientWithDeviceToken)
                .dispatcher(Executors.newScheduledThreadPool(2))
                .serverUrl(BaseUrls.baseUrl + "/graphql")
                .build();
    }

    static void initialize(Context context) {
        // Later calls return early, even with a different `Context`.
        if (instance != null)
            return;

        instance = new ApiClients(context);
    }

    // Adds the bearer token and, when one is stored, the device id header.
    private static Response addDeviceIdHeader(Context context, Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String token = (String) SharedPreferencesHelper.getObject(context, PrefKeys.authToken, String.class);
        String deviceId = (String) SharedPreferencesHelper.getObject(context, PrefKeys.deviceId, String.class);

        // `header` replaces any `Authorization` value already on the request instead of adding a
        // second one.
        Request.Builder requestBuilder = originalRequest.newBuilder()
                .header("Authorization", "Bearer " + token);

        // With no stored device id the request goes out with only the `Authorization` header.
        if (deviceId != null)
            requestBuilder.header("X-BORED-BUTTON-DEVICE-ID", deviceId);

        return chain.proceed(requestBuilder.build());
    }

    // Adds the bearer token and, when one is stored, the device token header.
    private static Response addDeviceTokenHeader(Context context, Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String token = (String) SharedPreferencesHelper.getObject(context, PrefKeys.authToken, String.class);
        String deviceToken = (String) SharedPreferencesHelper.getObject(context, PrefKeys.deviceToken, String.class);

        Request.Builder requestBuilder = originalRequest.newBuilder()
                .header("Authorization", "Bearer " + token);

        // The header name here is `deviceToken`, unlike the `X-BORED-BUTTON-DEVICE-ID` name used
        // by the other interceptor.
        if (deviceToken != null)
            requestBuilder.header("deviceToken", deviceToken);

        return chain.proceed(requestBuilder.build());
    }
}
