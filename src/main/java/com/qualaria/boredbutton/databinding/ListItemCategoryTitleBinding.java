/*
 * Binds the root FrameLayout of R.layout.list_item_category_title and its three TextViews. inflate
 * creates the layout and calls bind, which finds each TextView by id in a fixed order. bind builds
 * the instance only when all three exist, and otherwise throws NullPointerException naming the
 * first missing one.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class ListItemCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView titleFavorites;

  @NonNull
  public final TextView titleFeatured;

  /**
   * The constructor is private, so every instance comes from bind with three checked, non-null
   * TextViews.
   */
  private ListItemCategoryTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView limitText,
      @NonNull TextView titleFavorites, @NonNull TextView titleFeatured) {
    this.rootView = rootView;
    this.limitText = limitText;
    this.titleFavorites = titleFavorites;
    this.titleFeatured = titleFeatured;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind. parent, when
    // non-null, still provides its layout params.
    View root = inflater.inflate(R.layout.list_item_category_title, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The first missing id stops the search. For example, with limit_text absent, the two title
      // lookups never run.
      id = R.id.limit_text;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.title_favorites;
      TextView titleFavorites = ViewBindings.findChildViewById(rootView, id);
      if (titleFavorites == null) {
        break missingId;
      }

      id = R.id.title_featured;
      TextView titleFeatured = ViewBindings.findChildViewById(rootView, id);
      if (titleFeatured == null) {
        break missingId;
      }

      return new ListItemCategoryTitleBinding((FrameLayout) rootView, limitText, titleFavorites,
          titleFeatured);
    }
    // This line is reached only after a break, and id still holds the failed lookup, which
    // getResourceName expands into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
