/*
 * Wraps coins_earned_dialog, giving typed access to its close image, the earned text and two
 * message text views. Both inflate overloads route the inflated tree into bind. bind checks the
 * four required children in order and builds an instance only when none is missing, keeping the
 * LinearLayout root for getRoot.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class CoinsEarnedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView earned;

  @NonNull
  public final TextView message1;

  @NonNull
  public final TextView message2;

  private CoinsEarnedDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView earned, @NonNull TextView message1, @NonNull TextView message2) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.earned = earned;
    this.message1 = message1;
    this.message2 = message2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsEarnedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsEarnedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the inflated layout root rather than
    // the parent that an attaching inflate would return. Attaching is done separately below.
    View root = inflater.inflate(R.layout.coins_earned_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinsEarnedDialogBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so a break leaves it pointing at the failed view.
    // If message_1 is absent, for instance, message_2 is never checked and the error names
    // message_1.
    int id;
    missingId: {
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

      id = R.id.message_1;
      TextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message_2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      return new CoinsEarnedDialogBinding((LinearLayout) rootView, closeButton, earned, message1,
          message2);
    }
    // getResourceName gives the package-qualified name of that ID, which is joined to a fixed
    // prefix before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
