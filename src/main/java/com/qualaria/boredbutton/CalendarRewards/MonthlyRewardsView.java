/*
 * Shows a 25-day reward calendar as a grid of day cells, plus a title and a progress image. The
 * constructors inflate the layout and draw 25 unclaimed regular days. onDataLoaded then takes a
 * CalendarPresence, marks the first "count" days as claimed, turns each milestone into a bonus day
 * with a percentage, and records whether the latest claimed day carries a bonus. It also logs that
 * reward and redraws the grid, which refreshGrid rebuilds from the shared days list. Tapping a
 * bonus cell opens a small dialog that closes itself after three seconds.
 */
package com.qualaria.boredbutton.CalendarRewards;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import app.logging.DebugLog;

import com.qualaria.boredbutton.MonthlyRewardQuery;
import com.qualaria.boredbutton.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsTracker;

public class MonthlyRewardsView extends FrameLayout {

    /**
     * Prefix for the DebugLog line written when onDataLoaded throws.
     */
    private final String tag = "MonthlyRewardsView";

    public MonthlyRewardsView(Context context, AttributeSet attrs) {
        // Every constructor ends in the four-argument one, so inflation and the initial empty grid
        // happen whichever one the framework calls.
        this(context, attrs, -1);
    }

    public MonthlyRewardsView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public MonthlyRewardsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private TextView titleView;
    private ImageView rewardImage;
    /**
     * Index i holds day i + 1, and refreshGrid renders the cells in this order; resetDays and
     * onDataLoaded (with non-null milestones) each refill it with exactly 25 entries.
     */
    private final ArrayList<DayReward> days = new ArrayList<>();
    /**
     * Set by onDataLoaded from the milestone at the claimed-day count; bonusValue is only written
     * when that milestone exists, so otherwise it keeps its previous value.
     */
    private boolean hasCurrentBonus = false;
    private int bonusValue;

    /**
     * Combines the kind of day with whether it is claimed; refreshGrid uses it to choose the
     * visible group and the checkbox's enabled state.
     */
    public enum DayState { REGULAR, REGULAR_CHECKED, BONUS, BONUS_CHECKED }

    /**
     * For bonus days, value is the bonus percentage from toBonusPercent; regular days keep the
     * default -1.
     */
    public static class DayReward {
        public DayState state;
        private boolean checked;
        public int value;

        public DayReward(DayState state, boolean checked) {
            this(state, checked, -1);
        }

        public DayReward(DayState state, boolean checked, int value) {
            this.state = state;
            this.checked = checked;
            this.value = value;
        }
    }

    /**
     * Expects a BigDecimal and rounds it half-up to one decimal, e.g. 1.25 becomes 1.3; null or
     * any other type throws inside the try and yields -1, which callers replace with 1.
     */
    public static double parseDecimal(Object raw) {
        try {
            return ((BigDecimal) raw).setScale(1, RoundingMode.HALF_UP).doubleValue();
        } catch (Exception e) {
            return -1;
        }
    }

    // Turns a multiplier such as 1.2 into a bonus percentage such as 20.
    public static int toBonusPercent(double amount) {
        // The inner round to a tenth absorbs floating error: for 1.2, (1.2 - 1) * 100 is
        // 19.999999999999996 and would truncate to 19, but rounding 1.9999999999999996 to 2 first
        // gives 0.2 * 100 and then 20; an amount of 1 gives 0.
        return (int) (Math.round((amount - 1) * 10) / 10.0 * 100);
    }

