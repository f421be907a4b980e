/*
 * Holds typed references to the root RelativeLayout of R.layout.leaderboard_podium_item and to
 * eight child views under it. The inflate overloads create the layout and delegate to bind, which
 * checks all eight ids in order before constructing. LeaderboardViewBinding calls bind three
 * times, once on each included view it finds by id, so a failure here surfaces through that class
 * as well.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are assigned once by the constructor and never reassigned, so one instance always
 * describes the same view tree.
 */
public final class LeaderboardPodiumItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final AppCompatImageView crown;

  @NonNull
  public final TextView stars;

  @NonNull
  public final TextView tickets;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView youLeaderboard;

  /**
   * The constructor is private, so an instance exists only after bind has found every view.
   */
  private LeaderboardPodiumItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView badge, @NonNull FrameLayout bg,
      @NonNull AppCompatImageView crown, @NonNull TextView stars, @NonNull TextView tickets,
      @NonNull TextView userName, @NonNull ImageView youLeaderboard) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.bg = bg;
    this.crown = crown;
    this.stars = stars;
    this.tickets = tickets;
    this.userName = userName;
    this.youLeaderboard = youLeaderboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardPodiumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardPodiumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root instead of parent. parent,
    // when given, still provides the root's layout params.
    View root = inflater.inflate(R.layout.leaderboard_podium_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardPodiumItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The ids are tried in this order, and the first missing one ends the search. For example,
      // with crown and stars both absent, id is left as R.id.crown.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.bg;
      FrameLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.crown;
      AppCompatImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.stars;
      TextView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.tickets;
      TextView tickets = ViewBindings.findChildViewById(rootView, id);
      if (tickets == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.you_leaderboard;
      ImageView youLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (youLeaderboard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LeaderboardPodiumItemBinding((RelativeLayout) rootView, avatar, badge, bg, crown,
          stars, tickets, userName, youLeaderboard);
    }
    // This line is reached only by a break, with id still naming the view that failed.
    // getResourceName expands it to a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
