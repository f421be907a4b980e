// Stand-in for the wallet-connect SDK's intent opener (Coinbase Wallet SDK's openIntent; the SDK
// is not served): the host starts the intent that carries a request to the wallet app.
package walletsdk;

import android.content.Intent;

public interface WalletIntentListener {
    void launch(Intent intent);
}
