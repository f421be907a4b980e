/*
 * Binds the rewards_button_layout layout. It gives typed access to two of this app's own view
 * classes, AnimatedProgressBar and AnimatedImageView, along with a plain ProgressBar, a nested
 * RelativeLayout and an ImageView. Callers inflate through inflate, which passes the root to bind,
 * or call bind on an existing root. bind resolves the five ids in order and throws at the first
 * one not found, so a returned object has every field set.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.AnimatedImageView;
import com.qualaria.boredbutton.AnimatedProgressBar;
import com.qualaria.boredbutton.R;

public final class RewardsButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimatedProgressBar circularProgress;

  @NonNull
  public final AnimatedImageView icRewards;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A child found by id under the root and separate from it, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rewardsButton;

  @NonNull
  public final ImageView rewardsButtonNoInternet;

  private RewardsButtonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimatedProgressBar circularProgress, @NonNull AnimatedImageView icRewards,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rewardsButton,
      @NonNull ImageView rewardsButtonNoInternet) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.icRewards = icRewards;
    this.progressBar = progressBar;
    this.rewardsButton = rewardsButton;
    this.rewardsButtonNoInternet = rewardsButtonNoInternet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, this fails at addView. With false, parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.rewards_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsButtonLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.circular_progress;
      // findChildViewById returns whatever type the variable expects. A view with this id but of
      // another class would therefore fail here with ClassCastException, not with the missing-view
      // error.
      AnimatedProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.ic_rewards;
      AnimatedImageView icRewards = ViewBindings.findChildViewById(rootView, id);
      if (icRewards == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rewards_button;
      RelativeLayout rewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardsButton == null) {
        break missingId;
      }

      id = R.id.rewards_button_no_internet;
      ImageView rewardsButtonNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rewardsButtonNoInternet == null) {
        break missingId;
      }

      return new RewardsButtonLayoutBinding((RelativeLayout) rootView, circularProgress, icRewards,
          progressBar, rewardsButton, rewardsButtonNoInternet);
    }
    // id still holds the last id tried. For a missing progress_bar, the message ends in
    // com.qualaria.boredbutton:id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
