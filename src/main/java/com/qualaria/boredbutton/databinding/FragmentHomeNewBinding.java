/*
 * Holds typed references to the views of the fragment_home_new layout, whose root is a ScrollView,
 * so callers use fields instead of repeated id lookups. Both inflate overloads end in bind, which
 * looks up 60 ids beneath the root in a fixed order and passes every result to the private
 * constructor. bind fails fast: the first id not found ends the lookups and an exception naming
 * that id is thrown, so an instance exists only when every view was found. Once built, each field
 * is final and points into the one view tree returned by getRoot.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.qualaria.boredbutton.CarouselItem;
import com.qualaria.boredbutton.CashVault.CashVaultProgressBar;
import com.qualaria.boredbutton.FortuneWheel.WheelView;
import com.qualaria.boredbutton.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the class is final
 * and its constructor private, so instances come only from bind, directly or through the inflate
 * overloads.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * The same ScrollView object as the public scrollView field, kept private here and exposed
   * through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, this is set once in the constructor from a lookup that bind has
   * already checked against null, and never reassigned, so callers may use it without null checks
   * for the life of this binding.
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
   * Typed as AppCompatTextView, not a button class, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final AppCompatTextView btnCashVault;

  @NonNull
  public final AppCompatImageView carouselNext;

  @NonNull
  public final AppCompatImageView carouselPrev;

  /**
   * A HorizontalScrollView nested inside the vertical root ScrollView; by the platform's rule a
   * HorizontalScrollView holds at most one direct child.
   */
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
   * day1 through day7 are seven separate fields with fixed ids and no array, so code that
   * addresses them by a day number must map each number to a field itself.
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

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing
   * visibility on this field can override visibility set directly on those member views.
   */
  @NonNull
  public final Group groupCashVaultComplete;

  /**
   * A ConstraintLayout Guideline is a positioning aid that draws nothing, yet bind still requires
   * its id like any visible view, so it cannot be removed from the layout without also removing
   * this field and its lookup.
   */
  @NonNull
  public final Guideline guideWeeklyLotteryStart;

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
  public final RelativeLayout milestonesLayout;

  @NonNull
  public final AppCompatTextView month;

  /**
   * Four premium fields and one regular field share the CarouselItem type; each has its own id and
   * lookup, so the number of items is fixed by this class together with the layout.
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

  /**
   * Typed as CashVaultProgressBar rather than the platform ProgressBar used by progress and
   * streakProgress, so the layout must hold a view of that class at this id or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CashVaultProgressBar progressCashVault;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final CarouselItem regularCarousel;

  @NonNull
  public final RelativeLayout rlProfile;

  /**
   * Not found by id but taken from the root itself, so it is identical to rootView and to the
   * result of getRoot.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatButton spin;

  @NonNull
  public final ProgressBar streakProgress;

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

  /**
   * Fields, constructor parameters, lookups in bind and the constructor call at the end of bind
   * all follow the same order by name; adding or removing a view means changing all four places
   * consistently.
   */
  @NonNull
  public final WheelView wheelView;

  private FragmentHomeNewBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView balance,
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
      @NonNull Group groupCashVaultComplete, @NonNull Guideline guideWeeklyLotteryStart,
      @NonNull AppCompatImageView ivCashVaultCheck, @NonNull AppCompatImageView ivCashVaultSuccess,
      @NonNull AppCompatImageView ivCashVaultValueBg,
      @NonNull AppCompatImageView ivHomeWeeklyLotteryBanner, @NonNull AppCompatImageView ivProfile,
      @NonNull RelativeLayout milestonesLayout, @NonNull AppCompatTextView month,
      @NonNull CarouselItem premiumCarousel1, @NonNull CarouselItem premiumCarousel2,
      @NonNull CarouselItem premiumCarousel3, @NonNull CarouselItem premiumCarousel4,
      @NonNull ProgressBar progress, @NonNull CashVaultProgressBar progressCashVault,
      @NonNull RelativeLayout progressLayout, @NonNull CarouselItem regularCarousel,
      @NonNull RelativeLayout rlProfile, @NonNull ScrollView scrollView,
      @NonNull AppCompatButton spin, @NonNull ProgressBar streakProgress,
      @NonNull AppCompatTextView tvBalanceValue, @NonNull AppCompatTextView tvCashVaultDuration,
      @NonNull AppCompatTextView tvCashVaultTitle, @NonNull AppCompatTextView tvCashVaultValue,
      @NonNull AppCompatTextView tvHomeLabelWeeklyLotteryOne,
      @NonNull AppCompatTextView tvHomeLabelWeeklyLotteryThree,
      @NonNull AppCompatTextView tvHomeLabelWeeklyLotteryTwo,
      @NonNull AppCompatTextView tvHomeWeeklyLotteryEntries, @NonNull AppCompatTextView tvTimeLeft,
      @NonNull WheelView wheelView) {
    // Parameters are stored as passed, with no checks of their own; the @NonNull annotations hold
    // only because bind calls this constructor after every lookup has succeeded.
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
    this.groupCashVaultComplete = groupCashVaultComplete;
    this.guideWeeklyLotteryStart = guideWeeklyLotteryStart;
    this.ivCashVaultCheck = ivCashVaultCheck;
    this.ivCashVaultSuccess = ivCashVaultSuccess;
    this.ivCashVaultValueBg = ivCashVaultValueBg;
    this.ivHomeWeeklyLotteryBanner = ivHomeWeeklyLotteryBanner;
    this.ivProfile = ivProfile;
    this.milestonesLayout = milestonesLayout;
    this.month = month;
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
    this.tvBalanceValue = tvBalanceValue;
    this.tvCashVaultDuration = tvCashVaultDuration;
    this.tvCashVaultTitle = tvCashVaultTitle;
    this.tvCashVaultValue = tvCashVaultValue;
    this.tvHomeLabelWeeklyLotteryOne = tvHomeLabelWeeklyLotteryOne;
    this.tvHomeLabelWeeklyLotteryThree = tvHomeLabelWeeklyLotteryThree;
    this.tvHomeLabelWeeklyLotteryTwo = tvHomeLabelWeeklyLotteryTwo;
    this.tvHomeWeeklyLotteryEntries = tvHomeWeeklyLotteryEntries;
    this.tvTimeLeft = tvTimeLeft;
    this.wheelView = wheelView;
  }

  /**
   * Narrows the ViewBinding return type from View to ScrollView, so callers get scroll methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater gives the root no
   * LayoutParams, so its layout_width and layout_height attributes take effect only once a
   * container that adds it supplies params.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * when false, parent may be null and serves only to shape the root's LayoutParams.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root; passing true would make
    // it return parent instead, and bind would then search and cast the wrong view. Parent is
    // still passed so the root receives LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    // The root is added before bind runs, so if bind throws, the view stays attached to parent
    // even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from fragment_home_new; the root must be a ScrollView, which is
   * checked only when it is cast, and each required id must exist beneath it. Calling bind twice
   * on the same view yields two bindings that refer to the same views.
   */
  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path below with the id that was missing.
    int id;
    // The labelled block lets a failed lookup jump past the return to the error code; the code
    // after the block is reached only through such a break, since a full pass returns from inside
    // the block.
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the id that was just
      // searched for; moving an assignment after its lookup would make the message name the
      // previous view.
      id = R.id.balance;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the id; a view with the id but of another class does not take the null path
      // and instead fails the typed assignment with ClassCastException.
      AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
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

      // Lookups stop at the first missing id, so if both day1 and day5 are absent, the message
      // names only day1; restoring one view can reveal the next missing one on the following run.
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

      // Each of the four premium ids is checked separately, so a layout with only three premium
      // items fails here at premium_carousel_4 rather than leaving that field unset.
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

      // The root is the scroll view itself, so it is taken by cast rather than by lookup; a root
      // of another class throws ClassCastException here, after the 48 lookups above have already
      // run, and never reaches the missing-id message.
      ScrollView scrollView = (ScrollView) rootView;

      // The remaining 12 lookups follow the same pattern as those before the cast, so a missing id
      // among them is reported only if the root cast above has succeeded.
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

      // Last of the 60 id lookups; only once it succeeds is an instance built and returned.
      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object as the scrollView
      // local, so getRoot and scrollView always refer to one view.
      return new FragmentHomeNewBinding((ScrollView) rootView, balance, balanceLayout,
          bannerCalendar, bannerDailyCaltefen, bannerRewards, bannerStreaks, bannerWeeklyLottery,
          btnCashVault, carouselNext, carouselPrev, carouselView, carouselViewHolder, cashOut,
          check, claim, close, contentCard, contentCardButton, contentCardIcon, contentCardText,
          contentCashVault, day1, day2, day3, day4, day5, day6, day7, dayTiles, days,
          groupCashVaultComplete, guideWeeklyLotteryStart, ivCashVaultCheck, ivCashVaultSuccess,
          ivCashVaultValueBg, ivHomeWeeklyLotteryBanner, ivProfile, milestonesLayout, month,
          premiumCarousel1, premiumCarousel2, premiumCarousel3, premiumCarousel4, progress,
          progressCashVault, progressLayout, regularCarousel, rlProfile, scrollView, spin,
          streakProgress, tvBalanceValue, tvCashVaultDuration, tvCashVaultTitle, tvCashVaultValue,
          tvHomeLabelWeeklyLotteryOne, tvHomeLabelWeeklyLotteryThree, tvHomeLabelWeeklyLotteryTwo,
          tvHomeWeeklyLotteryEntries, tvTimeLeft, wheelView);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing check view
    // gives a message ending in :id/check; the resources come from the root view's own context.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads need no throws clause,
    // and it propagates through the inflate overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
