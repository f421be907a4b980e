/*
 * Shows a confirmation dialog for a withdrawal. The network, signing wallet, destination and
 * amount come from the caller and are only displayed. Confirm posts the stored user id to a
 * withdraw endpoint chosen by comparing network with the chain-name string resources; the other
 * displayed values are not sent. When the reply has status true, message is kept as txHash. Then,
 * on the UI thread, the button row is swapped for a result panel showing the hash, which the copy
 * button puts on the clipboard. A false status shows a toast with the failure text followed by the
 * server message.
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
import com.qualaria.boredbutton.databinding.DialogWalletWithdrawBinding;

import prefs.PrefKeys;

import java.io.IOException;

import app.wallet.BalanceFetcher;

import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class WithdrawDialog {
    private DialogWalletWithdrawBinding binding;
    private Dialog dialog = null;
    private Activity activity;
    private String signWallet = "";
    private String toAddress = "";
    private final String baseUrl = BaseUrls.uawApiUrl;

    private String amount = "";

    private String network = "";

    /**
     * Holds the hash from the last successful withdrawal; the hash copy button does nothing while
     * it is empty.
     */
    private String txHash = "";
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

    /**
     * Starts a token balance query for the given address through BalanceFetcher and prints any
     * error; it is called with the signing wallet after a successful withdrawal.
     */
    public void refreshBalance(String address) {
        // token contract address with 18 decimals
        BalanceFetcher.fetchTokenBalance(address, "0xA6C6ea2e0140849bE02A3a34780CF61b766916c5", 18,
                new BalanceFetcher.BalanceCallback() {
                    @Override
                    public void onSuccess(String formattedBalance) {

                    }

                    @Override
                    public void onError(String error) {
                        System.out.println(error);
                    }
                });
    }

    /**
     * Each call stores the caller's values, re-inflates the layout and resets the view to the
     * confirm state: button row visible, result panel hidden.
     */
    public void show(Activity activity, String network, String signWallet, String toAddress, String amount) {
        if (dialog == null) {
            dialog = new Dialog(activity);
        }
        this.activity = activity;
        this.signWallet = signWallet;
        this.toAddress = toAddress;
        this.network = network;
        this.amount = amount;

        binding = DialogWalletWithdrawBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.withdrawWalletContainer);

        binding.withdrawDialogNetwork.setText(this.network);
        binding.withdrawDialogSignWallet.setText(this.signWallet);
        binding.withdrawDialogToWalletAddress.setText(this.toAddress);
        binding.withdrawDialogToWalletAmount.setText(this.amount);

        binding.withdrawButton.setVisibility(View.VISIBLE);
        binding.withdrawResult.setVisibility(View.GONE);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.withdrawDialogBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a stored user id the click does nothing.
                String userId = (String) SharedPreferencesHelper.getObject(WithdrawDialog.this.activity, PrefKeys.USER_ID, String.class);
                if (userId == null || userId.isEmpty()) {
                    return;
                }

                // the Base chain has its own withdraw endpoint, everything else uses the default one
                String uri = "/boredbutton/withdrawUnite";
                // When network equals the Unite label, the default path is kept. When it equals
                // the Base label, the Base path is used. Any other string also falls back to the
                // default path.
                boolean isUnite = WithdrawDialog.this.activity.getString(R.string.withdraw_dialog_chain_name_unite).equals(WithdrawDialog.this.network);

                if (!isUnite && WithdrawDialog.this.activity.getString(R.string.withdraw_dialog_chain_name_base).equals(WithdrawDialog.this.network)) {
                    uri = "/boredbutton/withdrawBaseUnite";
                }

                JSONObject params = new JSONObject();
                try {
                    params.put("userId", userId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                HttpRequests.sendJson(WithdrawDialog.this.activity, baseUrl + uri, params, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        System.out.println(e);
                        // Network failures are reported with the generic failure toast on the UI
                        // thread.
                        WithdrawDialog.this.activity.runOnUiThread(() -> Toaster.show(WithdrawDialog.this.activity, WithdrawDialog.this.activity.getString(R.string.withdraw_failed)));
                    }

                    // Runs on the UI thread: it refreshes the signing wallet's balance, hides the
                    // buttons and shows the result panel with the hash.
                    private void onWithdrawSuccess() {
                        refreshBalance(signWallet);
                        binding.withdrawButton.setVisibility(View.GONE);
                        binding.withdrawResult.setVisibility(View.VISIBLE);
                        binding.tvWithdrawDialogHash.setText(txHash);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The reply must contain both status and message; if either is missing or
                        // the body is not JSON, the exception is printed and the user sees
                        // nothing.
                        String responseText= response.body().string();
                        try {
                            JSONObject respObj = new JSONObject(responseText);
                            boolean status = respObj.getBoolean("status");
                            String message = respObj.getString("message");
                            if (status) {
                                // On success the message field carries the transaction hash shown
                                // and copied by the result panel.
                                txHash = message;
                                WithdrawDialog.this.activity.runOnUiThread(() -> onWithdrawSuccess());
                            } else {
                                // On failure the server message is appended to the localized
                                // failure text.
                                Toaster.show(WithdrawDialog.this.activity, WithdrawDialog.this.activity.getString(R.string.withdraw_failed) + "" + message);
                            }

                        } catch (Exception e) {
                            System.out.println(e.getMessage());
                        }
                    }
                });
            }
        });
        binding.withdrawDialogBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                     // Cancel only closes the dialog; no request is sent.
                     dismiss();
            }
        });
        // Copies the stored hash as labelled plain text and confirms with a toast.
        binding.withdrawDialogHashCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (txHash.isEmpty()) {
                    return;
                }

                ClipboardManager clipboard =
                        (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip =
                        ClipData.newPlainText("Transaction hash:", txHash);
                clipboard.setPrimaryClip(clip);
                Toaster.show(WithdrawDialog.this.activity, WithdrawDialog.this.activity.getString(R.string.withdraw_dialog_hash_copied));
            }
        });

        // Confirm and cancel are made visible again each time the dialog is shown.
        binding.withdrawDialogBtnConfirm.setVisibility(View.VISIBLE);
        binding.withdrawDialogBtnCancel.setVisibility(View.VISIBLE);

        // Shows the dialog only if it is not already on screen, so a repeated call just refreshes
        // the content.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

    }
}
