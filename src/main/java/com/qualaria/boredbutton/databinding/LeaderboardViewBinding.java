/*
 * Holds typed references to the root ConstraintLayout of R.layout.leaderboard_view. The root
 * carries ten directly typed child views and three podium slots. Each podium slot is found as a
 * plain View and then wrapped by LeaderboardPodiumItemBinding.bind, so the screen binding owns
 * three nested bindings that each search only their own subtree. bind works through the ids in a
 * fixed order and constructs the object only after every lookup and nested bind has succeeded.
 * Callers reach podium contents through the nested fields rather than through ids of their own.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

/**
 * This class holds nested bindings as well as views. A caller reaches a podium slot's views
 * through, for example, firstPosition.avatar, and its root through firstPosition.getRoot().
 */
public final class LeaderboardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * This field holds a binding, not a View. Its getRoot() is the view found under rootView with id
   * first_position, cast to RelativeLayout by the nested bind.
   */
  @NonNull
  public final LeaderboardPodiumItemBinding firstPosition;

  @NonNull
  public final RelativeLayout flLeaderboardLayout;

  @NonNull
  public final LinearLayout leaderboardHeader;

  @NonNull
  public final AppCompatTextView leaderboardText;

  @NonNull
  public final LinearLayout llRewardInfoButton;

  @NonNull
  public final LinearLayout llTopLeaderboard;

  @NonNull
  public final AppCompatButton loadMoreLess;

  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final LeaderboardPodiumItemBinding secondPosition;

  @NonNull
  public final LeaderboardPodiumItemBinding thirdPosition;

  @NonNull
  public final AppCompatTextView top10View;

  @NonNull
  public final AppCompatImageView trophyIcon;

  /**
   * The constructor is private, so instances come only from bind, after all thirteen lookups and
   * the three nested binds have passed.
   */
  private LeaderboardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull LeaderboardPodiumItemBinding firstPosition,
      @NonNull RelativeLayout flLeaderboardLayout, @NonNull LinearLayout leaderboardHeader,
      @NonNull AppCompatTextView leaderboardText, @NonNull LinearLayout llRewardInfoButton,
      @NonNull LinearLayout llTopLeaderboard, @NonNull AppCompatButton loadMoreLess,
      @NonNull RecyclerView rvLeaderboard, @NonNull LeaderboardPodiumItemBinding secondPosition,
      @NonNull LeaderboardPodiumItemBinding thirdPosition,
      @NonNull AppCompatTextView top10View, @NonNull AppCompatImageView trophyIcon) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.firstPosition = firstPosition;
    this.flLeaderboardLayout = flLeaderboardLayout;
    this.leaderboardHeader = leaderboardHeader;
    this.leaderboardText = leaderboardText;
    this.llRewardInfoButton = llRewardInfoButton;
    this.llTopLeaderboard = llTopLeaderboard;
    this.loadMoreLess = loadMoreLess;
    this.rvLeaderboard = rvLeaderboard;
    this.secondPosition = secondPosition;
    this.thirdPosition = thirdPosition;
    this.top10View = top10View;
    this.trophyIcon = trophyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs,
    // while parent still determines the root's layout params.
    View root = inflater.inflate(R.layout.leaderboard_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break always leaves id equal to the lookup that
      // failed. The order is fixed, so the first absent id is the one reported.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.first_position;
      // This slot is kept as a plain View because only the nested binding built from it is stored.
      // The cast to RelativeLayout happens inside LeaderboardPodiumItemBinding.bind.
      View firstPosition = ViewBindings.findChildViewById(rootView, id);
      if (firstPosition == null) {
        break missingId;
      }
      // If the included view lacks one of its own children, the nested bind throws its own
      // NullPointerException naming that inner id. That exception passes straight out of this
      // method, skipping the message code below and any lookups that come after it.
      LeaderboardPodiumItemBinding binding_firstPosition = LeaderboardPodiumItemBinding.bind(firstPosition);

      id = R.id.fl_leaderboard_layout;
      RelativeLayout flLeaderboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLeaderboardLayout == null) {
        break missingId;
      }

      id = R.id.leaderboard_header;
      LinearLayout leaderboardHeader = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardHeader == null) {
        break missingId;
      }

      id = R.id.leaderboardText;
      AppCompatTextView leaderboardText = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardText == null) {
        break missingId;
      }

      id = R.id.ll_reward_info_button;
      LinearLayout llRewardInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (llRewardInfoButton == null) {
        break missingId;
      }

      id = R.id.ll_top_leaderboard;
      LinearLayout llTopLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (llTopLeaderboard == null) {
        break missingId;
      }

      id = R.id.loadMoreLess;
      AppCompatButton loadMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLess == null) {
        break missingId;
      }

      id = R.id.rv_leaderboard;
      RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      id = R.id.second_position;
      View secondPosition = ViewBindings.findChildViewById(rootView, id);
      if (secondPosition == null) {
        break missingId;
      }
      // This works like the first slot. A failure inside the nested bind ends the method before
      // third_position is looked up.
      LeaderboardPodiumItemBinding binding_secondPosition = LeaderboardPodiumItemBinding.bind(secondPosition);

      id = R.id.third_position;
      View thirdPosition = ViewBindings.findChildViewById(rootView, id);
      if (thirdPosition == null) {
        break missingId;
      }
      // The third nested bind runs last among the slots, so a fault in this slot is reported only
      // when the first two slots are complete.
      LeaderboardPodiumItemBinding binding_thirdPosition = LeaderboardPodiumItemBinding.bind(thirdPosition);

      id = R.id.top_10_view;
      AppCompatTextView top10View = ViewBindings.findChildViewById(rootView, id);
      if (top10View == null) {
        break missingId;
      }

      id = R.id.trophyIcon;
      AppCompatImageView trophyIcon = ViewBindings.findChildViewById(rootView, id);
      if (trophyIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new LeaderboardViewBinding((ConstraintLayout) rootView, appCompatImageView,
          binding_firstPosition, flLeaderboardLayout, leaderboardHeader, leaderboardText,
          llRewardInfoButton, llTopLeaderboard, loadMoreLess, rvLeaderboard,
          binding_secondPosition, binding_thirdPosition, top10View, trophyIcon);
    }
    // This line is reached only through a break at a direct lookup. Missing views inside a podium
    // slot are reported by the nested bind instead, and getResourceName gives the full name of the
    // outer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
