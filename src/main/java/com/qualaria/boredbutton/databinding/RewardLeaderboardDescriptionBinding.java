/*
 * Binds the reward_leaderboard_description layout, whose root is a RelativeLayout holding a close
 * button. bind finds only one child by id, btn_close. The second field is the root view itself, so
 * it needs no lookup and can never be reported as missing.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class RewardLeaderboardDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  /**
   * Refers to the same object as rootView; bind sets it without any search.
   */
  @NonNull
  public final RelativeLayout rewardLeaderboardDialog;

  private RewardLeaderboardDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton btnClose,
      @NonNull RelativeLayout rewardLeaderboardDialog) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rewardLeaderboardDialog = rewardLeaderboardDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardLeaderboardDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardLeaderboardDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_leaderboard_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardLeaderboardDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. When it succeeds,
      // this field and getRoot return the same view.
      RelativeLayout rewardLeaderboardDialog = (RelativeLayout) rootView;

      return new RewardLeaderboardDescriptionBinding((RelativeLayout) rootView, btnClose,
          rewardLeaderboardDialog);
    }
    // Reached only when btn_close is missing, since that is the one lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
