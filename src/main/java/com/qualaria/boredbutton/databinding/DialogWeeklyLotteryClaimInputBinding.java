/*
 * Gives typed access to the views of the weekly lottery claim form: two email inputs, their
 * labels, a title, an info text, a claim button, a close icon and an error area. The inflate
 * overloads build R.layout.dialog_weekly_lottery_claim_input and pass the root to bind. bind
 * checks ten ids one after another and builds the instance only when all of them are found.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

/**
 * Only bind calls the private constructor, so every field is a checked, non-null child of the
 * root.
 */
public final class DialogWeeklyLotteryClaimInputBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnLotteryClaim;

  /**
   * The form has two AppCompatEditText inputs, this one and edtClaimEmail; any rule that makes
   * them agree lives with the caller, not here.
   */
  @NonNull
  public final AppCompatEditText edtClaimConfirmEmail;

  @NonNull
  public final AppCompatEditText edtClaimEmail;

  @NonNull
  public final AppCompatTextView tvWeeklyLotteryClaimInfo;

  @NonNull
  public final AppCompatTextView tvWeeklyLotteryClaimTitle;

  @NonNull
  public final AppCompatTextView tvWeeklyLotteryLabelConfirmEmail;

  @NonNull
  public final AppCompatTextView tvWeeklyLotteryLabelEmail;

  @NonNull
  public final LinearLayout weeklyLotteryClaimErrorLayout;

  /**
   * Declared as a plain TextView, so the lookup for this id accepts any TextView subclass, while
   * the other text fields require AppCompatTextView.
   */
  @NonNull
  public final TextView weeklyLotteryClaimErrorMessage;

  /**
   * Assigns fields in the same order as bind's lookups; it does no checks, relying on bind for
   * non-null views.
   */
  private DialogWeeklyLotteryClaimInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnLotteryClaim,
      @NonNull AppCompatEditText edtClaimConfirmEmail, @NonNull AppCompatEditText edtClaimEmail,
      @NonNull AppCompatTextView tvWeeklyLotteryClaimInfo,
      @NonNull AppCompatTextView tvWeeklyLotteryClaimTitle,
      @NonNull AppCompatTextView tvWeeklyLotteryLabelConfirmEmail,
      @NonNull AppCompatTextView tvWeeklyLotteryLabelEmail,
      @NonNull LinearLayout weeklyLotteryClaimErrorLayout,
      @NonNull TextView weeklyLotteryClaimErrorMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLotteryClaim = btnLotteryClaim;
    this.edtClaimConfirmEmail = edtClaimConfirmEmail;
    this.edtClaimEmail = edtClaimEmail;
    this.tvWeeklyLotteryClaimInfo = tvWeeklyLotteryClaimInfo;
    this.tvWeeklyLotteryClaimTitle = tvWeeklyLotteryClaimTitle;
    this.tvWeeklyLotteryLabelConfirmEmail = tvWeeklyLotteryLabelConfirmEmail;
    this.tvWeeklyLotteryLabelEmail = tvWeeklyLotteryLabelEmail;
    this.weeklyLotteryClaimErrorLayout = weeklyLotteryClaimErrorLayout;
    this.weeklyLotteryClaimErrorMessage = weeklyLotteryClaimErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeeklyLotteryClaimInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the layout's root layout_ attributes get no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeeklyLotteryClaimInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the form's own root for bind to
    // search; parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.dialog_weekly_lottery_claim_input, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child under rootView; a view of the wrong class throws ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public static DialogWeeklyLotteryClaimInputBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      // For example, if btn_close and btn_lottery_claim are found but edt_claim_confirm_email is
      // not, the block exits with id set to R.id.edt_claim_confirm_email and the remaining seven
      // ids are never checked.
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_lottery_claim;
      AppCompatTextView btnLotteryClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnLotteryClaim == null) {
        break missingId;
      }

      id = R.id.edt_claim_confirm_email;
      AppCompatEditText edtClaimConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtClaimConfirmEmail == null) {
        break missingId;
      }

      id = R.id.edt_claim_email;
      AppCompatEditText edtClaimEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtClaimEmail == null) {
        break missingId;
      }

      id = R.id.tv_weekly_lottery_claim_info;
      AppCompatTextView tvWeeklyLotteryClaimInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyLotteryClaimInfo == null) {
        break missingId;
      }

      id = R.id.tv_weekly_lottery_claim_title;
      AppCompatTextView tvWeeklyLotteryClaimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyLotteryClaimTitle == null) {
        break missingId;
      }

      id = R.id.tv_weekly_lottery_label_confirm_email;
      AppCompatTextView tvWeeklyLotteryLabelConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyLotteryLabelConfirmEmail == null) {
        break missingId;
      }

      id = R.id.tv_weekly_lottery_label_email;
      AppCompatTextView tvWeeklyLotteryLabelEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyLotteryLabelEmail == null) {
        break missingId;
      }

      id = R.id.weekly_lottery_claim_error_layout;
      LinearLayout weeklyLotteryClaimErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLotteryClaimErrorLayout == null) {
        break missingId;
      }

      id = R.id.weekly_lottery_claim_error_message;
      TextView weeklyLotteryClaimErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLotteryClaimErrorMessage == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogWeeklyLotteryClaimInputBinding((ConstraintLayout) rootView, btnClose,
          btnLotteryClaim, edtClaimConfirmEmail, edtClaimEmail, tvWeeklyLotteryClaimInfo,
          tvWeeklyLotteryClaimTitle, tvWeeklyLotteryLabelConfirmEmail, tvWeeklyLotteryLabelEmail,
          weeklyLotteryClaimErrorLayout, weeklyLotteryClaimErrorMessage);
    }
    // Turns the numeric id into a package:type/entry name, such as one ending in
    // ":id/edt_claim_confirm_email", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
