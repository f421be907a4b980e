/*
 * Owns one lazily created AdMost banner and moves its view into and out of a host FrameLayout.
 * load creates the banner on first use and requests an ad, but skips this when gold access is
 * owned or consent is absent. The SDK callback logs analytics and reports the result to the
 * BannerAdListener. resume posts attachWhenReady, which loads if needed and attaches the view to
 * the bottom of the layout, while hideBanner posts its removal on the main thread. pause,
 * resumeBanner and destroy forward to the banner only when one exists.
 */
package com.qualaria.boredbutton.Ads;

import admost.sdk.AdMostManager;
import admost.sdk.AdMostView;
import admost.sdk.listener.AdMostBannerCallBack;
import admost.sdk.listener.AdMostFullScreenCallBack;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import app.logging.DebugLog;
import app.analytics.AnalyticsTracker;

import com.qualaria.boredbutton.R;

import purchase.PurchaseManager;

public class BannerAdManager {

    private final String logTag = "AdsBanner";

    private AdMostView bannerView;
    private BannerAdListener listener;

    public interface BannerAdListener {
        void onAdLoaded();
        void onAdFailed();
    }

    public BannerAdManager(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Null views and views that already have a parent are skipped, because adding a view that
     * already has a parent throws an IllegalStateException.
     */
    private void attachView(View v, FrameLayout layout) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        if (parent != null) return;
        layout.addView(v);
        // Wrap content, anchored to the bottom of the container.
        v.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private AdMostView createBanner(Activity activity) {
        AdMostManager.getInstance();
        // The callbacks call the listener without a null check, so the listener given to the
        // constructor must be non-null.
        return new AdMostView(activity, activity.getString(R.string.admost_loading_banner_zone_id), 250, new AdMostBannerCallBack() {
            @Override
            public void onReady(String ad_network, int bannerWidthDp, View bannerView) {
                DebugLog.log(logTag, "admost loaded banner from " + ad_network);
                AnalyticsTracker.instance.logLoadingBannerDisplay(ad_network);
                listener.onAdLoaded();
            }

            @Override
            public void onFail(int error_code) {
                DebugLog.log(logTag, "admost failed to load banner error code " + error_code);
                listener.onAdFailed();
            }

            @Override
            public void onClick(String ad_network) {
            }

            @Override
            public void onAdRevenuePaid(AdMostFullScreenCallBack.AdMostImpressionData adMostImpressionData) {
                AnalyticsTracker.instance.logAdRevenue(adMostImpressionData, null);
            }
        }, null);
    }

    private void removeBanner(FrameLayout layout) {
        if (bannerView == null) return;
        // getView may return null before an ad is ready, and then nothing is removed.
        View bv = bannerView.getView();
        if (bv != null) layout.removeView(bv);
    }

    private void attachBanner(FrameLayout layout) {
        // The view can be null before an ad is ready, in which case attachView does nothing and a
        // later resume must attach it.
        View bv = bannerView.getView();
        attachView(bv, layout);
    }

    private void attachWhenReady(Activity activity, FrameLayout layout) {
        // Without recorded consent, nothing is loaded or attached.
        if (!AdMostInitializer.hasConsent()) return;
        if (bannerView == null) load(activity);
        // The banner view is attached on the UI thread.
        activity.runOnUiThread(() -> attachBanner(layout));
    }

    public void hideBanner(FrameLayout layout) {
        DebugLog.log(logTag, "loading banner paused");
        // The removal is posted to the main looper, so hideBanner can be called from any thread.
        new Handler(Looper.getMainLooper()).post(() -> removeBanner(layout));
    }

    public void resume(Activity activity, FrameLayout layout) {
        DebugLog.log(logTag, "loading banner resume");
        // A Handler created with no arguments binds to the calling thread's looper, so resume must
        // be called from a thread that has one, normally the UI thread.
        new Handler().post(() -> attachWhenReady(activity, layout));
    }

    public void load(Activity activity) {
        // With gold access the banner is never created and bannerView stays null.
        if (PurchaseManager.instance.hasGoldAccess()) return;
        DebugLog.log(logTag, "load ad");
        // Exceptions from creating or loading are caught and dropped, so load never throws to its
        // caller.
        try {
            if(AdMostInitializer.hasConsent()) {
                // The banner is created once and reused, and later calls only request a new ad.
                if (bannerView == null) bannerView = createBanner(activity);
                bannerView.load();
            }
        }catch (Exception e) {
        }
    }

    public void destroy() {
        if (bannerView != null) bannerView.destroy();
    }

    public void pause() {
        if (bannerView != null) bannerView.pause();
    }

    public void resumeBanner() {
        if (bannerView != null) bannerView.resume();
    }
}
