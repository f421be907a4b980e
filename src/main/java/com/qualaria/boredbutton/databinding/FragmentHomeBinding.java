/*
 * Gives typed, final references to the views of the fragment_home layout, so the rest of the
 * program can reach them without repeated id searches or casts. Either inflate overload builds the
 * view tree from that layout and hands its root to bind. bind looks up each required id in a fixed
 * order, casts the root to ScrollView, and passes the results to the private constructor. A
 * binding exists only when every lookup succeeded; the first id that yields no view aborts binding
 * with a NullPointerException naming that id. Nothing is held beyond these references, which are
 * set once and never reassigned, and getRoot returns the same ScrollView that the scrollView field
 * holds.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.qualaria.boredbutton.CarouselItem;
import com.qualaria.boredbutton.CashVault.CashVaultProgressBar;
import com.qualaria.boredbutton.FortuneWheel.WheelView;
import com.qualaria.boredbutton.GameOfTheDay.GameOfTheDayView;
import com.qualaria.boredbutton.Leaderboard.LeaderboardView;
import com.qualaria.boredbutton.R;

/**
 * Implements ViewBinding, whose one required method is getRoot. Instances come only from the
 * static inflate and bind factories because the constructor is private, so no instance can exist
 * with a partly filled set of views.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes in the same object that it also stores
   * in the public scrollView field, so both give the identical ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is final and is assigned exactly once in the constructor from a
   * non-null lookup result, so callers can use them without null checks for the life of the
   * binding; each points into this one inflated tree only.
   */
  @NonNull
  public final AppCompatTextView balance;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final LinearLayout bannerCalendar;

  @NonNull
  public final AppCompatImageView bannerDailyCaltefen;

  @NonNull
  public final LinearLayout bannerRewards;

  @NonNull
  public final LinearLayout bannerStreaks;

  @NonNull
  public final ConstraintLayout bannerWeeklyLottery;

  /**
   * Typed as AppCompatTextView; the lookup result is cast to this type, so the view under this id
   * in the layout must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView btnCashVault;

  @NonNull
  public final AppCompatImageView carouselNext;

  @NonNull
  public final AppCompatImageView carouselPrev;

  @NonNull
  public final HorizontalScrollView carouselView;

  @NonNull
  public final LinearLayout carouselViewHolder;

  @NonNull
  public final AppCompatButton cashOut;

  @NonNull
  public final AppCompatButton check;

  @NonNull
  public final AppCompatButton claim;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RelativeLayout contentCard;

  @NonNull
  public final AppCompatButton contentCardButton;

  @NonNull
  public final AppCompatImageView contentCardIcon;

  @NonNull
  public final AppCompatTextView contentCardText;

  @NonNull
  public final ConstraintLayout contentCashVault;

  /**
   * day1 to day7 are seven separate fields, each filled by its own lookup; nothing here groups
   * them into an array, so code that treats them as a sequence has to list them itself.
   */
  @NonNull
  public final AppCompatImageView day1;

  @NonNull
  public final AppCompatImageView day2;

  @NonNull
  public final AppCompatImageView day3;

  @NonNull
  public final AppCompatImageView day4;

  @NonNull
  public final AppCompatImageView day5;

  @NonNull
  public final AppCompatImageView day6;

  @NonNull
  public final AppCompatImageView day7;

  @NonNull
  public final LinearLayout dayTiles;

  @NonNull
  public final GridLayout days;

  @NonNull
  public final GameOfTheDayView gameOfTheDayView;

  @NonNull
  public final AppCompatImageView goToGames;

  /**
   * A ConstraintLayout Group draws nothing itself; it is bound like the other views so callers can
   * change the visibility of the views it references together in one call.
   */
  @NonNull
  public final Group groupCashVaultComplete;

  /**
   * A Guideline is a layout helper that draws nothing, yet bind still requires its id to be
   * present, so removing it from the layout makes every bind call fail.
   */
  @NonNull
  public final Guideline guideWeeklyLotteryStart;

  @NonNull
  public final FrameLayout iconHolder;

  @NonNull
  public final FrameLayout iconHolder2;

  @NonNull
  public final FrameLayout iconHolder3;

  @NonNull
  public final FrameLayout iconHolder4;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final AppCompatImageView image4;

  @NonNull
  public final AppCompatImageView ivCashVaultCheck;

  @NonNull
  public final AppCompatImageView ivCashVaultSuccess;

  @NonNull
  public final AppCompatImageView ivCashVaultValueBg;

  @NonNull
  public final AppCompatImageView ivHomeWeeklyLotteryBanner;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final LeaderboardView leaderboardView;

  @NonNull
  public final RelativeLayout milestonesLayout;

  @NonNull
  public final AppCompatTextView month;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView name2;

  @NonNull
  public final AppCompatTextView name3;

  @NonNull
  public final AppCompatTextView name4;

  /**
   * The four premium carousel items and regularCarousel share the CarouselItem type but come from
   * distinct id constants and distinct lookups; each must be present for bind to succeed.
   */
  @NonNull
  public final CarouselItem premiumCarousel1;

  @NonNull
  public final CarouselItem premiumCarousel2;

  @NonNull
  public final CarouselItem premiumCarousel3;

  @NonNull
  public final CarouselItem premiumCarousel4;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CashVaultProgressBar progressCashVault;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final CarouselItem regularCarousel;

  @NonNull
  public final RelativeLayout rlProfile;

  /**
   * Not found by a child lookup: bind casts the root view itself into this field, so it is the
   * same object getRoot returns, and no null check guards it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatButton spin;

  @NonNull
  public final ProgressBar streakProgress;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView tvBalanceValue;

  @NonNull
  public final AppCompatTextView tvCashVaultDuration;

  @NonNull
  public final AppCompatTextView tvCashVaultTitle;

  @NonNull
  public final AppCompatTextView tvCashVaultValue;

  @NonNull
  public final AppCompatTextView tvHomeLabelWeeklyLotteryOne;

  @NonNull
  public final AppCompatTextView tvHomeLabelWeeklyLotteryThree;

  @NonNull
  public final AppCompatTextView tvHomeLabelWeeklyLotteryTwo;

  @NonNull
  public final AppCompatTextView tvHomeWeeklyLotteryEntries;

  @NonNull
  public final AppCompatTextView tvTimeLeft;

  @NonNull
  public final AppCompatImageView typeIcon1;

  @NonNull
  public final AppCompatImageView typeIcon2;

  @NonNull
  public final AppCompatImageView typeIcon3;

  @NonNull
  public final AppCompatImageView typeIcon4;

  /**
   * Last field; the constructor parameter list and the argument list in bind follow the same
   * order, and all three have to stay in step when a view is added or removed.
   */
  @NonNull
  public final WheelView wheelView;

  /**
   * Only stores its arguments and does no checking of its own, relying on bind having rejected
   * every null first. Many parameters share a type, so a swapped pair of arguments would still
   * compile while wiring views to the wrong fields; the order here must match the call in bind.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView balance,
      @NonNull LinearLayout balanceLayout, @NonNull LinearLayout bannerCalendar,
      @NonNull AppCompatImageView bannerDailyCaltefen, @NonNull LinearLayout bannerRewards,
      @NonNull LinearLayout bannerStreaks, @NonNull ConstraintLayout bannerWeeklyLottery,
      @NonNull AppCompatTextView btnCashVault, @NonNull AppCompatImageView carouselNext,
      @NonNull AppCompatImageView carouselPrev, @NonNull HorizontalScrollView carouselView,
      @NonNull LinearLayout carouselViewHolder, @NonNull AppCompatButton cashOut,
      @NonNull AppCompatButton check, @NonNull AppCompatButton claim,
      @NonNull AppCompatImageView close, @NonNull RelativeLayout contentCard,
      @NonNull AppCompatButton contentCardButton, @NonNull AppCompatImageView contentCardIcon,
      @NonNull AppCompatTextView contentCardText, @NonNull ConstraintLayout contentCashVault,
      @NonNull AppCompatImageView day1, @NonNull AppCompatImageView day2,
      @NonNull AppCompatImageView day3, @NonNull AppCompatImageView day4,
      @NonNull AppCompatImageView day5, @NonNull AppCompatImageView day6,
      @NonNull AppCompatImageView day7, @NonNull LinearLayout dayTiles, @NonNull GridLayout days,
      @NonNull GameOfTheDayView gameOfTheDayView, @NonNull AppCompatImageView goToGames,
      @NonNull Group groupCashVaultComplete, @NonNull Guideline guideWeeklyLotteryStart,
      @NonNull FrameLayout iconHolder, @NonNull FrameLayout iconHolder2,
      @NonNull FrameLayout iconHolder3, @NonNull FrameLayout iconHolder4,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView image2,
      @NonNull AppCompatImageView image3, @NonNull AppCompatImageView image4,
      @NonNull AppCompatImageView ivCashVaultCheck, @NonNull AppCompatImageView ivCashVaultSuccess,
      @NonNull AppCompatImageView ivCashVaultValueBg,
      @NonNull AppCompatImageView ivHomeWeeklyLotteryBanner, @NonNull AppCompatImageView ivProfile,
      @NonNull LeaderboardView leaderboardView, @NonNull RelativeLayout milestonesLayout,
      @NonNull AppCompatTextView month, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView name2, @NonNull AppCompatTextView name3,
      @NonNull AppCompatTextView name4, @NonNull CarouselItem premiumCarousel1,
      @NonNull CarouselItem premiumCarousel2, @NonNull CarouselItem premiumCarousel3,
      @NonNull CarouselItem premiumCarousel4, @NonNull ProgressBar progress,
      @NonNull CashVaultProgressBar progressCashVault, @NonNull RelativeLayout progressLayout,
      @NonNull CarouselItem regularCarousel, @NonNull RelativeLayout rlProfile,
      @NonNull ScrollView scrollView, @NonNull AppCompatButton spin,
      @NonNull ProgressBar streakProgress, @NonNull TabLayout tabs,
      @NonNull AppCompatTextView tvBalanceValue, @NonNull AppCompatTextView tvCashVaultDuration,
      @NonNull AppCompatTextView tvCashVaultTitle, @NonNull AppCompatTextView tvCashVaultValue,
      @NonNull AppCompatTextView tvHomeLabelWeeklyLotteryOne,
      @NonNull AppCompatTextView tvHomeLabelWeeklyLotteryThree,
      @NonNull AppCompatTextView tvHomeLabelWeeklyLotteryTwo,
      @NonNull AppCompatTextView tvHomeWeeklyLotteryEntries, @NonNull AppCompatTextView tvTimeLeft,
      @NonNull AppCompatImageView typeIcon1, @NonNull AppCompatImageView typeIcon2,
      @NonNull AppCompatImageView typeIcon3, @NonNull AppCompatImageView typeIcon4,
      @NonNull WheelView wheelView) {
    // Plain assignment with no wrapping: each field refers to the live view inside the inflated
    // tree, so changes made through a field act on that view directly.
    this.rootView = rootView;
    this.balance = balance;
    this.balanceLayout = balanceLayout;
    this.bannerCalendar = bannerCalendar;
    this.bannerDailyCaltefen = bannerDailyCaltefen;
    this.bannerRewards = bannerRewards;
    this.bannerStreaks = bannerStreaks;
    this.bannerWeeklyLottery = bannerWeeklyLottery;
    this.btnCashVault = btnCashVault;
    this.carouselNext = carouselNext;
    this.carouselPrev = carouselPrev;
    this.carouselView = carouselView;
    this.carouselViewHolder = carouselViewHolder;
    this.cashOut = cashOut;
    this.check = check;
    this.claim = claim;
    this.close = close;
    this.contentCard = contentCard;
    this.contentCardButton = contentCardButton;
    this.contentCardIcon = contentCardIcon;
    this.contentCardText = contentCardText;
    this.contentCashVault = contentCashVault;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.dayTiles = dayTiles;
    this.days = days;
    this.gameOfTheDayView = gameOfTheDayView;
    this.goToGames = goToGames;
    this.groupCashVaultComplete = groupCashVaultComplete;
    this.guideWeeklyLotteryStart = guideWeeklyLotteryStart;
    this.iconHolder = iconHolder;
    this.iconHolder2 = iconHolder2;
    this.iconHolder3 = iconHolder3;
    this.iconHolder4 = iconHolder4;
    this.image = image;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.ivCashVaultCheck = ivCashVaultCheck;
    this.ivCashVaultSuccess = ivCashVaultSuccess;
    this.ivCashVaultValueBg = ivCashVaultValueBg;
    this.ivHomeWeeklyLotteryBanner = ivHomeWeeklyLotteryBanner;
    this.ivProfile = ivProfile;
    this.leaderboardView = leaderboardView;
    this.milestonesLayout = milestonesLayout;
    this.month = month;
    this.name = name;
    this.name2 = name2;
    this.name3 = name3;
    this.name4 = name4;
    this.premiumCarousel1 = premiumCarousel1;
    this.premiumCarousel2 = premiumCarousel2;
    this.premiumCarousel3 = premiumCarousel3;
    this.premiumCarousel4 = premiumCarousel4;
    this.progress = progress;
    this.progressCashVault = progressCashVault;
    this.progressLayout = progressLayout;
    this.regularCarousel = regularCarousel;
    this.rlProfile = rlProfile;
    this.scrollView = scrollView;
    this.spin = spin;
    this.streakProgress = streakProgress;
    this.tabs = tabs;
    this.tvBalanceValue = tvBalanceValue;
    this.tvCashVaultDuration = tvCashVaultDuration;
    this.tvCashVaultTitle = tvCashVaultTitle;
    this.tvCashVaultValue = tvCashVaultValue;
    this.tvHomeLabelWeeklyLotteryOne = tvHomeLabelWeeklyLotteryOne;
    this.tvHomeLabelWeeklyLotteryThree = tvHomeLabelWeeklyLotteryThree;
    this.tvHomeLabelWeeklyLotteryTwo = tvHomeLabelWeeklyLotteryTwo;
    this.tvHomeWeeklyLotteryEntries = tvHomeWeeklyLotteryEntries;
    this.tvTimeLeft = tvTimeLeft;
    this.typeIcon1 = typeIcon1;
    this.typeIcon2 = typeIcon2;
    this.typeIcon3 = typeIcon3;
    this.typeIcon4 = typeIcon4;
    this.wheelView = wheelView;
  }

  /**
   * Returns the root as its concrete ScrollView type rather than plain View, which the ViewBinding
   * contract permits through a covariant return type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Always the object passed to the constructor as rootView; the field is final, so it never
    // changes after construction.
    return rootView;
  }

  /**
   * Shortcut for a tree with no parent yet: with a null parent, the layout attributes on the root
   * element are not turned into layout parameters, and the root is left unattached for the caller
   * to place.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the parent is used directly in
   * addView; with a null parent and true, inflation succeeds and the call then ends in a
   * NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, because
    // LayoutInflater.inflate returns the parent instead of the new view when attaching, and bind
    // needs the layout's own root. Passing the parent still lets it build layout parameters for
    // the root from the root element's layout attributes.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same tree as inflating with attach true, but only once
      // the root is captured; addView with no index places the root after the parent's existing
      // children.
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached; if bind throws while attachToParent
    // was true, the root has already been added to the parent by then.
    return bind(root);
  }

  /**
   * Works on any tree, including one inflated by other code, provided its root is a ScrollView and
   * it contains every required id; the checks run in the fixed order below, and the first absent
   * id decides the exception.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error code
    // with one break. The block ends in a return, so the code after it runs only when some break
    // was taken.
    missingId: {
      // Assigning id before the lookup, not after it, keeps the error message accurate; moving the
      // assignment below the null check would report the previous lookup's id instead.
      id = R.id.balance;
      // findChildViewById returns its result as whatever type the variable declares, so the cast
      // happens at this assignment: if a view of an incompatible class carries this id, a
      // ClassCastException is thrown here instead of the NullPointerException at the end.
      AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView; every lookup below is
      // checked the same way.
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_layout;
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.banner_calendar;
      LinearLayout bannerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (bannerCalendar == null) {
        break missingId;
      }

      id = R.id.banner_daily_caltefen;
      AppCompatImageView bannerDailyCaltefen = ViewBindings.findChildViewById(rootView, id);
      if (bannerDailyCaltefen == null) {
        break missingId;
      }

      id = R.id.banner_rewards;
      LinearLayout bannerRewards = ViewBindings.findChildViewById(rootView, id);
      if (bannerRewards == null) {
        break missingId;
      }

      id = R.id.banner_streaks;
      LinearLayout bannerStreaks = ViewBindings.findChildViewById(rootView, id);
      if (bannerStreaks == null) {
        break missingId;
      }

      id = R.id.banner_weekly_lottery;
      ConstraintLayout bannerWeeklyLottery = ViewBindings.findChildViewById(rootView, id);
      if (bannerWeeklyLottery == null) {
        break missingId;
      }

      id = R.id.btn_cash_vault;
      AppCompatTextView btnCashVault = ViewBindings.findChildViewById(rootView, id);
      if (btnCashVault == null) {
        break missingId;
      }

      id = R.id.carousel_next;
      AppCompatImageView carouselNext = ViewBindings.findChildViewById(rootView, id);
      if (carouselNext == null) {
        break missingId;
      }

      id = R.id.carousel_prev;
      AppCompatImageView carouselPrev = ViewBindings.findChildViewById(rootView, id);
      if (carouselPrev == null) {
        break missingId;
      }

      id = R.id.carousel_view;
      HorizontalScrollView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.carousel_view_holder;
      LinearLayout carouselViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (carouselViewHolder == null) {
        break missingId;
      }

      id = R.id.cash_out;
      AppCompatButton cashOut = ViewBindings.findChildViewById(rootView, id);
      if (cashOut == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatButton check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.claim;
      AppCompatButton claim = ViewBindings.findChildViewById(rootView, id);
      if (claim == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_card;
      RelativeLayout contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.content_card_button;
      AppCompatButton contentCardButton = ViewBindings.findChildViewById(rootView, id);
      if (contentCardButton == null) {
        break missingId;
      }

      id = R.id.content_card_icon;
      AppCompatImageView contentCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentCardIcon == null) {
        break missingId;
      }

      id = R.id.content_card_text;
      AppCompatTextView contentCardText = ViewBindings.findChildViewById(rootView, id);
      if (contentCardText == null) {
        break missingId;
      }

      id = R.id.content_cash_vault;
      ConstraintLayout contentCashVault = ViewBindings.findChildViewById(rootView, id);
      if (contentCashVault == null) {
        break missingId;
      }

      // The seven day lookups run in numeric order, so if both day3 and day5 are absent, the
      // exception names day3 only; day5 is never looked up.
      id = R.id.day1;
      AppCompatImageView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      AppCompatImageView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      AppCompatImageView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      AppCompatImageView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      AppCompatImageView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      AppCompatImageView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day7;
      AppCompatImageView day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.day_tiles;
      LinearLayout dayTiles = ViewBindings.findChildViewById(rootView, id);
      if (dayTiles == null) {
        break missingId;
      }

      id = R.id.days;
      GridLayout days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      // Custom view classes are looked up the same way as platform widgets; the layout must
      // declare this id on a GameOfTheDayView or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.gameOfTheDayView;
      GameOfTheDayView gameOfTheDayView = ViewBindings.findChildViewById(rootView, id);
      if (gameOfTheDayView == null) {
        break missingId;
      }

      id = R.id.go_to_games;
      AppCompatImageView goToGames = ViewBindings.findChildViewById(rootView, id);
      if (goToGames == null) {
        break missingId;
      }

      // A Group is itself a view in the tree, so the same child search finds it by id like any
      // drawn widget.
      id = R.id.group_cash_vault_complete;
      Group groupCashVaultComplete = ViewBindings.findChildViewById(rootView, id);
      if (groupCashVaultComplete == null) {
        break missingId;
      }

      id = R.id.guide_weekly_lottery_start;
      Guideline guideWeeklyLotteryStart = ViewBindings.findChildViewById(rootView, id);
      if (guideWeeklyLotteryStart == null) {
        break missingId;
      }

      id = R.id.icon_holder;
      FrameLayout iconHolder = ViewBindings.findChildViewById(rootView, id);
      if (iconHolder == null) {
        break missingId;
      }

      id = R.id.icon_holder2;
      FrameLayout iconHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (iconHolder2 == null) {
        break missingId;
      }

      id = R.id.icon_holder3;
      FrameLayout iconHolder3 = ViewBindings.findChildViewById(rootView, id);
      if (iconHolder3 == null) {
        break missingId;
      }

      id = R.id.icon_holder4;
      FrameLayout iconHolder4 = ViewBindings.findChildViewById(rootView, id);
      if (iconHolder4 == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      AppCompatImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.iv_cash_vault_check;
      AppCompatImageView ivCashVaultCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCashVaultCheck == null) {
        break missingId;
      }

      id = R.id.iv_cash_vault_success;
      AppCompatImageView ivCashVaultSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivCashVaultSuccess == null) {
        break missingId;
      }

      id = R.id.iv_cash_vault_value_bg;
      AppCompatImageView ivCashVaultValueBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCashVaultValueBg == null) {
        break missingId;
      }

      id = R.id.iv_home_weekly_lottery_banner;
      AppCompatImageView ivHomeWeeklyLotteryBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeWeeklyLotteryBanner == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.leaderboardView;
      LeaderboardView leaderboardView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardView == null) {
        break missingId;
      }

      id = R.id.milestones_layout;
      RelativeLayout milestonesLayout = ViewBindings.findChildViewById(rootView, id);
      if (milestonesLayout == null) {
        break missingId;
      }

      id = R.id.month;
      AppCompatTextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name2;
      AppCompatTextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      AppCompatTextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.name4;
      AppCompatTextView name4 = ViewBindings.findChildViewById(rootView, id);
      if (name4 == null) {
        break missingId;
      }

      // If one id is set on several views in the tree, only the first one the search reaches is
      // bound; the others stay out of reach through this binding.
      id = R.id.premium_carousel_1;
      CarouselItem premiumCarousel1 = ViewBindings.findChildViewById(rootView, id);
      if (premiumCarousel1 == null) {
        break missingId;
      }

      id = R.id.premium_carousel_2;
      CarouselItem premiumCarousel2 = ViewBindings.findChildViewById(rootView, id);
      if (premiumCarousel2 == null) {
        break missingId;
      }

      id = R.id.premium_carousel_3;
      CarouselItem premiumCarousel3 = ViewBindings.findChildViewById(rootView, id);
      if (premiumCarousel3 == null) {
        break missingId;
      }

      id = R.id.premium_carousel_4;
      CarouselItem premiumCarousel4 = ViewBindings.findChildViewById(rootView, id);
      if (premiumCarousel4 == null) {
        break missingId;
      }

      // progress and streak_progress are both plain ProgressBar lookups with separate ids; if
      // their ids were swapped in the layout, both lookups would still pass the type check and
      // bind each field to the other bar.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_cash_vault;
      CashVaultProgressBar progressCashVault = ViewBindings.findChildViewById(rootView, id);
      if (progressCashVault == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.regular_carousel;
      CarouselItem regularCarousel = ViewBindings.findChildViewById(rootView, id);
      if (regularCarousel == null) {
        break missingId;
      }

      id = R.id.rl_profile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it needs no id and cannot take the
      // missing-view path. If rootView is not a ScrollView, this cast throws ClassCastException,
      // and only after every lookup above has already succeeded.
      ScrollView scrollView = (ScrollView) rootView;

      // Lookups resume after the cast; the ones from here on run only when the root really is a
      // ScrollView.
      id = R.id.spin;
      AppCompatButton spin = ViewBindings.findChildViewById(rootView, id);
      if (spin == null) {
        break missingId;
      }

      id = R.id.streak_progress;
      ProgressBar streakProgress = ViewBindings.findChildViewById(rootView, id);
      if (streakProgress == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_balance_value;
      AppCompatTextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_cash_vault_duration;
      AppCompatTextView tvCashVaultDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCashVaultDuration == null) {
        break missingId;
      }

      id = R.id.tv_cash_vault_title;
      AppCompatTextView tvCashVaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashVaultTitle == null) {
        break missingId;
      }

      id = R.id.tv_cash_vault_value;
      AppCompatTextView tvCashVaultValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCashVaultValue == null) {
        break missingId;
      }

      id = R.id.tv_home_label_weekly_lottery_one;
      AppCompatTextView tvHomeLabelWeeklyLotteryOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLabelWeeklyLotteryOne == null) {
        break missingId;
      }

      id = R.id.tv_home_label_weekly_lottery_three;
      AppCompatTextView tvHomeLabelWeeklyLotteryThree = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLabelWeeklyLotteryThree == null) {
        break missingId;
      }

      id = R.id.tv_home_label_weekly_lottery_two;
      AppCompatTextView tvHomeLabelWeeklyLotteryTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLabelWeeklyLotteryTwo == null) {
        break missingId;
      }

      id = R.id.tv_home_weekly_lottery_entries;
      AppCompatTextView tvHomeWeeklyLotteryEntries = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWeeklyLotteryEntries == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      AppCompatTextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // The four type icon lookups follow the same first-failure rule: with type_icon_2 and
      // type_icon_4 both absent, only type_icon_2 is reported.
      id = R.id.type_icon_1;
      AppCompatImageView typeIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon1 == null) {
        break missingId;
      }

      id = R.id.type_icon_2;
      AppCompatImageView typeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon2 == null) {
        break missingId;
      }

      id = R.id.type_icon_3;
      AppCompatImageView typeIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon3 == null) {
        break missingId;
      }

      id = R.id.type_icon_4;
      AppCompatImageView typeIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon4 == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local holds a non-null view, so the
      // constructor call that follows cannot hit the error path.
      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root is cast to ScrollView again for the rootView parameter; it is the same object
      // already held in the local scrollView, so two constructor arguments carry the one view.
      return new FragmentHomeBinding((ScrollView) rootView, balance, balanceLayout, bannerCalendar,
          bannerDailyCaltefen, bannerRewards, bannerStreaks, bannerWeeklyLottery, btnCashVault,
          carouselNext, carouselPrev, carouselView, carouselViewHolder, cashOut, check, claim,
          close, contentCard, contentCardButton, contentCardIcon, contentCardText,
          contentCashVault, day1, day2, day3, day4, day5, day6, day7, dayTiles, days,
          gameOfTheDayView, goToGames, groupCashVaultComplete, guideWeeklyLotteryStart, iconHolder,
          iconHolder2, iconHolder3, iconHolder4, image, image2, image3, image4, ivCashVaultCheck,
          ivCashVaultSuccess, ivCashVaultValueBg, ivHomeWeeklyLotteryBanner, ivProfile,
          leaderboardView, milestonesLayout, month, name, name2, name3, name4, premiumCarousel1,
          premiumCarousel2, premiumCarousel3, premiumCarousel4, progress, progressCashVault,
          progressLayout, regularCarousel, rlProfile, scrollView, spin, streakProgress, tabs,
          tvBalanceValue, tvCashVaultDuration, tvCashVaultTitle, tvCashVaultValue,
          tvHomeLabelWeeklyLotteryOne, tvHomeLabelWeeklyLotteryThree, tvHomeLabelWeeklyLotteryTwo,
          tvHomeWeeklyLotteryEntries, tvTimeLeft, typeIcon1, typeIcon2, typeIcon3, typeIcon4,
          wheelView);
    }
    // Reached only through a break, with id naming the first absent view. getResourceName turns
    // the int into a readable name of the form package:type/entry, for example ending in
    // id/balance when the balance lookup failed; if the int is not a known resource it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller can receive a binding with an unset field; at
    // this point nothing has been kept apart from the inflated tree the caller already holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
