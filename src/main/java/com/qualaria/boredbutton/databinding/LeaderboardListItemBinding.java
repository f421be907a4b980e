/*
 * Holds typed references to the root LinearLayout of R.layout.leaderboard_list_item and to seven
 * child views found under it. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up each child by id and stops at the first one that is absent. Only when all seven
 * are found does it call the private constructor, so every field of a finished instance is
 * non-null and stays fixed.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LeaderboardListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPoints;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final CircleImageView ivUserAvatar;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child, so this field and getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout llLeaderboardListItem;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTickets;

  @NonNull
  public final TextView tvUsername;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * view argument.
   */
  private LeaderboardListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPoints,
      @NonNull ImageView ivTicket, @NonNull CircleImageView ivUserAvatar,
      @NonNull LinearLayout llLeaderboardListItem, @NonNull TextView tvPoints,
      @NonNull TextView tvRank, @NonNull TextView tvTickets, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imgPoints = imgPoints;
    this.ivTicket = ivTicket;
    this.ivUserAvatar = ivUserAvatar;
    this.llLeaderboardListItem = llLeaderboardListItem;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvTickets = tvTickets;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. parent still supplies layout params for
    // the root, and inflate returns the layout's own root rather than parent, which is the view
    // bind must search.
    View root = inflater.inflate(R.layout.leaderboard_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The lookups run in this fixed order, so the first absent view decides the reported id. For
      // example, if tv_rank and tv_username are both missing, the break happens at tv_rank and
      // that is the name reported.
      id = R.id.img_points;
      ImageView imgPoints = ViewBindings.findChildViewById(rootView, id);
      if (imgPoints == null) {
        break missingId;
      }

      id = R.id.iv_ticket;
      ImageView ivTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      LinearLayout llLeaderboardListItem = (LinearLayout) rootView;

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_tickets;
      TextView tvTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvTickets == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new LeaderboardListItemBinding((LinearLayout) rootView, imgPoints, ivTicket,
          ivUserAvatar, llLeaderboardListItem, tvPoints, tvRank, tvTickets, tvUsername);
    }
    // This line is reached only through a break. id still holds the failed lookup's id, and
    // getResourceName turns it into the full resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
