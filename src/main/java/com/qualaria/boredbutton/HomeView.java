/*
 * Builds a home overlay sized to a host frame; create adds and fades it in and dismiss removes it.
 * initViews binds the inflated layout, builds the tab strip and banners, wires click handlers,
 * then starts separate fetches for balance, tiers, milestones, streak, wheel, monthly calendar,
 * cash vault, game of the day, leaderboards and the weekly lottery, and fills the favorite-link
 * slots. Most fetches take the same path: a request object calls a listener, which moves to the UI
 * thread through the weakly held activity, then an apply or populate method fills the views.
 * Fields such as balance, tiers, playThroughBonus, caltefenState and the carousel index hold the
 * state these callbacks and click handlers share. Two handlers drive a one-second countdown and a
 * five-second carousel rotation, and dismiss cancels both.
 */
package com.qualaria.boredbutton;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import app.analytics.AnalyticsTracker;
import android.animation.AnimatorListenerAdapter;
import app.rewards.AdLoader;
import app.rewards.AvailableWheelsFetcher;
import app.rewards.BalanceFetcher;
import app.rewards.CurrencyConverter;
import app.rewards.DailyMilestoneProgress;
import app.rewards.GoldThresholdApi;
import app.rewards.LatestStreak;
import app.rewards.Leaderboard;
import app.rewards.LeaderboardRewardConfigRequest;
import app.rewards.MonthlyReward;
import app.rewards.PlayThroughPrize;
import api.WeeklyAchievements;
import app.rewards.WeeklyLotteryService;
import app.rewards.WeeklyObjectives;
import avatar.AvatarSelector;
import avatar.Avatars;
import app.links.LinkSelector;
import app.ui.MilestoneView;
import app.ui.Util;
import app.device.LinkInfo;
import purchase.PurchaseManager;
import app.caltefen.DailyCaltefenDialog;
import caltefen.NoAttemptsDialog;
import app.caltefen.CaltefenState;
import app.model.QuestStatus;
import app.model.TransactionStatus;
import prefs.PrefKeys;
import app.logging.DateUtils;
import app.logging.Toaster;
import vault.CashVaultDialog;

