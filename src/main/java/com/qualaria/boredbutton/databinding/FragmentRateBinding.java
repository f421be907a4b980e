/*
 * Binds the fragment_rate layout, whose root is a LinearLayout, to six typed child fields. inflate
 * creates the tree and hands its root to bind. bind looks up each child id in turn and builds the
 * binding only when every one is found; otherwise it throws NullPointerException naming the first
 * missing id.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class FragmentRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button dontShowButton;

  /**
   * Typed as a ConstraintLayout while the root is a LinearLayout. Each field is searched for under
   * the root, so bind does not depend on which of these views contains the others.
   */
  @NonNull
  public final ConstraintLayout rateBack;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Private, and bind passes its six lookups in this parameter order. The two Buttons share a
   * type, so a swap of actionButton and dontShowButton would compile unnoticed.
   */
  private FragmentRateBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView closeButton, @NonNull Button dontShowButton,
      @NonNull ConstraintLayout rateBack, @NonNull TextView rateText, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.dontShowButton = dontShowButton;
    this.rateBack = rateBack;
    this.rateText = rateText;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in field order, so with rateText and ratingBar both absent the message
      // names rateText.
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

      id = R.id.dont_show_button;
      Button dontShowButton = ViewBindings.findChildViewById(rootView, id);
      if (dontShowButton == null) {
        break missingId;
      }

      id = R.id.rate_back;
      ConstraintLayout rateBack = ViewBindings.findChildViewById(rootView, id);
      if (rateBack == null) {
        break missingId;
      }

      id = R.id.rateText;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The LinearLayout cast runs after every lookup, so a root of another type throws
      // ClassCastException only once all six children have been found.
      return new FragmentRateBinding((LinearLayout) rootView, actionButton, closeButton,
          dontShowButton, rateBack, rateText, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