    /**
     * intValue truncates any fraction; null or a non-BigDecimal gives -1, which matches no real
     * day number.
     */
    public static int parseIntValue(Object raw) {
        try {
            return ((BigDecimal) raw).intValue();
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Picks one of six images in 20% bands, e.g. 12 of 25 is 48% and gives the _40 image; with
     * zero cells the double division yields infinity or NaN, which fails every test and falls
     * through to the full image.
     */
    public static int iconForProgress(int claimed, int cellCount) {
        double ratio = 100.0 * claimed / cellCount;
        if (ratio < 20.0) return R.drawable.ic_monthly_rewards_0;
        if (ratio < 40.0) return R.drawable.ic_monthly_rewards_20;
        if (ratio < 60.0) return R.drawable.ic_monthly_rewards_40;
        if (ratio < 80.0) return R.drawable.ic_monthly_rewards_60;
        if (ratio < 100.0) return R.drawable.ic_monthly_rewards_80;
        return R.drawable.ic_monthly_rewards_100;
    }

    private void initViews(Context context) {
        // Attaches the layout into this view, so the findViewById lookups below must come after
        // it.
        inflate(context, R.layout.view_monthly_rewards, this);
        titleView = findViewById(R.id.text_monthly_rewards_title);
        rewardImage = findViewById(R.id.image_view_monthly_reward);
        // Filling days before refreshGrid shows an empty calendar until data arrives.
        resetDays();
        refreshGrid();
    }

    private void resetDays() {
        days.clear();
        for (int i = 1; i <= 25; i++) {
            days.add(new DayReward(DayState.REGULAR, false));
        }
    }

    /**
     * Linear scan that returns the first entry whose target parses to the day, or null; a target
     * that is not a BigDecimal parses to -1 and so never matches a day from 1 to 25.
     */
    public static MonthlyRewardQuery.CalendarMilestone findEntryByDay(List<MonthlyRewardQuery.CalendarMilestone> entries, int day) {
        for (MonthlyRewardQuery.CalendarMilestone entry : entries) {
            if (parseIntValue(entry.getTarget()) == day) return entry;
        }
        return null;
    }

    private void onBonusDayClick(DayReward rd, GridLayout gridDays, View itemView) {
        // The grid, not the tapped cell, is passed as the anchor, so the dialog content takes the
        // grid's width.
        showToast(getContext().getString(R.string.monthly_reward_day_toast, rd.value), gridDays);
    }

    public void showToast(String text, View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        View toastView = View.inflate(getContext(), R.layout.monthly_reward_toast, null);
        TextView textView = toastView.findViewById(R.id.text_monthly_reward_toast);
        textView.setText(text);

        // The initial WRAP_CONTENT width is overwritten with the anchor's width on the next line.
        android.view.ViewGroup.LayoutParams lp = new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = anchorView.getWidth();
        toastView.setLayoutParams(lp);

        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setView(toastView)
                .setCancelable(true)
                .create();

        Window window = alertDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowLayoutParams = new WindowManager.LayoutParams();
            windowLayoutParams.copyFrom(window.getAttributes());
            // Resizes the dialog window to 90% of the screen width; for example, 1080 px gives 972
            // px.
            windowLayoutParams.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
            window.setAttributes(windowLayoutParams);
            // A transparent window background leaves only the inflated layout visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        alertDialog.show();
        // The Handler binds to the current thread's looper, so the dismiss runs 3000 ms later on
        // that thread; the isShowing check skips dialogs the user already closed.
        new Handler().postDelayed(() -> {
            if (alertDialog.isShowing()) { alertDialog.dismiss(); }
        }, 3000);

        AppCompatImageView imgRewardDialogClose = toastView.findViewById(R.id.close);
        imgRewardDialogClose.setOnClickListener(view -> { alertDialog.dismiss(); });
    }

    /**
     * Column weight 1 with width 0 makes every cell share the row width equally, and row weight 1
     * does the same for height.
     */
    private void setEqualWeightLayout(View columnLayout) {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        params.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        params.width = 0;
        columnLayout.setLayoutParams(params);
    }

    /**
     * REGULAR shows the day number, and both bonus states show the percentage in value;
     * REGULAR_CHECKED falls to default and gets an empty label.
     */
    private void bindDayLabel(DayReward rd, TextView label, int day) {
        switch (rd.state) {
            case REGULAR:
                label.setText(getContext().getString(R.string.monthly_reward_day_number, day));
                break;
            case BONUS:
            case BONUS_CHECKED:
                label.setText(getContext().getString(R.string.monthly_reward_day_bonus_value, rd.value));
                break;
            default:
                label.setText("");
                break;
        }
    }

    private void refreshGrid() {
        GridLayout gridDays = findViewById(R.id.grid_days);
        // Clearing first lets this run again after onDataLoaded without duplicating cells.
        gridDays.removeAllViews();

        int totalDays = days.size();
        for (int day = 1; day <= totalDays; day++) {
            final DayReward rd = days.get(day - 1);

            // Inflating with attachToRoot false returns the cell itself; it is added to the grid
            // only after binding, at the end of the loop.
            View colLayout = LayoutInflater.from(getContext()).inflate(R.layout.item_day, gridDays, false);
            setEqualWeightLayout(colLayout);

            View checkboxRegular = colLayout.findViewById(R.id.checkbox_regular);
            TextView textIndex = colLayout.findViewById(R.id.text_index);
            View checkboxBonus = colLayout.findViewById(R.id.checkbox_bonus);
            TextView textBonusValue = colLayout.findViewById(R.id.text_bonus_value);
            Group groupRegular = colLayout.findViewById(R.id.group_regular);
            Group groupBonus = colLayout.findViewById(R.id.group_bonus);

            // The enabled state of a checkbox marks the day as claimed.
            switch (rd.state) {
                case REGULAR:
                    groupRegular.setVisibility(View.VISIBLE);
                    groupBonus.setVisibility(View.GONE);
                    checkboxRegular.setEnabled(false);
                    bindDayLabel(rd, textIndex, day);
                    break;
                case REGULAR_CHECKED:
                    groupRegular.setVisibility(View.VISIBLE);
                    groupBonus.setVisibility(View.GONE);
                    checkboxRegular.setEnabled(true);
                    bindDayLabel(rd, textIndex, day);
                    break;
                case BONUS:
                    groupBonus.setVisibility(View.VISIBLE);
                    groupRegular.setVisibility(View.GONE);
                    checkboxBonus.setEnabled(false);
                    bindDayLabel(rd, textBonusValue, day);
                    break;
                case BONUS_CHECKED:
                    groupBonus.setVisibility(View.VISIBLE);
                    groupRegular.setVisibility(View.GONE);
                    checkboxBonus.setEnabled(true);
                    bindDayLabel(rd, textBonusValue, day);
                    break;
            }

            // Only bonus cells get a click listener; regular cells stay inert.
            if (rd.state == DayState.BONUS || rd.state == DayState.BONUS_CHECKED) {
                colLayout.setOnClickListener(v -> onBonusDayClick(rd, gridDays, v));
            }

            gridDays.addView(colLayout);
        }
    }

    public boolean isBonusActive() {
        return hasCurrentBonus;
    }

    public int getCurrentDayBonus() {
        return bonusValue;
    }

    public void onDataLoaded(MonthlyRewardQuery.CalendarPresence calendarPresence) {
        // Any exception here is logged and the remaining steps are skipped, so the grid and image
        // keep whatever was last drawn.
        try {
            String month = calendarPresence.getMonth().getRawValue();
            if (month != null) {
                titleView.setText(getContext().getString(R.string.monthly_reward_title, month));
            }

            List<MonthlyRewardQuery.CalendarMilestone> entries = calendarPresence.getMilestones();
            int dayCount = parseIntValue(calendarPresence.getCount());
            // A missing or unparsable count becomes 0, so no day is claimed.
            dayCount = dayCount == -1 ? 0 : dayCount;

            // With no milestone list, days, image and bonus flags stay unchanged; only the title
            // may have been updated.
            if (entries != null) {
                days.clear();
                for (int i = 1; i <= 25; i++) {
                    // Claimed days are the first dayCount days; a count of 7 checks days 1 to 7.
                    boolean claimed = i <= dayCount;
                    MonthlyRewardQuery.CalendarMilestone rewardItem = findEntryByDay(entries, i);

                    if (rewardItem == null) {
                        if (claimed) days.add(new DayReward(DayState.REGULAR_CHECKED, true));
                        else days.add(new DayReward(DayState.REGULAR, false));
                    } else {
                        double value = parseDecimal(rewardItem.getAmount());
                        // An unparsable amount becomes a multiplier of 1, which shows as a 0%
                        // bonus.
                        value = value < 0 ? 1 : value;
                        int bonusPercent = toBonusPercent(value);

                        if (claimed) days.add(new DayReward(DayState.BONUS_CHECKED, true, bonusPercent));
                        else days.add(new DayReward(DayState.BONUS, false, bonusPercent));
                    }
                }

                // Looks up the last claimed day; with a count of 0 only a milestone targeting day
                // 0 could match.
                MonthlyRewardQuery.CalendarMilestone currentReward = findEntryByDay(entries, dayCount);
                if (currentReward == null) {
                    // The tracker gets 0 when there is no bonus, and the raw multiplier (not the
                    // percentage) when there is one.
                    AnalyticsTracker.instance.logCalendarReward(0, dayCount);
                    hasCurrentBonus = false;
                } else {
                    double amount = parseDecimal(currentReward.getAmount());
                    amount = amount < 0 ? 1 : amount;
                    int percent = toBonusPercent(amount);
                    AnalyticsTracker.instance.logCalendarReward(amount, dayCount);
                    hasCurrentBonus = true;
                    bonusValue = percent;
                }

                // 25 must match the loop above so the progress bands line up, e.g. 20 claimed days
                // is 80% and gives the _80 image.
                rewardImage.setImageResource(iconForProgress(dayCount, 25));
                refreshGrid();
            }
        } catch (Exception e) {
            DebugLog.log(tag, "onFailure message = " + e.getMessage());
        }
    }
}
