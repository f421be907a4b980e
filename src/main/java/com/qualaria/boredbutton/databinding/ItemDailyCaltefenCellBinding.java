package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.BorderedTextView;
import com.qualaria.boredbutton.R;

/**
 * Binds R.layout.item_daily_caltefen_cell. dailyCaltefenCell and rootView are the same object.
 */
public final class ItemDailyCaltefenCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dailyCaltefenCell;

  @NonNull
  public final AppCompatImageView ivCell;

  @NonNull
  public final AppCompatImageView ivCellAd;

  @NonNull
  public final BorderedTextView tvCellRewardAmount;

  private ItemDailyCaltefenCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dailyCaltefenCell, @NonNull AppCompatImageView ivCell,
      @NonNull AppCompatImageView ivCellAd, @NonNull BorderedTextView tvCellRewardAmount) {
    this.rootView = rootView;
    this.dailyCaltefenCell = dailyCaltefenCell;
    this.ivCell = ivCell;
    this.ivCellAd = ivCellAd;
    this.tvCellRewardAmount = tvCellRewardAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyCaltefenCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyCaltefenCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_caltefen_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other fields, dailyCaltefenCell is not looked up. The root itself is used, so a
   * root that is not a ConstraintLayout throws ClassCastException before any child lookup.
   */
  @NonNull
  public static ItemDailyCaltefenCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id below.
    int id;
    missingId: {
      // The root carries the dailyCaltefenCell id itself, and child lookups search only below the
      // root, so the root cannot be found by id.
      ConstraintLayout dailyCaltefenCell = (ConstraintLayout) rootView;

      id = R.id.iv_cell;
      AppCompatImageView ivCell = ViewBindings.findChildViewById(rootView, id);
      if (ivCell == null) {
        break missingId;
      }

      id = R.id.iv_cell_ad;
      AppCompatImageView ivCellAd = ViewBindings.findChildViewById(rootView, id);
      if (ivCellAd == null) {
        break missingId;
      }

      id = R.id.tv_cell_reward_amount;
      BorderedTextView tvCellRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCellRewardAmount == null) {
        break missingId;
      }

      return new ItemDailyCaltefenCellBinding((ConstraintLayout) rootView, dailyCaltefenCell,
          ivCell, ivCellAd, tvCellRewardAmount);
    }
    // Only the three child lookups can reach this point. The root-type failure throws earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
