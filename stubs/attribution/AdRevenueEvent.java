// Stand-in for the attribution SDK's ad revenue record (Singular's SingularAdData; not served).
package attribution;

public class AdRevenueEvent {

    final String network;
    final String currency;
    final double revenue;

    public AdRevenueEvent(String network, String currency, double revenue) {
        this.network = network;
        this.currency = currency;
        this.revenue = revenue;
    }
}
