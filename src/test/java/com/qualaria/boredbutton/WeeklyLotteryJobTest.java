/*
 * Turns on the weekly lottery flag, launches the app and opens the lottery tab of the gift card
 * catalog once the rewards button is ready. It checks the shown draw date and days left against
 * the next Sunday at 00:00 UTC. It then claims last week's prize with a matching email and
 * confirmation, and waits for the success status.
 */
package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.qualaria.boredbutton.Rewards.RewardsButton;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;
import java.util.Locale;

/** The catalog's lottery tab offers last week's prize, claimed by email. */
public class WeeklyLotteryJobTest extends RewardsAppTest {
    @Test
    public void lastWeeksPrizeIsClaimedByEmail() throws Exception {
        // The static flag has to be set before launch so that the activity reads it when it builds
        // the catalog.
        MainActivity.weeklyLotteryEnabled = true; // as Remote Config sets it
        launch();
        // The catalog is opened only after the rewards button's icon state has reached 2.
        await(() -> RewardsButton.instance.iconState == 2);
        activity.findViewById(R.id.rewards_button_layout).performClick();
        await(() -> activity.giftCardCatalogRef.get() != null);
        GiftCardCatalogView catalog = activity.giftCardCatalogRef.get();
        catalog.findViewById(R.id.tab_weekly_lottery).performClick();
        // The tab shows this week's draw; last week's tickets won a prize, which it offers to claim.
        await(() -> inDialog(R.id.btn_weekly_lottery_notification_claim) != null);
        assertTrue(catalog.findViewById(R.id.weekly_lottery_main_content).isShown());
        // This week's draw is on the next Sunday 00:00 UTC: its date and the days left are shown.
        Instant draw = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.next(DayOfWeek.SUNDAY)).atStartOfDay(ZoneOffset.UTC).toInstant();
        // SimpleDateFormat uses the default locale and time zone, so the expected text is a month
        // abbreviation and a two-digit day in those settings.
        assertEquals(activity.getString(R.string.weekly_lottery_detail_content, new SimpleDateFormat("MMM dd", Locale.getDefault()).format(Date.from(draw))),
                ((TextView) catalog.findViewById(R.id.tv_weekly_lottery_content_info)).getText().toString());
        // Duration.toDays truncates, so 2 days and 23 hours gives "2d ". Only the prefix is
        // compared, so nothing after the days is checked.
        assertTrue(((TextView) catalog.findViewById(R.id.tv_lottery_time)).getText().toString().startsWith(
                activity.getString(R.string.weekly_lottery_detail_elapsed_time, Duration.between(Instant.now(), draw).toDays() + "d ")));
        inDialog(R.id.btn_weekly_lottery_notification_claim).performClick();
        ((EditText) inDialog(R.id.edt_claim_email)).setText("player@example.com");
        ((EditText) inDialog(R.id.edt_claim_confirm_email)).setText("player@example.com");
        inDialog(R.id.btn_lottery_claim).performClick();
        // The status title exists only once the claim has been answered, so the test waits for it
        // before reading it.
        await(() -> inDialog(R.id.tv_weekly_lottery_status_title) != null);
        assertEquals(activity.getString(R.string.weekly_lottery_claim_status_success),
                ((TextView) inDialog(R.id.tv_weekly_lottery_status_title)).getText().toString());
    }
}
