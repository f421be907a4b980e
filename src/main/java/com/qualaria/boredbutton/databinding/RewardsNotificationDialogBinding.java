/*
 * Binds the rewards_notification_dialog layout: a LinearLayout root with a no_thanks text view and
 * a turn_on_notification layout. bind looks up these two in that order and builds the object only
 * if both exist. Otherwise it throws, naming the missing id.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class RewardsNotificationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, so a plain TextView under this id would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView noThanks;

  @NonNull
  public final LinearLayout turnOnNotification;

  private RewardsNotificationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView noThanks, @NonNull LinearLayout turnOnNotification) {
    this.rootView = rootView;
    this.noThanks = noThanks;
    this.turnOnNotification = turnOnNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As elsewhere, parent only supplies layout params here, and attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.rewards_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsNotificationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are only two lookups. If both views are missing, the error names no_thanks, because it
    // is checked first.
    missingId: {
      id = R.id.no_thanks;
      AppCompatTextView noThanks = ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.turn_on_notification;
      LinearLayout turnOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (turnOnNotification == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException at this
      // point.
      return new RewardsNotificationDialogBinding((LinearLayout) rootView, noThanks,
          turnOnNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
