// Stand-in for the attribution SDK's link result (Singular's SingularLinkParams; not served): the
// link the app was opened with, its query parameters and its host.
package attribution;

import java.util.Map;

public class DeepLinkResult {

    private final String deepLink;
    private final Map<String, String> params;
    private final String source;

    DeepLinkResult(String deepLink, Map<String, String> params, String source) {
        this.deepLink = deepLink;
        this.params = params;
        this.source = source;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getSource() {
        return source;
    }
}
