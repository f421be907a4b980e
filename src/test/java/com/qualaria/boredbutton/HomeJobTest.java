package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rewards.ClaimBonusApi;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Job 14: the toolbar lobby button opens the home screen with the user's gold and its value. The
 * home covers the full-screen button, and its tabs show their whole titles.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        assertEquals("≈ 0", value.getText().toString());

        ViewGroup frame = activity.findViewById(R.id.main_frame);
        View full = activity.findViewById(R.id.full_screen);
        View home = activity.findViewById(R.id.home);
        assertTrue(full.getZ() < home.getZ()
                || full.getZ() == home.getZ() && frame.indexOfChild(full) < frame.indexOfChild(home));
        // A tab title gets the whole height its text needs.
        TextView title = activity.findViewById(R.id.tabs).findViewById(R.id.tv_item_home_tab);
        int height = title.getHeight();
        title.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertTrue(height >= title.getMeasuredHeight());
    }
}
