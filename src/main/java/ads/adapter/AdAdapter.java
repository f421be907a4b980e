package ads.adapter;

import android.content.Context;

import ads.AdMetadata;
import ads.LoadListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

public abstract class AdAdapter {
    /**
     * Handles errors that occur while loading or showing the ad.
     */
    protected com.unity3d.scar.adapter.common.d_2 callback;

    /**
     * Metadata for the current ad.
     */
    protected AdMetadata config;

    /**
     * Information about the current query.
     */
    protected QueryInfo queryInfo;

    /**
     * The actual ad.
     */
    protected Object ad;

    /**
     * Listener for the ad.
     */
    protected CallbackHolder listener;

    /**
     * Context used to create and load the ad.
     */
    protected Context context;


    /**
     * The listener is not set here. Each subclass constructor must assign it before loadAd is
     * called.
     */
    public AdAdapter(
            Context context,
            AdMetadata config,
            QueryInfo queryInfo,
            com.unity3d.scar.adapter.common.d_2 callback) {
        this.context = context;
        this.config = config;
        this.queryInfo = queryInfo;
        this.callback = callback;
    }

    /**
     * Builds a request from the query info and loads the ad,
     * or reports an error when there is no query info.
     */
    public void loadAd(LoadListener callback) {
        // Without query info nothing loads, and the error goes to callback instead.
        if (this.queryInfo != null) {
            AdInfo adInfo = new AdInfo(queryInfo, config.getAdString());
            AdRequest adRequest = new AdRequest.Builder().setAdInfo(adInfo).build();
            // A null listener keeps the one already set on the holder.
            if(callback != null){
                this.listener.setCallback(callback);
            }
            load(adRequest, callback);
        } else {
            this.callback.handleError(com.unity3d.scar.adapter.common.b_2.g(config));
        }
    }

    /**
     * Set the current ad.
     */
    public void setAd(Object ad) {
        // Until this is called, show in the subclasses reports an error instead of showing.
        this.ad = ad;
    }

    /**
     * Loads the ad with the given request.
     */
    protected abstract void load(AdRequest adRequest, LoadListener callback);
}
