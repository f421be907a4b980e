/*
 * Wraps the item_profile_image layout: a RelativeLayout root with an image and a tick mark image.
 * inflate creates the tree and defers to bind. bind looks up both children and throws, naming the
 * ID, if either is absent.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class ItemProfileImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView tickMark;

  private ItemProfileImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView tickMark) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tickMark = tickMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams. Adding it is controlled by attachToParent.
    View root = inflater.inflate(R.layout.item_profile_image, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A missing child breaks out with id naming it for the error below.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tickMark;
      AppCompatImageView tickMark = ViewBindings.findChildViewById(rootView, id);
      if (tickMark == null) {
        break missingId;
      }

      // Only reached once both images are found. The root must be a RelativeLayout or the cast
      // throws.
      return new ItemProfileImageBinding((RelativeLayout) rootView, imageView, tickMark);
    }
    // The resource name of the missing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
