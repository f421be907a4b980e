/*
 * Binds the milestone-in-progress layout to typed references for its five coin images, a link
 * view, a progress image and a second-half image. The root of the layout is a LinearLayout. Both
 * inflate overloads build the view tree and end in bind. bind can also be called alone on a tree
 * that is already inflated. bind looks up each child in a fixed order and creates the instance
 * only after all eight are found, so every public field is non-null once it exists.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class MilestoneInprogressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coin1;

  @NonNull
  public final ImageView coin2;

  @NonNull
  public final ImageView coin3;

  @NonNull
  public final ImageView coin4;

  @NonNull
  public final ImageView coin5;

  /**
   * Typed as a plain View rather than an ImageView, so callers get only View methods on it without
   * a cast.
   */
  @NonNull
  public final View link;

  @NonNull
  public final ImageView milestoneProgressImage;

  @NonNull
  public final ImageView secondHalf;

  private MilestoneInprogressLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView coin1,
      @NonNull ImageView coin2, @NonNull ImageView coin3, @NonNull ImageView coin4,
      @NonNull ImageView coin5, @NonNull View link, @NonNull ImageView milestoneProgressImage,
      @NonNull ImageView secondHalf) {
    this.rootView = rootView;
    this.coin1 = coin1;
    this.coin2 = coin2;
    this.coin3 = coin3;
    this.coin4 = coin4;
    this.coin5 = coin5;
    this.link = link;
    this.milestoneProgressImage = milestoneProgressImage;
    this.secondHalf = secondHalf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MilestoneInprogressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilestoneInprogressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that fit it, and
    // attaching is left to the next step; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.milestone_inprogress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilestoneInprogressLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just searched; if coin3
    // is absent, for example, coin1 and coin2 are found, id ends as R.id.coin3 and the message
    // names that resource.
    missingId: {
      id = R.id.coin1;
      ImageView coin1 = ViewBindings.findChildViewById(rootView, id);
      if (coin1 == null) {
        break missingId;
      }

      id = R.id.coin2;
      ImageView coin2 = ViewBindings.findChildViewById(rootView, id);
      if (coin2 == null) {
        break missingId;
      }

      id = R.id.coin3;
      ImageView coin3 = ViewBindings.findChildViewById(rootView, id);
      if (coin3 == null) {
        break missingId;
      }

      id = R.id.coin4;
      ImageView coin4 = ViewBindings.findChildViewById(rootView, id);
      if (coin4 == null) {
        break missingId;
      }

      id = R.id.coin5;
      ImageView coin5 = ViewBindings.findChildViewById(rootView, id);
      if (coin5 == null) {
        break missingId;
      }

      id = R.id.link;
      View link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.milestone_progress_image;
      ImageView milestoneProgressImage = ViewBindings.findChildViewById(rootView, id);
      if (milestoneProgressImage == null) {
        break missingId;
      }

      id = R.id.second_half;
      ImageView secondHalf = ViewBindings.findChildViewById(rootView, id);
      if (secondHalf == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      return new MilestoneInprogressLayoutBinding((LinearLayout) rootView, coin1, coin2, coin3,
          coin4, coin5, link, milestoneProgressImage, secondHalf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
