/*
 * Shows a wallet panel over an overlay, lets the user bind or unbind a wallet address on the
 * server, and shows the ether balance of a second wallet. show builds the view, wires every button
 * in initViews, attaches it and fades it in. initViews at once starts fetchBoundWallet and, when a
 * saved unite address exists, loadUniteBalance. OkHttp delivers server replies on background
 * threads, so every UI change from them is posted through the activity's runOnUiThread. The bound
 * address is kept in SharedPreferences under "CoinbaseWalletAddress": fetchBoundWallet writes or
 * clears it, and syncCoinbaseWallet reads it back. dismiss undoes show and notifies the activity.
 */
package com.qualaria.boredbutton;

import android.animation.Animator;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.animation.AnimatorListenerAdapter;
import com.bumptech.glide.Glide;
import app.logging.BaseUrls;
import app.logging.Toaster;
import prefs.PrefKeys;
import app.wallet.BalanceFetcher;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import purchase.PurchaseManager;

public class ConnectWalletView extends FrameLayout {
    /**
     * A weak reference does not stop the activity from being collected while a request is pending.
     * Most callers check get() for null first, but the sendJson calls dereference it directly, so
     * they must run while the activity exists.
     */
    private WeakReference<MainActivity> activityRef;

    private final String baseUrl = BaseUrls.uawApiUrl;
    private final String bindWalletUrl = baseUrl + "/boredbutton/bindCoinbaseWallet"; //adresi bind eder
    private final String queryBindWalletUrl = baseUrl + "/boredbutton/queryBindCoinbaseWallet"; //bind edilmiş adresi öğren
    private final String unbindWalletUrl = baseUrl + "/boredbutton/unbindCoinbaseWallet"; //adres bindini iptal eder
    private final String shadowBalanceUrl = baseUrl + "/boredbutton/queryCoinbaseUserShadowWalletBalance"; //gölge cüzdan bakiyesini sorgulama adresi

    private AppCompatImageView closeButton;
    private AppCompatImageView adFreeButton;

    private AppCompatTextView walletAddressView;
    private LinearLayout connectWalletButton;
    private LinearLayout disconnectWalletButton;

    private LinearLayout withdrawButton;
    private LinearLayout depositButton;

    private FrameLayout overlay;

    /**
     * Filled from preferences in initViews. The withdraw button refuses to act while it is null or
     * empty.
     */
    private String uniteWalletAddress = "";
    /**
     * Stays "" until loadUniteBalance succeeds, and the withdraw button forwards whatever text it
     * holds.
     */
    private String uniteBalance = "";

    /**
     * Mirrors the address the panel shows as bound, and is "" when none is bound. The server
     * callbacks and syncCoinbaseWallet set it, and the withdraw check reads it.
     */
    private String coinbaseWalletAddress = "";

    public ConnectWalletView(Context context){
        super(context);
    }

