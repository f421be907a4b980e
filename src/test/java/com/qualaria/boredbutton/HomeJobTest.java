package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.rewards.ClaimBonusApi;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicBoolean;

/** The toolbar lobby button opens the home screen with the user's gold and its value. */
public class HomeJobTest extends AppTest {
    @Test
    public void lobbyButtonOpensHomeWithBalanceAndValue() throws Exception {
        launch();
        // The welcome spin pays the stand-in's first slice: 0.5 x 10 gold.
        AtomicBoolean paid = new AtomicBoolean();
        ClaimBonusApi spin = new ClaimBonusApi();
        spin.setCallback(new ClaimBonusApi.Callback() {
            public void onSuccess(ClaimBonusMutation.ClaimBonus bonus) { paid.set(true); }
            public void onFailure() { }
        });
        spin.claimBonus("free_spin_welcome", null);
        await(paid::get);
        activity.findViewById(R.id.lobby_button).performClick();
        TextView value = activity.findViewById(R.id.tv_balance_value);
        await(() -> activity.lobbyFrameRef.get() != null && value != null && value.length() > 0);
        assertEquals("5", ((TextView) activity.findViewById(R.id.balance)).getText().toString());
        // 5 gold / 100 gold per TAKI x 0.1 USD = 0.005, shown to one decimal
        assertEquals("≈ $0", value.getText().toString());
    }
}
