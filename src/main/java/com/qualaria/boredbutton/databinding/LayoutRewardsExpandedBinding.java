/*
 * Binds the layout_rewards_expanded tree, rooted at a ConstraintLayout, to sixteen typed view
 * fields. inflate builds the views and passes them to bind, which looks up fifteen children by id
 * in a fixed order and stops at the first one absent. rewardsLayout is not looked up but is the
 * root itself. A binding therefore exists only when every listed view is present with a compatible
 * type.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class LayoutRewardsExpandedBinding implements ViewBinding {
  /**
   * The same object as rewardsLayout; both are set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView completeAllThree;

  @NonNull
  public final LinearLayout completed;

  @NonNull
  public final LinearLayout inProgress;

  /**
   * Each of the three ProgressBar fields is a separate required lookup, so removing any one of
   * them from the layout makes bind throw.
   */
  @NonNull
  public final ProgressBar milestoneProgress1;

  @NonNull
  public final ProgressBar milestoneProgress2;

  @NonNull
  public final ProgressBar milestoneProgressPlaypass;

  @NonNull
  public final ImageView playPassLabel;

  @NonNull
  public final FrameLayout progressFrameLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout progressLayoutMain;

  @NonNull
  public final LinearLayout progressLinearLayout;

  /**
   * Holds the root view, not a child. bind assigns it by casting rootView, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rewardsLayout;

  @NonNull
  public final Button startButton;

  @NonNull
  public final LinearLayout timeLeft;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTimeLeftForNext;

  /**
   * Private and called only from bind once all fifteen lookups succeed. The root is passed twice,
   * as rootView and as rewardsLayout.
   */
  private LayoutRewardsExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completeAllThree, @NonNull LinearLayout completed,
      @NonNull LinearLayout inProgress, @NonNull ProgressBar milestoneProgress1,
      @NonNull ProgressBar milestoneProgress2, @NonNull ProgressBar milestoneProgressPlaypass,
      @NonNull ImageView playPassLabel, @NonNull FrameLayout progressFrameLayout,
      @NonNull RelativeLayout progressLayout, @NonNull RelativeLayout progressLayoutMain,
      @NonNull LinearLayout progressLinearLayout, @NonNull ConstraintLayout rewardsLayout,
      @NonNull Button startButton, @NonNull LinearLayout timeLeft, @NonNull TextView tvTimeLeft,
      @NonNull TextView tvTimeLeftForNext) {
    this.rootView = rootView;
    this.completeAllThree = completeAllThree;
    this.completed = completed;
    this.inProgress = inProgress;
    this.milestoneProgress1 = milestoneProgress1;
    this.milestoneProgress2 = milestoneProgress2;
    this.milestoneProgressPlaypass = milestoneProgressPlaypass;
    this.playPassLabel = playPassLabel;
    this.progressFrameLayout = progressFrameLayout;
    this.progressLayout = progressLayout;
    this.progressLayoutMain = progressLayoutMain;
    this.progressLinearLayout = progressLinearLayout;
    this.rewardsLayout = rewardsLayout;
    this.startButton = startButton;
    this.timeLeft = timeLeft;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeLeftForNext = tvTimeLeftForNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardsExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated ConstraintLayout gets no container-derived LayoutParams until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardsExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams, and attaching is done by the addView below.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rewards_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardsExpandedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break here leaves id naming the view that was not found. For example, if the eleven
    // lookups through progress_linear_layout succeed but start_button is absent, id is
    // R.id.start_button when the block exits.
    missingId: {
      id = R.id.complete_all_three;
      TextView completeAllThree = ViewBindings.findChildViewById(rootView, id);
      if (completeAllThree == null) {
        break missingId;
      }

      id = R.id.completed;
      LinearLayout completed = ViewBindings.findChildViewById(rootView, id);
      if (completed == null) {
        break missingId;
      }

      id = R.id.in_progress;
      LinearLayout inProgress = ViewBindings.findChildViewById(rootView, id);
      if (inProgress == null) {
        break missingId;
      }

      id = R.id.milestone_progress_1;
      ProgressBar milestoneProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (milestoneProgress1 == null) {
        break missingId;
      }

      id = R.id.milestone_progress_2;
      ProgressBar milestoneProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (milestoneProgress2 == null) {
        break missingId;
      }

      id = R.id.milestone_progress_playpass;
      ProgressBar milestoneProgressPlaypass = ViewBindings.findChildViewById(rootView, id);
      if (milestoneProgressPlaypass == null) {
        break missingId;
      }

      id = R.id.play_pass_label;
      ImageView playPassLabel = ViewBindings.findChildViewById(rootView, id);
      if (playPassLabel == null) {
        break missingId;
      }

      id = R.id.progress_frame_layout;
      FrameLayout progressFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressFrameLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout_main;
      RelativeLayout progressLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutMain == null) {
        break missingId;
      }

      id = R.id.progress_linear_layout;
      LinearLayout progressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLinearLayout == null) {
        break missingId;
      }

      // No lookup happens here: the root itself fills rewardsLayout, and id keeps its previous
      // value. The cast throws ClassCastException at this point, before start_button is checked,
      // if the root is not a ConstraintLayout.
      ConstraintLayout rewardsLayout = (ConstraintLayout) rootView;

      // Lookups resume after the cast. A failure from here on is still reported through id in the
      // same way.
      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.time_left;
      LinearLayout timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_time_left_for_next;
      TextView tvTimeLeftForNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeftForNext == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. This cast repeats the one made for
      // rewardsLayout, so rootView and rewardsLayout refer to the same object.
      return new LayoutRewardsExpandedBinding((ConstraintLayout) rootView, completeAllThree,
          completed, inProgress, milestoneProgress1, milestoneProgress2, milestoneProgressPlaypass,
          playPassLabel, progressFrameLayout, progressLayout, progressLayoutMain,
          progressLinearLayout, rewardsLayout, startButton, timeLeft, tvTimeLeft, tvTimeLeftForNext);
    }
    // Runs only after a break. id holds the failed lookup, and getResourceName gives its
    // package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
