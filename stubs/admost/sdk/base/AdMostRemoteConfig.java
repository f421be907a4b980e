// Stand-in for the AdMost SDK's admost.sdk.base.AdMostRemoteConfig (not served). Without the
// AdMost server no remote value exists, so every getter answers the caller's default.
package admost.sdk.base;

public class AdMostRemoteConfig {

    private static final AdMostRemoteConfig instance = new AdMostRemoteConfig();

    public static AdMostRemoteConfig getInstance() {
        return instance;
    }

    public double getDouble(String key, double defaultValue) {
        return defaultValue;
    }

    public String getString(String key, String defaultValue) {
        return defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }
}
