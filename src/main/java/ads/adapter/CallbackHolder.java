/*
 * Base for the ad listeners that keep the LoadListener which AdAdapter.loadAd hands over through
 * setCallback.
 */
package ads.adapter;

import ads.LoadListener;

public abstract class CallbackHolder {
    protected LoadListener callback;

    public void setCallback(LoadListener callback){
        this.callback = callback;
    }
}
