/*
 * Binds a layout whose only tracked view is its root FrameLayout. bind performs no child lookups
 * and just wraps the root, so the sole failure modes are a null argument or a root of another
 * type.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualaria.boredbutton.R;

public final class ListItemFavoriteEmptyFavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListItemFavoriteEmptyFavBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFavoriteEmptyFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFavoriteEmptyFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_favorite_empty_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFavoriteEmptyFavBinding bind(@NonNull View rootView) {
    // The cast below accepts null, so without this check a binding could hold a null root. The
    // check throws NullPointerException with message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a FrameLayout.
    return new ListItemFavoriteEmptyFavBinding((FrameLayout) rootView);
  }
}
