// Stand-in for the wallet-connect SDK's client (Coinbase Wallet SDK; not served). requestAccounts
// sends the request to the wallet app as an intent through the host; the wallet app answers with
// a URI, which handleResponse reads: "address" on success, "error" on refusal.
package walletsdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import walletmodels.Account;
import walletmodels.AccountRequest;

public class WalletClient {

    private final Uri appUri;
    private final String walletPackage;
    private final WalletIntentListener intentListener;
    private BiConsumer<List<String>, Account> onResult;
    private Consumer<Exception> onError;

    public WalletClient(Uri appUri, Context context, String walletPackage, WalletIntentListener intentListener) {
        this.appUri = appUri;
        this.walletPackage = walletPackage;
        this.intentListener = intentListener;
    }

    public void requestAccounts(List<AccountRequest> requests, BiConsumer<List<String>, Account> onResult, Consumer<Exception> onError) {
        this.onResult = onResult;
        this.onError = onError;
        Uri request = Uri.parse("cbwallet://wsegue").buildUpon()
                .appendQueryParameter("action", "requestAccounts")
                .appendQueryParameter("optional", String.valueOf(!requests.isEmpty() && requests.get(0).isOptional()))
                .appendQueryParameter("callback", appUri.toString())
                .build();
        intentListener.launch(new Intent(Intent.ACTION_VIEW, request).setPackage(walletPackage));
    }

    /**
     * Returns false when no request is waiting for an answer.
     */
    public boolean handleResponse(Uri response) {
        if (onResult == null) return false;
        String error = response.getQueryParameter("error");
        String address = response.getQueryParameter("address");
        if (error != null || address == null) {
            onError.accept(new Exception(error != null ? error : "no account"));
        } else {
            onResult.accept(Collections.singletonList(address), new Account(address));
        }
        onResult = null;
        onError = null;
        return true;
    }
}
