// Stand-in for the AdMost SDK's admost.sdk.listener.AdMostFullScreenCallBack (not served): the
// events of a full-screen ad, and the impression data passed with its revenue.
package admost.sdk.listener;

public abstract class AdMostFullScreenCallBack {

    public void onReady(String network, int ecpm) {
    }

    public void onFail(int errorCode) {
    }

    public void onDismiss(String message) {
    }

    public void onComplete(String network) {
    }

    public void onShown(String network) {
    }

    public void onClicked(String network) {
    }

    public void onStatusChanged(int statusCode) {
    }

    public void onAdRevenuePaid(AdMostImpressionData impressionData) {
    }

    public static class AdMostImpressionData {
        public String Network;
        public String Format;
        public String PlacementId;
        public String Currency;
        public double Revenue;

        public AdMostImpressionData(String network, String format, String placementId, String currency, double revenue) {
            Network = network;
            Format = format;
            PlacementId = placementId;
            Currency = currency;
            Revenue = revenue;
        }
    }
}
