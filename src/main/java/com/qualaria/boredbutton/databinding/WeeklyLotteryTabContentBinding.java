/*
 * Holds typed references to every view of the weekly lottery tab: claim and prize buttons, banner,
 * help and previous/next images, a prize list, several text views, a completed-prize container,
 * the main content container and a circular progress indicator. The inflate overloads create the
 * layout unattached, optionally add it to a parent, and pass the created root to bind. bind
 * resolves fifteen children by id, reuses the root as weeklyLotteryContent, and only then calls
 * the constructor, which stores the root and the seventeen public references. A layout whose root
 * is not a RelativeLayout, or that lacks any of the ids, cannot produce a binding.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.qualaria.boredbutton.R;

public final class WeeklyLotteryTabContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLotteryStateClaim;

  @NonNull
  public final AppCompatButton btnOngoingPrize;

  @NonNull
  public final AppCompatImageView ivWeeklyLotteryContentBanner;

  @NonNull
  public final AppCompatImageView ivWeeklyLotteryContentHelp;

  @NonNull
  public final AppCompatImageView ivWeeklyLotteryNext;

  @NonNull
  public final AppCompatImageView ivWeeklyLotteryPrev;

  @NonNull
  public final LinearLayout llCompletedPrize;

  @NonNull
  public final RecyclerView rvPrizes;

  @NonNull
  public final AppCompatTextView tvLotteryCompletedLabel;

  @NonNull
  public final AppCompatTextView tvLotteryPrizeCount;

  @NonNull
  public final AppCompatTextView tvLotteryStateClaimed;

  @NonNull
  public final AppCompatTextView tvLotteryTicketCount;

  @NonNull
  public final AppCompatTextView tvLotteryTime;

  @NonNull
  public final AppCompatTextView tvWeeklyLotteryContentInfo;

  /**
   * This is the same object as the root returned by getRoot, not a separate child. bind assigns it
   * from the cast root instead of an id lookup.
   */
  @NonNull
  public final RelativeLayout weeklyLotteryContent;

  @NonNull
  public final LinearLayout weeklyLotteryMainContent;

  @NonNull
  public final CircularProgressIndicator weeklyLotteryProgress;

  private WeeklyLotteryTabContentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLotteryStateClaim, @NonNull AppCompatButton btnOngoingPrize,
      @NonNull AppCompatImageView ivWeeklyLotteryContentBanner,
      @NonNull AppCompatImageView ivWeeklyLotteryContentHelp,
      @NonNull AppCompatImageView ivWeeklyLotteryNext, @NonNull AppCompatImageView ivWeeklyLotteryPrev,
      @NonNull LinearLayout llCompletedPrize, @NonNull RecyclerView rvPrizes,
      @NonNull AppCompatTextView tvLotteryCompletedLabel,
      @NonNull AppCompatTextView tvLotteryPrizeCount,
      @NonNull AppCompatTextView tvLotteryStateClaimed,
      @NonNull AppCompatTextView tvLotteryTicketCount, @NonNull AppCompatTextView tvLotteryTime,
      @NonNull AppCompatTextView tvWeeklyLotteryContentInfo,
      @NonNull RelativeLayout weeklyLotteryContent,
      @NonNull LinearLayout weeklyLotteryMainContent,
      @NonNull CircularProgressIndicator weeklyLotteryProgress) {
    // Only stores references. The constructor is private, so every instance comes from bind after
    // all lookups have succeeded.
    this.rootView = rootView;
    this.btnLotteryStateClaim = btnLotteryStateClaim;
    this.btnOngoingPrize = btnOngoingPrize;
    this.ivWeeklyLotteryContentBanner = ivWeeklyLotteryContentBanner;
    this.ivWeeklyLotteryContentHelp = ivWeeklyLotteryContentHelp;
    this.ivWeeklyLotteryNext = ivWeeklyLotteryNext;
    this.ivWeeklyLotteryPrev = ivWeeklyLotteryPrev;
    this.llCompletedPrize = llCompletedPrize;
    this.rvPrizes = rvPrizes;
    this.tvLotteryCompletedLabel = tvLotteryCompletedLabel;
    this.tvLotteryPrizeCount = tvLotteryPrizeCount;
    this.tvLotteryStateClaimed = tvLotteryStateClaimed;
    this.tvLotteryTicketCount = tvLotteryTicketCount;
    this.tvLotteryTime = tvLotteryTime;
    this.tvWeeklyLotteryContentInfo = tvWeeklyLotteryContentInfo;
    this.weeklyLotteryContent = weeklyLotteryContent;
    this.weeklyLotteryMainContent = weeklyLotteryMainContent;
    this.weeklyLotteryProgress = weeklyLotteryProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as a RelativeLayout, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static WeeklyLotteryTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyLotteryTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A given parent only shapes layout parameters, and the
    // returned view is the layout's own root.
    View root = inflater.inflate(R.layout.weekly_lottery_tab_content, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyLotteryTabContentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Lookups follow the constructor's parameter order. The first missing child ends the block and
    // later ones are never searched, so only one missing id is reported per call even when several
    // are absent.
    missingId: {
      id = R.id.btn_lottery_state_claim;
      AppCompatButton btnLotteryStateClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnLotteryStateClaim == null) {
        break missingId;
      }

      id = R.id.btn_ongoing_prize;
      AppCompatButton btnOngoingPrize = ViewBindings.findChildViewById(rootView, id);
      if (btnOngoingPrize == null) {
        break missingId;
      }

      id = R.id.iv_weekly_lottery_content_banner;
      AppCompatImageView ivWeeklyLotteryContentBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivWeeklyLotteryContentBanner == null) {
        break missingId;
      }

      id = R.id.iv_weekly_lottery_content_help;
      AppCompatImageView ivWeeklyLotteryContentHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivWeeklyLotteryContentHelp == null) {
        break missingId;
      }

      id = R.id.iv_weekly_lottery_next;
      AppCompatImageView ivWeeklyLotteryNext = ViewBindings.findChildViewById(rootView, id);
      if (ivWeeklyLotteryNext == null) {
        break missingId;
      }

      id = R.id.iv_weekly_lottery_prev;
      AppCompatImageView ivWeeklyLotteryPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivWeeklyLotteryPrev == null) {
        break missingId;
      }

      id = R.id.ll_completed_prize;
      LinearLayout llCompletedPrize = ViewBindings.findChildViewById(rootView, id);
      if (llCompletedPrize == null) {
        break missingId;
      }

      // bind only finds the RecyclerView; nothing here gives it an adapter or layout manager.
      id = R.id.rv_prizes;
      RecyclerView rvPrizes = ViewBindings.findChildViewById(rootView, id);
      if (rvPrizes == null) {
        break missingId;
      }

      id = R.id.tv_lottery_completed_label;
      AppCompatTextView tvLotteryCompletedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryCompletedLabel == null) {
        break missingId;
      }

      id = R.id.tv_lottery_prize_count;
      AppCompatTextView tvLotteryPrizeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryPrizeCount == null) {
        break missingId;
      }

      id = R.id.tv_lottery_state_claimed;
      AppCompatTextView tvLotteryStateClaimed = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryStateClaimed == null) {
        break missingId;
      }

      id = R.id.tv_lottery_ticket_count;
      AppCompatTextView tvLotteryTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryTicketCount == null) {
        break missingId;
      }

      id = R.id.tv_lottery_time;
      AppCompatTextView tvLotteryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryTime == null) {
        break missingId;
      }

      id = R.id.tv_weekly_lottery_content_info;
      AppCompatTextView tvWeeklyLotteryContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyLotteryContentInfo == null) {
        break missingId;
      }

      // The root is reused for this field instead of being looked up, so this step cannot break
      // out and leaves id unchanged. The cast throws ClassCastException if the layout's root is
      // not a RelativeLayout, before the last two lookups run.
      RelativeLayout weeklyLotteryContent = (RelativeLayout) rootView;

      // These two lookups run after the root cast. A wrong root type is therefore reported as a
      // ClassCastException even when one of these children is also missing.
      id = R.id.weekly_lottery_main_content;
      LinearLayout weeklyLotteryMainContent = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLotteryMainContent == null) {
        break missingId;
      }

      id = R.id.weekly_lottery_progress;
      CircularProgressIndicator weeklyLotteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLotteryProgress == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts act on the same object, so
      // weeklyLotteryContent and getRoot() return one view.
      return new WeeklyLotteryTabContentBinding((RelativeLayout) rootView, btnLotteryStateClaim,
          btnOngoingPrize, ivWeeklyLotteryContentBanner, ivWeeklyLotteryContentHelp,
          ivWeeklyLotteryNext, ivWeeklyLotteryPrev, llCompletedPrize, rvPrizes,
          tvLotteryCompletedLabel, tvLotteryPrizeCount, tvLotteryStateClaimed, tvLotteryTicketCount,
          tvLotteryTime, tvWeeklyLotteryContentInfo, weeklyLotteryContent, weeklyLotteryMainContent,
          weeklyLotteryProgress);
    }
    // id holds the last id tried. For example, if tv_lottery_time is absent, the message ends with
    // id/tv_lottery_time and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
