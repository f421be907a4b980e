/*
 * Holds typed references to the views of the reward_checked_layout layout, one of which is itself
 * wrapped in a ClaimExtraCoinLayoutBinding. inflate hands the root to bind. bind finds the
 * children in order, builds the nested binding from the claim_extra_layout view, and creates the
 * object only after all four lookups succeed. The first missing id ends the search with a
 * NullPointerException that names it.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class RewardCheckedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the claim_extra_layout view, rather than the view itself.
   */
  @NonNull
  public final ClaimExtraCoinLayoutBinding claimExtraLayout;

  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final ImageView rewardGiftIcon;

  @NonNull
  public final ImageView rewardGiftPlayPassIcon;

  private RewardCheckedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClaimExtraCoinLayoutBinding claimExtraLayout, @NonNull ImageView icCheck,
      @NonNull ImageView rewardGiftIcon, @NonNull ImageView rewardGiftPlayPassIcon) {
    this.rootView = rootView;
    this.claimExtraLayout = claimExtraLayout;
    this.icCheck = icCheck;
    this.rewardGiftIcon = rewardGiftIcon;
    this.rewardGiftPlayPassIcon = rewardGiftPlayPassIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardCheckedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardCheckedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching happens only through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reward_checked_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardCheckedLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.claim_extra_layout;
      // Looked up as a plain View because it is only handed to ClaimExtraCoinLayoutBinding.bind
      // below, which produces the typed object stored in the field.
      View claimExtraLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimExtraLayout == null) {
        break missingId;
      }
      ClaimExtraCoinLayoutBinding binding_claimExtraLayout = ClaimExtraCoinLayoutBinding.bind(claimExtraLayout);

      id = R.id.ic_check;
      ImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.reward_gift_icon;
      ImageView rewardGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardGiftIcon == null) {
        break missingId;
      }

      id = R.id.reward_gift_play_pass_icon;
      ImageView rewardGiftPlayPassIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardGiftPlayPassIcon == null) {
        break missingId;
      }

      return new RewardCheckedLayoutBinding((ConstraintLayout) rootView, binding_claimExtraLayout,
          icCheck, rewardGiftIcon, rewardGiftPlayPassIcon);
    }
    // Reached only through a break. A missing ic_check, for example, is reported by its full
    // resource name, com.qualaria.boredbutton:id/ic_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
