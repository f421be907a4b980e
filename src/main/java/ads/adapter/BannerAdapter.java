/*
 * Loads a banner into a RelativeLayout that the caller supplies. The constructor creates the
 * AdView and a BannerListener bound to this adapter. load, reached through the inherited loadAd,
 * adds the view to the container, sizes it to width by height, sets the unit id and listener, and
 * then starts the request. destroy only detaches that same view from the container, so there is
 * something to remove only after load has run.
 */
package ads.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ads.AdMetadata;
import ads.LoadListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.query.QueryInfo;

public class BannerAdapter extends AdAdapter {

    private RelativeLayout container;
    private AdView adView;
    private int width;
    private int height;

    public BannerAdapter(Context context, QueryInfo queryInfo, RelativeLayout container, AdMetadata config, int width, int height, com.unity3d.scar.adapter.common.d_2 callback, com.unity3d.scar.adapter.common.g_2 scarAdListener) {
        super(context, config, queryInfo, callback);
        this.container = container;
        this.width = width;
        this.height = height;
        // adView is private and assigned only here, so destroy always removes the same instance
        // that load added.
        this.adView = new AdView(this.context);
        this.listener = new BannerListener(scarAdListener, this);
    }

    @Override
    protected void load(AdRequest adRequest, LoadListener callback) {
        ViewGroup container = this.container;
        // With a null container, load does nothing and the request is dropped without any error
        // report.
        if (container != null && this.adView != null) {
            container.addView(this.adView);
            this.adView.setAdSize(new AdSize(width, height));
            this.adView.setAdUnitId(this.config.getAdUnitId());
            this.adView.setAdListener(((BannerListener) this.listener).getAdListener());
            this.adView.loadAd(adRequest);
        }
    }

    public void destroy() {
        ViewGroup container = this.container;
        if (container != null && this.adView != null) {
            container.removeView(this.adView);
        }
    }
}
