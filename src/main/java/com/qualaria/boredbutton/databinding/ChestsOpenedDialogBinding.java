/*
 * Wraps the chests_opened_dialog layout so callers reach its okay button, close image and two text
 * views through typed final fields. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves each required child by ID, then returns a fully populated instance or throws
 * naming the first ID it could not find.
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

public final class ChestsOpenedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOkay;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView earned;

  @NonNull
  public final TextView gold;

  private ChestsOpenedDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOkay,
      @NonNull ImageView closeButton, @NonNull TextView earned, @NonNull TextView gold) {
    this.rootView = rootView;
    this.buttonOkay = buttonOkay;
    this.closeButton = closeButton;
    this.earned = earned;
    this.gold = gold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChestsOpenedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChestsOpenedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here.
    // Attaching, when asked for, happens on the next line, and a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.chests_opened_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChestsOpenedDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labelled block, the error
    // names exactly that view. For example, if earned and gold are both absent, earned is checked
    // first and is the one reported.
    int id;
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

      id = R.id.earned;
      TextView earned = ViewBindings.findChildViewById(rootView, id);
      if (earned == null) {
        break missingId;
      }

      id = R.id.gold;
      TextView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ChestsOpenedDialogBinding((LinearLayout) rootView, buttonOkay, closeButton, earned,
          gold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
