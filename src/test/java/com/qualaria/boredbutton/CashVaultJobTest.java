package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;

/** After the first game the cash vault is offered, then its details: value and time left. */
public class CashVaultJobTest extends RewardsAppTest {
    private String text(int id) {
        return ((TextView) inDialog(id)).getText().toString();
    }

    @Test
    public void firstGameOffersCashVaultAndItsDetails() throws Exception {
        launch();
        // Once the first game has loaded, the vault's first milestone is spun.
        await(() -> inDialog(R.id.btn_cash_vault_first_milestone_spin) != null);
        inDialog(R.id.btn_cash_vault_first_milestone_spin).performClick();
        await(() -> inDialog(R.id.btn_claim_now) != null);
        assertEquals("0/10", text(R.id.tv_cash_vault_info));
        inDialog(R.id.btn_claim_now).performClick();
        await(() -> inDialog(R.id.tv_cash_vault_milestones) != null);
        assertEquals("0/10", text(R.id.tv_cash_vault_milestones));
        assertEquals(activity.getString(R.string.cash_vault_title), text(R.id.tv_cash_vault_title));
        // 1,000 gold at the gift-card tiers' $1 per 1,000; the vault expires 7 days after it began.
        assertEquals("$1", text(R.id.tv_cash_vault_value));
        assertEquals("6days 23h", text(R.id.tv_cash_vault_duration));
    }
}
