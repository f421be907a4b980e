/*
 * Keeps one pending purchase request in a static field shared across the process, along with enums
 * whose toString gives a short label for what led to the purchase (variant) and where it was shown
 * (origin). A PurchaseRequest pairs one origin with one variant and exposes both as those labels.
 */
package com.qualaria.boredbutton.Purchase;

public class PurchaseRequestManager {

    /**
     * Null until setRequest is called; each call replaces the previous request.
     */
    private static PurchaseRequest request = null;

    public static void setRequest(PurchaseRequest request) {
        PurchaseRequestManager.request = request;
    }

    public static PurchaseRequest getRequest() {
        return request;
    }

    public interface PurchaseRequestListener {
        void onRequest(PurchaseRequest request);
    }


    public enum PurchaseRequestVariant {

        /**
         * Each constant's toString returns its label, e.g. OfflineAd gives "offlineAd" instead of
         * the constant name.
         */
        OfflineAd("offlineAd"), OfflineMenu("offlineMenu"), OfflineToolbar("offlineToolbar"), OfflinePopup("offlinePopup"), FavoriteAd("favoriteAd"), FavoriteMenu("favoriteMenu"), FavoriteToolbar("favoriteToolbar"), FavoritePopup("favoritePopup"), Recent("recent"), NoAds("noAds"), Skip("skip"), None("none");

        private final String name;

        PurchaseRequestVariant(String s) {
            name = s;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    public enum PurchaseRequestOrigin {

        /**
         * Interstitial's label is shortened to "inter".
         */
        Banner("banner"), Interstitial("inter"), Popup("popup");

        private final String name;

        PurchaseRequestOrigin(String s) {
            name = s;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    public static class PurchaseRequest {
        private PurchaseRequestOrigin origin;
        private PurchaseRequestVariant variant;

        public PurchaseRequest(PurchaseRequestOrigin origin, PurchaseRequestVariant variant) {
            this.origin = origin;
            this.variant = variant;
        }

        @Override
        public String toString() {
            // Throws if origin or variant was passed as null, as do the two getters below.
            return "Purchase Request: origin = " + origin.toString() + ", variant = " + variant.toString();
        }

        public String getOrigin() {
            return origin.toString();
        }

        public String getVariant() {
            return variant.toString();
        }
    }
}
