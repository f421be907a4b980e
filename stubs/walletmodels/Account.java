// Stand-in for the wallet-connect SDK's account (Coinbase Wallet SDK's Account; not served).
package walletmodels;

public class Account {

    private final String address;

    public Account(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
