package com.qualaria.boredbutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.text.HtmlCompat;

import app.rewards.AvailableWheelsFetcher;
import app.rewards.BalanceFetcher;
import app.rewards.BonusClaimable;
import app.rewards.ChestOpener;
import app.rewards.ChestsFetcher;
import app.rewards.CurrencyConverter;
import app.rewards.DailyMilestoneProgress;
import app.rewards.AdLoader;
import app.rewards.LatestStreak;
import app.rewards.MonthlyReward;
import app.rewards.WeeklyLotteryService;

import app.analytics.AnalyticsTracker;
import app.logging.DateUtils;
import app.logging.DebugLog;
import app.logging.Toaster;
import app.model.OrderStatus;
import app.caltefen.DailyCaltefenDialog;
import caltefen.NoAttemptsDialog;
import app.caltefen.CaltefenState;
import app.ui.MeterDialog;
import app.ui.PlayPassPromoDialog;
import app.ui.PremiumMemberDialog;
import app.ui.Util;
import purchase.PurchaseManager;

import com.qualaria.boredbutton.CalendarRewards.MonthlyRewardsView;
import com.qualaria.boredbutton.GiftCards.RedeemResultDialog;
import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkHelper;
import com.qualaria.boredbutton.Streak.FreeSpinDialog;
import com.qualaria.boredbutton.Streak.GainedStreakDayTile;
import com.qualaria.boredbutton.Streak.PotentialStreakDayTile;
import com.qualaria.boredbutton.WeeklyLottery.ClaimDialog;
import com.qualaria.boredbutton.WeeklyLottery.ClaimStatusDialog;
import com.qualaria.boredbutton.WeeklyLottery.LotteryHelpDialog;
import com.qualaria.boredbutton.WeeklyLottery.NotificationDialog;
import com.qualaria.boredbutton.WeeklyLottery.WeeklyLotteryInfo;
import com.qualaria.boredbutton.WeeklyLottery.WeeklyLotteryPrizeAdapter;
import com.qualaria.boredbutton.databinding.FragmentCurrentMonthlyBoostBinding;
import com.qualaria.boredbutton.databinding.FragmentGiftCardCatalogBinding;
import com.qualaria.boredbutton.databinding.LayoutRewardsExpandedBinding;
import com.qualaria.boredbutton.databinding.LayoutWheelExpandedBinding;
import com.qualaria.boredbutton.databinding.WeeklyLotteryTabContentBinding;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

/**
 * Rewards overlay with the rewards milestones, streak wheel, monthly calendar rewards,
 * weekly lottery and daily caltefen tabs.
 */
public class GiftCardCatalogView extends FrameLayout implements RedeemResultDialog.DialogCallback {
    /**
     * Static, so it is shared by every catalog view and outlives a dismissed one. A new view sees
     * the last loaded data until its own milestone load completes.
     */
    private static DailyMilestoneProgressQuery.DailyMilestoneProgressData milestoneProgress;

    private Double balance;
    public Link selectedLink;

    private BigDecimal usdPrice;
    private final String logTag = "GiftCard";
    /**
     * A no-argument Handler binds to the Looper of the thread that builds this view, and throws if
     * that thread has none.
     */
    private final Handler handler = new Handler();
    private BigDecimal goldPrice;
    private TextView pendingTakiView;
    private Double wheelBalance;
    private double reserveTaki;
    private double reserveGold;
    private FrameLayout parentFrame;
    private int pendingStreakDay;
    private ImageView rewardIcon;
    /**
     * Reschedules itself every 1000 ms, so each post of this runnable starts a chain that keeps
     * repeating.
     */
    private final Runnable countdownTick = new Runnable() {
        @Override
        public void run() {
            updateTimeLeft();
            handler.postDelayed(this, 1000);
        }
    };
    MeterDialog meterDialog;
    private CountDownTimer lotteryTimer;
    WeakReference activityRef = new WeakReference<>(null);
    private boolean rewardsVisible = true;
    private final int refreshInterval = 60000;
    /**
     * Cleared on the first streak tab visit.
     */
    private boolean firstVisit = true;
    private WeeklyLotteryPrizeAdapter prizeAdapter;
    private WeeklyLotteryInfo currentLotteryWeek = null;
    /**
     * Keys are the weeks' getWinningCount() values. showLotteryTab treats an empty map as "not
     * loaded".
     */
    final HashMap lotteryWeeks = new HashMap<>();
    private String endTime;
    private CaltefenState dailyCaltefenData = null;
    /**
     * Start point of the coin flight, reported by the meter dialog.
     */
    int[] coinPosition;
    String selectedId;

    FragmentGiftCardCatalogBinding binding;
    LayoutRewardsExpandedBinding rewardsBinding; // 'Rewards' section content
    FragmentCurrentMonthlyBoostBinding monthlyBoostBinding; // monthly boost card content
    LayoutWheelExpandedBinding wheelBinding; // streak wheel section content
    WeeklyLotteryTabContentBinding lotteryBinding;


    public GiftCardCatalogView(Context context) {
        super(context);
    }

    /**
     * Week index 1, 2 and 3 pick the second, third and fourth artwork; any other value uses the
     * first.
     */
    final void showWeeklyLottery(Date startDate, WeeklyLotteryInfo week) {
        int weekIndex = DateUtils.getWeekIndex(startDate.getTime());
        int bgRes;
        int bannerRes;

        switch (weekIndex) {
            case 1:
                bgRes = R.drawable.bg_weekly_lottery_content_two;
                bannerRes = R.drawable.banner_weekly_lottery_content_two;
                break;
            case 2:
                bgRes = R.drawable.bg_weekly_lottery_content_three;
                bannerRes = R.drawable.banner_weekly_lottery_content_three;
                break;
            case 3:
                bgRes = R.drawable.bg_weekly_lottery_content_four;
                bannerRes = R.drawable.banner_weekly_lottery_content_four;
                break;
            default:
                bgRes = R.drawable.bg_weekly_lottery_content_one;
                bannerRes = R.drawable.banner_weekly_lottery_content_one;
                break;
        }

        // Posted through runOnUi because this is also called from service callbacks.
        runOnUi(() -> showLotteryWeekContent(week, bgRes, bannerRes));
    }

    private void displayTokens() {
        DebugLog.log(logTag, "displayTokens");
        getMarketPrice();

    }

    /**
     * Starts loading weekly lottery data.
     * Hides the tab when the lottery is disabled; otherwise shows the tab and fetches the weeks.
     */
    private void refreshWeeklyLottery() {
        // When the lottery is disabled, the tab is hidden and nothing is fetched.
        if (!MainActivity.weeklyLotteryEnabled) {
            binding.tabWeeklyLottery.setVisibility(View.GONE);
            return;
        }
        binding.tabWeeklyLottery.setVisibility(View.VISIBLE);

        // Cleared first so only the newly fetched weeks are stored.
        lotteryWeeks.clear();
        getWeeklyLotteryData();
    }

