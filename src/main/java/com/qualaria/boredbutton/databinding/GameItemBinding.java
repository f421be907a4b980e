/*
 * Binds the game_item layout, a RelativeLayout row containing an icon holder, a check mark image,
 * a star image and a title text. gameItemLayout is the root itself rather than a child found by
 * lookup. As a result, getRoot and gameItemLayout return the same object, and bind searches only
 * for the four remaining views. inflate creates the row and passes it to bind, which throws if any
 * of those four IDs is absent.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class GameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same instance as rootView, taken from the cast at the start of bind.
   */
  @NonNull
  public final RelativeLayout gameItemLayout;

  @NonNull
  public final FrameLayout iconHolder;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView starImage;

  @NonNull
  public final AppCompatTextView titleText;

  private GameItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gameItemLayout, @NonNull FrameLayout iconHolder,
      @NonNull AppCompatImageView ivChecked, @NonNull AppCompatImageView starImage,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.gameItemLayout = gameItemLayout;
    this.iconHolder = iconHolder;
    this.ivChecked = ivChecked;
    this.starImage = starImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached. With attachToParent set to
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemBinding bind(@NonNull View rootView) {
    int id;
    // The cast inside this block runs before any lookup. A root that is not a RelativeLayout
    // therefore fails with ClassCastException rather than with a missing-ID message.
    missingId: {
      // The root view itself is the game item layout
      RelativeLayout gameItemLayout = (RelativeLayout) rootView;

      // findChildViewById searches the root's children and their descendants but never matches the
      // root itself. This is why gameItemLayout comes from a cast instead of a lookup.
      id = R.id.icon_holder;
      FrameLayout iconHolder = ViewBindings.findChildViewById(rootView, id);
      if (iconHolder == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.star_image;
      AppCompatImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new GameItemBinding((RelativeLayout) rootView, gameItemLayout, iconHolder, ivChecked,
          starImage, titleText);
    }
    // id is the last assigned identifier, for example R.id.star_image when the star is the first
    // absent view, even if the title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
