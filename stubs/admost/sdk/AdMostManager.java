// Stand-in for the AdMost SDK's admost.sdk.AdMostManager (not served); callers only fetch it.
package admost.sdk;

public class AdMostManager {

    private static final AdMostManager instance = new AdMostManager();

    public static AdMostManager getInstance() {
        return instance;
    }
}
