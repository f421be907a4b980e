/*
 * Builds a Google Play services API handle for dynamic links. A client key and a builder are
 * bundled into the static api descriptor, and each DynamicLinksApi instance passes that descriptor
 * to GoogleApi, which uses the builder to create the zzd client.
 */
package app.dynamiclinks;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.firebase.dynamiclinks.internal.zzd;

public class DynamicLinksApi extends GoogleApi {

    private static final Api.ClientKey<zzd> clientKey = new Api.ClientKey<>();

    private static final Api.AbstractClientBuilder<zzd, Api.ApiOptions.NoOptions> clientBuilder =
            new Api.AbstractClientBuilder<zzd, Api.ApiOptions.NoOptions>() {
                public zzd buildClient(Context context, Looper looper, ClientSettings pClientSettings, Api.ApiOptions.NoOptions pNoOptions, GoogleApiClient.ConnectionCallbacks pConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener pOnConnectionFailedListener) {
                    return new zzd(context, looper, pClientSettings, pConnectionCallbacks, pOnConnectionFailedListener);
                }
            };

    /**
     * The key and builder are declared above this line on purpose: static fields initialise in
     * textual order, so declaring api first would capture null for both.
     */
    static final Api<Api.ApiOptions.NoOptions> api = new Api<>("DynamicLinks.API", clientBuilder, clientKey);

    public DynamicLinksApi(Context pContext) {
        super(pContext, api, Api.ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
    }
}
