/*
 * Binds the Play Pass welcome dialog layout, rooted at a LinearLayout, to its close image and its
 * lets-play button. inflate builds the views and passes the root to bind. bind resolves both
 * children, close image first, and throws naming the first ID it cannot find. Once returned, the
 * binding holds non-null references for both views.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class PlaypassWelcomeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatButton letsPlay;

  private PlaypassWelcomeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatButton letsPlay) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.letsPlay = letsPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaypassWelcomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaypassWelcomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation instead of by the inflater; when attachToParent is true
    // the parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.playpass_welcome_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaypassWelcomeDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close_button;
      // In this layout close_button is read as an AppCompatImageView, so the view under that ID
      // must be one or a subclass, unlike the plain ImageView other bindings expect for the same
      // ID.
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.lets_play;
      AppCompatButton letsPlay = ViewBindings.findChildViewById(rootView, id);
      if (letsPlay == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      return new PlaypassWelcomeDialogBinding((LinearLayout) rootView, closeButton, letsPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
