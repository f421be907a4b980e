/*
 * Binds the fragment_gift_card_catalog layout to final fields: plain views, the custom
 * MonthlyRewardsView and StreaksView, five tabs each made of an image, a FrameLayout container and
 * a label, and three included sub-layouts wrapped in their own binding classes. inflate builds the
 * tree and passes it to bind; bind checks every ID in a fixed order, binds each include as soon as
 * its root is found, and only then calls the private constructor. Because bind is the sole caller
 * of that constructor, every field of an instance is non-null, and being final, no field changes
 * afterwards.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.CalendarRewards.MonthlyRewardsView;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.Streak.StreaksView;

public final class FragmentGiftCardCatalogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final AppCompatButton cashOut;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Holds a FragmentCurrentMonthlyBoostBinding rather than a view; the included view is its
   * getRoot(), and collect and the boost views are reached through its fields.
   */
  @NonNull
  public final FragmentCurrentMonthlyBoostBinding fragmentCurrentMonthlyBoost;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatImageView icCoin;

  @NonNull
  public final ConstraintLayout llNav;

  /**
   * Typed as the custom class from the CalendarRewards package, so callers get it without casting.
   */
  @NonNull
  public final MonthlyRewardsView monthlyCalendarView;

  @NonNull
  public final TextView myBalance;

  /**
   * Nested binding for the child with ID rewards_expanded_layout; checking that include's own
   * children is left to LayoutRewardsExpandedBinding.bind.
   */
  @NonNull
  public final LayoutRewardsExpandedBinding rewardsExpandedLayout;

  @NonNull
  public final ScrollView rewardsScrollView;

  @NonNull
  public final RelativeLayout scrollViewContent;

  @NonNull
  public final StreaksView streakView;

  @NonNull
  public final AppCompatImageView tabCalendarReward;

  /**
   * Each tab adds three fields, image, FrameLayout container and TextView label, each looked up on
   * its own, so a layout missing only one label still makes bind fail.
   */
  @NonNull
  public final FrameLayout tabCalendarRewardContainer;

  @NonNull
  public final TextView tabCalendarRewardLabel;

  @NonNull
  public final AppCompatImageView tabDailyCaltefen;

  @NonNull
  public final FrameLayout tabDailyCaltefenContainer;

  @NonNull
  public final TextView tabDailyCaltefenLabel;

  @NonNull
  public final AppCompatImageView tabReward;

  @NonNull
  public final FrameLayout tabRewardContainer;

  @NonNull
  public final TextView tabRewardLabel;

  @NonNull
  public final AppCompatImageView tabWeeklyLottery;

  @NonNull
  public final FrameLayout tabWeeklyLotteryContainer;

  @NonNull
  public final TextView tabWeeklyLotteryLabel;

  @NonNull
  public final AppCompatImageView tabWheel;

  @NonNull
  public final FrameLayout tabWheelContainer;

  @NonNull
  public final TextView tabWheelLabel;

  @NonNull
  public final AppCompatTextView tvBalanceValue;

  /**
   * Nested binding for weekly_lottery_tab_content, the last ID bind resolves.
   */
  @NonNull
  public final WeeklyLotteryTabContentBinding weeklyLotteryTabContent;

  /**
   * Private so that bind is the only way to get an instance; a swap between two arguments of the
   * same type, such as two FrameLayout containers, would still compile but wire the wrong views to
   * the fields.
   */
  private FragmentGiftCardCatalogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout balanceLayout, @NonNull AppCompatButton cashOut,
      @NonNull AppCompatImageView close,
      @NonNull FragmentCurrentMonthlyBoostBinding fragmentCurrentMonthlyBoost,
      @NonNull RelativeLayout headerLayout, @NonNull AppCompatImageView icCoin,
      @NonNull ConstraintLayout llNav, @NonNull MonthlyRewardsView monthlyCalendarView,
      @NonNull TextView myBalance,
      @NonNull LayoutRewardsExpandedBinding rewardsExpandedLayout,
      @NonNull ScrollView rewardsScrollView, @NonNull RelativeLayout scrollViewContent,
      @NonNull StreaksView streakView, @NonNull AppCompatImageView tabCalendarReward,
      @NonNull FrameLayout tabCalendarRewardContainer,
      @NonNull TextView tabCalendarRewardLabel, @NonNull AppCompatImageView tabDailyCaltefen,
      @NonNull FrameLayout tabDailyCaltefenContainer,
      @NonNull TextView tabDailyCaltefenLabel, @NonNull AppCompatImageView tabReward,
      @NonNull FrameLayout tabRewardContainer, @NonNull TextView tabRewardLabel,
      @NonNull AppCompatImageView tabWeeklyLottery,
      @NonNull FrameLayout tabWeeklyLotteryContainer,
      @NonNull TextView tabWeeklyLotteryLabel, @NonNull AppCompatImageView tabWheel,
      @NonNull FrameLayout tabWheelContainer, @NonNull TextView tabWheelLabel,
      @NonNull AppCompatTextView tvBalanceValue,
      @NonNull WeeklyLotteryTabContentBinding weeklyLotteryTabContent) {
    this.rootView = rootView;
    this.balanceLayout = balanceLayout;
    this.cashOut = cashOut;
    this.close = close;
    this.fragmentCurrentMonthlyBoost = fragmentCurrentMonthlyBoost;
    this.headerLayout = headerLayout;
    this.icCoin = icCoin;
    this.llNav = llNav;
    this.monthlyCalendarView = monthlyCalendarView;
    this.myBalance = myBalance;
    this.rewardsExpandedLayout = rewardsExpandedLayout;
    this.rewardsScrollView = rewardsScrollView;
    this.scrollViewContent = scrollViewContent;
    this.streakView = streakView;
    this.tabCalendarReward = tabCalendarReward;
    this.tabCalendarRewardContainer = tabCalendarRewardContainer;
    this.tabCalendarRewardLabel = tabCalendarRewardLabel;
    this.tabDailyCaltefen = tabDailyCaltefen;
    this.tabDailyCaltefenContainer = tabDailyCaltefenContainer;
    this.tabDailyCaltefenLabel = tabDailyCaltefenLabel;
    this.tabReward = tabReward;
    this.tabRewardContainer = tabRewardContainer;
    this.tabRewardLabel = tabRewardLabel;
    this.tabWeeklyLottery = tabWeeklyLottery;
    this.tabWeeklyLotteryContainer = tabWeeklyLotteryContainer;
    this.tabWeeklyLotteryLabel = tabWeeklyLotteryLabel;
    this.tabWheel = tabWheel;
    this.tabWheelContainer = tabWheelContainer;
    this.tabWheelLabel = tabWheelLabel;
    this.tvBalanceValue = tvBalanceValue;
    this.weeklyLotteryTabContent = weeklyLotteryTabContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_gift_card_catalog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardCatalogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the ID just tried;
    // only a full pass reaches the return.
    missingId: {
      // IDs are tried in this order, so if both close and tab_wheel are missing the exception
      // names close only.
      id = R.id.balance_layout;
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.cash_out;
      AppCompatButton cashOut = ViewBindings.findChildViewById(rootView, id);
      if (cashOut == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fragment_current_monthly_boost;
      View fragmentCurrentMonthlyBoost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentMonthlyBoost == null) {
        break missingId;
      }
      // Binding the include here means a missing view inside it, such as collect, throws from
      // FragmentCurrentMonthlyBoostBinding.bind with that inner ID before header_layout and later
      // IDs are checked.
      FragmentCurrentMonthlyBoostBinding binding_fragmentCurrentMonthlyBoost = FragmentCurrentMonthlyBoostBinding.bind(fragmentCurrentMonthlyBoost);

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ic_coin;
      AppCompatImageView icCoin = ViewBindings.findChildViewById(rootView, id);
      if (icCoin == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      ConstraintLayout llNav = ViewBindings.findChildViewById(rootView, id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.monthly_calendar_view;
      // The generic lookup is assigned to the declared type, so a view of another class at this ID
      // fails with ClassCastException here, not with the missing-ID message.
      MonthlyRewardsView monthlyCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCalendarView == null) {
        break missingId;
      }

      id = R.id.my_balance;
      TextView myBalance = ViewBindings.findChildViewById(rootView, id);
      if (myBalance == null) {
        break missingId;
      }

      id = R.id.rewards_expanded_layout;
      View rewardsExpandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardsExpandedLayout == null) {
        break missingId;
      }
      // Only the include's root is looked up in this method; its children are resolved by the
      // nested bind.
      LayoutRewardsExpandedBinding binding_rewardsExpandedLayout = LayoutRewardsExpandedBinding.bind(rewardsExpandedLayout);

      id = R.id.rewards_scroll_view;
      ScrollView rewardsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsScrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view_content;
      RelativeLayout scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.streak_view;
      StreaksView streakView = ViewBindings.findChildViewById(rootView, id);
      if (streakView == null) {
        break missingId;
      }

      id = R.id.tab_calendar_reward;
      AppCompatImageView tabCalendarReward = ViewBindings.findChildViewById(rootView, id);
      if (tabCalendarReward == null) {
        break missingId;
      }

      id = R.id.tab_calendar_reward_container;
      FrameLayout tabCalendarRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabCalendarRewardContainer == null) {
        break missingId;
      }

      id = R.id.tab_calendar_reward_label;
      TextView tabCalendarRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabCalendarRewardLabel == null) {
        break missingId;
      }

      id = R.id.tab_daily_caltefen;
      AppCompatImageView tabDailyCaltefen = ViewBindings.findChildViewById(rootView, id);
      if (tabDailyCaltefen == null) {
        break missingId;
      }

      id = R.id.tab_daily_caltefen_container;
      FrameLayout tabDailyCaltefenContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabDailyCaltefenContainer == null) {
        break missingId;
      }

      id = R.id.tab_daily_caltefen_label;
      TextView tabDailyCaltefenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabDailyCaltefenLabel == null) {
        break missingId;
      }

      id = R.id.tab_reward;
      AppCompatImageView tabReward = ViewBindings.findChildViewById(rootView, id);
      if (tabReward == null) {
        break missingId;
      }

      id = R.id.tab_reward_container;
      FrameLayout tabRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabRewardContainer == null) {
        break missingId;
      }

      id = R.id.tab_reward_label;
      TextView tabRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabRewardLabel == null) {
        break missingId;
      }

      id = R.id.tab_weekly_lottery;
      AppCompatImageView tabWeeklyLottery = ViewBindings.findChildViewById(rootView, id);
      if (tabWeeklyLottery == null) {
        break missingId;
      }

      id = R.id.tab_weekly_lottery_container;
      FrameLayout tabWeeklyLotteryContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabWeeklyLotteryContainer == null) {
        break missingId;
      }

      id = R.id.tab_weekly_lottery_label;
      TextView tabWeeklyLotteryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabWeeklyLotteryLabel == null) {
        break missingId;
      }

      id = R.id.tab_wheel;
      AppCompatImageView tabWheel = ViewBindings.findChildViewById(rootView, id);
      if (tabWheel == null) {
        break missingId;
      }

      id = R.id.tab_wheel_container;
      FrameLayout tabWheelContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabWheelContainer == null) {
        break missingId;
      }

      id = R.id.tab_wheel_label;
      TextView tabWheelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabWheelLabel == null) {
        break missingId;
      }

      id = R.id.tv_balance_value;
      AppCompatTextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.weekly_lottery_tab_content;
      View weeklyLotteryTabContent = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLotteryTabContent == null) {
        break missingId;
      }
      // Once this nested bind returns, every lookup has succeeded and only the root cast below can
      // still fail.
      WeeklyLotteryTabContentBinding binding_weeklyLotteryTabContent = WeeklyLotteryTabContentBinding.bind(weeklyLotteryTabContent);

      // The root is cast only after all lookups pass, so a root that is not a RelativeLayout shows
      // up as ClassCastException rather than as a missing ID.
      return new FragmentGiftCardCatalogBinding((RelativeLayout) rootView, balanceLayout, cashOut,
          close, binding_fragmentCurrentMonthlyBoost, headerLayout, icCoin, llNav,
          monthlyCalendarView, myBalance, binding_rewardsExpandedLayout, rewardsScrollView,
          scrollViewContent, streakView, tabCalendarReward, tabCalendarRewardContainer,
          tabCalendarRewardLabel, tabDailyCaltefen, tabDailyCaltefenContainer,
          tabDailyCaltefenLabel, tabReward, tabRewardContainer, tabRewardLabel,
          tabWeeklyLottery, tabWeeklyLotteryContainer, tabWeeklyLotteryLabel, tabWheel,
          tabWheelContainer, tabWheelLabel, tvBalanceValue, binding_weeklyLotteryTabContent);
    }
    // id holds the first ID that was not found; getResourceName turns it into text of the form
    // package:id/name, so a missing tv_balance_value gives a message ending in
    // id/tv_balance_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
