/*
 * Gives typed access to the views of the weekly lottery claim status dialog: a close icon, a
 * status image, a title and an info text. Both inflate overloads build
 * R.layout.dialog_weekly_lottery_claim_status and pass the root to bind. bind builds an instance
 * only after all four ids are found; otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

/**
 * Only bind calls the private constructor, so every field holds a non-null view from the root it
 * was given.
 */
public final class DialogWeeklyLotteryClaimStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView ivClaimStatus;

  @NonNull
  public final AppCompatTextView tvWeeklyLotteryStatusInfo;

  @NonNull
  public final AppCompatTextView tvWeeklyLotteryStatusTitle;

  private DialogWeeklyLotteryClaimStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView ivClaimStatus,
      @NonNull AppCompatTextView tvWeeklyLotteryStatusInfo,
      @NonNull AppCompatTextView tvWeeklyLotteryStatusTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivClaimStatus = ivClaimStatus;
    this.tvWeeklyLotteryStatusInfo = tvWeeklyLotteryStatusInfo;
    this.tvWeeklyLotteryStatusTitle = tvWeeklyLotteryStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeeklyLotteryClaimStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeeklyLotteryClaimStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so bind gets the dialog's own root and not the parent; a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_weekly_lottery_claim_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches only under rootView; a view whose class does not match its field throws
   * ClassCastException.
   */
  @NonNull
  public static DialogWeeklyLotteryClaimStatusBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      // Ids are checked in the order btn_close, iv_claim_status, then the info and title texts. If
      // iv_claim_status is missing, id holds that value, and the two text ids are never checked.
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_claim_status;
      AppCompatImageView ivClaimStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimStatus == null) {
        break missingId;
      }

      id = R.id.tv_weekly_lottery_status_info;
      AppCompatTextView tvWeeklyLotteryStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyLotteryStatusInfo == null) {
        break missingId;
      }

      id = R.id.tv_weekly_lottery_status_title;
      AppCompatTextView tvWeeklyLotteryStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyLotteryStatusTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a ConstraintLayout fails
      // this cast.
      return new DialogWeeklyLotteryClaimStatusBinding((ConstraintLayout) rootView, btnClose,
          ivClaimStatus, tvWeeklyLotteryStatusInfo, tvWeeklyLotteryStatusTitle);
    }
    // getResourceName gives a readable package:type/entry name for the message and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