    public static ConnectWalletView show(MainActivity activity, FrameLayout overlay){
        ConnectWalletView connectWalletView = new ConnectWalletView(activity);
        // Must be set before initViews, because initViews calls fetchBoundWallet, which calls
        // activityRef.get() with no null check.
        connectWalletView.activityRef = new WeakReference<>(activity);
        connectWalletView.initViews();
        connectWalletView.setAlpha(0.0f); // Başlangıçta şeffaf
        // dismiss uses this reference to clear the overlay background.
        connectWalletView.overlay = overlay;

        // Set its size to match the overlay's size
        float height = overlay.getHeight();
        float width = overlay.getWidth();
        // The panel takes the overlay's current pixel size as a fixed width and height, not
        // MATCH_PARENT, so the sizes match only if the overlay has already been laid out.
        connectWalletView.setLayoutParams(new FrameLayout.LayoutParams((int) width, (int) height));
        overlay.addView(connectWalletView);
        overlay.setAlpha(1.0f);

        // Animasyonla görünür yap
        connectWalletView.animate()
                .alpha(1.0f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }
                })
                .start();

        return connectWalletView;
    }

    /**
     * Sunucu url'si ve userId ile kaydolmuş coinbase adresini aldık
     */
    private void fetchBoundWallet(){
        // If the stored id is null, org.json's put removes the key, so the request body then
        // carries no userId.
        String userId = (String) SharedPreferencesHelper.getObject(getContext(), PrefKeys.USER_ID, String.class);

        final JSONObject bindWalletData = new JSONObject();

        try {
            bindWalletData.put("userId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //status true ise bağlı cüzdan gösterilir, değilse kayıtlı adres silinir
        HttpRequests.sendJson(activityRef.get().getContext(), queryBindWalletUrl, bindWalletData, new Callback() {
            // Runs on the UI thread via runOnUiThread. getContext() here is the panel's own,
            // because the anonymous Callback has none.
            private void showBoundWallet(final String wallet){
                try {
                    walletAddressView.setText(wallet);
                    disconnectWalletButton.setVisibility(View.VISIBLE);
                    connectWalletButton.setVisibility(View.GONE);
                    coinbaseWalletAddress = wallet;
                    SharedPreferencesHelper.putObject(getContext(), "CoinbaseWalletAddress", coinbaseWalletAddress);
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
            }

            private void showWalletNotConnected() {
                try {
                    walletAddressView.setText(getContext().getString(R.string.connect_wallet_not_connected));
                    disconnectWalletButton.setVisibility(View.GONE);
                    connectWalletButton.setVisibility(View.VISIBLE);
                    coinbaseWalletAddress = "";
                    SharedPreferencesHelper.clearValue(activityRef.get().getContext(), "CoinbaseWalletAddress");
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println(e);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read once as a string. For example,
                // {"status":true,"data":{"wallet":"w1"}} shows w1, and {"status":false} shows the
                // not-connected text. A parse error or a missing data or wallet key is caught, and
                // the UI is left unchanged.
                String resString = response.body().string();
                try {
                    JSONObject responseJson = new JSONObject(resString);

                    if(responseJson.getBoolean("status")) {
                        JSONObject data = responseJson.getJSONObject("data");
                        String wallet = data.getString("wallet");
                        if (activityRef.get() != null) {
                            activityRef.get().runOnUiThread(() -> showBoundWallet(wallet));
                        }
                    } else {
                        if (activityRef.get() != null) {
                            activityRef.get().runOnUiThread(this::showWalletNotConnected);
                        }
                    }
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
            }
        });
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onGifClicked(){
        if(activityRef.get() != null){
            activityRef.get().uniteBaseButtonPressed();
        }
    }

    /**
     * Pushes the locally saved address to the server: it binds the address when one is saved and
     * unbinds when none is.
     */
    public void syncCoinbaseWallet(){
        String userId = (String) SharedPreferencesHelper.getObject(getContext(), PrefKeys.USER_ID, String.class);
        final String savedWalletAddress = (String) SharedPreferencesHelper.getObject(getContext(), "CoinbaseWalletAddress", String.class);
        // The field is set before any reply arrives, so the withdraw check sees the saved address
        // at once.
        coinbaseWalletAddress = savedWalletAddress;

        //kayıtlı adres varsa bind edilir, yoksa bind iptal edilir
        if(savedWalletAddress != null && !savedWalletAddress.isEmpty()) {
            final JSONObject bindWalletData = new JSONObject();

            try {
                bindWalletData.put("userId", userId);
                bindWalletData.put("wallet", savedWalletAddress);
            } catch (Exception e) {
                e.printStackTrace();
            }

            HttpRequests.sendJson(activityRef.get().getContext(), bindWalletUrl, bindWalletData, new Callback() {
                private void showBoundWallet(final String walletAddress){
                    walletAddressView.setText(walletAddress);
                    disconnectWalletButton.setVisibility(View.VISIBLE);
                    connectWalletButton.setVisibility(View.GONE);
                    coinbaseWalletAddress = walletAddress;
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    System.out.println(e);
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // The body is never read, so closing it releases the connection. Any reply,
                    // whatever it contains, then shows savedWalletAddress.
                    response.close();
                    if (activityRef.get() != null) {
                        activityRef.get().runOnUiThread(() -> showBoundWallet(savedWalletAddress));
                    }
                }
            });
        } else {
            final JSONObject unbindWalletData = new JSONObject();

            try {
                unbindWalletData.put("userId", userId);
                // Unbinding sends the user id with an empty wallet string.
                unbindWalletData.put("wallet", "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            HttpRequests.sendJson(activityRef.get().getContext(), unbindWalletUrl, unbindWalletData, new Callback() {
                // Unlike its counterpart in fetchBoundWallet, this does not touch preferences,
                // because this branch runs only when the saved address is null or empty.
                private void showWalletNotConnected(){
                    walletAddressView.setText(getContext().getString(R.string.connect_wallet_not_connected));
                    disconnectWalletButton.setVisibility(View.GONE);
                    connectWalletButton.setVisibility(View.VISIBLE);
                    coinbaseWalletAddress = "";
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    System.out.println(e);
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // Same pattern as the bind branch: the body is closed unread, and any reply
                    // switches the panel to not connected.
                    response.close();
                    if (activityRef.get() != null) {
                        activityRef.get().runOnUiThread(this::showWalletNotConnected);
                    }
                }
            });
        }
    }

    public void dismiss() {
        // Şeffaflaştır ve kaldır
        overlay.setBackgroundColor(0);
        try {
            ((ViewGroup) getParent()).removeView(this);
            if(activityRef.get() != null){
                activityRef.get().didDismissConnectWalletFrame();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MainActivity.isFragmentLoaded = false;
        UiHelper.instance.onFragmentDismissed();
    }

    /**
     * Unite cüzdanının bakiyesini getirir ve gösterir.
     */
    public void loadUniteBalance(String walletAddress) {
        // On success, the balance text is written into the balance label and into uniteBalance,
        // which the withdraw button forwards. On error only a message is printed, and both stay as
        // they were.
        BalanceFetcher.fetchEthBalance(walletAddress, new BalanceFetcher.BalanceCallback() {
            @Override
            public void onSuccess(String balanceInEther) {
                AppCompatTextView refTextView = findViewById(R.id.tv_connect_wallet_unite_balance_value);
                refTextView.setText(balanceInEther);
                uniteBalance = balanceInEther;
            }

            @Override
            public void onError(String errorMessage) {
                System.out.println(errorMessage);
            }
        });
    }

    public void initViews() {
        // Inflates the layout into this view, so each findViewById below resolves a child of the
        // panel.
        inflate(getContext(), R.layout.fragment_connect_wallet, this);

        this.closeButton = findViewById(R.id.btn_close);
        this.closeButton.setOnClickListener(v -> this.onCloseClicked(v));

        this.adFreeButton = findViewById(R.id.btn_adfree);
        this.adFreeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(activityRef.get() != null){
                    activityRef.get().noAdsButtonPressed();
                }
            }
        });
        // Sets the initial state from the current purchase status. Calling updateAdFreeVisibility
        // again after a purchase updates it.
        this.updateAdFreeVisibility(PurchaseManager.instance.hasGoldAccess());

        this.walletAddressView = findViewById(R.id.tv_wallet_address);

        this.connectWalletButton = findViewById(R.id.btn_connect_wallet);
        this.connectWalletButton.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                if(activityRef.get() != null){
                    activityRef.get().connectCoinbaseWallet();
                }
            }
        });

        this.disconnectWalletButton = findViewById(R.id.btn_disconnect_wallet);
        this.disconnectWalletButton.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                if(activityRef.get() != null){
                    activityRef.get().disconnectCoinbaseWallet();
                }
            }
        });

        this.withdrawButton = findViewById(R.id.btn_wallet_withdraw);
        this.withdrawButton.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                // Both addresses are required, and the unite address is checked first. With both
                // empty, the user sees only the shadow-wallet message.
                if (uniteWalletAddress == null || uniteWalletAddress.isEmpty()) {
                    Toaster.show(getContext(), getContext().getString(R.string.withdraw_shadow_wallet_address_is_empty));
                    return;
                }

                if (coinbaseWalletAddress == null || coinbaseWalletAddress.isEmpty()) {
                    Toaster.show(getContext(), getContext().getString(R.string.withdraw_bind_wallet_address_is_empty));
                    return;
                }

                if(activityRef.get() != null){
                    String chainName = activityRef.get().getString(R.string.withdraw_dialog_chain_name_unite);
                    // Hands the chain label, both addresses and the balance text to the activity,
                    // which performs the withdrawal.
                    activityRef.get().withdrawButtonPressed(chainName, uniteWalletAddress, coinbaseWalletAddress, uniteBalance);
                }
            }
        });

        this.depositButton = findViewById(R.id.btn_wallet_deposit);
        this.depositButton.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                if(activityRef.get() != null){
                    activityRef.get().depositButtonPressed();
                }
            }
        });

        final ImageView ivGifBox = findViewById(R.id.iv_gif_box);
        final FrameLayout flGifContainer = findViewById(R.id.gif_container);
        flGifContainer.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                onGifClicked();
            }
        });
        flGifContainer.setVisibility(View.VISIBLE);

        // Glide decodes the animated GIF from the app's assets folder into the box image.
        Glide.with(getContext())
                .asGif()
                .load(Uri.parse("file:///android_asset/boxs.gif"))
                .into(ivGifBox);
        flGifContainer.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                onGifClicked();
            }
        });

        // Runs only after every view is found, because its callbacks write to walletAddressView
        // and to both wallet buttons.
        fetchBoundWallet();

        uniteWalletAddress = (String) SharedPreferencesHelper.getObject(getContext(), PrefKeys.UNITE_WALLET_ADDRESS, String.class);
        if(uniteWalletAddress != null && !uniteWalletAddress.isEmpty()) {
            loadUniteBalance(uniteWalletAddress);
        }
    }

    /**
     * The Boolean is unboxed by the ternary, so passing null throws NullPointerException. When
     * ad-free, the button is both hidden and disabled.
     */
    public void updateAdFreeVisibility(Boolean isAdFree){
        this.adFreeButton.setVisibility(isAdFree ? View.GONE : View.VISIBLE);
        this.adFreeButton.setEnabled(!isAdFree);
    }
}
