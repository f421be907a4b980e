// Stand-in for the attribution SDK's config (Singular's SingularConfig; the SDK is not served):
// API key and secret, log level, and the intent whose link is handed to the link handler on start.
package attribution;

import android.content.Intent;

public class TrackerConfig {

    final String apiKey;
    final String secret;
    int logLevel;
    Intent linkIntent;
    TrackerCallback linkCallback;

    public TrackerConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public TrackerConfig configure() {
        return this;
    }

    public TrackerConfig setLogLevel(int logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public TrackerConfig handleDeepLink(Intent intent, TrackerCallback callback) {
        linkIntent = intent;
        linkCallback = callback;
        return this;
    }
}
