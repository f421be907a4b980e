/*
 * Inflates the gold_to_taki_status_dialog layout, or wraps a view already inflated from it, and
 * exposes its LinearLayout root, a Button, two ImageViews and two TextViews as final, non-null
 * fields. Both inflate overloads end in bind. bind looks each child up by id in a fixed order and
 * builds the binding only when all five are present; otherwise it throws a NullPointerException
 * naming the first id not found.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class GoldToTakiStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOkay;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView iconPending;

  @NonNull
  public final TextView pendingGold;

  @NonNull
  public final TextView pendingTaki;

  private GoldToTakiStatusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonOkay, @NonNull ImageView closeButton, @NonNull ImageView iconPending,
      @NonNull TextView pendingGold, @NonNull TextView pendingTaki) {
    this.rootView = rootView;
    this.buttonOkay = buttonOkay;
    this.closeButton = closeButton;
    this.iconPending = iconPending;
    this.pendingGold = pendingGold;
    this.pendingTaki = pendingTaki;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldToTakiStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned on its own, with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldToTakiStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflated root, not parent, reaches bind. Attaching happens by
    // hand below when requested.
    View root = inflater.inflate(R.layout.gold_to_taki_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldToTakiStatusDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id below.
    int id;
    // Example: if button_okay is found but close_button is missing, id keeps R.id.close_button
    // after the break, and icon_pending, pending_gold and pending_taki are never searched.
    missingId: {
      id = R.id.button_okay;
      Button buttonOkay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkay == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.icon_pending;
      ImageView iconPending = ViewBindings.findChildViewById(rootView, id);
      if (iconPending == null) {
        break missingId;
      }

      id = R.id.pending_gold;
      TextView pendingGold = ViewBindings.findChildViewById(rootView, id);
      if (pendingGold == null) {
        break missingId;
      }

      id = R.id.pending_taki;
      TextView pendingTaki = ViewBindings.findChildViewById(rootView, id);
      if (pendingTaki == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after every child was found, so a root of another type
      // throws ClassCastException here.
      return new GoldToTakiStatusDialogBinding((LinearLayout) rootView, buttonOkay, closeButton,
          iconPending, pendingGold, pendingTaki);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
