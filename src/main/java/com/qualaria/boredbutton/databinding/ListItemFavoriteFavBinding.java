/*
 * Binds the root FrameLayout of R.layout.list_item_favorite_fav and nine child views. The two
 * inflate overloads build the layout and pass its root to bind. bind looks up each id in a fixed
 * order and constructs the object only after all nine are found. Otherwise it throws
 * NullPointerException naming the first absent id. Fields are public and final, so callers read
 * views directly and cannot swap them.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

/**
 * The constructor assigns every field once, so the views an instance points to never change
 * afterward.
 */
public final class ListItemFavoriteFavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteAction;

  @NonNull
  public final TextView downloadedText;

  /**
   * greenView is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View greenView;

  @NonNull
  public final AppCompatImageView icLiked;

  @NonNull
  public final FrameLayout iconHolder;

  @NonNull
  public final FrameLayout moreFrame;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView offlineAction;

  /**
   * The constructor is private, so instances come only from bind, which has already found all nine
   * views.
   */
  private ListItemFavoriteFavBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteAction, @NonNull TextView downloadedText, @NonNull View greenView,
      @NonNull AppCompatImageView icLiked, @NonNull FrameLayout iconHolder,
      @NonNull FrameLayout moreFrame, @NonNull ImageView moreIcon, @NonNull TextView name,
      @NonNull ImageView offlineAction) {
    this.rootView = rootView;
    this.deleteAction = deleteAction;
    this.downloadedText = downloadedText;
    this.greenView = greenView;
    this.icLiked = icLiked;
    this.iconHolder = iconHolder;
    this.moreFrame = moreFrame;
    this.moreIcon = moreIcon;
    this.name = name;
    this.offlineAction = offlineAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFavoriteFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFavoriteFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind searches.
    // parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.list_item_favorite_fav, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFavoriteFavBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the lookup that failed. The order
      // is fixed, so if both moreIcon and name are absent, moreIcon is reported.
      id = R.id.deleteAction;
      ImageView deleteAction = ViewBindings.findChildViewById(rootView, id);
      if (deleteAction == null) {
        break missingId;
      }

      id = R.id.downloadedText;
      TextView downloadedText = ViewBindings.findChildViewById(rootView, id);
      if (downloadedText == null) {
        break missingId;
      }

      id = R.id.greenView;
      // Any view type satisfies this lookup, because the target type is View.
      View greenView = ViewBindings.findChildViewById(rootView, id);
      if (greenView == null) {
        break missingId;
      }

      id = R.id.ic_liked;
      AppCompatImageView icLiked = ViewBindings.findChildViewById(rootView, id);
      if (icLiked == null) {
        break missingId;
      }

      id = R.id.icon_holder;
      FrameLayout iconHolder = ViewBindings.findChildViewById(rootView, id);
      if (iconHolder == null) {
        break missingId;
      }

      id = R.id.moreFrame;
      FrameLayout moreFrame = ViewBindings.findChildViewById(rootView, id);
      if (moreFrame == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.offlineAction;
      ImageView offlineAction = ViewBindings.findChildViewById(rootView, id);
      if (offlineAction == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new ListItemFavoriteFavBinding((FrameLayout) rootView, deleteAction, downloadedText,
          greenView, icLiked, iconHolder, moreFrame, moreIcon, name, offlineAction);
    }
    // This line is reached only by a break. getResourceName converts the failed id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
