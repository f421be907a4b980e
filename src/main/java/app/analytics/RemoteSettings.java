/*
 * Holds ad timing and purchase settings and refreshes them from the AdMost remote config when
 * loadFromRemoteConfig is called, registering a non-empty gold SKU with the purchase manager.
 */
package app.analytics;

import admost.sdk.base.AdMostRemoteConfig;

import purchase.PurchaseManager;

public class RemoteSettings {

    public static RemoteSettings INSTANCE = new RemoteSettings();

    public double inGameInterTimer = 60;
    public double betweenGamesInterTimer = 60;
    public double adlessDurationTimer = 60;
    public double loadingViewDelay = 3;
    public double sessionStartAdTimer = 60;
    public boolean offlineButtonRewarded = false;
    public String goldSku = "";

    public void loadFromRemoteConfig() {

        AdMostRemoteConfig remoteConfig = AdMostRemoteConfig.getInstance();

        // Some fallbacks differ from the field initialisers: the between-games, loading-delay and
        // session-start keys fall back to 30, 5 and 30, while those fields start at 60, 3 and 60.
        inGameInterTimer = remoteConfig.getDouble("in_game_inter_timer", 60);
        betweenGamesInterTimer = remoteConfig.getDouble("between_games_inter_timer", 30);
        adlessDurationTimer = remoteConfig.getDouble("adless_duration_timer", 60);
        loadingViewDelay = remoteConfig.getDouble("loading_view_delay", 5);
        goldSku = remoteConfig.getString("gold_sku", "");
        sessionStartAdTimer = remoteConfig.getDouble("session_start_ad_timer", 30);
        offlineButtonRewarded = remoteConfig.getBoolean("offline_button_rewarded", false);

        if (!goldSku.equals("")) {
            PurchaseManager.instance.addSku(goldSku);
        }

    }

}
