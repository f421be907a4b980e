/*
 * Gives typed access to the two views of the weekly lottery info dialog, a close button and an
 * info text. The inflate overloads build R.layout.dialog_weekly_lottery_info and pass the root to
 * bind. bind returns an instance only if both ids are found, and otherwise throws a
 * NullPointerException naming the missing one.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class DialogWeeklyLotteryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageButton, whereas the other dialogs' btn_close fields are
   * AppCompatImageView, so a layout that uses an image view for this id fails bind with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatTextView tvWeeklyLotteryInfo;

  private DialogWeeklyLotteryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatTextView tvWeeklyLotteryInfo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvWeeklyLotteryInfo = tvWeeklyLotteryInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeeklyLotteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeeklyLotteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches afterwards, so bind searches the dialog root itself;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_weekly_lottery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeeklyLotteryInfoBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.btn_close;
      // btn_close is checked first, so if both views are absent, the error names btn_close.
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_weekly_lottery_info;
      AppCompatTextView tvWeeklyLotteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyLotteryInfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogWeeklyLotteryInfoBinding((ConstraintLayout) rootView, btnClose,
          tvWeeklyLotteryInfo);
    }
    // The message carries the id's package:type/entry name, for example one ending in
    // ":id/tv_weekly_lottery_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
