// Stand-in for the wallet-connect SDK's account request (Coinbase Wallet SDK's RequestAccounts
// action; not served).
package walletmodels;

public class AccountRequest {

    final boolean optional;

    private AccountRequest(boolean optional) {
        this.optional = optional;
    }

    public boolean isOptional() {
        return optional;
    }

    public static class Builder {
        public AccountRequest build(boolean optional) {
            return new AccountRequest(optional);
        }
    }
}
