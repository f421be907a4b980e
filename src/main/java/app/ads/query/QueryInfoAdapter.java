/*
 * Builds an ad query-info signal for a given ad format and ad unit. requestQueryInfo gets a fresh
 * request from the injected factory and wraps both listeners in an AdListenerWrapper inside a
 * QueryInfoCallback. It then hands everything to QueryInfo.generate, and the result arrives later
 * through that callback. requestQueryInfoForFormat only resolves the ad unit id for the format and
 * delegates.
 */
package app.ads.query;

import adapter.AdCallback;
import adapter.AdListenerWrapper;
import adapter.BaseAdapter2;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import request.AdRequestFactory;

import format.AdFormatType;

public class QueryInfoAdapter extends BaseAdapter2 {

    private AdRequestFactory requestFactory;

    public QueryInfoAdapter(AdRequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    @Override
    public void requestQueryInfo(Context context,
                     String adUnitId,
                     AdFormatType adFormatType,
                     com.unity3d.scar.adapter.common.a_2 queryInfoListener,
                     AdCallback callback) {

        // A new request is built on each call, so no request state is shared between generations.
        AdRequest adRequest = requestFactory.createAdRequest();

        QueryInfoCallback queryInfoCallback =
                new QueryInfoCallback(
                        adUnitId,
                        new AdListenerWrapper(
                                queryInfoListener,
                                callback));

        // Generation is asynchronous, so this method returns before either callback method runs.
        QueryInfo.generate(context,
                toAdFormat(adFormatType),
                adRequest,
                queryInfoCallback);
    }

    @Override
    public void requestQueryInfoForFormat(Context context,
                     AdFormatType adFormatType,
                     com.unity3d.scar.adapter.common.a_2 queryInfoListener,
                     AdCallback callback) {

        // The ad unit id comes from getAdUnitId for the format; every other argument passes
        // through unchanged.
        requestQueryInfo(context,
                getAdUnitId(adFormatType),
                adFormatType,
                queryInfoListener,
                callback);

    }

    public AdFormat toAdFormat(AdFormatType adFormatType) {

        // A null adFormatType throws NullPointerException here, as switching on a null enum does;
        // any format without a case falls through to AdFormat.UNKNOWN.
        switch (adFormatType) {
            case BANNER:
                return AdFormat.BANNER;
            case INTERSTITIAL:
                return AdFormat.INTERSTITIAL;
            case REWARDED:
                return AdFormat.REWARDED;
        }
        return AdFormat.UNKNOWN;
    }

}
