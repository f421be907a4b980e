/*
 * Binds the generic popup layout, rooted at a LinearLayout, to its seven children. These are an
 * action button, a close image, a description and a name label, an icon holder frame, a rewarded
 * icon, and a background ConstraintLayout. Both inflate overloads inflate the layout and end in
 * bind. bind may also be used alone on a tree that is already inflated. bind resolves the children
 * in a fixed order and builds the binding only when all of them exist, so no public field is null.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class PopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout iconHolder;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ConstraintLayout popupBack;

  @NonNull
  public final ImageView rewardedIcon;

  private PopupBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView closeButton, @NonNull TextView description,
      @NonNull FrameLayout iconHolder, @NonNull TextView nameLabel,
      @NonNull ConstraintLayout popupBack, @NonNull ImageView rewardedIcon) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.description = description;
    this.iconHolder = iconHolder;
    this.nameLabel = nameLabel;
    this.popupBack = popupBack;
    this.rewardedIcon = rewardedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the inflater give the root fitting layout params; with
    // attachToParent true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // A missing child breaks out of this block with id left at the ID just searched; if
    // description is absent, for example, actionButton and closeButton are found, id ends as
    // R.id.description and the exception names that resource.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon_holder;
      FrameLayout iconHolder = ViewBindings.findChildViewById(rootView, id);
      if (iconHolder == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.popup_back;
      ConstraintLayout popupBack = ViewBindings.findChildViewById(rootView, id);
      if (popupBack == null) {
        break missingId;
      }

      id = R.id.rewarded_icon;
      ImageView rewardedIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardedIcon == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      return new PopupBinding((LinearLayout) rootView, actionButton, closeButton, description,
          iconHolder, nameLabel, popupBack, rewardedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