import com.google.android.material.tabs.TabLayout;
import com.qualaria.boredbutton.CalendarRewards.MonthlyRewardsView;
import com.qualaria.boredbutton.CashVault.CashVaultProgressBar;
import com.qualaria.boredbutton.FortuneWheel.WheelView;
import com.qualaria.boredbutton.GameOfTheDay.GameOfTheDayView;
import com.qualaria.boredbutton.Leaderboard.LastWeekResultDialog;
import com.qualaria.boredbutton.Leaderboard.LeaderboardItem;
import com.qualaria.boredbutton.Leaderboard.LeaderboardView;
import com.qualaria.boredbutton.Leaderboard.ScrollVisibilityTracker;
import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkHelper;
import com.qualaria.boredbutton.Link.LinkIconHelper;
import com.qualaria.boredbutton.Popup.SettingsPopup;
import com.qualaria.boredbutton.Streak.WheelSliceUtil;
import com.qualaria.boredbutton.WeeklyLottery.WeeklyLotteryInfo;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public class HomeView extends FrameLayout {
    /**
     * Held weakly, so the activity can be collected while this view still exists; every use first
     * checks get() for null. The activity is the route to the UI thread and to navigation.
     */
    private WeakReference<MainActivity> activityRef;
    /**
     * Frame this view was added to in create; dismiss resets its background.
     */
    private FrameLayout parentFrame;
    private AppCompatTextView balanceText;
    private AppCompatTextView cashValueText;
    private AppCompatTextView timeLeftText;
    private AppCompatTextView currentLinkName;
    private AppCompatTextView linkName1;
    private AppCompatTextView linkName2;
    private AppCompatTextView linkName3;
    private AppCompatTextView monthText;
    private AppCompatImageView day1Icon;
    private AppCompatImageView day2Icon;
    private AppCompatImageView day3Icon;
    private AppCompatImageView day4Icon;
    private AppCompatImageView day5Icon;
    private AppCompatImageView day6Icon;
    private AppCompatImageView day7Icon;
    private AppCompatImageView currentLinkTypeIcon;
    private AppCompatImageView linkTypeIcon1;
    private AppCompatImageView linkTypeIcon2;
    private AppCompatImageView linkTypeIcon3;
    private LinearLayout rewardsBanner;
    private LinearLayout streaksBanner;
    private LinearLayout calendarBanner;
    private View weeklyLotteryBanner;
    private View dailyCaltefenBanner;
    private AppCompatImageView weeklyLotteryImage;
    private AppCompatTextView weeklyLotteryLabel;
    private AppCompatTextView weeklyLotteryEntries;
    private ProgressBar milestoneProgress;
    private ProgressBar streakProgress;
    private RelativeLayout milestonesLayout;
    private RelativeLayout contentCard;
    private AppCompatTextView contentCardText;
    private AppCompatButton contentCardButton;
    private AppCompatImageView contentCardIcon;
    private AppCompatImageView carouselPrev;
    private AppCompatImageView carouselNext;
    private AppCompatImageView profileImage;
    private RelativeLayout profileLayout;
    private GridLayout daysGrid;
    private AppCompatImageView closeButton;
    private FrameLayout currentLinkHolder;
    private FrameLayout linkHolder1;
    private FrameLayout linkHolder2;
    private FrameLayout linkHolder3;
    private WheelView wheelView;
    private GameOfTheDayView gameOfTheDayView;
    private LeaderboardView leaderboardView;
    /**
     * Built without a looper argument, so it posts to the looper of the thread that constructs the
     * view. It runs the countdown and the debounced carousel snap.
     */
    private final Handler uiHandler = new Handler();
    /**
     * Instant text parsed by Instant.parse, taken from the last milestone with a non-null window
     * end; while null, the countdown leaves the text untouched.
     */
    private String milestoneEndTime = null;

    /**
     * Set by storeTiers, which runs only after the balance has loaded; updateContentCard reads it
     * together with balance.
     */
    private List<CatalogPageDetailsQuery.GetMyTier> tiers;
    /**
     * Available gold from the last balance fetch; zero until it arrives.
     */
    private double balance;

    /**
     * Null until the play-through prize loads and set back to null on failure; while null, the
     * cash vault button does nothing.
     */
    private PlayThroughBonusQuery.PlayThroughBonus playThroughBonus = null;
    /**
     * Amount delivered with the prize, shown rounded to whole units and passed to the cash vault
     * dialog.
     */
    private BigDecimal cashVaultAmount = null;
    private int carouselIndex = 0;     // index of the displayed carousel item
    /**
     * Number of carousel pages left after setupCarousel removes either the regular or the premium
     * page; the last valid index is this minus one.
     */
    private int carouselItemCount;
    /**
     * Separate from uiHandler, so removing the rotation callback never touches the countdown.
     */
    private final Handler carouselHandler = new Handler();
    /**
     * Null until setupCarousel runs, which is why dismiss checks it before removing callbacks.
     */
    private Runnable carouselAutoScroll;
    /**
     * Kept in a field so dismiss can unregister it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener carouselLayoutListener;
    private ScrollView scrollView;  // main scroll view
    /**
     * Player's rank in the current-week list; stays 0 when the player's id is not among the
     * entries.
     */
    int leaderboardRank = 0;
    /**
     * Created on the first settings popup and reused afterwards, so its avatar-changed callback is
     * registered only once.
     */
    private AvatarSelector avatarSelector;
    /**
     * Null until the ad loader reports a state, and again after a failed reload; while null, a
     * banner tap shows a toast.
     */
    private CaltefenState caltefenState = null;

    /**
     * Repaints the time left, then reposts itself one second later, so once started it keeps
     * running until dismiss removes it from uiHandler.
     */
    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            updateExpiryCountdown();
            uiHandler.postDelayed(this, 1000);
        }
    };

    /**
     * The order of this list becomes the order of tabs in the strip.
     */
    private ArrayList<HomeTabItem.TabItemData> tabItems = new ArrayList<>();

    public HomeView(Context context) {
        super(context);
    }

    /**
     * Runs as the balance fetcher's callback. The balance is stored before getMyTiers starts, so
     * when the tiers arrive the content card compares them against a loaded value. The text update
     * moves to the UI thread, and the converter reports the cash equivalent through postCashValue.
     */
    private void onBalanceLoaded(MyBalanceQuery.GetMyBalance myBalance) {
        this.balance = myBalance.getAvailableGold();
        getMyTiers();
        if (this.activityRef.get() != null) {
            this.activityRef.get().runOnUiThread(() -> updateBalanceText());
            new CurrencyConverter(BigDecimal.valueOf(myBalance.getAvailableGold()), (cashValue) -> postCashValue(cashValue));
        }
    }

    /**
     * Builds the cash vault section. One dialog instance serves every tap. The prize listener
     * posts through a main-looper handler, so all view changes run on the main thread whatever
     * thread calls the listener.
     */
    private void setupCashVault() {
        CashVaultDialog cashVaultDialog = new CashVaultDialog();
        cashVaultDialog.setOnLobbyClicked(() -> onLobbyClicked());
        findViewById(R.id.btn_cash_vault).setOnClickListener(view -> onCashVaultClicked(cashVaultDialog, view));
        PlayThroughPrize servicePlayThroughPrize = new PlayThroughPrize();
        Handler handler = new Handler(Looper.getMainLooper());
        View container = findViewById(R.id.content_cash_vault);
        CashVaultProgressBar progressBar = findViewById(R.id.progress_cash_vault);
        AppCompatTextView title = findViewById(R.id.tv_cash_vault_title);
        AppCompatTextView timeLeft = findViewById(R.id.tv_cash_vault_duration);
        AppCompatTextView currencyValue = findViewById(R.id.tv_cash_vault_value);
        Group cashVaultCompleteGroup = findViewById(R.id.group_cash_vault_complete);
        servicePlayThroughPrize.setListener(new PlayThroughPrize.PlayThroughPrizeListener() {
            private void hideCashVault(View view) {
                view.setVisibility(View.GONE);
            }

            // Progress counts milestones: the maximum is the target count and the progress is the
            // count reached, for example 3 of 5. A successful status shows the completed group and
            // texts and logs completion each time this runs; any other status shows the time left
            // until expiration as the subtitle.
            private void showCashVault(View view, PlayThroughBonusQuery.PlayThroughBonus bonus,
                    CashVaultProgressBar cashVaultProgressBar, AppCompatTextView valueText, Group completeGroup,
                    AppCompatTextView titleText, AppCompatTextView subtitleText) {
                // Returns before any view is touched if the view has no context.
                if (HomeView.this.getContext() == null) {
                    return;
                }
                view.setVisibility(View.VISIBLE);
                String remaining = DateUtils.timeUntil(DateUtils.parseDate(bonus.getExpiration().toString()));
                cashVaultProgressBar.setMaxValue(DateUtils.toInt(bonus.getTargetMilestones()));
                cashVaultProgressBar.setProgress(DateUtils.toInt(bonus.getNbMilestones()));
                // "%.0f" rounds to no decimals, so 12.6 becomes "13".
                String amount = String.format(Locale.getDefault(), "%.0f", HomeView.this.cashVaultAmount);
                valueText.setText(HomeView.this.getContext().getString(R.string.cash_vault_currency_value, amount));
                if (Objects.equals(bonus.getStatus().getRawValue(), TransactionStatus.SUCCESS.getRawValue())) {
                    completeGroup.setVisibility(View.VISIBLE);
                    titleText.setText(HomeView.this.getContext().getString(R.string.cash_vault_title_completed));
                    subtitleText.setText(HomeView.this.getContext().getString(R.string.cash_vault_subtitle_completed));
                    AnalyticsTracker.instance.logPrizeComplete();
                } else {
                    completeGroup.setVisibility(View.GONE);
                    titleText.setText(HomeView.this.getContext().getString(R.string.cash_vault_title));
                    subtitleText.setText(remaining);
                }
            }

            @Override
            public void onPrize(PlayThroughBonusQuery.PlayThroughBonus bonus, BigDecimal amount) {
                // Both fields are stored before the post, so a tap on the button, which reads
                // them, gets the same bonus that is being drawn.
                HomeView.this.playThroughBonus = bonus;
                HomeView.this.cashVaultAmount = amount;
                AnalyticsTracker.instance.logTestGroup(bonus.name);
                handler.post(() -> showCashVault(container, bonus, progressBar, currencyValue, cashVaultCompleteGroup, title, timeLeft));
            }

            @Override
            public void onFailure(Throwable e) {
                // Clearing the bonus stops onCashVaultClicked from opening the dialog while the
                // section is hidden.
                HomeView.this.playThroughBonus = null;
                handler.post(() -> hideCashVault(container));
            }
        });
        // The listener is set before the fetch starts, so the result has somewhere to go.
        servicePlayThroughPrize.fetchPlayThroughPrize();
    }

    /**
     * Reorders the arguments into populateLeaderboard's signature; it is the meeting point of the
     * leaderboard and reward-config requests.
     */
    private void applyLeaderboard(GetMyLeaderboardQuery.Leaderboard leaderboard, boolean currentWeek, GetLeaderboardRewardConfigQuery.GetLeaderboardRewardConfig rewardConfig) {
        populateLeaderboard(leaderboard, rewardConfig, currentWeek);
    }

    /**
     * Second step of the leaderboard chain. The ranks need ticket counts, so a reward config
     * request follows, and both results meet in applyLeaderboard. The currentWeek flag is carried
     * through the lambdas to choose between the list and the result dialog.
     */
    private void onLeaderboardFetched(boolean currentWeek, GetMyLeaderboardQuery.Leaderboard leaderboard) {
        LeaderboardRewardConfigRequest request = new LeaderboardRewardConfigRequest();
        request.setListener((rewardConfig) -> applyLeaderboard(leaderboard, currentWeek, rewardConfig));
        request.fetch();
    }

    /**
     * Ticks the day icon of each milestone among the first seven that has a date, and sets the bar
     * to the last ticked index. Example: dates on milestones 0, 1 and 3 tick days 1, 2 and 4 and
     * set the progress to 3. With no dates the progress is 0, a shorter list stops the loop at its
     * size, and milestones past the seventh are ignored.
     */
    private void showStreakProgress(GetMyLatestStreakQuery.Streak streak) {
        if (streak == null)
            return;
        List list = streak.getMilestones();
        if (list == null)
            return;

        int currentDay = 0;
        for (int day = 0; day <= 6; day++) {
            if (list.size() == day) {
                break;
            }
            if (((GetMyLatestStreakQuery.Milestone) list.get(day)).getDate() != null) {
                currentDay = day;
                switch (day) {
                    case 0 :
                        day1Icon.setImageResource(R.drawable.ic_check);
                        break;
                    case 1 :
                        day2Icon.setImageResource(R.drawable.ic_check);
                        break;
                    case 2 :
                        day3Icon.setImageResource(R.drawable.ic_check);
                        break;
                    case 3 :
                        day4Icon.setImageResource(R.drawable.ic_check);
                        break;
                    case 4 :
                        day5Icon.setImageResource(R.drawable.ic_check);
                        break;
                    case 5 :
                        day6Icon.setImageResource(R.drawable.ic_check);
                        break;
                    case 6 :
                        day7Icon.setImageResource(R.drawable.ic_check);
                        break;
                    default :
                        break;
                }
            }
        }
        streakProgress.setProgress(currentDay);
    }

    /**
     * Step reached on the UI thread; it only delegates to updateWheelView.
     */
    private void applyAvailableWheels(final List<GetMyAvailableWheelsQuery.AvailableWheel> list) {
        updateWheelView(list);
    }

    /**
     * Only the first available wheel is drawn. A null or empty list, or a null first entry, leaves
     * the wheel as it was.
     */
    private void updateWheelView(List<GetMyAvailableWheelsQuery.AvailableWheel> list) {
        List wheelSlices;
        if (list == null || list.isEmpty() || list.get(0) == null) {
            return;
        }
        wheelSlices = WheelSliceUtil.buildWheelSlices(list.get(0).getPayout(), 0);
        wheelView.setData(wheelSlices);
        // The round count lies between 15 and 24, from getRandomRound.
        wheelView.setRound(getRandomRound());
    }

    /**
     * Moves the wheel list to the UI thread; a collected activity drops the result.
     */
    private void onWheelsLoaded(List<GetMyAvailableWheelsQuery.AvailableWheel> list) {
        if (this.activityRef.get() != null) {
            this.activityRef.get().runOnUiThread(() -> applyAvailableWheels(list));
        }
    }

    /**
     * Makes two passes over the same list. The first sums target time and points over all
     * milestones. The second adds one view per milestone and hands the running sums and the grand
     * totals to Util.calculatePercent; for example, targets of 10, 20 and 30 minutes give running
     * times of 10, 30 and 60 against a total of 60. The bar gets the sum of each milestone's
     * ranged percentage, and the countdown starts with the last non-null window end.
     */
    private void populateMilestones(DailyMilestoneProgressQuery.DailyMilestoneProgressData progressData) {
        List list = progressData.getMyDailyMilestoneProgress();
        BigDecimal totalTime = BigDecimal.ZERO;
        BigDecimal totalPoints = totalTime;

        // totals across all milestones
        for (Iterator iter = list.iterator(); iter.hasNext(); ) {
            DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress milestone = (DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress) iter.next();
            totalTime = totalTime.add((BigDecimal) milestone.getTargetTime());
            totalPoints = totalPoints.add((BigDecimal) milestone.getTargetPoints());
        }

        BigDecimal time = BigDecimal.ZERO;
        BigDecimal gold = time;
        int sum = 0;

        for (Iterator iter = list.iterator(); iter.hasNext(); ) {

            DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress milestone = (DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress) iter.next();

            MilestoneView milestoneView = new MilestoneView(getContext());
            time = time.add((BigDecimal) milestone.getTargetTime());
            gold = gold.add((BigDecimal) milestone.getTargetPoints());
            int percent = Util.calculatePercent(time, gold, totalTime, totalPoints);

            milestoneView.bindMilestone(milestone, milestoneProgress, percent);
            // Views are appended; the layout is not cleared first.
            milestonesLayout.addView(milestoneView);

            sum += Util.percentageWithRange(milestone, totalTime, totalPoints);

            String windowEnd = (String) milestone.getWindowEnd();
            if (windowEnd != null) {
                milestoneEndTime = windowEnd;
            }
        }
        // Posting rather than calling runs the first tick on uiHandler's looper, and from then on
        // the runnable reschedules itself every second.
        uiHandler.post(countdownRunnable);

        milestoneProgress.setProgress(sum);
    }

    /**
     * Runs on the UI thread and delegates to populateMilestones.
     */
    private void applyMilestones(DailyMilestoneProgressQuery.DailyMilestoneProgressData progressData) {
        populateMilestones(progressData);
    }

    /**
     * An avatar chosen in the popup reloads the profile picture through the callback set when the
     * selector was first created.
     */
    private void showSettingsPopup() {
        if (avatarSelector == null) {
            avatarSelector = new AvatarSelector(getContext());
            avatarSelector.setOnAvatarChanged(() -> loadProfileImage());
        }

        new SettingsPopup(getContext(), avatarSelector).showDialog();
    }

    /**
     * Moves the milestone data to the UI thread, where the views are built.
     */
    private void postMilestones(DailyMilestoneProgressQuery.DailyMilestoneProgressData progressData) {
        if (this.activityRef.get() != null) {
            this.activityRef.get().runOnUiThread(() -> applyMilestones(progressData));
        }
    }

    /**
     * Row and column specs with weight 1, plus a width of 0, let GridLayout split the space evenly
     * among the day cells instead of sizing each one by its content.
     */
    private void setEqualWeight(View contentView) {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        contentView.setLayoutParams(params);
    }

    /**
     * Runs on the UI thread and delegates to showStreakProgress.
     */
    private void applyStreak(GetMyLatestStreakQuery.Streak streak) {
        showStreakProgress(streak);
    }

    /**
     * Returns quietly at each missing piece: no reward config, an empty config, no leaderboard or
     * no opponents. The config entries become a rank-to-tickets map first. The current week then
     * fills the list, and the previous week only looks up the player's own result.
     */
    private void populateLeaderboard(GetMyLeaderboardQuery.Leaderboard leaderboard, GetLeaderboardRewardConfigQuery.GetLeaderboardRewardConfig rewardConfig, boolean currentWeek) {
        if (rewardConfig == null || rewardConfig.getRewardConfig() == null) {
            return;
        }
        // Config entries and opponents arrive as lists of raw maps, read later by string keys such
        // as "rank", "id" and "reward".
        ArrayList configEntries = (ArrayList) rewardConfig.getRewardConfig();
        if (configEntries == null || configEntries.isEmpty()) {
            return;
        }
        Map<Integer, Integer> ticketsByRank = HomeView.buildLeaderboardMap(configEntries);
        if (leaderboard == null || leaderboard.getOpponents() == null) {
            return;
        }
        ArrayList entries = (ArrayList) leaderboard.getOpponents();
        if (entries == null || entries.isEmpty()) {
            return;
        }
        if (currentWeek) {
            populateLeaderboardRanks(entries, ticketsByRank);
        } else {
            populateLeaderboardScore(leaderboard, entries, ticketsByRank);
        }
    }

    /**
     * Moves the streak to the UI thread, where the icons and the bar are set.
     */
    private void postStreak(GetMyLatestStreakQuery.Streak streak) {
        if (this.activityRef.get() != null) {
            this.activityRef.get().runOnUiThread(() -> applyStreak(streak));
        }
    }

    /**
     * Removing before posting keeps at most one rotation pending, so every arrow tap or scroll
     * pushes the next auto-advance five seconds out.
     */
    private void restartCarouselTimer() {
        carouselHandler.removeCallbacks(carouselAutoScroll);
        carouselHandler.postDelayed(carouselAutoScroll, 5000);
    }

    /**
     * The month label keeps its old text when the raw month value is null, but the grid is rebuilt
     * either way.
     */
    private void applyMonthlyReward(MonthlyRewardQuery.CalendarPresence calendar) {
        final String monthName = calendar.getMonth().getRawValue();
        if (monthName != null) {
            monthText.setText(monthName);
        }
        buildMonthlyRewards(calendar);
    }

    /**
     * Removes any old icon layout from the holder, then builds a new one. Its callback rebuilds
     * the icon through replaceLinkIcon with downloading turned off. The one-element array lets
     * that lambda reach the layout created on the same line, which is the layout it then removes.
     */
    private void addLinkIcon(Link link, boolean tryDownloading, FrameLayout holder, LinkIconHelper.IconLayout iconLayout) {
        if (iconLayout != null) {
            holder.removeView(iconLayout);
            iconLayout = null;
        }
        final LinkIconHelper.IconLayout[] createdLayout = new LinkIconHelper.IconLayout[1];
        createdLayout[0] = LinkIconHelper.getIconLayout(getContext(), link, tryDownloading, true, 70, 2, 40, () -> replaceLinkIcon(link, holder, createdLayout[0]), false, true);
        holder.addView(createdLayout[0]);
    }

    /**
     * Moves the calendar to the UI thread before the label and grid are touched.
     */
    private void postMonthlyReward(MonthlyRewardQuery.CalendarPresence calendar) {
        if (this.activityRef.get() != null) {
            this.activityRef.get().runOnUiThread(() -> applyMonthlyReward(calendar));
        }
    }

    /**
     * Rebuilds the grid from scratch. dayRewards and days are read in step, so element i of
     * dayRewards must belong to day number days[i]; buildMonthlyRewards keeps this by adding one
     * entry per span day in ascending order. A checked regular day gets an enabled box and no
     * label, bonus days show their value, and any other state is drawn as an unchecked regular day
     * with its number.
     */
    private void showMonthlyDays(ArrayList<MonthlyRewardsView.DayReward> dayRewards, int[] days) {
        MonthlyRewardsView.DayReward dayReward;
        daysGrid.removeAllViews();
        int size = dayRewards.size();
        for (int position = 1; position <= size; position++) {
            dayReward = dayRewards.get(position - 1);
            // Inflated without attaching, so setEqualWeight can replace the layout params before
            // addView puts the cell in the grid.
            View dayView = LayoutInflater.from(getContext()).inflate(R.layout.item_day_home, daysGrid, false);
            setEqualWeight(dayView);
            View regularCheckbox = dayView.findViewById(R.id.checkbox_regular);
            TextView indexText = dayView.findViewById(R.id.text_index);
            View bonusCheckbox = dayView.findViewById(R.id.checkbox_bonus);
            TextView bonusValueText = dayView.findViewById(R.id.text_bonus_value);
            Group regularGroup = dayView.findViewById(R.id.group_regular);
            Group bonusGroup = dayView.findViewById(R.id.group_bonus);
            switch (dayReward.state) {
                case REGULAR_CHECKED:
                    regularGroup.setVisibility(View.VISIBLE);
                    bonusGroup.setVisibility(View.GONE);
                    regularCheckbox.setEnabled(true);
                    setMonthlyDayLabel(dayReward, indexText, days[position - 1]);
                    break;
                case BONUS:
                    bonusGroup.setVisibility(View.VISIBLE);
                    regularGroup.setVisibility(View.GONE);
                    bonusCheckbox.setEnabled(false);
                    setMonthlyDayLabel(dayReward, bonusValueText, days[position - 1]);
                    break;
                case BONUS_CHECKED:
                    bonusGroup.setVisibility(View.VISIBLE);
                    regularGroup.setVisibility(View.GONE);
                    bonusCheckbox.setEnabled(true);
                    setMonthlyDayLabel(dayReward, bonusValueText, days[position - 1]);
                    break;
                default:
                    regularGroup.setVisibility(View.VISIBLE);
                    bonusGroup.setVisibility(View.GONE);
                    regularCheckbox.setEnabled(false);
                    setMonthlyDayLabel(dayReward, indexText, days[position - 1]);
                    break;
            }
            daysGrid.addView(dayView);
        }
    }

    /**
     * Stores the tier list before the content card is redrawn on the UI thread, since
     * updateContentCard reads the field, not an argument.
     */
    private void storeTiers(final List<CatalogPageDetailsQuery.GetMyTier> list) {
        this.tiers = list;
        if (this.activityRef.get() != null) {
            this.activityRef.get().runOnUiThread(() -> updateContentCard());
        }
    }

    /**
     * Example: an unchecked regular day 9 gets the day-number string filled with 9, a bonus day
     * gets the bonus string with its value, and a checked regular day gets no text.
     */
    private void setMonthlyDayLabel(MonthlyRewardsView.DayReward item, TextView textView, int dayIndex) {
        switch (item.state) {
            case REGULAR_CHECKED:
                textView.setText("");
                break;
            case REGULAR:
                textView.setText(getContext().getString(R.string.monthly_reward_day_number, dayIndex));
                break;
            case BONUS:
            case BONUS_CHECKED:
                textView.setText(getContext().getString(R.string.monthly_reward_day_bonus_value, item.value));
                break;
            default:
                break;
        }
    }

    /**
     * Same path as the close button's own listener: both end in dismiss.
     */
    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Removes either the regular or the premium page, depending on whether the player has any
     * gold, and only then counts the pages. Each page is stretched to the scroller's width on
     * every layout pass. Scrolling snaps to a whole page 50 ms after the last scroll event, the
     * arrows step one page at a time, and the rotation first fires five seconds out.
     */
    private void setupCarousel() {
        HorizontalScrollView carouselView = findViewById(R.id.carousel_view);
        LinearLayout holder = findViewById(R.id.carousel_view_holder);
        CarouselItem regularItem = findViewById(R.id.regular_carousel);
        CarouselItem premiumItem = findViewById(R.id.premium_carousel_1);
        CarouselItem giftCardsItem = findViewById(R.id.premium_carousel_2);
        CarouselItem catalogItem = findViewById(R.id.premium_carousel_3);
        CarouselItem bonusItem = findViewById(R.id.premium_carousel_4);

        if (PurchaseManager.instance.hasAnyGold()) {
            holder.removeView(regularItem);
        } else {
            holder.removeView(premiumItem);
        }

        carouselItemCount = holder.getChildCount();

        giftCardsItem.setOnClickListener(view -> onCarouselPremiumClicked(view));
        catalogItem.setOnClickListener(view -> onCarouselRegularClicked(view));
        bonusItem.setOnClickListener(view -> onCarouselBonusClicked(view));

        // Kept in a field so dismiss can unregister it.
        carouselLayoutListener = () -> alignCarouselItems(carouselView, holder);
        carouselView.getViewTreeObserver().addOnGlobalLayoutListener(carouselLayoutListener);

        Runnable recheckScroll = () -> scrollCarouselToNearest(carouselView);
        carouselView.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) ->
                onCarouselScrolled(recheckScroll, view, scrollX, scrollY, oldScrollX, oldScrollY));


        // Runs once the page count is known, so the arrows start in the right enabled state.
        updateCarouselArrows();
        carouselPrev.setOnClickListener(view -> scrollCarouselPrevious(carouselView, view));
        carouselNext.setOnClickListener(view -> scrollCarouselNext(carouselView, view));

        carouselAutoScroll = () -> autoScrollCarousel(carouselView);

        restartCarouselTimer();
    }

    /**
     * The close button's click runs dismiss, so the overlay is gone before the activity navigates.
     */
    private void onRewardsClicked(View view) {
        closeButton.performClick();
        if (this.activityRef.get() != null) {
            this.activityRef.get().rewardsButtonPressed(true);
        }
    }

    /**
     * All five banners are hidden first, so a known tab leaves exactly one visible and an unknown
     * type leaves none.
     */
    private void showTab(HomeTabItem.TabType tabType) {
        rewardsBanner.setVisibility(View.GONE);
        streaksBanner.setVisibility(View.GONE);
        calendarBanner.setVisibility(View.GONE);
        weeklyLotteryBanner.setVisibility(View.GONE);
        dailyCaltefenBanner.setVisibility(View.GONE);
        switch (tabType) {
            case REWARDS :
                rewardsBanner.setVisibility(View.VISIBLE);
                break;
            case STREAKS :
                streaksBanner.setVisibility(View.VISIBLE);
                break;
            case MONTHLY_REWARDS :
                calendarBanner.setVisibility(View.VISIBLE);
                break;
            case WEEKLY_LOTTERY :
                weeklyLotteryBanner.setVisibility(View.VISIBLE);
                break;
            case DAILY_CALTEFEN :
                dailyCaltefenBanner.setVisibility(View.VISIBLE);
                break;
            default :
                break;
        }
    }

    /**
     * Closes the overlay, then opens the rewards screen with false and switches its catalogue to
     * the rewards tab if the catalogue exists.
     */
    private void onRedeemClicked(View view) {
        closeButton.performClick();
        if (this.activityRef.get() != null) {
            this.activityRef.get().rewardsButtonPressed(false);
            if (this.activityRef.get().giftCardCatalogRef.get() != null) {
                this.activityRef.get().giftCardCatalogRef.get().showRewardsTab();
            }
        }
    }

    /**
     * Same as onRedeemClicked except that true is passed to rewardsButtonPressed.
     */
    private void onStreakRewardClicked(View view) {
        closeButton.performClick();
        if (this.activityRef.get() != null) {
            this.activityRef.get().rewardsButtonPressed(true);
            if (this.activityRef.get().giftCardCatalogRef.get() != null) {
                this.activityRef.get().giftCardCatalogRef.get().showRewardsTab();
            }
        }
    }

    /**
     * Walks day numbers 1 to 25 and keeps only those in the spans returned for the current count.
     * A kept day is checked when its number is at most the count, and it is a bonus day when a
     * calendar milestone exists for it. Example: a count of 4 with spans containing 1, 4 and 7
     * gives days 1 and 4 checked and day 7 unchecked. A count parsed as -1 becomes 0, so nothing
     * is checked, and a null milestone list returns before the grid is touched.
     */
    private void buildMonthlyRewards(MonthlyRewardQuery.CalendarPresence calendar) {
        ArrayList<MonthlyRewardsView.DayReward> dayRewards = new ArrayList<>();
        List milestones = calendar.getMilestones();
        int currentDay = MonthlyRewardsView.parseIntValue(calendar.getCount());
        if (currentDay == -1) {
            currentDay = 0;
        }
        int[] spans = SpanLookup.getSpans(currentDay);
        if (milestones == null) {
            return;
        }
        for (int day = 1; day <= 25; day++) {
            // Arrays.binarySearch gives a defined answer only on an ascending array, so spans must
            // be sorted.
            if (Arrays.binarySearch(spans, day) >= 0) {
                boolean checked = day <= currentDay;
                MonthlyRewardQuery.CalendarMilestone milestone = MonthlyRewardsView.findEntryByDay(milestones, day);
                if (milestone == null) {
                    if (checked) {
                        dayRewards.add(new MonthlyRewardsView.DayReward(MonthlyRewardsView.DayState.REGULAR_CHECKED, true));
                    } else {
                        dayRewards.add(new MonthlyRewardsView.DayReward(MonthlyRewardsView.DayState.REGULAR, false));
                    }
                } else {
                    double multiplier = MonthlyRewardsView.parseDecimal(milestone.getAmount());
                    // A negative parsed amount is replaced by 1.0 before it becomes a bonus
                    // percent.
                    if (multiplier < 0.0d) {
                        multiplier = 1.0d;
                    }
                    int bonusPercent = MonthlyRewardsView.toBonusPercent(multiplier);
                    if (checked) {
                        dayRewards.add(new MonthlyRewardsView.DayReward(MonthlyRewardsView.DayState.BONUS_CHECKED, true, bonusPercent));
                    } else {
                        dayRewards.add(new MonthlyRewardsView.DayReward(MonthlyRewardsView.DayState.BONUS, false, bonusPercent));
                    }
                }
            }
        }
        showMonthlyDays(dayRewards, spans);
    }

    /**
     * Closes the overlay, then opens the gift-card catalogue on its lottery tab when the catalogue
     * exists.
     */
    private void onGiftCardsClicked(View view) {
        closeButton.performClick();
        if (this.activityRef.get() != null) {
            this.activityRef.get().rewardsButtonPressed(false);
            if (this.activityRef.get().giftCardCatalogRef.get() != null) {
                this.activityRef.get().giftCardCatalogRef.get().showLotteryTab();
            }
        }
    }

    /**
     * Scans the tiers from the last entry down and stops at the first one whose gold threshold the
     * balance meets. Example with thresholds 1000, 5000 and 10000: a balance of 6000 stops at 5000
     * and shows the sufficient card. A balance of 800 ends the scan at 1000 and, being above 750,
     * shows the almost-enough card with a shortfall of 200. A balance of 500 shows the
     * insufficient card naming 1000.
     */
    private void updateContentCard() {
        List<CatalogPageDetailsQuery.GetMyTier> list = this.tiers;
        if (list == null || list.isEmpty()) {
            return;
        }
        double threshold = 0.0d;
        String sufficientText = null;
        // highest tier the balance reaches
        for (int index = this.tiers.size() - 1; index >= 0; index--) {
            CatalogPageDetailsQuery.GetMyTier tier = this.tiers.get(index);
            threshold = tier.getAmountGold();
            double cashValue = tier.getAmountLocalCurrency();
            if (balance >= threshold) {
                CatalogPageDetailsQuery.Region region = tier.getRegion();
                // If currency formatting throws, that tier is skipped and the search goes on to
                // the lower tiers, so sufficientText stays null only when no reachable tier could be
                // formatted.
                try {
                    String formattedCash = Util.formatCurrency(cashValue, region != null ? region.getCountry() : null);
                    sufficientText = getContext().getString(R.string.sufficient_text, formattedCash);
                    break;
                } catch (Exception unused) {
                }
            }
        }
        // When no tier is reached, threshold still holds the first entry's value from the last
        // loop pass, and that value is used here and below.
        String formattedShortfall = Util.formatNumber(threshold - balance);
        if (sufficientText != null) {
            contentCard.setBackgroundResource(R.drawable.sufficient_coins_bg);
            contentCardText.setText(sufficientText);
            contentCardIcon.setImageResource(R.drawable.banner_image_1);
            contentCardButton.setText("Redeem");

            contentCardButton.setOnClickListener((view) -> onGiftCardsBannerClickedAlt(view));
        } else if (balance > threshold * 0.75d) {
            String almostEnoughText = getContext().getString(R.string.almost_enough_text, formattedShortfall);
            contentCard.setBackgroundResource(R.drawable.almost_enough_coins_bg);
            contentCardText.setText(almostEnoughText);
            contentCardIcon.setImageResource(R.drawable.banner_image_2);
            contentCardButton.setText("Redeem");

            contentCardButton.setOnClickListener((view) -> onGiftCardsButtonClicked(view));
        } else {
            String insufficientText = getContext().getString(R.string.insufficient_text, Util.formatNumber(threshold));
            contentCard.setBackgroundResource(R.drawable.insufficient_coins_bg);
            contentCardText.setText(insufficientText);
            contentCardIcon.setImageResource(R.drawable.banner_image_3);
            contentCardButton.setText("Keep Playing");

            contentCardButton.setOnClickListener((view) -> onFooterClicked(view));
        }
    }

    /**
     * Without caltefen state or a live activity only a toast is shown. With no attempts left, the
     * no-attempts dialog opens instead of the caltefen.
     */
    private void onCaltefenClicked(DailyCaltefenDialog dailyCaltefenDialog, View view) {
        if (caltefenState == null) {
            Toaster.show(getContext(), "Daily caltefen is not available at the moment");
            return;
        } else if (this.activityRef.get() == null) {
            Toaster.show(getContext(), "Daily caltefen is not available at the moment");
            return;
        } else if (caltefenState.getAttemptsLeft() > 0) {
            dailyCaltefenDialog.show(this.activityRef.get(), caltefenState);
        } else {
            new NoAttemptsDialog().show(this.activityRef.get());
        }
    }

    /**
     * Shows only the largest nonzero unit. Example: 2 h 15 min 30 s shows "2h Left", 14 min 59 s
     * shows "14m Left", and 45 s shows "45s Left". With no end time, or once the end has passed,
     * the previous text stays.
     */
    private void updateExpiryCountdown() {
        String endTime = this.milestoneEndTime;
        // java.time is available only from API level 26, so on older devices the text is never
        // updated.
        if (endTime == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // Instants are compared, so the difference is the real remaining time across a clock change.
        Duration remaining = Duration.between(Instant.now(), Instant.parse(endTime));
        if (remaining.isNegative()) {
            return;
        }
        long hours = remaining.toHours();
        // Hours are subtracted first, so minutes run from 0 to 59, and seconds likewise after both
        // are removed.
        long minutes = remaining.minusHours(hours).toMinutes();
        long seconds = remaining.minusHours(hours).minusMinutes(minutes).getSeconds();
        if (hours > 0) {
            timeLeftText.setText(String.format(Locale.getDefault(), "%dh Left", hours));
        } else if (minutes > 0) {
            timeLeftText.setText(String.format(Locale.getDefault(), "%dm Left", minutes));
        } else {
            timeLeftText.setText(String.format(Locale.getDefault(), "%ds Left", seconds));
        }
    }

    /**
     * Closes the overlay, then loads the gift-cards fragment.
     */
    private void onGiftCardsBannerClicked(View view) {
        closeButton.performClick();
        if (this.activityRef.get() != null) {
            this.activityRef.get().loadGiftCardsFragment();
        }
    }

    /**
     * The avatar id stored with the saved link info picks the drawable; missing info or a missing
     * id falls back to avatar "1".
     */
    private void loadProfileImage() {
        LinkInfo linkInfo = (LinkInfo) SharedPreferencesHelper.getObject(getContext(), Avatars.PREFERENCE_KEY, LinkInfo.class);
        if (linkInfo != null && linkInfo.getAvatarId() != null) {
            profileImage.setImageResource(Avatars.forId(linkInfo.getAvatarId()).getDrawableRes());
        } else {
            profileImage.setImageResource(Avatars.forId("1").getDrawableRes());
        }
    }

    /**
     * Does not close the overlay; it only forwards to the activity's menu.
     */
    private void onMenuClicked(View view) {
        if (this.activityRef.get() != null) {
            this.activityRef.get().menuButtonPressed();
        }
    }

    /**
     * Picks the banner image from the week index of the drawing date, or of the current date when
     * there is none. Index 1 maps to the "two" image, 2 to "three", 3 to "four", and anything else
     * to "one". The choice is made on the calling thread, only the view changes go to the UI
     * thread, and nothing changes if the activity is gone.
     */
    private void updateWeeklyLotteryBanner(String drawingDate, String labelValue, String entries) {
        Date date;
        int drawableId;
        if (drawingDate != null) {
            date = DateUtils.parseDate(drawingDate);
        } else {
            date = new Date();
        }
        final int weekIndex = DateUtils.getWeekIndex(date.getTime());
        if (weekIndex != 1) {
            if (weekIndex != 2) {
                if (weekIndex != 3) {
                    drawableId = R.drawable.img_weekly_lottery_home_one;
                } else {
                    drawableId = R.drawable.img_weekly_lottery_home_four;
                }
            } else {
                drawableId = R.drawable.img_weekly_lottery_home_three;
            }
        } else {
            drawableId = R.drawable.img_weekly_lottery_home_two;
        }

        if (activityRef == null || activityRef.get() == null)
            return;

        activityRef.get().runOnUiThread(() -> updateWeeklyLotteryBannerImage(drawableId, labelValue, entries));
    }

    private void onProfileClicked(View view) {
        showSettingsPopup();
    }

    /**
     * Game progress is updated on every call; the current-week achievements are replaced only when
     * the list is non-empty.
     */
    private void applyGameOfTheDay(List<GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective> list, List achievements) {
        gameOfTheDayView.updateGameProgress(list, achievements, null);
        if (achievements != null && !achievements.isEmpty()) {
            gameOfTheDayView.setCurrentWeekAchievements(achievements);
        }
    }

    /**
     * Final hop of the game of the day chain onto the UI thread.
     */
    private void postGameOfTheDay(List<GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective> list, List achievements) {
        if (activityRef.get() == null)
            return;
        this.activityRef.get().runOnUiThread(() -> applyGameOfTheDay(list, achievements));
    }

    /**
     * Opens the chosen game before closing, so the activity still has this overlay's link request
     * when it dismisses.
     */
    private void onGameOfTheDayPlay(Link link) {
        if (this.activityRef.get() != null) {
            this.activityRef.get().didClickMenuLink(link);
        }

        closeButton.performClick();
    }

    private void scrollToLeaderboard() {
        scrollView.smoothScrollTo(0, leaderboardView.getTop());
    }

    /**
     * Posted to the scroll view, so the scroll runs after pending layout, when the leaderboard's
     * top position is current.
     */
    private void postScrollToLeaderboard() {
        scrollView.post(() -> scrollToLeaderboard());
    }

    /**
     * Forwards to the lottery banner only while that feature is on, because the lottery tab exists
     * only then.
     */
    private void onStarsAnchorClicked() {
        if (weeklyLotteryBanner != null && MainActivity.weeklyLotteryEnabled) {
            weeklyLotteryBanner.performClick();
        }
    }

    /**
     * Hides the game of the day unless at least seven objectives arrive and every one names a
     * known link. Only then are its callbacks set and the achievements fetched, which is the next
     * step of the chain.
     */
    private void applyWeeklyObjectives(List<GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective> list) {
        if (list == null || list.size() < 7 || !hasAllLinks(list)) {
            gameOfTheDayView.setVisibility(View.GONE);
            return;
        }
        AnalyticsTracker.instance.logBreadcrumb("Loading GOTD");
        gameOfTheDayView.setWeeklyObjectives(list);
        gameOfTheDayView.setVisibility(View.VISIBLE);
        gameOfTheDayView.setOnPlayClicked((link) -> onGameOfTheDayPlay(link));
        gameOfTheDayView.setOnGoToLeaderboardClicked(() -> postScrollToLeaderboard());
        gameOfTheDayView.setOnStarsAnchorClicked(() -> onStarsAnchorClicked());
        loadWeeklyObjectives(list);
    }

    /**
     * The activity is read once into a local, so the null check and the post use the same
     * reference.
     */
    private void postWeeklyObjectives(List<GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective> list) {
        MainActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.runOnUiThread(() -> applyWeeklyObjectives(list));
        }
    }

    /**
     * The current game slot only closes the overlay and returns to the game already running.
     */
    private void onFavoriteNoneClicked(View view) {
        closeButton.performClick();
    }

    /**
     * Slot 0 of the suggestions built in loadFavoriteLinks; the list is captured by the click
     * lambda, so it must keep at least one element.
     */
    private void onFavoriteLink0Clicked(ArrayList list, View view) {
        if (this.activityRef.get() != null) {
            this.activityRef.get().didClickMenuLink((Link) list.get(0));
        }
        closeButton.performClick();
    }

    /**
     * Slot 1 of the same captured list.
     */
    private void onFavoriteLink1Clicked(ArrayList list, View view) {
        if (this.activityRef.get() != null) {
            this.activityRef.get().didClickMenuLink((Link) list.get(1));
        }
        closeButton.performClick();
    }

    /**
     * Slot 2 of the same captured list.
     */
    private void onFavoriteLink2Clicked(ArrayList list, View view) {
        if (this.activityRef.get() != null) {
            this.activityRef.get().didClickMenuLink((Link) list.get(2));
        }
        closeButton.performClick();
    }

    /**
     * Start of the balance chain, which goes on to the cash value and the tiers.
     */
    private void getBalance() {
        BalanceFetcher balanceFetcher = new BalanceFetcher();
        balanceFetcher.setListener((myBalance) -> onBalanceLoaded(myBalance));
        balanceFetcher.fetch();
    }

    /**
     * Week number and week-year come from the default calendar, so week numbering follows the
     * device locale.
     */
    private void getLeaderboardForCurrentWeek() {
        Calendar time = Calendar.getInstance();
        fetchLeaderboard(time.get(Calendar.WEEK_OF_YEAR), time.getWeekYear(), true);
    }

    /**
     * getWeekYear keeps the pair consistent at a year boundary: stepping back from the first week
     * of January can land in the last week of the previous week-year, with the year adjusted to
     * match.
     */
    private void getLeaderboardForLastWeek() {
        Calendar lastWeek = Calendar.getInstance();
        lastWeek.add(Calendar.WEEK_OF_YEAR, -1);
        fetchLeaderboard(lastWeek.get(Calendar.WEEK_OF_YEAR), lastWeek.getWeekYear(), false);
    }

    /**
     * Start of the wheel chain; the result reaches updateWheelView on the UI thread.
     */
    private void getMyAvailableWheels() {
        AvailableWheelsFetcher wheelsFetcher = new AvailableWheelsFetcher();
        wheelsFetcher.setListener((list) -> onWheelsLoaded(list));
        wheelsFetcher.fetch();
    }

    /**
     * Start of the milestone chain; the result reaches populateMilestones on the UI thread.
     */
    private void getMyDailyMilestoneProgress() {
        DailyMilestoneProgress milestoneProgressRequest = new DailyMilestoneProgress();
        milestoneProgressRequest.setProgressListener((progressData) -> postMilestones(progressData));
        milestoneProgressRequest.fetchDailyMilestoneProgress();
    }

    /**
     * The result only updates caltefenState; nothing is redrawn, and the value is read on the next
     * banner tap.
     */
    private void getMyDailyCaltefenData() {
        AdLoader.load(new AdLoader.Listener() {
            @Override
            public void onLoaded(CaltefenState state) {
                caltefenState = state;
            }

            @Override
            public void onFailure(Throwable e) {
                caltefenState = null;
            }
        });
    }

    /**
     * Start of the streak chain; the result reaches showStreakProgress on the UI thread.
     */
    private void getMyLatestStreak() {
        LatestStreak latestStreak = new LatestStreak();
        latestStreak.setListener((streak) -> postStreak(streak));
        latestStreak.fetchLatestStreak();
    }

    /**
     * Start of the monthly calendar chain; the result reaches applyMonthlyReward on the UI thread.
     */
    private void getMyMonthlyReward() {
        MonthlyReward monthlyReward = new MonthlyReward();
        monthlyReward.setListener((calendar) -> postMonthlyReward(calendar));
        monthlyReward.fetchMonthlyReward();
    }

    /**
     * Runs only from onBalanceLoaded, after the balance is set.
     */
    private void getMyTiers() {
        GoldThresholdApi thresholdApi = new GoldThresholdApi();
        thresholdApi.setSuccessListener((list) -> storeTiers(list));
        thresholdApi.fetch();
    }

    private int getRandomRound() {
        // nextInt(10) returns 0 to 9, so the result runs from 15 to 24.
        return new Random().nextInt(10) + 15;
    }

    /**
     * Called from the cash vault dialog's lobby action.
     */
    private void onLobbyClicked() {
        if (this.activityRef != null && this.activityRef.get() != null) {
            this.activityRef.get().lobbyButtonPressed();
        }
    }

    /**
     * Does nothing until a prize has loaded. The dialog gets the activity's current link together
     * with the stored bonus and amount.
     */
    private void onCashVaultClicked(CashVaultDialog cashVaultDialog, View view) {
        if (playThroughBonus != null && activityRef != null && activityRef.get() != null) {
            cashVaultDialog.show(activityRef.get(), activityRef.get().currentLink, playThroughBonus, cashVaultAmount);
        }
    }

    /**
     * Called by the icon layout's callback; downloading is turned off for the rebuilt icon.
     */
    private void replaceLinkIcon(Link link, FrameLayout holder, LinkIconHelper.IconLayout iconLayout) {
        addLinkIcon(link, false, holder, iconLayout);
    }

    /**
     * Unlike the overlay's other navigation handlers, the carousel handlers do not close the
     * overlay first.
     */
    private void onCarouselRegularClicked(View view) {
        if (this.activityRef.get() != null) {
            this.activityRef.get().rewardsButtonPressed(false);
            if (this.activityRef.get().giftCardCatalogRef.get() != null) {
                this.activityRef.get().giftCardCatalogRef.get().showRewardsTab();
            }
        }
    }

    /**
     * Same as onCarouselRegularClicked except that true is passed to rewardsButtonPressed.
     */
    private void onCarouselBonusClicked(View view) {
        if (this.activityRef.get() != null) {
            this.activityRef.get().rewardsButtonPressed(true);
            if (this.activityRef.get().giftCardCatalogRef.get() != null) {
                this.activityRef.get().giftCardCatalogRef.get().showRewardsTab();
            }
        }
    }

    /**
     * Every page gets the scroller's full width, which is what makes index times width the scroll
     * offset of a page in the arrow, snap and rotation code.
     */
    private static void alignCarouselItems(HorizontalScrollView carouselView, LinearLayout holder) {
        final int width = carouselView.getWidth();

        for (int index = 0; index < holder.getChildCount(); index++) {
            holder.getChildAt(index).setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * activityRef must be set before initViews, which uses it to post results and start tutorials.
     * The view takes the frame's current width and height, is added at alpha 0 and fades to full
     * opacity over 300 ms.
     */
    public static HomeView create(MainActivity activity, FrameLayout frameLayout) {
        final HomeView homeView = new HomeView(activity);
        homeView.activityRef = new WeakReference<>(activity);
        homeView.initViews();
        homeView.setAlpha(0.0f);
        homeView.parentFrame = frameLayout;
        float height = frameLayout.getHeight();
        float width = frameLayout.getWidth();
        homeView.setLayoutParams(new FrameLayout.LayoutParams((int) width, (int) height));
        frameLayout.addView(homeView);

        frameLayout.setAlpha(1.0f);
        homeView.animate().alpha(1.0f).setDuration(300L).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
            }
        }).start();

        return homeView;
    }

    /**
     * Snaps to the page that holds the viewport centre. Example with a width of 1000: scrollX 1600
     * puts the centre at 2100, index 2, offset 2000; scrollX 1400 gives a centre of 1900, index 1,
     * offset 1000.
     */
    private void scrollCarouselToNearest(HorizontalScrollView view) {
        int viewLeft = view.getScrollX();
        int screenCenter = viewLeft + view.getWidth() / 2;
        int width = view.getWidth();
        carouselIndex = screenCenter / width;
        int newViewLeft = carouselIndex * width;
        view.smoothScrollTo(newViewLeft, 0);
        updateCarouselArrows();
    }

    /**
     * A single objective with no matching link makes this false and hides the whole section.
     */
    private boolean hasAllLinks(List<GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective> weeklyObjectives) {
        for (GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective objective : weeklyObjectives) {
            if (LinkHelper.shared.getLinkWithCode(objective.name()) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each scroll event replaces the pending snap, so the snap runs once, 50 ms after the last
     * event, and the rotation timer is pushed back as well.
     */
    private void onCarouselScrolled(Runnable recheckScroll, View view, int newScrollX, int newScrollY, int oldScrollX, int oldScrollY) {
        uiHandler.removeCallbacks(recheckScroll);
        uiHandler.postDelayed(recheckScroll, 50);
        restartCarouselTimer();
    }

    /**
     * At the first page the index stays put, but the timer is still restarted.
     */
    private void scrollCarouselPrevious(HorizontalScrollView carouselView, View view) {
        if (carouselIndex > 0) {
            carouselIndex--;
            carouselView.smoothScrollTo(carouselIndex * carouselView.getWidth(), 0);
            updateCarouselArrows();
        }
        restartCarouselTimer();
    }

    /**
     * Builds one list item per opponent, in order. The row number is the list position plus one,
     * the rank text comes from the entry with a missing rank counted as 1, and the tickets come
     * from the rank map, with 0 for a rank it lacks. The player's row uses the saved avatar; other
     * rows derive an avatar id from the name's hash, so a given name always maps to the same
     * picture.
     */
    private void populateLeaderboardRanks(ArrayList entries, Map ticketsByRank) {
        List items = new ArrayList();
        String id = PrefKeys.instance.getUserId();
        LinkInfo linkInfo = (LinkInfo) SharedPreferencesHelper.getObject(getContext(), Avatars.PREFERENCE_KEY, LinkInfo.class);
        for (int index = 0; index < entries.size(); index++) {
            LinkedHashMap entry = (LinkedHashMap) entries.get(index);
            BigDecimal rankVal = (BigDecimal) entry.get("rank");
            int rank = rankVal == null ? 1 : rankVal.intValue();
            Integer lotteryTickets = (Integer) ticketsByRank.get(rank);
            if (lotteryTickets == null) {
                lotteryTickets = 0;
            }
            // Example with 12 avatars: a name whose hash has an absolute value of 29 gets id 29 %
            // 12 + 1 = 6, so ids run from 1 to the avatar count.
            int iconId = id.equals(entry.get("id")) ?
                    (linkInfo == null || linkInfo.getAvatarId() == null) ?
                    Avatars.forId("1").getDrawableRes()
                    :
                    Avatars.forId(linkInfo.getAvatarId()).getDrawableRes()
                    :
                    Avatars.forId(String.valueOf(Math.abs(Objects.toString(entry.get("name"), "").hashCode()) % Avatars.getAll().size() + 1)).getDrawableRes();

            LeaderboardItem leaderboardItem = new LeaderboardItem(entry.get("id") != null ? (String) entry.get("id") : String.valueOf(index), String.valueOf(index + 1), Objects.toString(rank, ""), iconId, (String) entry.get("name"), String.valueOf(entry.get("score")), lotteryTickets.toString());

            items.add(leaderboardItem);

            // Records the player's rank and starts tracking whether the leaderboard scrolls into
            // view.
            if (id.equals(entry.get("id"))) {
                leaderboardRank = rank;
                showLeaderboardRank();
            }
        }
        final int playerRank = leaderboardRank;
        if (activityRef.get() == null)
            return;
        activityRef.get().runOnUiThread(() -> showLeaderboardItems(playerRank, items));
    }

    /**
     * At the last page the index stays put, but the timer is still restarted.
     */
    private void scrollCarouselNext(HorizontalScrollView carouselView, View view) {
        if (carouselIndex < carouselItemCount - 1) {
            carouselIndex++;
            carouselView.smoothScrollTo(carouselIndex * carouselView.getWidth(), 0);
            updateCarouselArrows();
        }
        restartCarouselTimer();
    }

    /**
     * For last week the list position plus one is used as the rank when looking up tickets,
     * whereas the current week reads each entry's own rank. If the player's id is absent, tickets
     * and score stay empty strings.
     */
    private void populateLeaderboardScore(GetMyLeaderboardQuery.Leaderboard leaderboard, ArrayList entries, Map ticketsByRank) {
        String id = PrefKeys.instance.getUserId();
        String tickets = "";
        String score = tickets;

        for (int index = 0; index < entries.size(); index++) {
            LinkedHashMap entry = (LinkedHashMap) entries.get(index);
            Integer lotteryTickets = (Integer) ticketsByRank.get(index + 1);
            if (lotteryTickets == null) {
                lotteryTickets = 0;
            }
            if (id.equals(entry.get("id"))) {
                tickets = lotteryTickets.toString();
                score = String.valueOf(entry.get("score"));
            }
        }

        String finalTickets = tickets;
        String finalScore = score;
        if (activityRef.get() == null)
            return;
        activityRef.get().runOnUiThread(() -> openWeeklyLeaderboard(leaderboard, finalTickets, finalScore));
    }

    /**
     * Wraps from the last page back to the first, then reposts itself for five seconds later;
     * restartCarouselTimer cancels and reposts this same runnable.
     */
    private void autoScrollCarousel(HorizontalScrollView carouselView) {
        if (carouselIndex < carouselItemCount - 1) {
            carouselIndex++;
        } else {
            carouselIndex = 0;
        }
        carouselView.smoothScrollTo(carouselIndex * carouselView.getWidth(), 0);
        updateCarouselArrows();
        carouselHandler.postDelayed(carouselAutoScroll, 5000L);
    }

    /**
     * First step of the leaderboard chain; the result goes to onLeaderboardFetched together with
     * the week flag.
     */
    private void fetchLeaderboard(int weekOfYear, int year, boolean currentWeek) {
        Leaderboard leaderboardRequest = new Leaderboard();
        leaderboardRequest.setListener(leaderboard -> onLeaderboardFetched(currentWeek, leaderboard));
        leaderboardRequest.fetchLeaderboard(weekOfYear, year);
    }

    /**
     * Opens the gift-cards fragment without closing the overlay.
     */
    private void onCarouselPremiumClicked(View view) {
        if (this.activityRef.get() != null) {
            this.activityRef.get().loadGiftCardsFragment();
        }
    }

    /**
     * Expands each config range into one entry per rank. Example: minPosition 1, maxPosition 3 and
     * 50 tickets map ranks 1, 2 and 3 to 50. A missing maxPosition covers only the start rank, a
     * missing start counts as 0, a missing reward or ticket count gives 0, and a later entry
     * overwrites the ranks it shares with an earlier one.
     */
    private static Map buildLeaderboardMap(ArrayList configEntries) {
        HashMap ticketsByRank = new HashMap();
        for (int index = 0; index < configEntries.size(); index++) {
            LinkedHashMap config = (LinkedHashMap) configEntries.get(index);
            LinkedHashMap reward = (LinkedHashMap) config.get("reward");
            BigDecimal tickets;
            if (reward == null) {
                tickets = BigDecimal.ZERO;
            } else {
                tickets = (BigDecimal) reward.get("lotteryTickets");
            }
            BigDecimal startRank = (BigDecimal) config.get("minPosition");
            BigDecimal endRank = (BigDecimal) config.get("maxPosition");
            int lotteryTickets = tickets == null ? 0 : tickets.intValue();
            int startNum = startRank == null ? 0 : startRank.intValue();
            int endNum = endRank == null ? startNum : endRank.intValue();
            for (; startNum <= endNum; startNum++) {
                ticketsByRank.put(startNum, lotteryTickets);
            }
        }
        return ticketsByRank;
    }

    /**
     * Button action for the almost-enough card: closes the overlay, then loads the gift-cards
     * fragment.
     */
    private void onGiftCardsButtonClicked(View view) {
        closeButton.performClick();
        if (this.activityRef.get() != null) {
            this.activityRef.get().loadGiftCardsFragment();
        }
    }

    /**
     * The order is layout first, then view lookups, then tabs and listeners, and the fetches last,
     * because the fetch callbacks write into the fields found here.
     */
    private void initViews() {
        View.inflate(getContext(), R.layout.fragment_home, this);
        balanceText = findViewById(R.id.balance);
        scrollView = findViewById(R.id.scroll_view);
        cashValueText = findViewById(R.id.tv_balance_value);
        timeLeftText = findViewById(R.id.tv_time_left);
        milestoneProgress = findViewById(R.id.progress);  // progress bar
        streakProgress = findViewById(R.id.streak_progress);   // streak progress bar
        milestonesLayout = findViewById(R.id.milestones_layout);   // milestones layout
        contentCard = findViewById(R.id.content_card);    // content card layout
        contentCardText = findViewById(R.id.content_card_text);    // content card title
        contentCardButton = findViewById(R.id.content_card_button);    // content card button
        contentCardIcon = findViewById(R.id.content_card_icon);   // content card icon
        day1Icon = findViewById(R.id.day1);
        day2Icon = findViewById(R.id.day2);
        day3Icon = findViewById(R.id.day3);
        day4Icon = findViewById(R.id.day4);
        day5Icon = findViewById(R.id.day5);
        day6Icon = findViewById(R.id.day6);
        day7Icon = findViewById(R.id.day7);
        currentLinkTypeIcon = findViewById(R.id.type_icon_1);
        linkTypeIcon1 = findViewById(R.id.type_icon_2);
        linkTypeIcon2 = findViewById(R.id.type_icon_3);
        linkTypeIcon3 = findViewById(R.id.type_icon_4);
        wheelView = findViewById(R.id.wheel_view);
        currentLinkHolder = findViewById(R.id.icon_holder);
        linkHolder1 = findViewById(R.id.icon_holder2);
        linkHolder2 = findViewById(R.id.icon_holder3);
        linkHolder3 = findViewById(R.id.icon_holder4);
        currentLinkName = findViewById(R.id.name);
        linkName1 = findViewById(R.id.name2);
        linkName2 = findViewById(R.id.name3);
        linkName3 = findViewById(R.id.name4);
        monthText = findViewById(R.id.month);    // month year text
        daysGrid = findViewById(R.id.days);    // day grid
        closeButton = findViewById(R.id.close);   // close button
        gameOfTheDayView = findViewById(R.id.gameOfTheDayView);
        leaderboardView = findViewById(R.id.leaderboardView);
        carouselPrev = findViewById(R.id.carousel_prev);
        carouselNext = findViewById(R.id.carousel_next);
        profileLayout = findViewById(R.id.rl_profile);
        profileImage = findViewById(R.id.iv_profile);
        // Runs right after profileImage is found, since it writes into that view.
        loadProfileImage();
        rewardsBanner = findViewById(R.id.banner_rewards);
        streaksBanner = findViewById(R.id.banner_streaks);
        calendarBanner = findViewById(R.id.banner_calendar);
        weeklyLotteryBanner = findViewById(R.id.banner_weekly_lottery);
        dailyCaltefenBanner = findViewById(R.id.banner_daily_caltefen);
        weeklyLotteryImage = findViewById(R.id.iv_home_weekly_lottery_banner);
        weeklyLotteryLabel = findViewById(R.id.tv_home_label_weekly_lottery_three);
        weeklyLotteryEntries = findViewById(R.id.tv_home_weekly_lottery_entries);

        tabItems.add(new HomeTabItem.TabItemData(R.drawable.ic_home_icon_rewards,
                R.string.home_title_rewards,
                true,
                HomeTabItem.TabType.REWARDS));
        tabItems.add(new HomeTabItem.TabItemData(R.drawable.ic_home_icon_streaks,
                R.string.home_title_streaks,
                HomeTabItem.TabType.STREAKS));
        tabItems.add(new HomeTabItem.TabItemData(R.drawable.ic_home_icon_monthly_rewards,
                R.string.home_title_monthly_rewards,
                HomeTabItem.TabType.MONTHLY_REWARDS));
        // Optional tabs follow the feature flags in a fixed order: weekly lottery, then daily
        // caltefen.
        if (MainActivity.weeklyLotteryEnabled) {
            tabItems.add(new HomeTabItem.TabItemData(R.drawable.ic_home_icon_weekly_lottery,
                    R.string.home_title_weekly_lottery,
                    HomeTabItem.TabType.WEEKLY_LOTTERY));
        }
        if (MainActivity.dailyCaltefenEnabled) {
            tabItems.add(new HomeTabItem.TabItemData(R.drawable.ic_home_icon_daily_caltefen,
                    R.string.home_title_daily_caltefen,
                    HomeTabItem.TabType.DAILY_CALTEFEN));
            // Caltefen state is fetched only when the tab exists. Until it arrives, or if it
            // fails, the banner click shows a toast.
            getMyDailyCaltefenData();
        }
        TabLayout tabLayout = findViewById(R.id.tabs);
        // The listener is registered before the tabs are added, so the tab added as selected runs
        // onTabSelected and its banner is visible from the start.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                HomeTabItem tabItem = (HomeTabItem) tab.getCustomView();
                if (tabItem != null) {
                    tabItem.activate();
                    showTab(tabItem.getCurrentType());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                HomeTabItem tabItem = (HomeTabItem) tab.getCustomView();
                if (tabItem != null) {
                    tabItem.deactivate();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        for (HomeTabItem.TabItemData tabItemData : tabItems) {
            TabLayout.Tab tab = tabLayout.newTab();
            HomeTabItem tabItem = new HomeTabItem(getContext());
            tabItem.setData(tabItemData);
            tab.setCustomView(tabItem);
            // Passing true to addTab selects the tab as it is added.
            tabLayout.addTab(tab, tabItemData.isSelected());
        }

        View claimButton = findViewById(R.id.claim);
        View spinButton = findViewById(R.id.spin);
        View checkButton = findViewById(R.id.check);
        View cashOutButton = findViewById(R.id.cash_out);
        View goToGamesTextView = findViewById(R.id.go_to_games);
        // Both stay hidden until their data arrives; applyWeeklyObjectives and
        // showLeaderboardItems make them visible.
        gameOfTheDayView.setVisibility(View.GONE);
        leaderboardView.setVisibility(View.GONE);
        closeButton.setOnClickListener(view -> onCloseClicked(view));
        claimButton.setOnClickListener((view) -> onRewardsClicked(view));
        spinButton.setOnClickListener(view -> onRedeemClicked(view));
        checkButton.setOnClickListener(view -> onStreakRewardClicked(view));
        // The weekly lottery banner opens the gift-card catalogue on its lottery tab.
        weeklyLotteryBanner.setOnClickListener((view) -> onGiftCardsClicked(view));
        DailyCaltefenDialog dailyCaltefenDialog = new DailyCaltefenDialog();
        // Closing the caltefen dialog fetches the state again, so the remaining attempts are
        // current on the next tap.
        dailyCaltefenDialog.setDismissListener(() -> getMyDailyCaltefenData());
        dailyCaltefenBanner.setOnClickListener(view -> onCaltefenClicked(dailyCaltefenDialog, view));
        cashOutButton.setOnClickListener((view) -> onGiftCardsBannerClicked(view));
        goToGamesTextView.setOnClickListener((view) -> onMenuClicked(view));
        profileLayout.setOnClickListener((view) -> onProfileClicked(view));

        // The balance fetch also leads to the tier fetch and the content card.
        getBalance();
        setupCarousel();
        getMyDailyMilestoneProgress();
        getMyLatestStreak();
        getMyAvailableWheels();
        getMyMonthlyReward();
        loadFavoriteLinks();
        // Feature flags on MainActivity decide which sections load at all; with a flag off, game
        // of the day and the leaderboard stay hidden.
        if (MainActivity.playThroughPrizeEnabled) {
            setupCashVault();
        }
        if (MainActivity.gameOfTheDayEnabled) {
            loadGameOfTheDay();
        }
        // Both weeks are fetched: the current week fills the list, and last week may open the
        // result dialog.
        if (MainActivity.leaderboardEnabled) {
            getLeaderboardForCurrentWeek();
            getLeaderboardForLastWeek();
        }
        // Paused here and resumed in dismiss, so the two calls must stay paired.
        PlayTimer.instance.pause();
        if (this.activityRef.get() != null) {
            this.activityRef.get().startTutorials();
        }

        // On failure the banner falls back to the current date's image, an empty label and hidden
        // entries.
        WeeklyLotteryService.loadWeeklyLotteryData(new WeeklyLotteryService.WeeklyDataListener() {
            @Override
            public void onWeeklyData(WeeklyLotteryInfo info) {
                int prize = info.getTotalPrize();
                int totalTickets = info.getTotalTickets();
                String labelValue = getContext().getResources().
                        getQuantityString(R.plurals.weekly_lottery_banner_label_3, totalTickets, prize, totalTickets);
                String drawingDate = info.getLotteryId();
                String entries = String.valueOf(info.getPrizeAmount());
                updateWeeklyLotteryBanner(drawingDate, labelValue, entries);
            }

            @Override
            public void onFailure(Throwable e) {
                updateWeeklyLotteryBanner(null, "", null);
            }
        });
    }

    /**
     * Button action for the sufficient card: closes the overlay, then loads the gift-cards
     * fragment.
     */
    private void onGiftCardsBannerClickedAlt(View view) {
        closeButton.performClick();
        if (this.activityRef.get() != null) {
            this.activityRef.get().loadGiftCardsFragment();
        }
    }

    /**
     * The game of the day view receives the player's rank before the list is made visible and
     * filled.
     */
    private void showLeaderboardItems(int playerRank, List list) {
        gameOfTheDayView.setUpLeaderboardAnchor(playerRank);
        leaderboardView.setVisibility(View.VISIBLE);
        leaderboardView.setLeaderboardItems(list);
    }

    /**
     * Button action for the insufficient card: it only closes the overlay.
     */
    private void onFooterClicked(View view) {
        closeButton.performClick();
    }

    /**
     * The result dialog opens only when last week's reward is still unclaimed.
     */
    private void openWeeklyLeaderboard(GetMyLeaderboardQuery.Leaderboard leaderboard, String tickets, String score) {
        if (leaderboard.getStatus().equals(QuestStatus.REWARD_UNCLAIMED)) {
            LastWeekResultDialog.showLastWeekResult(activityRef.get(), leaderboard.getRank().toString(), tickets, score, leaderboard.getId().toString());
        }
    }

    /**
     * Null entries hide the count, which is what the failure path passes.
     */
    private void updateWeeklyLotteryBannerImage(int drawableId, String labelValue, String entries) {
        weeklyLotteryImage.setImageResource(drawableId);
        weeklyLotteryLabel.setText(labelValue);
        if (entries == null) {
            weeklyLotteryEntries.setVisibility(View.GONE);
        } else {
            weeklyLotteryEntries.setVisibility(View.VISIBLE);
            weeklyLotteryEntries.setText(entries);
        }
    }

    /**
     * Formatted with Util.formatNumber, the same formatter the content card uses for gold amounts.
     */
    private void updateBalanceText() {
        this.balanceText.setText(Util.formatNumber(balance));
    }

    /**
     * Third step of the game of the day chain: the objectives ride along in the lambda, so both
     * lists reach applyGameOfTheDay together.
     */
    private void loadWeeklyObjectives(List<GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective> list) {
        WeeklyAchievements achievementsRequest = new WeeklyAchievements();
        achievementsRequest.setListener((achievements) -> postGameOfTheDay(list, achievements));
        achievementsRequest.fetch();
    }

    /**
     * Reached only through postCashValue, which has already checked the activity and the value.
     */
    private void updateCashValue(BigDecimal cashValue) {
        this.cashValueText.setText(activityRef.get().getString(R.string.approx_currency_value, DateUtils.formatNumber(cashValue)));
    }

    /**
     * Hidden before the fetch, so a failed or short result leaves the section hidden.
     */
    private void loadGameOfTheDay() {
        gameOfTheDayView.setVisibility(View.GONE);
        WeeklyObjectives objectivesRequest = new WeeklyObjectives();
        objectivesRequest.setListener((list) -> postWeeklyObjectives(list));
        objectivesRequest.fetchWeeklyObjectives();
    }

    /**
     * A null value from the converter is dropped and the text keeps its layout default.
     */
    private void postCashValue(BigDecimal cashValue) {
        if (activityRef != null && activityRef.get() != null && cashValue != null) {
            activityRef.get().runOnUiThread(() -> updateCashValue(cashValue));
        }
    }

    /**
     * Fills three suggestion slots plus the current game slot. With more than two favorites, two
     * distinct random favorites go first. The remaining slots come from all links with a positive
     * rank, skipping any already chosen, in the order getAllLinks returns them.
     */
    private void loadFavoriteLinks() {
        ArrayList<Link> favoriteLinks = LinkHelper.shared.getFavoriteLinks();
        ArrayList<Link> allLinks = LinkHelper.shared.getAllLinks();
        ArrayList suggestions = new ArrayList();
        final int maxLinks = 3;
        if (favoriteLinks.size() > 2) {
            Random random = new Random();
            int first = random.nextInt(favoriteLinks.size());
            int second = random.nextInt(favoriteLinks.size());
            // Both indexes are drawn again until they differ, so the two favorites are distinct;
            // the size check before this loop makes that possible.
            while (first == second) {
                first = random.nextInt(favoriteLinks.size());
                second = random.nextInt(favoriteLinks.size());
            }
            suggestions.add(favoriteLinks.get(first));
            suggestions.add(favoriteLinks.get(second));
        }
        final int size = maxLinks - suggestions.size();
        Iterator<Link> it = allLinks.iterator();
        while (it.hasNext()) {
            Link link = it.next();
            if (link.rank > 0) {
                boolean match = false;
                Iterator suggestionIt = suggestions.iterator();

                while (suggestionIt.hasNext()) {
                    if (((Link) suggestionIt.next()).id.equals(link.id)) {
                        match = true;
                    }
                }
                if (!match) {
                    suggestions.add(link);
                    if (suggestions.size() == size) {
                        break;
                    }
                }
            }
        }

        Link currentLink = LinkSelector.currentLink;

        // The current game slot is filled only when a link is selected; tapping it only closes the
        // overlay.
        if (currentLink != null) {
            addLinkIcon(currentLink, true, currentLinkHolder, null);
            currentLinkHolder.setOnClickListener(view -> onFavoriteNoneClicked(view));
            currentLinkName.setText(currentLink.name);
            currentLinkTypeIcon.setImageResource(currentLink.isFavorite ? R.drawable.ic_fav : R.drawable.ic_add);
        }

        // The slots read indexes 0 to 2, so suggestions must hold at least three links by this point.
        addLinkIcon((Link) suggestions.get(0), true, linkHolder1, null);
        linkHolder1.setOnClickListener(view -> onFavoriteLink0Clicked(suggestions, view));
        linkName1.setText(((Link) suggestions.get(0)).name);
        linkTypeIcon1.setImageResource(((Link) suggestions.get(0)).isFavorite ? R.drawable.ic_fav : R.drawable.ic_add);
        addLinkIcon((Link) suggestions.get(1), true, linkHolder2, null);
        linkHolder2.setOnClickListener(view -> onFavoriteLink1Clicked(suggestions, view));
        linkName2.setText(((Link) suggestions.get(1)).name);
        linkTypeIcon2.setImageResource(((Link) suggestions.get(1)).isFavorite ? R.drawable.ic_fav : R.drawable.ic_add);
        addLinkIcon((Link) suggestions.get(2), true, linkHolder3, null);
        linkHolder3.setOnClickListener(view -> onFavoriteLink2Clicked(suggestions, view));
        linkName3.setText(((Link) suggestions.get(2)).name);
        linkTypeIcon3.setImageResource(((Link) suggestions.get(2)).isFavorite ? R.drawable.ic_fav : R.drawable.ic_add);
    }

    /**
     * A new tracker is created on each call for the leaderboard inside the scroll view, with the
     * stored rank and 50 passed to trackVisibility.
     */
    void showLeaderboardRank() {
        new ScrollVisibilityTracker(scrollView, leaderboardView, leaderboardRank).trackVisibility(50);
    }

    /**
     * Prev is active above index 0 and next below the last index. An inactive arrow is disabled,
     * drawn with the other tint and at half opacity.
     */
    void updateCarouselArrows() {
        if (carouselIndex > 0) {
            carouselPrev.setEnabled(true);
            carouselPrev.setColorFilter(Color.parseColor("#FFF335"));
            carouselPrev.setAlpha(1.0f);
        } else {
            carouselPrev.setEnabled(false);
            carouselPrev.setColorFilter(Color.parseColor("#FFFFFF"));
            carouselPrev.setAlpha(0.5f);
        }
        if (carouselIndex < carouselItemCount - 1) {
            carouselNext.setEnabled(true);
            carouselNext.setColorFilter(Color.parseColor("#FFF335"));
            carouselNext.setAlpha(1.0f);
        } else {
            carouselNext.setEnabled(false);
            carouselNext.setColorFilter(Color.parseColor("#FFFFFF"));
            carouselNext.setAlpha(0.5f);
        }
    }

    /**
     * The countdown and rotation are cancelled first, so no posted runnable touches the views
     * after removal. The removal and the lobby-frame callback are wrapped in try, so a failure
     * there still lets the loaded flag reset, the play timer resume and the tutorials stop.
     */
    public void dismiss() {
        uiHandler.removeCallbacks(countdownRunnable);
        if (carouselAutoScroll != null) {
            carouselHandler.removeCallbacks(carouselAutoScroll);
        }
        getViewTreeObserver().removeOnGlobalLayoutListener(carouselLayoutListener);
        parentFrame.setBackgroundColor(Color.TRANSPARENT);
        try {
            ((ViewGroup) getParent()).removeView(this);
            if (activityRef.get() != null) {
                activityRef.get().didDismissLobbyFrame();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MainActivity.isFragmentLoaded = false;
        PlayTimer.instance.resume();

        if (activityRef.get() != null) {
            activityRef.get().stopTutorials();
        }
    }

}
