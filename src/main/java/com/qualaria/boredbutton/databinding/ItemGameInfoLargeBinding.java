/*
 * Wraps the item_game_info_large layout: a LinearLayout root holding an icon FrameLayout, an image
 * and a name text. inflate creates the tree and calls bind. bind looks up the three children in
 * order and throws on the first one absent.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class ItemGameInfoLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container found by ID inside the root. It is kept apart from the image so callers can style or
   * size it independently.
   */
  @NonNull
  public final FrameLayout iconHolder;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  private ItemGameInfoLargeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout iconHolder, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.iconHolder = iconHolder;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameInfoLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameInfoLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides LayoutParams during inflation. The false flag keeps it from adding the
    // view.
    View root = inflater.inflate(R.layout.item_game_info_large, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameInfoLargeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks here with id set to the missing view's ID.
    missingId: {
      id = R.id.icon_holder;
      FrameLayout iconHolder = ViewBindings.findChildViewById(rootView, id);
      if (iconHolder == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // All three views exist at this point. The cast fails with ClassCastException if the root is
      // not a LinearLayout.
      return new ItemGameInfoLargeBinding((LinearLayout) rootView, iconHolder, image, name);
    }
    // Names the missing ID in the exception so a mismatched layout is easy to spot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
