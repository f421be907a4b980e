/*
 * Binds the root and four named children of the fragment_playpass layout into final fields,
 * following an inflate, bind, constructor path. inflate builds the tree and hands its root to
 * bind. bind finds each id under that root and throws NullPointerException naming the first id
 * that is missing.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class FragmentPlaypassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final FrameLayout backgroundContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout goToPlayStore;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView textView;

  private FragmentPlaypassBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backgroundContainer, @NonNull ImageView closeButton,
      @NonNull RelativeLayout goToPlayStore, @NonNull ImageView iconImageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.closeButton = closeButton;
    this.goToPlayStore = goToPlayStore;
    this.iconImageView = iconImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaypassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when attachToParent is
    // true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_playpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaypassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any id is checked, and this field can never be the missing view.
      FrameLayout backgroundContainer = (FrameLayout) rootView;

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.goToPlayStore;
      RelativeLayout goToPlayStore = ViewBindings.findChildViewById(rootView, id);
      if (goToPlayStore == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentPlaypassBinding((FrameLayout) rootView, backgroundContainer, closeButton,
          goToPlayStore, iconImageView, textView);
    }
    // Only a break reaches here, with id set to the lookup that returned null: iconImageView, for
    // example, if close_button and goToPlayStore were found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
