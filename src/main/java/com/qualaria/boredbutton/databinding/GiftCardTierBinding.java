/*
 * Inflates the gift_card_tier layout, or wraps a view already inflated from it, and exposes its
 * LinearLayout root and five child views as final, non-null fields. Both inflate overloads end in
 * bind. bind looks the children up by id in a fixed order and builds the binding only when all are
 * found; otherwise it throws a NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class GiftCardTierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountGold;

  @NonNull
  public final RecyclerView giftCardTileRecyclerView;

  @NonNull
  public final ImageView tierLocked;

  @NonNull
  public final ImageView tierUnlocked;

  @NonNull
  public final TextView unlockStatus;

  private GiftCardTierBinding(@NonNull LinearLayout rootView, @NonNull TextView amountGold,
      @NonNull RecyclerView giftCardTileRecyclerView, @NonNull ImageView tierLocked,
      @NonNull ImageView tierUnlocked, @NonNull TextView unlockStatus) {
    this.rootView = rootView;
    this.amountGold = amountGold;
    this.giftCardTileRecyclerView = giftCardTileRecyclerView;
    this.tierLocked = tierLocked;
    this.tierUnlocked = tierUnlocked;
    this.unlockStatus = unlockStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardTierBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind. A given parent only shapes the
    // root's layout params until the optional addView.
    View root = inflater.inflate(R.layout.gift_card_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardTierBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id below.
    int id;
    // Example: if amount_gold and gift_card_tile_recycler_view are found but tier_locked is not,
    // id holds R.id.tier_locked at the break, and tier_unlocked and unlock_status are never
    // searched.
    missingId: {
      id = R.id.amount_gold;
      TextView amountGold = ViewBindings.findChildViewById(rootView, id);
      if (amountGold == null) {
        break missingId;
      }

      id = R.id.gift_card_tile_recycler_view;
      RecyclerView giftCardTileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardTileRecyclerView == null) {
        break missingId;
      }

      id = R.id.tier_locked;
      ImageView tierLocked = ViewBindings.findChildViewById(rootView, id);
      if (tierLocked == null) {
        break missingId;
      }

      id = R.id.tier_unlocked;
      ImageView tierUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (tierUnlocked == null) {
        break missingId;
      }

      id = R.id.unlock_status;
      TextView unlockStatus = ViewBindings.findChildViewById(rootView, id);
      if (unlockStatus == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five children were found, so a root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new GiftCardTierBinding((LinearLayout) rootView, amountGold, giftCardTileRecyclerView,
          tierLocked, tierUnlocked, unlockStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
