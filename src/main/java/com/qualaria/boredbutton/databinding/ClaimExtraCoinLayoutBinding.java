/*
 * Wraps claim_extra_coin_layout, exposing its claim button, its container views and the root
 * itself through typed fields. Inflation hands the new tree to bind, which looks up each required
 * child by ID in a fixed order. bind returns an instance only when all of them are present, and
 * otherwise throws a NullPointerException naming the first missing ID. claimExtraLayout is not
 * looked up but is the root view, so getRoot and that field return the same object.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class ClaimExtraCoinLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton claim;

  @NonNull
  public final ConstraintLayout claimExtraLayout;

  @NonNull
  public final LinearLayout claimExtraLayoutContainer;

  @NonNull
  public final ImageView claimExtraLayoutPlayPassContainer;

  private ClaimExtraCoinLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton claim, @NonNull ConstraintLayout claimExtraLayout,
      @NonNull LinearLayout claimExtraLayoutContainer,
      @NonNull ImageView claimExtraLayoutPlayPassContainer) {
    this.rootView = rootView;
    this.claim = claim;
    this.claimExtraLayout = claimExtraLayout;
    this.claimExtraLayoutContainer = claimExtraLayoutContainer;
    this.claimExtraLayoutPlayPassContainer = claimExtraLayoutPlayPassContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimExtraCoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimExtraCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The explicit addView below attaches only
    // when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.claim_extra_coin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimExtraCoinLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.claim;
      AppCompatButton claim = ViewBindings.findChildViewById(rootView, id);
      if (claim == null) {
        break missingId;
      }

      // The root itself is the claim_extra_layout view, so it is cast rather than searched for,
      // and no ID check applies to it. A root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout claimExtraLayout = (ConstraintLayout) rootView;

      id = R.id.claim_extra_layout_container;
      LinearLayout claimExtraLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (claimExtraLayoutContainer == null) {
        break missingId;
      }

      id = R.id.claim_extra_layout_play_pass_container;
      ImageView claimExtraLayoutPlayPassContainer = ViewBindings.findChildViewById(rootView, id);
      if (claimExtraLayoutPlayPassContainer == null) {
        break missingId;
      }

      return new ClaimExtraCoinLayoutBinding((ConstraintLayout) rootView, claim, claimExtraLayout,
          claimExtraLayoutContainer, claimExtraLayoutPlayPassContainer);
    }
    // Reached only through a break, id still holds the last ID tried, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
