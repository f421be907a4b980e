/*
 * Wraps the views of the monthly-rewards layout in one object with typed fields for a grid, an
 * image and two text views. inflate puts the layout straight into a caller-supplied parent and
 * then hands that parent to bind, so the parent itself becomes the root. bind looks up each
 * required child by id and builds the object only if all four are found; otherwise it throws,
 * naming the first absent id.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class ViewMonthlyRewardsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GridLayout gridDays;

  @NonNull
  public final AppCompatImageView imageViewMonthlyReward;

  @NonNull
  public final AppCompatTextView textMonthlyRewardsSubtitle;

  @NonNull
  public final AppCompatTextView textMonthlyRewardsTitle;

  private ViewMonthlyRewardsBinding(@NonNull View rootView, @NonNull GridLayout gridDays,
      @NonNull AppCompatImageView imageViewMonthlyReward,
      @NonNull AppCompatTextView textMonthlyRewardsSubtitle,
      @NonNull AppCompatTextView textMonthlyRewardsTitle) {
    this.rootView = rootView;
    this.gridDays = gridDays;
    this.imageViewMonthlyReward = imageViewMonthlyReward;
    this.textMonthlyRewardsSubtitle = textMonthlyRewardsSubtitle;
    this.textMonthlyRewardsTitle = textMonthlyRewardsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMonthlyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are added to it and it then serves as the
    // root for bind. A null parent fails here with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Giving a parent to the two-argument inflate attaches the content to it. That is why there is
    // no attachToParent flag and why bind receives the parent rather than a returned view.
    inflater.inflate(R.layout.view_monthly_rewards, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMonthlyRewardsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.grid_days;
      GridLayout gridDays = ViewBindings.findChildViewById(rootView, id);
      if (gridDays == null) {
        break missingId;
      }

      id = R.id.image_view_monthly_reward;
      AppCompatImageView imageViewMonthlyReward = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMonthlyReward == null) {
        break missingId;
      }

      id = R.id.text_monthly_rewards_subtitle;
      AppCompatTextView textMonthlyRewardsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textMonthlyRewardsSubtitle == null) {
        break missingId;
      }

      id = R.id.text_monthly_rewards_title;
      AppCompatTextView textMonthlyRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMonthlyRewardsTitle == null) {
        break missingId;
      }

      return new ViewMonthlyRewardsBinding(rootView, gridDays, imageViewMonthlyReward,
          textMonthlyRewardsSubtitle, textMonthlyRewardsTitle);
    }
    // At the break, id still holds the id that was being looked up. For example, if the grid is
    // found but the image is not, the message names image_view_monthly_reward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
