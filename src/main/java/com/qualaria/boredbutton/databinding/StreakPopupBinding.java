/*
 * Binds the streak_popup layout, a RelativeLayout root holding a collect button, a close image and
 * three text views, to typed fields. Both inflate overloads end in bind. bind finds the five
 * children in a fixed order and builds the binding only when none are missing; otherwise it throws
 * an exception naming the first one absent.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class StreakPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCollect;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEarnedMsg;

  @NonNull
  public final TextView tvEarnedToken;

  private StreakPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCollect,
      @NonNull AppCompatImageView closeButton, @NonNull TextView tvDay,
      @NonNull TextView tvEarnedMsg, @NonNull TextView tvEarnedToken) {
    this.rootView = rootView;
    this.buttonCollect = buttonCollect;
    this.closeButton = closeButton;
    this.tvDay = tvDay;
    this.tvEarnedMsg = tvEarnedMsg;
    this.tvEarnedToken = tvEarnedToken;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreakPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; with attachToParent true it must be
    // non-null, and the root is added before bind runs.
    View root = inflater.inflate(R.layout.streak_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreakPopupBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup for the failure message below.
    int id;
    // Order is button_collect, close_button, tv_day, tv_earned_msg, tv_earned_token; if both
    // tv_day and tv_earned_token are missing, only tv_day is reported because the break skips
    // everything after it.
    missingId: {
      id = R.id.button_collect;
      Button buttonCollect = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollect == null) {
        break missingId;
      }

      id = R.id.close_button;
      // close_button is also looked up in the settings dialog and the withdraw dialog bindings;
      // here the view must be an AppCompatImageView or the assignment throws ClassCastException.
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_earned_msg;
      TextView tvEarnedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedMsg == null) {
        break missingId;
      }

      id = R.id.tv_earned_token;
      TextView tvEarnedToken = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedToken == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException, even after every
      // child was found.
      return new StreakPopupBinding((RelativeLayout) rootView, buttonCollect, closeButton, tvDay,
          tvEarnedMsg, tvEarnedToken);
    }
    // Turns the failing id into its resource name so the exception message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
