/*
 * Holds typed references to the views of the restore_streak_dialog layout, so callers need no view
 * lookups of their own. A caller either inflates the layout through one of the inflate methods,
 * which then call bind, or passes an already inflated root straight to bind. bind looks up sixteen
 * child views by id in a fixed order and builds the object only if every one is found. Otherwise
 * it throws, naming the first id that is missing. Every field is final, so the references stay
 * fixed for the life of the object.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class RestoreStreakDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and reached only through getRoot, typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * day1 through day7 are seven separate fields rather than an array, so code that walks them has
   * to name each one.
   */
  @NonNull
  public final ImageView day1;

  @NonNull
  public final ImageView day2;

  @NonNull
  public final ImageView day3;

  @NonNull
  public final ImageView day4;

  @NonNull
  public final ImageView day5;

  @NonNull
  public final ImageView day6;

  @NonNull
  public final ImageView day7;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final ImageView icViewAd;

  @NonNull
  public final TextView oopsMessage;

  @NonNull
  public final LinearLayout restoreStreak;

  @NonNull
  public final RelativeLayout restoreStreakLayout;

  @NonNull
  public final LinearLayout restoreStreakLoader;

  @NonNull
  public final TextView tvEarnedMsg;

  @NonNull
  public final TextView tvNoThanks;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * actually found.
   */
  private RestoreStreakDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView day1, @NonNull ImageView day2,
      @NonNull ImageView day3, @NonNull ImageView day4, @NonNull ImageView day5,
      @NonNull ImageView day6, @NonNull ImageView day7, @NonNull LinearLayout dayLayout,
      @NonNull ImageView icViewAd, @NonNull TextView oopsMessage,
      @NonNull LinearLayout restoreStreak, @NonNull RelativeLayout restoreStreakLayout,
      @NonNull LinearLayout restoreStreakLoader, @NonNull TextView tvEarnedMsg,
      @NonNull TextView tvNoThanks) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.dayLayout = dayLayout;
    this.icViewAd = icViewAd;
    this.oopsMessage = oopsMessage;
    this.restoreStreak = restoreStreak;
    this.restoreStreakLayout = restoreStreakLayout;
    this.restoreStreakLoader = restoreStreakLoader;
    this.tvEarnedMsg = tvEarnedMsg;
    this.tvNoThanks = tvNoThanks;
  }

  /**
   * Returns the same root object that bind received, narrowed to ConstraintLayout to meet the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the root then gets no parent-based layout params and
   * is not attached anywhere.
   */
  @NonNull
  public static RestoreStreakDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestoreStreakDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use parent for the root's
    // layout params without adding the root to it. The addView below then attaches only when
    // asked. With attachToParent true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.restore_streak_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestoreStreakDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a lookup returns null and breaks
    // out, id still names that view for the error below. Lookups run in field order and stop at
    // the first miss.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.day1;
      ImageView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      ImageView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      ImageView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      ImageView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      ImageView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      ImageView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day7;
      ImageView day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.day_layout;
      LinearLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.ic_view_ad;
      ImageView icViewAd = ViewBindings.findChildViewById(rootView, id);
      if (icViewAd == null) {
        break missingId;
      }

      id = R.id.oops_message;
      TextView oopsMessage = ViewBindings.findChildViewById(rootView, id);
      if (oopsMessage == null) {
        break missingId;
      }

      id = R.id.restore_streak;
      LinearLayout restoreStreak = ViewBindings.findChildViewById(rootView, id);
      if (restoreStreak == null) {
        break missingId;
      }

      id = R.id.restore_streak_layout;
      RelativeLayout restoreStreakLayout = ViewBindings.findChildViewById(rootView, id);
      if (restoreStreakLayout == null) {
        break missingId;
      }

      id = R.id.restore_streak_loader;
      LinearLayout restoreStreakLoader = ViewBindings.findChildViewById(rootView, id);
      if (restoreStreakLoader == null) {
        break missingId;
      }

      id = R.id.tv_earned_msg;
      TextView tvEarnedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedMsg == null) {
        break missingId;
      }

      id = R.id.tv_no_thanks;
      TextView tvNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoThanks == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new RestoreStreakDialogBinding((ConstraintLayout) rootView, closeIcon, day1, day2,
          day3, day4, day5, day6, day7, dayLayout, icViewAd, oopsMessage, restoreStreak,
          restoreStreakLayout, restoreStreakLoader, tvEarnedMsg, tvNoThanks);
    }
    // Reached only through a break. A missing day3 gives a message like "Missing required view
    // with ID: com.qualaria.boredbutton:id/day3".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException thrown from bind, so no
    // instance is ever made with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
