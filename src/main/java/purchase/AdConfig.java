/*
 * Groups ad-related types: an abstract key/value source reachable through a static getter, an
 * empty marker interface, and an enum of ad placements that each carry their own label.
 */
package purchase;

public abstract class AdConfig {
    private static AdConfig.AdConfigSource source;

    public static AdConfig.AdConfigSource getSource() {
        return source;
    }

    public abstract static class AdConfigSource {
        public abstract String getKey();

        public abstract String getValue();
    }

    public interface AdMarker {
    }

    public static enum AdPlacement {
        OfflineAd("offlineAd"),
        OfflineMenu("offlineMenu"),
        OfflineToolbar("offlineToolbar"),
        OfflinePopup("offlinePopup"),
        FavoriteAd("favoriteAd"),
        FavoriteMenu("favoriteMenu"),
        FavoriteToolbar("favoriteToolbar"),
        FavoritePopup("favoritePopup"),
        Recent("recent"),
        NoAds("noAds"),
        Skip("skip"),
        None("none");

        private final String name;

        private AdPlacement(String name) {
            this.name = name;
        }

        /**
         * Returns the stored label rather than the constant name, so OfflineMenu formats as
         * offlineMenu and NoAds as noAds.
         */
        public String toString() {
            return this.name;
        }
    }
}
