/*
 * Holds typed references to the nine views of the loading screen, under a ConstraintLayout root.
 * inflate builds the layout and passes its root to bind. bind finds each view by id in a fixed
 * order and throws with the first missing id's name if any is absent. The resulting object is only
 * a set of final references and keeps no other state.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final FrameLayout adRotator;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final ConstraintLayout bottomRotator;

  @NonNull
  public final FrameLayout iconHolder;

  @NonNull
  public final TextView loadingLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView upNext;

  /**
   * Private, reached only from bind once every view has been found, so no field is ever null.
   */
  private FragmentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView adLabel, @NonNull FrameLayout adRotator,
      @NonNull ImageView blurImage, @NonNull ConstraintLayout bottomRotator,
      @NonNull FrameLayout iconHolder, @NonNull TextView loadingLabel, @NonNull TextView nameLabel,
      @NonNull TextView upNext) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adLabel = adLabel;
    this.adRotator = adRotator;
    this.blurImage = blurImage;
    this.bottomRotator = bottomRotator;
    this.iconHolder = iconHolder;
    this.loadingLabel = loadingLabel;
    this.nameLabel = nameLabel;
    this.upNext = upNext;
  }

  /**
   * Returns the ConstraintLayout root; bottomRotator is also a ConstraintLayout, but it is a
   * separate child found by id.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params. If attachToParent is true it must be non-null, because addView
   * is called on it.
   */
  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the inflater returns the layout's own root, which
    // bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A view found under an id but of another class than the variable here fails with
      // ClassCastException on this assignment, for example a view with id ad_container that is not
      // a FrameLayout.
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_label;
      TextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.ad_rotator;
      FrameLayout adRotator = ViewBindings.findChildViewById(rootView, id);
      if (adRotator == null) {
        break missingId;
      }

      id = R.id.blur_image;
      ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.bottom_rotator;
      ConstraintLayout bottomRotator = ViewBindings.findChildViewById(rootView, id);
      if (bottomRotator == null) {
        break missingId;
      }

      id = R.id.icon_holder;
      FrameLayout iconHolder = ViewBindings.findChildViewById(rootView, id);
      if (iconHolder == null) {
        break missingId;
      }

      id = R.id.loading_label;
      TextView loadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadingLabel == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.up_next;
      TextView upNext = ViewBindings.findChildViewById(rootView, id);
      if (upNext == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast fails if rootView is not a
      // ConstraintLayout.
      return new FragmentLoadingBinding((ConstraintLayout) rootView, adContainer, adLabel, adRotator,
          blurImage, bottomRotator, iconHolder, loadingLabel, nameLabel, upNext);
    }
    // If up_next is the only missing view, all eight earlier checks pass and id ends as
    // R.id.up_next. That id's resource name then goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
