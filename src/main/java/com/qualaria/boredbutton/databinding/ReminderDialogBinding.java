/*
 * Binds the reminder_dialog layout to four typed AppCompat children: a button, an image view, a
 * checkbox and a text view. inflate builds the tree and passes it to bind. bind looks them up by
 * ID in a fixed order and wraps the root, cast to LinearLayout, with all four. It throws
 * NullPointerException naming the first ID it cannot find, so every field of an instance is
 * non-null.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class ReminderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonRedeem;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * A checkbox; this class neither reads nor sets its checked state.
   */
  @NonNull
  public final AppCompatCheckBox donTShowAgain;

  @NonNull
  public final AppCompatTextView reminderDesc;

  private ReminderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonRedeem, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatCheckBox donTShowAgain, @NonNull AppCompatTextView reminderDesc) {
    this.rootView = rootView;
    this.buttonRedeem = buttonRedeem;
    this.closeButton = closeButton;
    this.donTShowAgain = donTShowAgain;
    this.reminderDesc = reminderDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView does the attaching and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below by its ID.
    int id;
    missingId: {
      id = R.id.button_redeem;
      AppCompatButton buttonRedeem = ViewBindings.findChildViewById(rootView, id);
      if (buttonRedeem == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Checked third, so if button_redeem or close_button is also missing, the message names that
      // earlier ID instead of this one.
      id = R.id.don_t_show_again;
      AppCompatCheckBox donTShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (donTShowAgain == null) {
        break missingId;
      }

      id = R.id.reminder_desc;
      AppCompatTextView reminderDesc = ViewBindings.findChildViewById(rootView, id);
      if (reminderDesc == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ReminderDialogBinding((LinearLayout) rootView, buttonRedeem, closeButton,
          donTShowAgain, reminderDesc);
    }
    // id still holds the ID of the lookup that broke out, which is turned here into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
