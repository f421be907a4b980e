/*
 * Binds the single_game_objective_layout to typed references for its two images and one text view,
 * plus its LinearLayout root under a second name. Both inflate overloads end in bind. bind looks
 * up the three children in order and throws, naming the first one absent, before it constructs
 * anything.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class SingleGameObjectiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompletedObjective;

  @NonNull
  public final ImageView ivYellowStar;

  /**
   * The same object as the root returned by getRoot; it is taken from rootView itself, never
   * searched for, so it can't be reported missing.
   */
  @NonNull
  public final LinearLayout singleGameObjectiveLayout;

  @NonNull
  public final TextView tvObjectiveTarget;

  private SingleGameObjectiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompletedObjective, @NonNull ImageView ivYellowStar,
      @NonNull LinearLayout singleGameObjectiveLayout, @NonNull TextView tvObjectiveTarget) {
    this.rootView = rootView;
    this.ivCompletedObjective = ivCompletedObjective;
    this.ivYellowStar = ivYellowStar;
    this.singleGameObjectiveLayout = singleGameObjectiveLayout;
    this.tvObjectiveTarget = tvObjectiveTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleGameObjectiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleGameObjectiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.single_game_objective_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleGameObjectiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the view that failed; the cast of the root
    // between the second and third lookups never breaks out of this block.
    missingId: {
      id = R.id.iv_completed_objective;
      ImageView ivCompletedObjective = ViewBindings.findChildViewById(rootView, id);
      if (ivCompletedObjective == null) {
        break missingId;
      }

      id = R.id.iv_yellow_star;
      ImageView ivYellowStar = ViewBindings.findChildViewById(rootView, id);
      if (ivYellowStar == null) {
        break missingId;
      }

      // Cast instead of looked up because findChildViewById searches only below the root; a root
      // that isn't a LinearLayout throws ClassCastException here, before tv_objective_target is
      // checked.
      LinearLayout singleGameObjectiveLayout = (LinearLayout) rootView;

      id = R.id.tv_objective_target;
      TextView tvObjectiveTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvObjectiveTarget == null) {
        break missingId;
      }

      return new SingleGameObjectiveLayoutBinding((LinearLayout) rootView, ivCompletedObjective,
          ivYellowStar, singleGameObjectiveLayout, tvObjectiveTarget);
    }
    // Names the missing resource in package:type/entry form, for example one ending in
    // :id/iv_yellow_star when only that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
