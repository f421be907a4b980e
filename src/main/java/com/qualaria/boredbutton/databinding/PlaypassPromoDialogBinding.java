/*
 * Binds the Play Pass promo dialog layout, rooted at a LinearLayout, to its close image and the
 * go-to-playpass container. Each inflate overload inflates the layout and passes the root to bind.
 * bind looks up the close image first and the container second. If either one is missing, bind
 * throws instead of returning a partly filled binding.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class PlaypassPromoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout goToPlaypass;

  private PlaypassPromoDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout goToPlaypass) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.goToPlaypass = goToPlaypass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaypassPromoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaypassPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with the parent's layout params but not attached, and is added
    // afterwards only if attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.playpass_promo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaypassPromoDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.go_to_playpass;
      // goToPlaypass is a LinearLayout container rather than a button; a view of another type
      // under this ID makes the assignment throw a ClassCastException.
      LinearLayout goToPlaypass = ViewBindings.findChildViewById(rootView, id);
      if (goToPlaypass == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      return new PlaypassPromoDialogBinding((LinearLayout) rootView, closeButton, goToPlaypass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
