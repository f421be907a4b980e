/*
 * Binds the views of the dialog_cash_vault_details layout to typed final fields, so callers reach
 * each widget without their own lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up eighteen child ids in a fixed order and builds an instance only when
 * every one resolves. The first absent id ends the lookup with a NullPointerException that names
 * it. Once built, the fields never change, and getRoot hands back the top ConstraintLayout.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.CashVault.CashVaultProgressBar;
import com.qualaria.boredbutton.R;

/**
 * Implements the AndroidX ViewBinding contract, whose single method getRoot exposes the top view
 * of the bound tree.
 */
public final class DialogCashVaultDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as ConstraintLayout because bind casts
   * the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayout btnPlayNow;

  @NonNull
  public final FrameLayout framePlay;

  /**
   * A ConstraintLayout Group passes its visibility and elevation on to the views it references, so
   * one call here can show or hide several widgets together.
   */
  @NonNull
  public final Group groupCashVaultPremium;

  @NonNull
  public final AppCompatImageView ivCashVaultSuccess;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPlayThroughPrizeDetailsValue;

  @NonNull
  public final AppCompatImageView ivPlayThroughPrizePremium;

  @NonNull
  public final AppCompatImageView ivPlayThroughPrizePremiumValue;

  @NonNull
  public final AppCompatImageView ivTitleCurrency;

  /**
   * CashVaultProgressBar is this project's own view class, so the view under
   * progress_cash_vault_details must be that class, or bind fails when it assigns the lookup
   * result.
   */
  @NonNull
  public final CashVaultProgressBar progressCashVaultDetails;

  @NonNull
  public final AppCompatTextView tvCashVaultContent;

  @NonNull
  public final AppCompatTextView tvCashVaultDuration;

  @NonNull
  public final AppCompatTextView tvCashVaultMilestones;

  @NonNull
  public final AppCompatTextView tvCashVaultTitle;

  @NonNull
  public final AppCompatTextView tvCashVaultValue;

  @NonNull
  public final AppCompatTextView tvPlay;

  @NonNull
  public final AppCompatTextView tvTitleCurrency;

  private DialogCashVaultDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayout btnPlayNow,
      @NonNull FrameLayout framePlay, @NonNull Group groupCashVaultPremium,
      @NonNull AppCompatImageView ivCashVaultSuccess, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivPlayThroughPrizeDetailsValue,
      @NonNull AppCompatImageView ivPlayThroughPrizePremium,
      @NonNull AppCompatImageView ivPlayThroughPrizePremiumValue,
      @NonNull AppCompatImageView ivTitleCurrency,
      @NonNull CashVaultProgressBar progressCashVaultDetails,
      @NonNull AppCompatTextView tvCashVaultContent, @NonNull AppCompatTextView tvCashVaultDuration,
      @NonNull AppCompatTextView tvCashVaultMilestones, @NonNull AppCompatTextView tvCashVaultTitle,
      @NonNull AppCompatTextView tvCashVaultValue, @NonNull AppCompatTextView tvPlay,
      @NonNull AppCompatTextView tvTitleCurrency) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPlayNow = btnPlayNow;
    this.framePlay = framePlay;
    this.groupCashVaultPremium = groupCashVaultPremium;
    this.ivCashVaultSuccess = ivCashVaultSuccess;
    this.ivPlay = ivPlay;
    this.ivPlayThroughPrizeDetailsValue = ivPlayThroughPrizeDetailsValue;
    this.ivPlayThroughPrizePremium = ivPlayThroughPrizePremium;
    this.ivPlayThroughPrizePremiumValue = ivPlayThroughPrizePremiumValue;
    this.ivTitleCurrency = ivTitleCurrency;
    this.progressCashVaultDetails = progressCashVaultDetails;
    this.tvCashVaultContent = tvCashVaultContent;
    this.tvCashVaultDuration = tvCashVaultDuration;
    this.tvCashVaultMilestones = tvCashVaultMilestones;
    this.tvCashVaultTitle = tvCashVaultTitle;
    this.tvCashVaultValue = tvCashVaultValue;
    this.tvPlay = tvPlay;
    this.tvTitleCurrency = tvTitleCurrency;
  }

  /**
   * Returns the same root on every call; it is the view the caller shows or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has nothing to build layout params from, and the layout_*
   * attributes on the XML root are not applied until something adds the view to a parent.
   */
  @NonNull
  public static DialogCashVaultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashVaultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params matched to it, while attach stays
    // false so the inflater returns the layout root itself rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_cash_vault_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated from this layout by any means; rootView must be a ConstraintLayout
   * that holds all eighteen ids below.
   */
  @NonNull
  public static DialogCashVaultDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, for example R.id.btn_play_now when btn_close resolved but btn_play_now did not. Every
    // path that does not break ends in the return, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById is generic, so this assignment carries a cast; a view that has this id
      // but is not an AppCompatImageView causes a ClassCastException here instead of a null.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_play_now;
      LinearLayout btnPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNow == null) {
        break missingId;
      }

      id = R.id.frame_play;
      FrameLayout framePlay = ViewBindings.findChildViewById(rootView, id);
      if (framePlay == null) {
        break missingId;
      }

      id = R.id.group_cash_vault_premium;
      Group groupCashVaultPremium = ViewBindings.findChildViewById(rootView, id);
      if (groupCashVaultPremium == null) {
        break missingId;
      }

      id = R.id.iv_cash_vault_success;
      AppCompatImageView ivCashVaultSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivCashVaultSuccess == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_through_prize_details_value;
      AppCompatImageView ivPlayThroughPrizeDetailsValue = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayThroughPrizeDetailsValue == null) {
        break missingId;
      }

      id = R.id.iv_play_through_prize_premium;
      AppCompatImageView ivPlayThroughPrizePremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayThroughPrizePremium == null) {
        break missingId;
      }

      id = R.id.iv_play_through_prize_premium_value;
      AppCompatImageView ivPlayThroughPrizePremiumValue = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayThroughPrizePremiumValue == null) {
        break missingId;
      }

      id = R.id.iv_title_currency;
      AppCompatImageView ivTitleCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleCurrency == null) {
        break missingId;
      }

      id = R.id.progress_cash_vault_details;
      CashVaultProgressBar progressCashVaultDetails = ViewBindings.findChildViewById(rootView, id);
      if (progressCashVaultDetails == null) {
        break missingId;
      }

      id = R.id.tv_cash_vault_content;
      AppCompatTextView tvCashVaultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCashVaultContent == null) {
        break missingId;
      }

      id = R.id.tv_cash_vault_duration;
      AppCompatTextView tvCashVaultDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCashVaultDuration == null) {
        break missingId;
      }

      id = R.id.tv_cash_vault_milestones;
      AppCompatTextView tvCashVaultMilestones = ViewBindings.findChildViewById(rootView, id);
      if (tvCashVaultMilestones == null) {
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

      id = R.id.tv_play;
      AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_title_currency;
      AppCompatTextView tvTitleCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCurrency == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other layout class, even when every
      // child id was found.
      return new DialogCashVaultDetailsBinding((ConstraintLayout) rootView, btnClose, btnPlayNow,
          framePlay, groupCashVaultPremium, ivCashVaultSuccess, ivPlay,
          ivPlayThroughPrizeDetailsValue, ivPlayThroughPrizePremium, ivPlayThroughPrizePremiumValue,
          ivTitleCurrency, progressCashVaultDetails, tvCashVaultContent, tvCashVaultDuration,
          tvCashVaultMilestones, tvCashVaultTitle, tvCashVaultValue, tvPlay, tvTitleCurrency);
    }
    // getResourceName returns the full name, e.g. com.qualaria.boredbutton:id/btn_close, so the
    // message points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a binding with some
    // of its fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
