// Stand-in for the attribution SDK's link handler (Singular's SingularLinkHandler; not served).
package attribution;

public interface TrackerCallback {
    void onLink(DeepLinkResult result);
}
