package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import backend.ChainNode;

import java.math.BigDecimal;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The toolbar's wallet opens ConnectWalletView; connecting goes to the wallet app,
 * whose answer binds the wallet at the wallet API; deposit shows the shadow wallet, withdraw posts
 * to the wallet API and shows the transaction hash; the balances are read from the chain nodes.
 */
public class WalletJobTest extends AppTest {
    private static final String ADDRESS = "0x1111111111111111111111111111111111111111";

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    /** Opens the wallet screen and connects ADDRESS through the wallet app. */
    private void connectWallet() throws Exception {
        boolean bootstrapped = MainActivity.isloadRewardsInitiated;
        launch();
        // The reward bootstrap, once per process, ends by opening the menu.
        if (!bootstrapped) await(() -> activity.findViewById(R.id.menu_btn_keep_playing) != null);
        activity.findViewById(R.id.wallet_layout).performClick();
        await(() -> text(R.id.tv_wallet_address).getText().length() > 0);
        activity.findViewById(R.id.btn_connect_wallet).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(80001, request.requestCode);
        assertEquals("org.toshi", request.intent.getPackage());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("https://links.example?address=" + ADDRESS)));
        await(() -> ADDRESS.equals(text(R.id.tv_wallet_address).getText().toString()));
    }

    @Test
    public void connectedWalletIsBoundAtTheWalletApi() throws Exception {
        connectWallet();
        // Reopened, the screen asks the wallet API which wallet is bound.
        activity.findViewById(R.id.wallet_layout).performClick();
        activity.findViewById(R.id.wallet_layout).performClick();
        await(() -> ADDRESS.equals(text(R.id.tv_wallet_address).getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_disconnect_wallet).getVisibility());

        // Deposit and withdraw, in the same process (the reward bootstrap runs once per process). The login stores the shadow wallet, which the reopened screen reads.
        await(() -> SharedPreferencesHelper.getObject(activity, "UniteShadowWallet", String.class) != null);
        // Coins reach the shadow wallet from outside the app, on both chains.
        String shadow = (String) SharedPreferencesHelper.getObject(activity, "UniteShadowWallet", String.class);
        backend.chain.deposit(ChainNode.UNITE, shadow, new BigDecimal("75"));
        backend.chain.deposit(ChainNode.BASE, shadow, new BigDecimal("12.5"));
        activity.findViewById(R.id.wallet_layout).performClick();
        activity.findViewById(R.id.wallet_layout).performClick();
        await(() -> text(R.id.tv_connect_wallet_unite_balance_value).getText().toString().equals("75"));

        activity.findViewById(R.id.btn_wallet_deposit).performClick();
        Dialog deposit = ShadowDialog.getLatestDialog();
        TextView shadowWallet = deposit.findViewById(R.id.deposit_dialog_wallet_address);
        await(() -> shadowWallet.getText().toString().equals(shadow));
        TextView tokens = deposit.findViewById(R.id.deposit_dialog_unite_balance_value);
        await(() -> new BigDecimal("12.5").compareTo(new BigDecimal(tokens.getText().toString())) == 0);
        deposit.dismiss();

        activity.findViewById(R.id.btn_wallet_withdraw).performClick();
        Dialog withdraw = ShadowDialog.getLatestDialog();
        assertEquals(ADDRESS, ((TextView) withdraw.findViewById(R.id.withdraw_dialog_to_wallet_address)).getText().toString());
        assertEquals("75", ((TextView) withdraw.findViewById(R.id.withdraw_dialog_to_wallet_amount)).getText().toString());
        withdraw.findViewById(R.id.withdraw_dialog_btn_confirm).performClick();
        TextView hash = withdraw.findViewById(R.id.tv_withdraw_dialog_hash);
        await(() -> hash.getText().length() > 0);
        assertTrue(hash.getText().toString().matches("0x[0-9a-f]{64}"));
        // The confirm step is gone, so the withdrawal can't be sent twice.
        assertFalse(withdraw.findViewById(R.id.withdraw_dialog_btn_confirm).isShown());
        // The withdrawal moved the shadow wallet's Unite coins to the bound wallet.
        assertEquals(0, backend.chain.balance(ChainNode.UNITE, shadow).signum());
        assertEquals(0, new BigDecimal("75").compareTo(backend.chain.balance(ChainNode.UNITE, ADDRESS)));
    }
}
