/*
 * Shows the deposit dialog: the user's shadow wallet address, a copy button and a refreshable
 * token balance. show() stores the activity, inflates a new binding, wires the buttons, starts the
 * address lookup and displays the dialog. The lookup sends no request when no user id is stored.
 * Otherwise the address from the backend reply is written to walletAddress on the network thread
 * and then shown on the UI thread. There, a non-empty address reveals the copy and refresh buttons
 * and triggers the first balance query, which the refresh button repeats with the current address.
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

import com.qualaria.boredbutton.HttpRequests;
import com.qualaria.boredbutton.SharedPreferencesHelper;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.databinding.DialogWalletDepositBinding;

import prefs.PrefKeys;

import java.io.IOException;

import app.wallet.BalanceFetcher;

import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class DepositDialog {
    private DialogWalletDepositBinding binding;
    private Dialog dialog = null;
    private Activity activity;

    /**
     * Assigned from the lookup reply even when that address is empty; copy and balance queries
     * check it before acting.
     */
    private String walletAddress = "";

    private final String baseUrl = BaseUrls.uawApiUrl;

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Nulling dialog after dismissal makes the next show() create a new Dialog; with nothing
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
        // Without a stored user id no request is made, so the address label and the hidden buttons
        // stay as inflated.
        if (userId == null || userId.isEmpty()) {
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("userId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpRequests.sendJson(activity, baseUrl + "/boredbutton/queryCoinbaseUserShadowWalletBalance", params, new Callback() {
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

            // Runs on the UI thread. The label is always set, even to an empty address, but the
            // buttons and the balance query need a non-empty one.
            private void showShadowWallet() {
                binding.depositDialogWalletAddress.setText(walletAddress);
                if (walletAddress != null && !walletAddress.isEmpty()) {
                    binding.depositDialogWalletCopy.setVisibility(View.VISIBLE);
                    binding.depositDialogUniteBalanceRefresh.setVisibility(View.VISIBLE);

                    fetchBalance(walletAddress);
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed on the callback thread; only the view update is
                // posted to the UI thread.
                String json = response.body().string();
                    try {
                        JSONObject respJson = new JSONObject(json);
                        try {
                            // Throws when data or shadowWallet is missing; the inner catch prints
                            // it, leaving walletAddress unchanged and skipping the UI update.
                            walletAddress = respJson.getJSONObject("data").getString("shadowWallet");
                            if (activity != null) {
                                activity.runOnUiThread(() -> showShadowWallet());
                            }
                        } catch (Exception e) {
                            System.out.println(e.getMessage());
                        }
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
            }
        });
    }

    /**
     * The guard checks the stored walletAddress while the query uses the address argument; both
     * callers pass walletAddress.
     */
    public void fetchBalance(String address) {
        if (walletAddress != null && !walletAddress.isEmpty()) {
            // token contract address with 18 decimals
            BalanceFetcher.fetchTokenBalance(address, "0xA6C6ea2e0140849bE02A3a34780CF61b766916c5", 18,
                    new BalanceFetcher.BalanceCallback() {
                @Override
                public void onSuccess(String formattedBalance) {
                    // The formatted balance goes straight into the label; this dialog keeps no
                    // separate copy of it.
                    binding.depositDialogUniteBalanceValue.setText(formattedBalance);
                }

                @Override
                public void onError(String error) {
                    // Errors are only printed, and the label keeps its last value.
                    System.out.println(error);
                }
            });
        }
    }

    /**
     * Reuses an existing Dialog but re-inflates the binding and reruns the lookup on every call,
     * so repeated calls replace the content and reload the address.
     */
    public void show(Activity activity) {
        if (dialog == null) {
            dialog = new Dialog(activity);
        }
        this.activity = activity;
        binding = DialogWalletDepositBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.connectWalletContainer);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        binding.btnClose.setOnClickListener(this::onCloseClick);
        // Copies the current address as labelled plain text and confirms with a toast; it does
        // nothing while the address is empty.
        binding.depositDialogWalletCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (walletAddress == null || walletAddress.isEmpty()) {
                    return;
                }
                ClipboardManager clipboard =
                        (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip =
                        ClipData.newPlainText("Wallet Address:", walletAddress);
                clipboard.setPrimaryClip(clip);
                Toaster.show(DepositDialog.this.activity, DepositDialog.this.activity.getString(R.string.deposit_dialog_wallet_address_copied));
            }
        });

        binding.depositDialogUniteBalanceRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Re-queries the balance with the current address; the guard in fetchBalance skips
               // it while no address is loaded.
               fetchBalance(walletAddress);
            }
        });

        fetchShadowWallet();

        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
