/*
 * Shows a dialog for the user's shadow wallet, with close, copy and withdraw buttons. show()
 * stores the activity, inflates a fresh binding, wires the buttons, starts the address lookup and
 * displays the dialog. The lookup posts the stored user id to the backend. A non-empty address in
 * the reply is kept in walletAddress, displayed with the copy button, and used to query the token
 * balance, which is kept in balance. Both replies arrive on network threads and are applied on the
 * UI thread through the activity. Withdraw passes the address and balance on to the hosting
 * activity.
 */
package wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.logging.BaseUrls;
import app.logging.Toaster;

import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.HttpRequests;
import com.qualaria.boredbutton.SharedPreferencesHelper;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.databinding.DialogBaseWalletBinding;

import prefs.PrefKeys;

import java.io.IOException;

import app.wallet.BalanceFetcher;

import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class BaseWalletDialog {
    private DialogBaseWalletBinding binding;
    private Dialog dialog = null;
    private Activity activity;
    /**
     * Stays empty until the lookup returns a non-empty address; copy and withdraw both stop early
     * while it is empty.
     */
    private String walletAddress = "";

    /**
     * Last formatted balance from fetchBalance, handed unchanged to the withdraw flow; it stays
     * empty until a balance query succeeds.
     */
    private String balance = "";

    private final String baseUrl = BaseUrls.uawApiUrl;

    private final String shadowWalletUrl = baseUrl + "/boredbutton/queryCoinbaseUserShadowWalletBalance";

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Puts the address on the clipboard as labelled plain text and confirms with a toast; it does
     * nothing before the lookup has produced an address.
     */
    private void copyAddress(Activity activity, View view) {
        if (walletAddress == null || walletAddress.isEmpty()) {
            return;
        }
        ClipboardManager clipboard =
                (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip =
                ClipData.newPlainText("Wallet Address:", walletAddress);
        clipboard.setPrimaryClip(clip);
        Toaster.show(this.activity, this.activity.getString(R.string.deposit_dialog_wallet_address_copied));
    }

    /**
     * A withdrawal needs two addresses: the shadow wallet loaded by the lookup and a bound
     * destination read from preferences under a fixed key. When either is missing, a toast names
     * which one is empty.
     */
    private void onWithdrawClick(View view) {
        if (walletAddress == null || walletAddress.isEmpty()) {
            Toaster.show(activity, activity.getString(R.string.withdraw_shadow_wallet_address_is_empty));
            return;
        }
        String coinbaseWalletAddress = (String) SharedPreferencesHelper.getObject(this.activity, "CoinbaseWalletAddress", String.class);
        if (coinbaseWalletAddress == null || coinbaseWalletAddress.isEmpty()) {
            Toaster.show(activity, activity.getString(R.string.withdraw_bind_wallet_address_is_empty));
            return;
        }
        // The cast requires the hosting activity to be a MainActivity, otherwise a
        // ClassCastException is thrown. The network name is the Base chain label, the same
        // resource WithdrawDialog compares against when it picks its endpoint.
        if (activity != null) {
            String networkName = activity.getString(R.string.withdraw_dialog_chain_name_base);
            ((MainActivity) activity).withdrawButtonPressed(networkName, walletAddress, coinbaseWalletAddress, this.balance);
        }

    }

    /**
     * Clearing dialog after dismissal makes the next show() build a new Dialog; when nothing is
     * showing, the call does nothing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void fetchShadowWallet() {
        String userId = (String) SharedPreferencesHelper.getObject(activity, PrefKeys.USER_ID, String.class);
        JSONObject params = new JSONObject();
        try {
            params.put("userId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpRequests.sendJson(activity, shadowWalletUrl, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure reuses the empty-address message, since no address could be
                // obtained.
                System.out.println(e);
                if (activity != null) {
                    activity.runOnUiThread(() -> Toaster.show(activity,
                            activity.getString(R.string.withdraw_shadow_wallet_address_is_empty)));
                }
            }

            // Runs on the UI thread. A reply without data or shadowWallet throws, the exception is
            // printed and state is left unchanged. An empty address also changes nothing, so the
            // copy button stays hidden and no balance query starts.
            private void handleShadowWallet(JSONObject respJson) {
                try {
                    String shadowWallet = respJson.getJSONObject("data").getString("shadowWallet");
                    if (!shadowWallet.isEmpty()) {
                        walletAddress = shadowWallet;

                        binding.baseDialogWalletAddress.setText(walletAddress);

                        binding.baseDialogWalletCopy.setVisibility(View.VISIBLE);

                        fetchBalance();
                    }
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed on the callback thread, so only the view updates are
                // posted to the UI thread; with no activity the reply is dropped.
                String json = response.body().string();
                    try {
                        JSONObject respJson = new JSONObject(json);
                        if (activity != null) {
                            activity.runOnUiThread(() -> handleShadowWallet(respJson));
                        }
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
            }
        });
    }

    /**
     * Public so callers can refresh the balance; it is skipped while the address is empty, and
     * BalanceFetcher reports the result as formatted text.
     */
    public void fetchBalance() {
        if (walletAddress != null && !walletAddress.isEmpty()) {
            // token contract address with 18 decimals
            BalanceFetcher.fetchTokenBalance(walletAddress, "0xA6C6ea2e0140849bE02A3a34780CF61b766916c5", 18,
                    new BalanceFetcher.BalanceCallback() {
                        @Override
                        public void onSuccess(String formattedBalance) {
                            if (activity != null) {
                                // The success callback may run off the UI thread, so the label and
                                // field are updated through runOnUiThread.
                                activity.runOnUiThread(() -> updateBalance(formattedBalance));
                            }
                        }

                        private void updateBalance(String formattedBalance) {
                            binding.tvBaseWalletUniteBalanceValue.setText(formattedBalance);
                            // Stored together with the label, so a withdrawal carries the same
                            // value the user saw.
                            balance = formattedBalance;
                          }

                        @Override
                        public void onError(String error) {
                            // Errors are only printed; the label and balance keep their previous
                            // values.
                            System.out.println(error);
                        }
                    });
        }
    }

    /**
     * Reuses an existing Dialog but always re-inflates the binding and reruns the lookup, so
     * calling it again replaces the content and refreshes the address. The activity is stored
     * before any listener or callback reads it.
     */
    public void show(Activity activity) {
        if (dialog == null) {
            dialog = new Dialog(activity);
        }
        this.activity = activity;
        binding = DialogBaseWalletBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.connectWalletContainer);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.baseDialogWalletCopy.setOnClickListener(v->copyAddress(activity, v));
        binding.btnBaseWithdraw.setOnClickListener(this::onWithdrawClick);
        fetchShadowWallet();

        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