    /**
     * Executes the action on the main UI thread.
     * Uses the activity from {@link #activityRef} if available; otherwise posts
     * to a Handler attached to the main Looper.
     *
     * @param action Runnable to run on UI thread
     */
    final void runOnUi(Runnable action) {
        // runOnUiThread runs the action at once when already on the UI thread; the Handler path
        // always defers it.
        if (activityRef != null && activityRef.get() != null) {
            ((MainActivity) activityRef.get()).runOnUiThread(action);
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    private void clearBalance() {
        binding.myBalance.setText("-");
    }

    /**
     * Selects calendar tab visually and toggles monthly calendar view visibility.
     * Shows or hides {@link com.qualaria.boredbutton.CalendarRewards.MonthlyRewardsView} accordingly.
     *
     * @param selected true to select, false otherwise
     */
    private void setCalendarTabSelected(boolean selected) {
        binding.tabCalendarReward.setSelected(selected);
        if (selected) {
            binding.monthlyCalendarView.setVisibility(View.VISIBLE);
        } else {
            binding.monthlyCalendarView.setVisibility(View.GONE);
        }
    }

    private void bindViews() {
        // attachToRoot is true, so the inflated layout becomes a child of this view. The section
        // bindings below bind views inside it and must come after.
        binding = FragmentGiftCardCatalogBinding.inflate(LayoutInflater.from(getContext()), this, true);
        rewardsBinding = LayoutRewardsExpandedBinding.bind(binding.rewardsExpandedLayout.getRoot());
        monthlyBoostBinding = FragmentCurrentMonthlyBoostBinding.bind(binding.fragmentCurrentMonthlyBoost.getRoot());
        wheelBinding = LayoutWheelExpandedBinding.bind(binding.streakView.findViewById(R.id.wheel_layout));
        lotteryBinding = WeeklyLotteryTabContentBinding.bind(binding.weeklyLotteryTabContent.getRoot());

        // Fetched early so openDailyCaltefen has data. Until it arrives, or after a failure, the
        // caltefen shows a toast.
        getMyDailyCaltefenData();
    }

    private void showFreeSpinWelcome() {
        BonusClaimable welcome = new BonusClaimable();
        welcome.setListener(this::checkStreakRewards);
        welcome.checkBonusClaimable("free_spin_welcome");
    }

    private void showPlayPassPromo(View v) {
        new PlayPassPromoDialog(getContext()).show();
    }

    /**
     * Hides the rewards section and shows the streak wheel section.
     * Loads details, latest streak and wheel token balance; on the first visit checks the free spin welcome bonus.
     */
    private void showStreakTab() {
        // Requires a live activity in activityRef, which createAndAttach sets.
        if (((MainActivity) activityRef.get()).tutorialFrameRef.get() != null) {
            ((MainActivity) activityRef.get()).tutorialFrameRef.get().dismiss();
        }
        // While false, updateBalance ignores new balances, and getDetails skips the milestone
        // load.
        rewardsVisible = false;
        rewardsBinding.rewardsLayout.setVisibility(View.GONE);
        binding.streakView.setMainActivity((MainActivity) activityRef.get());
        binding.streakView.checkUniteShadowWallet();
        binding.streakView.setVisibility(View.VISIBLE);
        binding.tabReward.setImageResource(R.drawable.home_icon_rewards);
        binding.tabWheel.setImageResource(R.drawable.home_icon_streaks_selected);
        binding.tabCalendarReward.setImageResource(R.drawable.home_icon_monthly_reward);

        lotteryBinding.weeklyLotteryContent.setVisibility(View.GONE);
        binding.tabWeeklyLottery.setImageResource(R.drawable.home_icon_weekly_lottery);

        setCalendarTabSelected(false);
        getDetails();
        getMyLatestStreak();
        getWheelTokenBalance();
        // The free spin welcome is checked only on the first streak visit of each catalog view.
        if (firstVisit) {
            firstVisit = false;
            showFreeSpinWelcome();
        }
        getMyAvailableWheels();
    }

    /**
     * Adds the marker of a milestone and the user's progress marker to the progress bar,
     * toggling checkmark, claim button and play pass icons based on the milestone.
     *
     * @param milestonePercent position of the milestone in percent
     * @param progressPercent  overall progress of the user in percent
     * @param marker           milestone model with status
     */
    private void addProgressMarker(float milestonePercent, float progressPercent, DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress marker) {
        // Called through post from addMilestoneMarker so the bar has been measured; before the
        // first layout getHeight() returns 0. Example: milestonePercent 25 on a 400 px bar gives
        // progressHeight 100, bottomMargin 300 and a milestone top margin of 272, because 28 raw
        // pixels are subtracted.
        int barHeight = rewardsBinding.progressLinearLayout.getHeight();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View milestoneView = inflater.inflate(R.layout.reward_checked_layout, rewardsBinding.progressLayoutMain, false);
        View yourProgressView = inflater.inflate(R.layout.your_progress_layout, rewardsBinding.progressLayoutMain, false);
        ImageView checkIcon = milestoneView.findViewById(R.id.ic_check);
        ImageView rewardIcon = milestoneView.findViewById(R.id.reward_gift_icon);
        ConstraintLayout claimExtraLayout = milestoneView.findViewById(R.id.claim_extra_layout);
        AppCompatButton claim = claimExtraLayout.findViewById(R.id.claim);
        claim.setOnClickListener(this::showPlayPassPromo);
        float progressHeight = (milestonePercent / 100) * barHeight;
        float bottomMargin = barHeight - progressHeight;
        // milestoneViewParams places the milestone view and yourProgressParams places the user's
        // progress view.
        FrameLayout.LayoutParams milestoneViewParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        milestoneViewParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        milestoneViewParams.leftMargin = (int) DateUtils.dpToPx(112);
        milestoneViewParams.topMargin = (int) (bottomMargin - 28);

        FrameLayout.LayoutParams yourProgressParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        yourProgressParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // The user's progress view is shifted left by 115 dp with gold and by 130 dp without.
        yourProgressParams.leftMargin = (int) DateUtils.dpToPx(PurchaseManager.instance.hasAnyGold() ? -115 : -130);
        // Calculate the top margin for the user's progress view.
        float userProgressTop = barHeight - (progressPercent / 100) * barHeight;
        // Example: user progress 60 on a 400 px bar gives 400 − 240 = 160. Subtracting dpToPx(-11)
        // then moves it down by 11 dp.
        float yourProgressTopMargin = userProgressTop - DateUtils.dpToPx(-11);
        yourProgressParams.topMargin = (int) (yourProgressTopMargin);

        if (marker.getStatus() == OrderStatus.COMPLETED) {
            checkIcon.setVisibility(View.VISIBLE);
            claimExtraLayout.setAlpha(1f);
            // Only completed markers update the field, so animateRewardCoins starts from the icon
            // of the last completed marker added.
            this.rewardIcon = rewardIcon;
        } else {
            checkIcon.setVisibility(View.GONE);
            claimExtraLayout.setAlpha(0.5f);
        }

        // Only one user progress view is kept: each call removes the previous one before adding
        // its own.
        View oldYourProgressView = rewardsBinding.progressLayoutMain.findViewById(R.id.your_progress_layout);
        if (oldYourProgressView != null) {
            rewardsBinding.progressLayoutMain.removeView(oldYourProgressView);
        }
        rewardsBinding.progressLayoutMain.addView(yourProgressView, yourProgressParams);
        // At 0 % or below the user's marker is hidden.
        if (progressPercent > 0) {
            yourProgressView.setVisibility(View.VISIBLE);
        } else {
            yourProgressView.setVisibility(View.GONE);
        }
        rewardsBinding.progressLayoutMain.addView(milestoneView, milestoneViewParams);
        ImageView mainRewardPlayPassIcon = milestoneView.findViewById(R.id.reward_gift_play_pass_icon);
        LinearLayout claimExtraRewardContainer = claimExtraLayout.findViewById(R.id.claim_extra_layout_container);
        ImageView claimExtraRewardPlayPassContainer = claimExtraLayout.findViewById(R.id.claim_extra_layout_play_pass_container);
        if (PurchaseManager.instance.hasAnyGold()) {
            mainRewardPlayPassIcon.setVisibility(View.VISIBLE);
            claimExtraRewardPlayPassContainer.setVisibility(View.VISIBLE);
            claimExtraRewardContainer.setVisibility(View.GONE);
            rewardIcon.setVisibility(View.GONE);
        } else {
            mainRewardPlayPassIcon.setVisibility(View.GONE);
            claimExtraRewardPlayPassContainer.setVisibility(View.GONE);
            claimExtraRewardContainer.setVisibility(View.VISIBLE);
            rewardIcon.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows a coin and starts its movement animations.
     *
     * @param coin  coin image view
     * @param xCoin horizontal animator
     * @param yCoin vertical animator
     */
    private static void startFadeInCoin(AppCompatImageView coin, ObjectAnimator xCoin, ObjectAnimator yCoin) {
        // Coins are created or left at alpha 0, so they appear only when their movement starts.
        coin.setAlpha(1f);
        xCoin.start();
        yCoin.start();
    }

    /**
     * Shows a coin flying into the catalog content and starts its movement animations.
     *
     * @param coin      coin image view
     * @param xAnimator horizontal animator
     * @param yAnimator vertical animator
     */
    private static void startCoinTrail(AppCompatImageView coin, ObjectAnimator xAnimator, ObjectAnimator yAnimator) {
        coin.setAlpha(1f);
        xAnimator.start();
        yAnimator.start();
    }

    /**
     * Shows a coin flying inside the dialog meter and starts its movement animations.
     *
     * @param coin      coin image view
     * @param xAnimator horizontal animator
     * @param yAnimator vertical animator
     */
    private static void startCoinCascade(AppCompatImageView coin, ObjectAnimator xAnimator, ObjectAnimator yAnimator) {
        coin.setAlpha(1f);
        xAnimator.start();
        yAnimator.start();
    }

    /**
     * Starts countdown to lottery draw; updates TextView text. Cancels if running.
     *
     * @param date of lottery
     */
    private void startLotteryCountdown(String date) {
        // Cancelled first so that only one timer writes tvLotteryTime.
        cancelLotteryCountdown();

        long duration = DateUtils.getMillisUntil(date);
        // The text is recomputed from the draw date once a minute; millisUntilFinished is not
        // used. A date already reached gives a non-positive duration, and CountDownTimer then
        // calls onFinish at start.
        lotteryTimer = new CountDownTimer(duration, refreshInterval) {
            public void onFinish() {
                lotteryBinding.tvLotteryTime.setText("");
            }

            public void onTick(long millisUntilFinished) {
                lotteryBinding.tvLotteryTime.setText(getContext().getString(R.string.weekly_lottery_detail_elapsed_time, DateUtils.timeUntilText(date)));
            }
        }.start();
    }

    /**
     * Starts the X and Y movement of the i-th coin and makes it visible.
     *
     * @param xAnim horizontal animator
     * @param yAnim vertical animator
     * @param coins coin views
     * @param i     index of the coin
     */
    private static void startCoinStep(ObjectAnimator xAnim, ObjectAnimator yAnim, ImageView[] coins, int i) {
        xAnim.start();
        yAnim.start();
        coins[i].setAlpha(1f);
    }

    /**
     * Stops lottery countdown timer if active.
     */
    private void cancelLotteryCountdown() {
        if (lotteryTimer != null) {
            lotteryTimer.cancel();
        }
    }

    /**
     * Animates movement of ten coins from source to destination positions with staggered timing.
     * Each coin becomes visible on start and fades out on end; a new coin starts every 100ms.
     *
     * @param fromPosition start location on screen
     * @param toPosition   end location on screen
     */
    private void animateCoinsToBalance(int[] fromPosition, int[] toPosition) {
        // The same ten token views are reused on every call, so a new call restarts these views
        // instead of adding coins.
        ImageView[] coins = {
                wheelBinding.token1,
                wheelBinding.token2,
                wheelBinding.token3,
                wheelBinding.token4,
                wheelBinding.token5,
                wheelBinding.token6,
                wheelBinding.token7,
                wheelBinding.token8,
                wheelBinding.token9,
                wheelBinding.token10
        };

        // The stored status bar height may be missing, which counts as 0. Example: screen y 500,
        // header 120 and status bar 60 give a translation of 320.
        Integer statusBarHeight = (Integer) SharedPreferencesHelper.getObject(getContext(), "StatusBarHeight", Integer.class);
        if (statusBarHeight == null) statusBarHeight = 0;

        float fromXCoin = fromPosition[0];
        float fromYCoin = fromPosition[1] - binding.headerLayout.getHeight() - statusBarHeight;
        float toXCoin = toPosition[0];
        float toYCoin = toPosition[1] - binding.headerLayout.getHeight() - statusBarHeight;
        for (int i = 0; i < 10; i++) {
            final int index = i;
            ObjectAnimator xAnim = ObjectAnimator.ofFloat(coins[i], View.TRANSLATION_X, fromXCoin, toXCoin);
            ObjectAnimator yAnim = ObjectAnimator.ofFloat(coins[i], View.TRANSLATION_Y, fromYCoin, toYCoin);
            xAnim.setDuration(200);
            yAnim.setDuration(200);
            xAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The horizontal and vertical moves share one duration, so hiding on the
                    // horizontal end hides the coin as it lands.
                    coins[index].setAlpha(0f);
                }
            });
            // The last coin starts at 900 ms and finishes at 1100 ms.
            final int delay = i * 100;
            new Handler().postDelayed(() -> startCoinStep(xAnim, yAnim, coins, index), delay);
        }
    }

    /**
     * Computes the value of the current balance from the gold and USD market prices.
     * The result is not used.
     */
    private void computeTokenValue() {

        // A zero balance or a missing price skips the calculation. Example: balance 50, gold price
        // 2 and USD price 0.5 give 50 / 2 × 0.5 = 12.5.
        if (balance != null && balance != 0 && usdPrice != null && goldPrice != null) {
            BigDecimal goldBalance = BigDecimal.valueOf(balance);
            BigDecimal balanceInUsd = goldBalance.divide(goldPrice, 10, RoundingMode.HALF_UP).multiply(usdPrice);
        }
    }

    /**
     * Handles "collect" action on a current monthly boost card.
     * Hides the boost card and dismisses the overlay when requested.
     *
     * @param dismiss true to dismiss frame, false to simply hide the card.
     * @param v       clicked view
     */
    private void hideMonthlyBoost(boolean dismiss, View v) {
        // The card is hidden before any dismiss, so it is also gone when the overlay stays open.
        monthlyBoostBinding.llMonthlyRewardBoost.setVisibility(View.GONE);
        if (dismiss) {
            dismiss();
        }
    }

    /**
     * Updates time-left texts (hours/mins/secs) computed from the milestone window end time.
     * Uses java.time APIs when available.
     */
    private void updateTimeLeft() {
        // java.time needs API 26 (O), so older devices leave the time-left texts unchanged.
        // endTime must be ISO-8601 instant text; other text makes Instant.parse throw
        // DateTimeParseException.
        if (endTime == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        Instant instant = Instant.parse(endTime);
        Duration duration = Duration.between(Instant.now(), instant);
        // Once the window end has passed, the texts keep their last value and the tick keeps
        // running.
        if (duration.isNegative()) {
            return;
        }
        // Hours are not wrapped into days. Example: 30 h 5 min 9 s left shows "30h 5m 9s Left".
        long hours = duration.toHours();
        long minutes = duration.minusHours(hours).toMinutes();
        long seconds = duration.minusHours(hours).minusMinutes(minutes).getSeconds();
        String timeText = String.format(Locale.getDefault(), "%dh %dm %ds Left", hours, minutes, seconds);
        rewardsBinding.tvTimeLeft.setText(timeText);
        rewardsBinding.tvTimeLeftForNext.setText(timeText);
    }

    /**
     * Binds the fetched monthly reward data to the monthly calendar.
     *
     * @param data monthly reward presence
     */
    private void updateMonthlyCalendar(MonthlyRewardQuery.CalendarPresence data) {
        if (data.milestones != null) {
            String monthStr = data.getMonth().getRawValue();
            Date date;

            if (monthStr != null) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                    date = sdf.parse(monthStr);
                } catch (ParseException e) {
                    date = new Date();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.get(Calendar.MONTH);
            }
            MonthlyRewardsView.parseIntValue(data.getCount());
        }
        binding.monthlyCalendarView.onDataLoaded(data);
    }

    /**
     * Posts the calendar update to the UI thread.
     *
     * @param data monthly reward presence
     */
    private void postMonthlyCalendar(MonthlyRewardQuery.CalendarPresence data) {
        // If the activity is gone, the update is dropped.
        MainActivity activity = ((MainActivity) activityRef.get());
        if (activity != null) {
            activity.runOnUiThread(() -> updateMonthlyCalendar(data));
        }
    }

    /**
     * Shows the loaded balance.
     */
    private void updateBalanceOnUi(double balance) {

        updateBalance(balance);
    }

    /**
     * Shows the available gold of the loaded balance on the UI thread.
     */
    private void onBalanceLoaded(MyBalanceQuery.GetMyBalance response) {
        // The amount is read on the callback thread and shown through the activity's UI thread.
        double availableGold = response.getAvailableGold();
        runOnUi(() -> {
            updateBalanceOnUi(availableGold);

        });
    }

    /**
     * Shows the formatted wheel token balance.
     */
    private void showWheelBalance() {
        wheelBinding.wheelBalance.setText(Util.formatNumber(wheelBalance));
    }

    /**
     * Handles response details by caching available gold and wheel token amounts.
     */
    private void onWheelTokenBalanceLoaded(MyBalanceQuery.GetMyBalance response) {
        // Both values are cached so showAvailableWheels can check them later.
        balance = response.getAvailableGold();
        wheelBalance = response.getWheelToken();
        runOnUi(this::showWheelBalance);
    }

    private void onCashOutClicked(View v) {

        // The overlay is removed first. The activity is then reached through the weak reference.
        dismiss();
        if (activityRef.get() != null) {
            ((MainActivity) activityRef.get()).loadGiftCardsFragment();
        }
    }

    /**
     * Opens the claim dialog for the current lottery week when the activity and week are present.
     */
    private void onLotteryClaimClicked(ClaimDialog claimDialog, View v) {
        // Does nothing until a lottery week is shown.
        if (activityRef != null && activityRef.get() != null && currentLotteryWeek != null) {
            claimDialog.show((Activity) activityRef.get(), currentLotteryWeek);
        }
    }

    /**
     * Shows the next lottery week; shows a toast if the current or next week is missing.
     */
    private void showNextLotteryWeek(View v) {
        if (currentLotteryWeek == null) {
            Toaster.show(getContext(), "Data not found!");
            return;
        }
        int currentWeekNumber = currentLotteryWeek.getWinningCount();
        // Example: showing week 12 looks up key 13. If that week is not stored, a toast appears
        // and the current week stays.
        WeeklyLotteryInfo info = (WeeklyLotteryInfo) lotteryWeeks.get(currentWeekNumber + 1);
        if (info == null) {
            Toaster.show(getContext(), "Data not found!");
            return;
        }
        currentLotteryWeek = info;
        showWeeklyLottery(DateUtils.getStartOfWeek(currentLotteryWeek.getWinningCount()), info);
    }

    /**
     * Shows the weekly lottery help dialog.
     */
    private void showLotteryHelp(View v) {
        if (activityRef != null && activityRef.get() != null) {
            LotteryHelpDialog.show((Activity) activityRef.get());
        }
    }

    /**
     * Submits the claim of the lottery prize.
     * On success merges the claim status into the stored week, refreshes it and shows the claim status;
     * on failure shows the error status.
     */
    private void submitLotteryEntry(String name, String email) {
        WeeklyLotteryService.claimLotteryForUser(name, email, new WeeklyLotteryService.ClaimListener() {
            @Override
            public void onClaimed(WeeklyLotteryInfo info) {
                // The stored week object is updated in place and put back under the same key. If
                // that week is not stored, only the status dialog is shown.
                WeeklyLotteryInfo current = (WeeklyLotteryInfo) lotteryWeeks.get(info.getWinningCount());
                if (current != null) {
                    current.setClaimStatus(info.getClaimStatus());
                    lotteryWeeks.put(info.getWinningCount(), current);
                    showWeeklyLottery(DateUtils.getStartOfWeek(info.getWinningCount()), current);
                }
                runOnUi(() -> showLotteryResult(info));
            }

            @Override
            public void onFailure(Throwable t) {
                runOnUi(() -> showLotteryError());
            }

            private void showLotteryError() {
                // Every failure shows the ERROR status, whatever the cause.
                new ClaimStatusDialog().showClaimStatus((Activity) activityRef.get(), WeeklyLotteryInfo.ClaimStatus.ERROR);
            }

            private void showLotteryResult(WeeklyLotteryInfo info) {
                new ClaimStatusDialog().showClaimStatus((Activity) activityRef.get(), info.getClaimStatus());
            }
        });
    }

    /**
     * Shows the previous lottery week; shows a toast if the current or previous week is missing.
     */
    private void showPreviousLotteryWeek(View v) {
        if (currentLotteryWeek == null) {
            Toaster.show(getContext(), "Data not found!");
            return;
        }
        int currentWeekNumber = currentLotteryWeek.getWinningCount();
        // Example: showing week 12 looks up key 11. If that week is not stored, a toast appears
        // and the current week stays.
        WeeklyLotteryInfo info = (WeeklyLotteryInfo) lotteryWeeks.get(currentWeekNumber - 1);
        if (info == null) {
            Toaster.show(getContext(), "Data not found!");
            return;
        }
        currentLotteryWeek = info;
        showWeeklyLottery(DateUtils.getStartOfWeek(info.getWinningCount()), info);
    }

    /**
     * Displays the available wheels; when done, returns to the streak tab via {@link #showStreakTab()}.
     *
     * @param wheels available wheels
      */
    private void showAvailableWheels(List wheels) {
        // Both balances must already be loaded, either by getDetails or by the wheel token load;
        // otherwise a generic error is shown. The callback reopens the streak tab, which reloads
        // everything.
        if (wheels != null && !wheels.isEmpty()) {
            if (balance != null && wheelBalance != null) {
                binding.streakView.showAvailableWheels(balance, wheelBalance, wheels, () -> {
                    showStreakTab();
                });
                return;
            }
            Toaster.show(getContext(), getContext().getString(R.string.something_went_wrong));
        } else {
            Toaster.show(getContext(), getContext().getString(R.string.no_wheels_available));
        }
    }

    /**
     * Shows the monthly boost after the free spin dialog closes, dismissing otherwise.
     */
    private void onStreakAnimationDone() {
        // True here means the overlay closes after the boost is collected, or at once if there is
        // no boost.
        updateMonthlyBoost(true);
    }

    /**
     * Presents the free spin dialog for the first available wheel.
     *
     * @param wheels available wheels
     */
    private void playStreakAnimation(List wheels) {
        // Only the first wheel is offered. The list is non-empty because showStreakRewards checks
        // it.
        FreeSpinDialog freeSpinDialog = new FreeSpinDialog(this, (GetMyAvailableWheelsQuery.AvailableWheel) wheels.get(0));
        freeSpinDialog.setCloseListener(this::onStreakAnimationDone);
        freeSpinDialog.show();
    }

    /**
     * Presents the free spin dialog after a delay of one second.
     *
     * @param wheels available wheels
     */
    private void playStreakAnimationDelayed(List wheels) {
        postDelayed(() -> playStreakAnimation(wheels), 1000);
    }

    /**
     * Presents the free spin dialog via the activity UI thread if wheels are available.
     *
     * @param wheels available wheels
     */
    private void showStreakRewards(List wheels) {
        // A null or empty list shows nothing. Unlike the not-claimable path, it does not reach
        // updateMonthlyBoost.
        if (wheels != null && !wheels.isEmpty()) {
            ((MainActivity) activityRef.get()).runOnUiThread(() -> playStreakAnimationDelayed(wheels));
        }
    }

    /**
     * Shows the monthly boost when no free spin bonus is claimable.
     */
    private void onStreakRewardsSkipped() {
        updateMonthlyBoost(false);
    }

    /**
     * Fades a potential streak tile out and the gained tile in, then flies the tokens to the balance.
     *
     * @param potentialTile potential tile view
     * @param gainedTile    gained tile view
     * @param milestone     gained streak day
     */
    private void animateTileToGained(PotentialStreakDayTile potentialTile, GainedStreakDayTile gainedTile, GetMyLatestStreakQuery.Milestone milestone) {
        // Sequence: 400 ms fade-out of the potential tile, a swap, a 400 ms fade-in of the gained
        // tile, then the token flight, which starts about 800 ms in.
        potentialTile.setVisibility(View.VISIBLE);
        gainedTile.setVisibility(View.GONE);
        ObjectAnimator potentialAlpha = ObjectAnimator.ofFloat(potentialTile, View.ALPHA, 1f, 0f);
        potentialAlpha.setDuration(400);
        potentialAlpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                potentialTile.setVisibility(View.GONE);
                gainedTile.setVisibility(View.VISIBLE);
                TextView tokenText = gainedTile.findViewById(R.id.tv_gained_token);
                tokenText.setText(String.valueOf(milestone.getTokens()));
                // The tile was just made visible at full alpha, and the animator drops it to 0 on
                // its first frame.
                ObjectAnimator gainedAlpha = ObjectAnimator.ofFloat(gainedTile, View.ALPHA, 0f, 1f);
                gainedAlpha.setDuration(400);
                gainedAlpha.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animateTokenToBalance(gainedTile);
                    }
                });
                gainedAlpha.start();
            }
        });

        potentialAlpha.start();
    }

    /**
     * Shows the gained and potential tiles of the latest streak and the gained tokens text.
     * The tile of {@link #pendingStreakDay} is animated from potential to gained.
     *
     * @param latest latest streak
     */
    private void showStreakTiles(GetMyLatestStreakQuery.Streak latest) {
        List milestones = latest.getMilestones();
        BigDecimal totalTokens = BigDecimal.ZERO;
        if (milestones != null) {
            GainedStreakDayTile[] gainedCards = {
                    wheelBinding.gainedStreakTile1,
                    wheelBinding.gainedStreakTile2,
                    wheelBinding.gainedStreakTile3,
                    wheelBinding.gainedStreakTile4,
                    wheelBinding.gainedStreakTile5,
                    wheelBinding.gainedStreakTile6,
                    wheelBinding.gainedStreakTile7
            };
            PotentialStreakDayTile[] potentialCards = {
                    wheelBinding.potentialStreakTile1,
                    wheelBinding.potentialStreakTile2,
                    wheelBinding.potentialStreakTile3,
                    wheelBinding.potentialStreakTile4,
                    wheelBinding.potentialStreakTile5,
                    wheelBinding.potentialStreakTile6,
                    wheelBinding.potentialStreakTile7
            };
            // At most seven milestones are shown, one per tile pair.
            for (int k = 0; k <= 6; k++) {
                if (milestones.size() == k) {
                    break;
                }
                GetMyLatestStreakQuery.Milestone milestone = (GetMyLatestStreakQuery.Milestone) milestones.get(k);
                GainedStreakDayTile gainedTile = gainedCards[k];
                PotentialStreakDayTile potentialTile = potentialCards[k];
                int day = k + 1;
                // Days are 1-based and match tile index k + 1, so a pendingStreakDay of 0 matches
                // no tile. The animation runs only for a day that has a date.
                if (day == pendingStreakDay && milestone.getDate() != null) {
                    pendingStreakDay = 0; // reset so animation never replays
                    new Handler(Looper.getMainLooper()).postDelayed(() -> animateTileToGained(potentialTile, gainedTile, milestone), 100);
                } else if (milestone.getDate() != null) {
                    gainedTile.setVisibility(View.VISIBLE);
                    potentialTile.setVisibility(View.GONE);
                    TextView gainedTokenText = gainedTile.findViewById(R.id.tv_gained_token);
                    gainedTokenText.setText(String.valueOf(milestone.getTokens()));
                } else {
                    gainedTile.setVisibility(View.GONE);
                    potentialTile.setVisibility(View.VISIBLE);
                    TextView tokenText = potentialTile.findViewById(R.id.tv_potential_token);
                    tokenText.setText(String.valueOf(milestone.tokens));
                    TextView dayText = potentialTile.findViewById(R.id.tv_day);
                    dayText.setText(String.valueOf(day));
                }
                if (milestone.getDate() != null) {
                    totalTokens = totalTokens.add((BigDecimal) milestone.getTokens());
                }
            }
        }

        String tokenString = String.valueOf(totalTokens);
        // The count replaces {nbTokens}. The colour span covers the first place that count text
        // appears in the final string.
        String fullText = getResources().getString(R.string.you_gained).replace("{nbTokens}", tokenString);
        SpannableString spannable = new SpannableString(fullText);
        int start = fullText.indexOf(tokenString);
        int end = start + tokenString.length();
        int yellow = Color.parseColor("#FADF00");
        spannable.setSpan(new ForegroundColorSpan(yellow), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wheelBinding.tvGainedTokens.setText(spannable);
    }

    /**
     * Adds the amount of an opened chest to the running total and continues with the next chest.
     *
     * @param runningTotal running total
     * @param chests       chests to open
     * @param chestIndex   index of the opened chest
     * @param openedChest  result of opening the chest
     */
    private void addChestAmount(double runningTotal, List chests, int chestIndex, OpenChestMutation.OpenChest openedChest) {
        // A chest with no amount counts as zero, so the chain still moves on to the next chest.
        BigDecimal amount = (BigDecimal) openedChest.getAmountTo();
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        BigDecimal newTotal = amount.add(BigDecimal.valueOf(runningTotal));
        accumulateRewards(chests, chestIndex + 1, newTotal.doubleValue());
    }

    /**
     * Renders a weekly lottery week with its entries and prizes.
     * Shows the ongoing prize and countdown while running, or the completed prize and claim state when finished.
     * Shows the week navigation arrows for available neighbouring weeks.
     *
     * @param week week data
     */
    private void showLotteryWeekContent(WeeklyLotteryInfo week, int cardBg, int bannerDrawable) {
        lotteryBinding.weeklyLotteryProgress.setVisibility(View.GONE);
        lotteryBinding.weeklyLotteryMainContent.setVisibility(View.VISIBLE);
        // prizeAdapter is created in setupListeners, which must run before any week is shown.
        prizeAdapter.setData(week);
        lotteryBinding.weeklyLotteryContent.setBackgroundResource(cardBg);
        lotteryBinding.ivWeeklyLotteryContentBanner.setImageResource(bannerDrawable);
        lotteryBinding.tvLotteryTicketCount.setText(getContext().getString(R.string.weekly_lottery_detail_entries, week.getPrizeAmount()));
        Spanned prizeCountText = HtmlCompat.fromHtml(getContext().getString(R.string.weekly_lottery_detail_prize_count, week.getTotalTickets()), HtmlCompat.FROM_HTML_MODE_COMPACT);
        lotteryBinding.tvLotteryPrizeCount.setText(prizeCountText);
        String formattedDate = DateUtils.formatDate(week.getLotteryId(), "MMM dd");
        // A claimable week counts as finished, so its countdown is stopped before the completed
        // state is drawn.
        if (week.isClaimable()) {
            cancelLotteryCountdown();

            lotteryBinding.tvWeeklyLotteryContentInfo.setText(getContext().getString(R.string.weekly_lottery_detail_content_completed, week.getTotalTickets(), formattedDate));
            lotteryBinding.tvLotteryTime.setText(getContext().getString(R.string.weekly_lottery_detail_completed_time, DateUtils.formatDate(week.getLotteryId(), "MMM dd, yyyy")));
            lotteryBinding.btnOngoingPrize.setVisibility(View.GONE);
            lotteryBinding.tvLotteryCompletedLabel.setText(getContext().getString(R.string.weekly_lottery_detail_completed_prize, week.getPrizeTierCount()));
            // A week with no prize tiers hides the completed prize row.
            if (week.getPrizeTierCount() <= 0) {
                lotteryBinding.llCompletedPrize.setVisibility(View.GONE);
            } else {
                lotteryBinding.llCompletedPrize.setVisibility(View.VISIBLE);
            }
            // Any status other than UNCLAIMED shows that status's own label.
            if (week.getClaimStatus() == WeeklyLotteryInfo.ClaimStatus.UNCLAIMED) {

                lotteryBinding.tvLotteryStateClaimed.setVisibility(View.GONE);
                lotteryBinding.btnLotteryStateClaim.setVisibility(View.VISIBLE);
            } else {
                lotteryBinding.btnLotteryStateClaim.setVisibility(View.GONE);
                lotteryBinding.tvLotteryStateClaimed.setVisibility(View.VISIBLE);
                lotteryBinding.tvLotteryStateClaimed.setText(week.getClaimStatus().getLabel());
            }
        } else {
            lotteryBinding.tvWeeklyLotteryContentInfo.setText(getContext().getString(R.string.weekly_lottery_detail_content, formattedDate));

            // The plural form is chosen by the total ticket count. The format arguments are the
            // total prize, then the ticket count.
            String ongoingText = getContext().getResources().getQuantityString(R.plurals.weekly_lottery_detail_ongoing_prize,
                    week.getTotalTickets(),
                    week.getTotalPrize(),
                    week.getTotalTickets());
            lotteryBinding.btnOngoingPrize.setText(ongoingText);
            lotteryBinding.btnOngoingPrize.setVisibility(View.VISIBLE);
            lotteryBinding.llCompletedPrize.setVisibility(View.GONE);
            // The text is filled here so it is already set before the timer's first tick.
            lotteryBinding.tvLotteryTime.setText(getContext().getString(R.string.weekly_lottery_detail_elapsed_time, DateUtils.timeUntilText(week.getLotteryId())));
            startLotteryCountdown(week.getLotteryId());
        }

        // This is the shown week's own number. Each arrow appears only when the
        // neighbouring key is stored. Example: with 10, 11 and 12 stored, showing 12 gives a
        // previous arrow only.
        int weekNumber = week.getWinningCount();
        if (lotteryWeeks.containsKey(weekNumber - 1)) {
            lotteryBinding.ivWeeklyLotteryPrev.setVisibility(View.VISIBLE);
        } else {
            lotteryBinding.ivWeeklyLotteryPrev.setVisibility(View.GONE);
        }
        if (lotteryWeeks.containsKey(weekNumber + 1)) {
            lotteryBinding.ivWeeklyLotteryNext.setVisibility(View.VISIBLE);
        } else {
            lotteryBinding.ivWeeklyLotteryNext.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the start position of the coin flight reported by the meter dialog.
     */
    private void setCoinPosition(int[] position) {
        // The array is kept, not copied, and animateCoinFlight changes it in place.
        coinPosition = position;
    }

    /**
     * Creates and shows the meter dialog for the gained amount.
     *
     * @param amount gained amount
     */
    private void startTokenRain(BigDecimal amount) {
        // The dialog reports the coin start point through setCoinPosition and then triggers
        // animateCoinFlight, which reads that point.
        meterDialog = MeterDialog.getInstance(
                getContext(),
                selectedLink,
                amount,
                selectedId,
                this::animateCoinFlight,
                this::setCoinPosition,
                this::getBalance
        );

        meterDialog.showIfNotShowing();
    }

    private void onPlayPassClicked(View v) {

        PremiumMemberDialog dialog = new PremiumMemberDialog(getContext());
        dialog.showDialog();
    }

    /**
     * Create catalog and add into parent.
     */
    public static GiftCardCatalogView createAndAttach(MainActivity activity, FrameLayout parent, boolean isVertical) {
        GiftCardCatalogView view = new GiftCardCatalogView(activity);
        // The bindings must exist before anything else touches them. Click listeners, prizeAdapter
        // and pendingTakiView are set up only by setupListeners, which this method does not call.
        view.bindViews();

        // Hidden initially
        view.setAlpha(0f);

        // Store activity reference
        view.activityRef = new WeakReference<>(activity);
        view.parentFrame = parent;

        // Capture size
        int parentHeight = parent.getHeight();
        // The parent's size is read once, here. A parent not yet laid out gives 0×0.
        int parentWidth = parent.getWidth();
        // Landscape: swap the size and rotate the view into place
        if (isVertical) {
            view.setLayoutParams(new FrameLayout.LayoutParams(parentWidth, parentHeight));
        } else {
            // Landscape example: a 1920×1080 parent gives a 1080×1920 view. x = (1920 − 1080) / 2
            // = 420 and y = (1080 − 1920) / 2 = −420. Rotating by 90° about the view's centre then
            // makes it cover the parent.
            view.setLayoutParams(new FrameLayout.LayoutParams(parentHeight, parentWidth));
            view.setRotation(90f);
            view.setX((parentWidth - parentHeight) / 2f);
            view.setY((parentHeight - parentWidth) / 2f);
        }

        parent.addView(view);
        // Restores the parent's alpha, which dismiss sets to 0.
        parent.setAlpha(1f);
        view.animate()
                .alpha(1f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }
                })
                .start();

        return view;
    }

    /**
     * Flies a burst of coins from the completed milestone's reward icon to the balance coin icon.
     */
    private void animateRewardCoins() {
        // No completed milestone marker means no icon to start from, so no coins are shown.
        if (rewardIcon == null) {
            return;
        }
        int[] startLocation = new int[2];
        int[] endLocation = new int[2];
        rewardIcon.getLocationOnScreen(startLocation);
        binding.icCoin.getLocationOnScreen(endLocation);

        Integer statusBarHeight = (Integer) SharedPreferencesHelper.getObject(getContext(), "StatusBarHeight", Integer.class);
        if (statusBarHeight == null) statusBarHeight = 0;
        startLocation[1] = startLocation[1] - statusBarHeight;
        endLocation[1] = endLocation[1] - statusBarHeight;
        // Ten new coins are added per call, each starting 100 ms after the previous one and
        // removed when its horizontal move ends.
        for (int i = 0; i < 10; i++) {
            final AppCompatImageView dynamicCoin = new AppCompatImageView(getContext());
            dynamicCoin.setImageResource(R.drawable.ic_coin);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) DateUtils.dpToPx(24), (int) DateUtils.dpToPx(24));
            dynamicCoin.setLayoutParams(layoutParams);
            dynamicCoin.setX(startLocation[0]);
            dynamicCoin.setY(startLocation[1]);
            dynamicCoin.setAlpha(0f);
            binding.scrollViewContent.addView(dynamicCoin);
            // The coin has not been laid out yet, so its size reads 0 and the clamp uses the full
            // content size.
            float endX = Math.min(endLocation[0], binding.scrollViewContent.getWidth() - dynamicCoin.getWidth());
            float endY = Math.min(endLocation[1], binding.scrollViewContent.getHeight() - dynamicCoin.getHeight());
            // Given a single value, each animator starts from the translation left by setX and
            // setY.
            ObjectAnimator xCoin = ObjectAnimator.ofFloat(dynamicCoin, View.TRANSLATION_X, endX);
            ObjectAnimator yCoin = ObjectAnimator.ofFloat(dynamicCoin, View.TRANSLATION_Y, endY);
            xCoin.setDuration(300);
            yCoin.setDuration(300);

            handler.postDelayed(() -> startFadeInCoin(dynamicCoin, xCoin, yCoin), i * 100);
            xCoin.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.scrollViewContent.removeView(dynamicCoin);
                }
            });
        }
    }

    /**
     * Passes the available wheels to {@link #showAvailableWheels(List)} on the UI thread.
     *
     * @param wheels available wheels
     */
    private void onAvailableWheelsLoaded(List wheels) {
        MainActivity activity = ((MainActivity) activityRef.get());
        activity.runOnUiThread(() -> showAvailableWheels(wheels));
    }

    /**
     * Fetches the available wheels when the free spin bonus is claimable; otherwise shows the monthly boost.
     *
     * @param claimable whether the bonus is claimable
     */
    private void checkStreakRewards(boolean claimable) {
        // True fetches wheels for the free spin dialog; false shows the monthly boost without
        // dismissing.
        if (claimable) {
            AvailableWheelsFetcher fetcher = new AvailableWheelsFetcher();
            fetcher.setListener(this::showStreakRewards);
            fetcher.fetch();
        } else {
            MainActivity activity = ((MainActivity) activityRef.get());
            if (activity != null) {
                activity.runOnUiThread(this::onStreakRewardsSkipped);
            }
        }
    }

    /**
     * Animates the tokens of a gained tile to the wheel token icon.
     *
     * @param gainedTile gained tile with visible token icon
     */
    void animateTokenToBalance(GainedStreakDayTile gainedTile) {
        int[] startLocation = new int[2];
        int[] endLocation = new int[2];
        ImageView tokenIcon = gainedTile.findViewById(R.id.ic_token);
        tokenIcon.getLocationOnScreen(startLocation);
        wheelBinding.tokenIcon.getLocationOnScreen(endLocation);

        // Screen positions are captured now, and the flight itself is posted to the tile's queue.
        gainedTile.post(() -> animateCoinsToBalance(startLocation, endLocation));
    }

    /**
     * Shows the loaded latest streak on the UI thread.
     *
     * @param latest latest streak
     */
    private void onStreakDataLoaded(GetMyLatestStreakQuery.Streak latest) {
        // A missing streak leaves the tiles as they are.
        if (latest == null) {
            return;
        }
        MainActivity activity = ((MainActivity) activityRef.get());
        activity.runOnUiThread(() -> showStreakTiles(latest));
    }

    /**
     * Shows the monthly boost card with today's bonus when the calendar bonus is active.
     * Otherwise dismisses the overlay when requested.
     *
     * @param dismissWhenDone true to dismiss the overlay when no boost is shown or after collecting
     */
    private void updateMonthlyBoost(boolean dismissWhenDone) {
        // Without a calendar view, the only effect is the optional dismiss.
        if (binding.monthlyCalendarView == null) {
            if (dismissWhenDone) {
                dismiss();
            }
            return;
        }
        // When the calendar bonus is active, this switches to the monthly tab before showing the
        // boost card.
        if (binding.monthlyCalendarView.isBonusActive()) {
            showMonthlyRewardsTab();
            monthlyBoostBinding.llMonthlyRewardBoost.setVisibility(View.VISIBLE);
            View boostRoot = monthlyBoostBinding.llMonthlyRewardBoost;
            View collectPlayPassButton = boostRoot.findViewById(R.id.checkbox_bonus);
            TextView todaysBonus = boostRoot.findViewById(R.id.text_bonus_value);
            Group regular = boostRoot.findViewById(R.id.group_regular);
            Group bonusGroup = boostRoot.findViewById(R.id.group_bonus);
            bonusGroup.setVisibility(View.VISIBLE);
            regular.setVisibility(View.GONE);
            collectPlayPassButton.setEnabled(true);
            int percent = binding.monthlyCalendarView.getCurrentDayBonus();
            todaysBonus.setText(getContext().getString(R.string.monthly_reward_day_bonus_value, percent));
            SpannableString ss = new SpannableString(getContext().getString(R.string.current_monthly_boost_value, percent));
            // The localized string must contain "by <percent>%" (for example "by 15%"); otherwise
            // indexOf returns −1 and setSpan throws.
            String target = "by " + percent + "%";
            int startIndex = ss.toString().indexOf(target);
            int endIndex = startIndex + target.length();
            int color = Color.parseColor("#FFF335");
            ss.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            monthlyBoostBinding.textCurrentBoostValue.setText(ss, TextView.BufferType.SPANNABLE);
            // Each call replaces the collect listener, which captures this call's dismissWhenDone.
            monthlyBoostBinding.collect.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    hideMonthlyBoost(dismissWhenDone, v);
                }
            });
        } else if (dismissWhenDone) {
            dismiss();
        }
    }

    /**
     * Opens the given chests one after another, adding up their amounts.
     * When all are opened and something was gained, reloads the balance and shows the gained amount.
     *
     * @param chests       chests to open
     * @param i            index of the current chest
     * @param runningTotal running total
     */
    private void accumulateRewards(List chests, int i, double runningTotal) {
        // Chests are opened one at a time. The next load starts only from the previous chest's
        // callback, so the order follows the list. Example: amounts 2, null and 3.5 give running
        // totals of 2, 2 and 5.5, then one balance reload and one coin rain of 5.5. An empty list,
        // or a total of 0 or less, ends with neither.
        if (chests.size() == i) {
            if (runningTotal > 0) {
                getBalance();

                scheduleCoinRain(BigDecimal.valueOf(runningTotal));
            }
            return;
        }
        ChestOpener fetcher = new ChestOpener();
        // The listener captures the running total and index of this step. addChestAmount
        // adds the chest's amount and calls back here with index i + 1.
        fetcher.setListener((openedChest) -> addChestAmount(runningTotal, chests, i, openedChest));
        GetMyChestsQuery.Chest chest = (GetMyChestsQuery.Chest) chests.get(i);
        String chestId = (String) chest.getId();
        fetcher.open(chestId);
    }

    /**
     * Dismisses the catalog by cleaning and removing it from its parent for closure.
     */
    public void dismiss() {
        DebugLog.log(logTag, "on dismiss");

        // Stops the lottery countdown and the time-left tick before the view leaves its parent.
        cancelLotteryCountdown();
        handler.removeCallbacks(countdownTick);

        parentFrame.setBackgroundColor(Color.TRANSPARENT);
        // A second dismiss finds no parent. The resulting exception is logged, and the timer is
        // still resumed below.
        try {
            ViewGroup parent = (ViewGroup) getParent();
            parent.removeView(this);
            parent.setAlpha(0f);
            if (activityRef.get() != null) {
                ((MainActivity) activityRef.get()).didDismissGiftCardCatalogFrame();
            }
        } catch (Exception e) {
            DebugLog.log(logTag, "on dismiss Exception = " + e.getMessage());
            e.printStackTrace();
        }

        // Runs on every dismiss, including repeated ones.
        PlayTimer.instance.resume();

        if (((MainActivity) activityRef.get()).tutorialFrameRef.get() != null) {
            ((MainActivity) activityRef.get()).tutorialFrameRef.get().dismiss();
        }
    }

    /**
     * Reloads the catalog details on the UI thread.
     */
    public void refreshDetails() {
        ((MainActivity) activityRef.get()).runOnUiThread(this::getDetails);
    }

    public void loadMonthlyRewards() {
        MonthlyReward monthlyRewardLoader = new MonthlyReward();
        monthlyRewardLoader.setListener(this::postMonthlyCalendar);
        monthlyRewardLoader.fetchMonthlyReward();

    }

    /**
     * Opens the daily caltefen: if there are attempts left, shows the scratch dialog,
     * otherwise shows the no-attempts dialog
     */
    void openDailyCaltefen() {
        // The caltefen follows the same flag as the weekly lottery.
        if (!MainActivity.weeklyLotteryEnabled) {
            return;
        }
        if (((MainActivity) activityRef.get()).tutorialFrameRef.get() != null) {
            ((MainActivity) activityRef.get()).tutorialFrameRef.get().dismiss();
        }
        setCalendarTabSelected(false);

        DailyCaltefenDialog dailyCaltefenDialog = new DailyCaltefenDialog();
        // Reloads the caltefen data when the dialog closes so the attempts count is current next
        // time.
        dailyCaltefenDialog.setDismissListener(this::getMyDailyCaltefenData);
        // Null means the data has not loaded yet or the last load failed.
        if (dailyCaltefenData == null) {
            Toaster.show(getContext(), "Daily caltefen is not available at the moment");
            return;
        }
        if (activityRef.get() == null) {
            Toaster.show(getContext(), "Daily caltefen is not available at the moment");
            return;
        }

        // Check if there are remaining attempts
        if (dailyCaltefenData.getAttemptsLeft() > 0) {
            // Go directly to scratch dialog
            dailyCaltefenDialog.show((MainActivity) activityRef.get(), dailyCaltefenData);
        } else {
            // Show no attempts dialog
            NoAttemptsDialog dialog = new NoAttemptsDialog();
            dialog.show((Activity) activityRef.get());
        }
    }

    public String formatTaki(BigDecimal goldAmount) {
        // Default-locale symbols with the grouping separator forced to a comma and the decimal
        // separator forced to a point. Up to three decimals, cut off rather than rounded.
        // Example: 1234.56789 gives "1,234.567 TAKI" and 0.0004 gives "0 TAKI".
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        DecimalFormat formatter = new DecimalFormat("#,###.###", symbols);
        formatter.setRoundingMode(RoundingMode.DOWN);
        String formatted = formatter.format(goldAmount);
        return formatted.concat(" TAKI"); // There is the space before 'TAKI'
    }

    /**
     * Shows the meter dialog for the gained amount on the main thread; it triggers {@link #animateCoinFlight()}.
     *
     * @param amount gained amount
     */
    void scheduleCoinRain(BigDecimal amount) {
        // Posted to the main Looper because the chest chain ends on a fetch callback.
        new Handler(Looper.getMainLooper()).post(() -> startTokenRain(amount));
    }

    void showMonthlyRewardsTab() {
        if (((MainActivity) activityRef.get()).tutorialFrameRef.get() != null) {
            ((MainActivity) activityRef.get()).tutorialFrameRef.get().dismiss();
        }
        rewardsVisible = false;
        rewardsBinding.rewardsLayout.setVisibility(View.GONE);
        binding.streakView.setVisibility(View.GONE);

        lotteryBinding.weeklyLotteryContent.setVisibility(View.GONE);
        binding.tabReward.setImageResource(R.drawable.home_icon_rewards);
        binding.tabWheel.setImageResource(R.drawable.home_icon_streaks);
        binding.tabCalendarReward.setImageResource(R.drawable.home_icon_monthly_reward_selected);
        binding.tabWeeklyLottery.setImageResource(R.drawable.home_icon_weekly_lottery);

        setCalendarTabSelected(true);

        AnalyticsTracker.instance.logCalendarRewardsOpen();
    }

    void showRewardsTab() {
        rewardsVisible = true;
        rewardsBinding.rewardsLayout.setVisibility(View.VISIBLE);
        binding.streakView.setVisibility(View.GONE);
        binding.tabReward.setImageResource(R.drawable.home_icon_reward_selected);
        binding.tabWheel.setImageResource(R.drawable.home_icon_streaks);
        binding.tabCalendarReward.setImageResource(R.drawable.home_icon_monthly_reward);

        lotteryBinding.weeklyLotteryContent.setVisibility(View.GONE);
        binding.tabWeeklyLottery.setImageResource(R.drawable.home_icon_weekly_lottery);

        setCalendarTabSelected(false);

        getDetails();
    }

    public void showStreakDay(int streakDay) {
        pendingStreakDay = streakDay;
        showStreakTab();
    }

    /**
     * Shows the balance while the rewards section is visible and flies the reward coins to it.
     *
     * @param balance wallet balance
     */
    public void updateBalance(double balance) {
        // While another section is shown, the balance is neither stored nor displayed.
        if (!rewardsVisible) {
            return;
        }
        this.balance = balance;
        binding.myBalance.setText(Util.formatNumber(balance));
        getMilestonesCompletedStatus();
        // Runs on every shown balance update and flies coins from the last completed milestone
        // icon.
        animateRewardCoins();
    }

    /**
     * Shows the weekly lottery tab with its progress bar; loads the weeks if none are stored,
     * otherwise shows the current lottery week.
     */
    void showLotteryTab() {
        if (!MainActivity.weeklyLotteryEnabled) {
            return;
        }
        if (((MainActivity) activityRef.get()).tutorialFrameRef.get() != null) {
            ((MainActivity) activityRef.get()).tutorialFrameRef.get().dismiss();
        }
        rewardsVisible = false;
        rewardsBinding.rewardsLayout.setVisibility(View.GONE);
        binding.streakView.setVisibility(View.GONE);
        lotteryBinding.weeklyLotteryContent.setVisibility(View.VISIBLE);
        binding.tabReward.setImageResource(R.drawable.home_icon_rewards);
        binding.tabWheel.setImageResource(R.drawable.home_icon_streaks);
        binding.tabCalendarReward.setImageResource(R.drawable.home_icon_monthly_reward);
        binding.tabWeeklyLottery.setImageResource(R.drawable.home_icon_weekly_lottery_selected);

        setCalendarTabSelected(false);

        lotteryBinding.weeklyLotteryMainContent.setVisibility(View.GONE);
        lotteryBinding.weeklyLotteryProgress.setVisibility(View.VISIBLE);
        // Weeks loaded once are reused; this tab fetches only when none are stored.
        if (lotteryWeeks.isEmpty()) {
            refreshWeeklyLottery();
        } else {
            showWeeklyLottery(DateUtils.getStartOfWeek(currentLotteryWeek.getWinningCount()), currentLotteryWeek);
        }
    }

    /**
     * Computes the milestone progress, adds a marker for each milestone and
     * updates the progress bars, completion state and time-left countdown.
     */
    void renderMilestones(DailyMilestoneProgressQuery.DailyMilestoneProgressData data) {
        // First pass: totals over all milestones. Second pass: running sums. Example: target times
        // 10, 20 and 30 give a total of 60 and running sums of 10, 30 and 60.
        BigDecimal progress = BigDecimal.ZERO;
        BigDecimal points = BigDecimal.ZERO;
        List<DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress> markers = data.getMyDailyMilestoneProgress();
        for (DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress milestone : markers) {
            BigDecimal target = (BigDecimal) milestone.getTargetTime();
            BigDecimal targetPoints = (BigDecimal) milestone.getTargetPoints();
            progress = progress.add(target);
            points = points.add(targetPoints);
        }

        BigDecimal currentProgress = BigDecimal.ZERO;
        BigDecimal currentPoints = BigDecimal.ZERO;
        boolean completed = true;
        int milestonePercent = 0;
        int progressPercent = 0;
        String windowEnd = null;
        for (DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress milestone : markers) {
            currentProgress = currentProgress.add((BigDecimal) milestone.getTargetTime());
            currentPoints = currentPoints.add((BigDecimal) milestone.getTargetPoints());
            milestonePercent = Util.calculatePercent(currentProgress, currentPoints, progress, points);
            // progressPercent adds up each milestone's share. It places the user's progress marker
            // and sets all three progress bars. milestonePercent places each milestone marker.
            progressPercent += Util.percentageWithRange(milestone, progress, points);
            addMilestoneMarker(milestonePercent, progressPercent, milestone);
            // The last milestone with a window end wins, and that value drives the time-left
            // countdown.
            String window = (String) milestone.getWindowEnd();
            if (window != null) {
                windowEnd = window;
            }
            // With an empty list nothing clears this flag, so the completed state is shown with 0
            // progress.
            if (milestone.status != OrderStatus.COMPLETED) completed = false;
        }
        if (completed) {
            rewardsBinding.completed.setVisibility(View.VISIBLE);
            rewardsBinding.inProgress.setVisibility(View.GONE);
        } else {
            rewardsBinding.completed.setVisibility(View.GONE);
            rewardsBinding.inProgress.setVisibility(View.VISIBLE);
        }


        ConstraintLayout.LayoutParams progressLayoutParams = (ConstraintLayout.LayoutParams) rewardsBinding.progressLayoutMain.getLayoutParams();
        RelativeLayout progressLayout = findViewById(R.id.progress_layout);
        RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) progressLayout.getLayoutParams();

        if (PurchaseManager.instance.hasAnyGold()) {
            rewardsBinding.playPassLabel.setVisibility(View.VISIBLE);
            rewardsBinding.playPassLabel.setOnClickListener(this::onPlayPassClicked);

            rewardsBinding.milestoneProgressPlaypass.setVisibility(View.VISIBLE);
            rewardsBinding.milestoneProgress1.setVisibility(View.GONE);
            rewardsBinding.milestoneProgress2.setVisibility(View.GONE);
        } else {
            // Without gold, the progress layout wraps its content and drops its bottom alignment
            // to the parent.
            progressLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            progressParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rewardsBinding.milestoneProgressPlaypass.setVisibility(View.GONE);
            rewardsBinding.milestoneProgress1.setVisibility(View.VISIBLE);
            rewardsBinding.milestoneProgress2.setVisibility(View.VISIBLE);
        }
        // The mutated params are set back so the new height and rules take effect in the next
        // layout.
        rewardsBinding.progressLayoutMain.setLayoutParams(progressLayoutParams);
        progressLayout.setLayoutParams(progressParams);

        rewardsBinding.milestoneProgress1.setProgress(progressPercent);
        rewardsBinding.milestoneProgress2.setProgress(progressPercent);
        rewardsBinding.milestoneProgressPlaypass.setProgress(progressPercent);

        endTime = windowEnd;
        // Starts the self-repeating one-second tick that fills the time-left texts.
        handler.removeCallbacks(countdownTick);
        handler.post(countdownTick);
    }

    @Override
    public void onDismissed() {
        // Called when the redeem result dialog closes: reloads prices and details.
        displayTokens();
        getDetails();
    }

    private void getBalance() {
        BalanceFetcher fetcher = new BalanceFetcher();
        fetcher.setListener(this::onBalanceLoaded);
        fetcher.fetch();
    }

    private void getMarketPrice() {
        ApiClients.instance.deviceClient.query(GetMarketPriceQuery.builder().build()).enqueue(new ApolloCall.Callback<GetMarketPriceQuery.Data>() {
            @Override
            public void onFailure(ApolloException e) {
                DebugLog.log(logTag, "getMarketPrice exception" + e.getMessage());
            }

            @Override
            public void onResponse(Response<GetMarketPriceQuery.Data> response) {
                DebugLog.log(logTag, "getMarketPrice onResponse " + response);
                if (!response.hasErrors() && response.getData() != null) {
                    DebugLog.log(logTag, "No errors");
                    Object marketPrice = response.getData().getMarketPrice();
                    DebugLog.log(logTag, "marketPrice = " + marketPrice);
                    // Only a map result is read, taking the "usd" and "GOLD" entries as
                    // BigDecimal.
                    if (marketPrice instanceof LinkedHashMap) {
                        LinkedHashMap prices = (LinkedHashMap) marketPrice;
                        usdPrice = (BigDecimal) prices.get("usd");
                        goldPrice = (BigDecimal) prices.get("GOLD");
                        computeTokenValue();
                    } else {
                        DebugLog.log(logTag, "marketPrice is not a LinkedHashMap");
                    }
                }
            }
        });
    }

    /**
     * No loaded data gives false. An empty milestone list gives true.
     */
    private boolean getMilestonesCompletedStatus() {
        DailyMilestoneProgressQuery.DailyMilestoneProgressData data = milestoneProgress;
        if (data == null) {
            return false;
        }
        for (DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress milestone
                : (List<DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress>) data.getMyDailyMilestoneProgress()) {
            if (milestone.status != OrderStatus.COMPLETED) {
                return false;
            }
        }
        return true;
    }

    private void getMyAvailableWheels() {
        AvailableWheelsFetcher fetcher = new AvailableWheelsFetcher();
        fetcher.setListener(this::onAvailableWheelsLoaded);
        fetcher.fetch();
    }

    private void getMyDailyCaltefenData() {
        AdLoader.load(new AdLoader.Listener() {
            @Override
            public void onLoaded(CaltefenState state) {
                dailyCaltefenData = state;
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed load clears earlier data, so the caltefen shows its unavailable toast.
                dailyCaltefenData = null;
            }
        });
    }

    private void getMyLatestStreak() {
        LatestStreak fetcher = new LatestStreak();
        fetcher.setListener(this::onStreakDataLoaded);
        fetcher.fetchLatestStreak();
    }

    /**
     * Loads the lottery weeks, shows the current week (or the latest earlier one) and
     * notifies about an unclaimed prize of the week before.
     */
    private void getWeeklyLotteryData() {
        WeeklyLotteryService.getWeeklyLotteryData(new WeeklyLotteryService.ListListener() {
            @Override
            public void onDataLoaded(List<WeeklyLotteryInfo> list) {
                // An empty result shows a toast and goes back to the rewards section.
                if (list.isEmpty()) {
                    Toaster.show(getContext(), "Lottery data not found!");
                    runOnUi(() -> showRewardsTab());
                    return;
                }
                // Weeks are keyed by getWinningCount(), and neighbouring weeks are found by that
                // key ± 1.
                for (WeeklyLotteryInfo info : list) {
                    lotteryWeeks.put(info.getWinningCount(), info);
                }
                // The week number comes from the device calendar with Sunday as first day. If that
                // week is not stored, the loop walks back to the nearest stored earlier week.
                // Example: week 20 with weeks 17 and 18 stored shows 18. If no stored week is at
                // or below it, the highest stored week is shown.
                Calendar calendar = Calendar.getInstance();
                calendar.setFirstDayOfWeek(Calendar.SUNDAY);
                int week = calendar.get(Calendar.WEEK_OF_YEAR);
                currentLotteryWeek = (WeeklyLotteryInfo) lotteryWeeks.get(week);
                while (currentLotteryWeek == null && week > 0) {
                    week--;
                    currentLotteryWeek = (WeeklyLotteryInfo) lotteryWeeks.get(week);
                }
                if (currentLotteryWeek == null) {
                    for (WeeklyLotteryInfo stored : list) {
                        if (currentLotteryWeek == null || stored.getWinningCount() > currentLotteryWeek.getWinningCount()) {
                            currentLotteryWeek = stored;
                        }
                    }
                    week = currentLotteryWeek.getWinningCount();
                }
                showWeeklyLottery(DateUtils.getStartOfWeek(currentLotteryWeek.getWinningCount()), currentLotteryWeek);
                // After the loop, week holds the shown week's number, so this is the week just
                // before the one shown. The dialog appears only for a finished week with prize
                // tiers that is not CLAIMED.
                WeeklyLotteryInfo previousWeek = (WeeklyLotteryInfo) lotteryWeeks.get(week - 1);
                if (previousWeek != null && previousWeek.isClaimable() && previousWeek.getPrizeTierCount() > 0
                        && previousWeek.getClaimStatus() != WeeklyLotteryInfo.ClaimStatus.CLAIMED) {
                    NotificationDialog.saveLottery(getContext(), previousWeek);
                    // Dialogs need the main thread; the reply arrives on a background one.
                    runOnUi(() -> {
                        ClaimDialog claimDialog = new ClaimDialog();
                        claimDialog.setClaimCallback(GiftCardCatalogView.this::submitLotteryEntry);
                        NotificationDialog notificationDialog = new NotificationDialog();
                        notificationDialog.setClaimListener(info -> claimDialog.show((Activity) activityRef.get(), info));
                        notificationDialog.showNotification((Activity) activityRef.get());
                    });
                }
            }

            @Override
            public void onFailure(Throwable e) {
                DebugLog.log(logTag, "Failed to get next lottery data");
                runOnUi(() -> showRewardsTab());
            }
        });
    }

    private void getWheelTokenBalance() {
        BalanceFetcher fetcher = new BalanceFetcher();
        fetcher.setListener(this::onWheelTokenBalanceLoaded);
        fetcher.fetch();
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onRewardsTabClicked(View v) {
        showRewardsTab();
    }

    private void onStreakTabClicked(View v) {
        showStreakTab();
    }

    private void onCalendarTabClicked(View v) {
        showMonthlyRewardsTab();
    }

    private void onLotteryTabClicked(View v) {
        showLotteryTab();
    }

    private void onCaltefenTabClicked(View v) {
        openDailyCaltefen();
    }

    /**
     * Loads the catalog page details: balances, reserve, approximate value and the milestones
     * with their chests. Also loads the monthly rewards.
     */
    public void getDetails() {
        DebugLog.log(logTag, "getDetails");
        ApiClients.instance.deviceClient.query(CatalogPageDetailsQuery.builder().build()).enqueue(new ApolloCall.Callback<CatalogPageDetailsQuery.Data>() {
            @Override
            public void onFailure(ApolloException e) {
                runOnUi(() -> clearBalance());
                DebugLog.log(logTag, "getDetails exception = " + e.getMessage());
            }

            @Override
            public void onResponse(Response<CatalogPageDetailsQuery.Data> response) {
                DebugLog.log(logTag, "CatalogFrame getDetails onResponse " + response);
                if (response.hasErrors() || response.getData() == null) {
                    runOnUi(() -> clearBalance());
                    return;
                }

                DebugLog.log(logTag, "No errors");
                CatalogPageDetailsQuery.GetMyBalance pageDetails = response.getData().getGetMyBalance();
                // These fields are written on the callback thread. The UI update that reads them
                // is posted to the activity afterwards.
                balance = pageDetails.getAvailableGold();
                wheelBalance = pageDetails.getWheelToken();
                reserveGold = pageDetails.getPendingGold();
                reserveTaki = pageDetails.getPendingTaki();
                computeTokenValue();

                runOnUi(() -> {
                    binding.myBalance.setText(Util.formatNumber(balance));
                    wheelBinding.wheelBalance.setText(Util.formatNumber(wheelBalance));
                    if (!(balance > 0)) {
                        ArrayList<Link> popularLinks = LinkHelper.shared.getPopularLinks();
                        ArrayList<Link> featuredLinks = LinkHelper.shared.getFeaturedLinks();
                        ArrayList<Link> links = new ArrayList<>();
                        HashSet<Object> seenIds = new HashSet<>();

                        // Collect up to 4 unique links, popular ones first
                        if (popularLinks != null) {
                            for (Link link : popularLinks) {
                                if (links.size() == 4) break;
                                if (!seenIds.contains(link.id)) {
                                    links.add(link);
                                    seenIds.add(link.id);
                                }
                            }
                        }

                        // Then featured links (avoid duplicates)
                        if (featuredLinks != null) {
                            for (Link link : featuredLinks) {
                                if (links.size() == 4) break;
                                if (!seenIds.contains(link.id)) {
                                    links.add(link);
                                    seenIds.add(link.id);
                                }
                            }
                        }
                        Collections.shuffle(links);
                    }


                    // Pending TAKI is shown only when both reserves are positive; otherwise the
                    // view keeps its previous text.
                    if (reserveGold > 0 && reserveTaki > 0) {
                        pendingTakiView.setText(formatTaki(BigDecimal.valueOf(reserveTaki)));
                    }

                    // The approximate currency text is set only when a value arrives and the
                    // activity is still referenced.
                    new CurrencyConverter(BigDecimal.valueOf(balance), data -> {
                        if (activityRef != null && activityRef.get() != null && data != null) {
                            ((MainActivity) activityRef.get()).runOnUiThread(() ->
                                    binding.tvBalanceValue.setText(((MainActivity) activityRef.get())
                                            .getString(R.string.approx_currency_value, DateUtils.formatNumber(data))));
                        }
                    });
                });

                DailyMilestoneProgress milestonesFetcher = new DailyMilestoneProgress();
                // The listener is set before the fetch starts. It also updates the static
                // milestoneProgress that getMilestonesCompletedStatus reads.
                milestonesFetcher.setProgressListener(data -> {
                    milestoneProgress = data;
                    runOnUi(() -> {
                        renderMilestones(data);

                        ChestsFetcher chestsFetcher = new ChestsFetcher();
                        chestsFetcher.setListener(chests -> {
                            List<DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress> milestones = data.getMyDailyMilestoneProgress();
                            ArrayList keptChests = new ArrayList();
                            // Keeps only chests whose milestone progress id matches a milestone in
                            // the data just rendered. For example, chests for A, B and C against
                            // milestones A and C keep A and C. selectedId ends at the id of the
                            // last chest looked at, matched or not, and startTokenRain passes it
                            // to MeterDialog.
                            for (Object o : chests) {
                                GetMyChestsQuery.Chest chest = (GetMyChestsQuery.Chest) o;
                                selectedId = (String) chest.getMilestoneProgressId();
                                for (DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress milestone : milestones) {
                                    String id = (String) milestone.getId();
                                    if (selectedId.equals(id)) {
                                        keptChests.add(chest);
                                        break;
                                    }
                                }
                            }

                            // Starts the chest chain at the first kept chest with a total of 0.
                            accumulateRewards(keptChests, 0, 0.0);
                        });
                        chestsFetcher.fetch();
                    });

                });
                // Milestones and chests load only if the rewards section is visible when the
                // details response arrives. Switching tabs before then skips them.
                if (rewardsVisible) {
                    milestonesFetcher.fetchDailyMilestoneProgress();
                }
            }
        });

        // Monthly rewards are requested at once, alongside the details request and whatever its
        // outcome.
        loadMonthlyRewards();
    }

    /**
     * Adds the marker of a milestone once the progress layout has been laid out.
     */
    public void addMilestoneMarker(float milestonePercent, float progressPercent, DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress milestone) {
        // Posting to the bar's queue delays addProgressMarker until the bar has a height. Markers
        // are added in call order.
        rewardsBinding.progressLinearLayout.post(() -> addProgressMarker(milestonePercent, progressPercent, milestone));
    }

    public void setupListeners() {
        binding.cashOut.setOnClickListener(this::onCashOutClicked);


        ClaimDialog claimDialog = new ClaimDialog();

        lotteryBinding.btnLotteryStateClaim.setOnClickListener((v) -> {
            onLotteryClaimClicked(claimDialog, v);
        });
        claimDialog.setClaimCallback(this::submitLotteryEntry);
        prizeAdapter = new WeeklyLotteryPrizeAdapter();
        lotteryBinding.rvPrizes.setAdapter(prizeAdapter);
        binding.close.setOnClickListener(this::onCloseClicked);
        // getDetails writes the pending TAKI text into this view.
        pendingTakiView = findViewById(R.id.pending_taki);
        rewardsBinding.playPassLabel.setVisibility(View.GONE);

        binding.streakView.setVisibility(View.GONE);
        // The tab bar stays hidden unless the StreaksEnabled preference is set.
        binding.llNav.setVisibility(View.GONE);
        AnalyticsTracker.instance.logRewardsScreenView();

        binding.tabReward.setOnClickListener((v) -> {
            onRewardsTabClicked(v);
        });
        binding.tabWheel.setOnClickListener((v) -> {
            onStreakTabClicked(v);
        });
        binding.tabCalendarReward.setOnClickListener((v) -> {
            onCalendarTabClicked(v);
        });
        binding.tabWeeklyLottery.setOnClickListener((v) -> {
            onLotteryTabClicked(v);
        });
        binding.tabDailyCaltefen.setOnClickListener((v) -> {
            onCaltefenTabClicked(v);
        });
        lotteryBinding.ivWeeklyLotteryPrev.setOnClickListener((v) -> {
            showPreviousLotteryWeek(v);
        });
        lotteryBinding.ivWeeklyLotteryNext.setOnClickListener((v) -> {
            showNextLotteryWeek(v);
        });
        lotteryBinding.ivWeeklyLotteryContentHelp.setOnClickListener((v) -> {
            showLotteryHelp(v);
        });
        if (SharedPreferencesHelper.getBoolean2(getContext(), "StreaksEnabled")) {
            binding.llNav.setVisibility(View.VISIBLE);
        } else {
            binding.llNav.setVisibility(View.GONE);
        }
        if (!MainActivity.weeklyLotteryEnabled) {
            binding.tabWeeklyLottery.setVisibility(View.GONE);
        } else {
            binding.tabWeeklyLottery.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Flies two groups of coins from the meter dialog's coin position to the balance coin icon:
     * one inside the catalog content and one inside the dialog meter. Each coin is removed when it lands.
     */
    public void animateCoinFlight() {
        // coinPosition must have been reported by the meter dialog first. The status bar height is
        // subtracted from it in place, so each call shifts the stored point again.
        int[] balanceLocation = new int[2];
        RelativeLayout targetLayout = meterDialog.getDialogMeter();

        binding.icCoin.getLocationOnScreen(balanceLocation);
        Integer statusBarHeight = (Integer) SharedPreferencesHelper.getObject(getContext(), "StatusBarHeight", Integer.class);
        if (statusBarHeight == null) statusBarHeight = 0;
        coinPosition[1] = coinPosition[1] - statusBarHeight;
        balanceLocation[1] = balanceLocation[1] - statusBarHeight;
        for (int i = 0; i < 10; i++) {
            final AppCompatImageView dynamicCoin = new AppCompatImageView(getContext());
            dynamicCoin.setImageResource(R.drawable.ic_coin);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) DateUtils.dpToPx(24), (int) DateUtils.dpToPx(24));
            dynamicCoin.setLayoutParams(layoutParams);
            // Coins in the catalog start 10 dp to the left of the reported point. The dialog coins
            // start at the point and end 12 dp further right.
            dynamicCoin.setX(coinPosition[0] - DateUtils.dpToPx(10));
            dynamicCoin.setY(coinPosition[1]);
            dynamicCoin.setAlpha(0f);
            binding.scrollViewContent.addView(dynamicCoin);

            final AppCompatImageView dynamicCoin2 = new AppCompatImageView(getContext());
            dynamicCoin2.setImageResource(R.drawable.ic_coin);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((int) DateUtils.dpToPx(24), (int) DateUtils.dpToPx(24));
            dynamicCoin2.setLayoutParams(layoutParams2);
            dynamicCoin2.setX(coinPosition[0]);
            dynamicCoin2.setY(coinPosition[1]);
            dynamicCoin2.setAlpha(0f);
            targetLayout.addView(dynamicCoin2);

            // End points are clamped to each container. The new coins are not measured yet, so
            // their width and height read 0 here.
            float endX = Math.min(balanceLocation[0], binding.scrollViewContent.getWidth() - dynamicCoin.getWidth());
            float endY = Math.min(balanceLocation[1], binding.scrollViewContent.getHeight() - dynamicCoin.getHeight());

            float endX2 = Math.min(balanceLocation[0], targetLayout.getWidth() - dynamicCoin2.getWidth());
            float endY2 = Math.min(balanceLocation[1], targetLayout.getHeight() - dynamicCoin2.getHeight());

            ObjectAnimator xCoin1 = ObjectAnimator.ofFloat(dynamicCoin, View.TRANSLATION_X, endX);
            ObjectAnimator yCoin1 = ObjectAnimator.ofFloat(dynamicCoin, View.TRANSLATION_Y, endY);
            ObjectAnimator xCoin2 = ObjectAnimator.ofFloat(dynamicCoin2, View.TRANSLATION_X, endX2 + DateUtils.dpToPx(12));
            ObjectAnimator yCoin2 = ObjectAnimator.ofFloat(dynamicCoin2, View.TRANSLATION_Y, endY2);
            xCoin1.setDuration(300);
            yCoin1.setDuration(300);
            xCoin2.setDuration(300);
            yCoin2.setDuration(300);


            // Both groups start together, one coin pair every 100 ms. The last pair starts at 900
            // ms and lands at 1200 ms.
            handler.postDelayed(() -> startCoinTrail(dynamicCoin, xCoin1, yCoin1), i * 100);
            handler.postDelayed(() -> startCoinCascade(dynamicCoin2, xCoin2, yCoin2), i * 100);
            // Each coin is removed from its own container when its vertical move ends.
            yCoin1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.scrollViewContent.removeView(dynamicCoin);
                }
            });
            yCoin2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    targetLayout.removeView(dynamicCoin2);
                }
            });
        }
    }

    public void setLink(Link selectedLink) {
        this.selectedLink = selectedLink;
    }
}
