/*
 * Inflates the gift_card_tile layout, or wraps a view already inflated from it, and exposes its
 * RelativeLayout root and five child views as final, non-null fields. Both inflate overloads
 * funnel into bind. bind finds each child by id in a fixed order and constructs the binding only
 * when none is missing. The first missing id ends the search and is thrown as a
 * NullPointerException naming it.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class GiftCardTileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountLocalCurrency;

  /**
   * Found by a child search, so it is a RelativeLayout nested under rootView, never rootView
   * itself, even though both have the same type.
   */
  @NonNull
  public final RelativeLayout giftCardTileLayout;

  @NonNull
  public final ImageView providerLogo;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final ImageView tileDisableView;

  private GiftCardTileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountLocalCurrency,
      @NonNull RelativeLayout giftCardTileLayout, @NonNull ImageView providerLogo,
      @NonNull TextView providerName, @NonNull ImageView tileDisableView) {
    this.rootView = rootView;
    this.amountLocalCurrency = amountLocalCurrency;
    this.giftCardTileLayout = giftCardTileLayout;
    this.providerLogo = providerLogo;
    this.providerName = providerName;
    this.tileDisableView = tileDisableView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_card_tile, parent, false);
    // attachToParent true requires a non-null parent; with null, this addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardTileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id below.
    int id;
    // Example: amount_local_currency is present, gift_card_tile_layout is found, and provider_logo
    // is missing. id then becomes R.id.provider_logo, and the break leaves it there for the
    // message below.
    missingId: {
      id = R.id.amount_local_currency;
      TextView amountLocalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (amountLocalCurrency == null) {
        break missingId;
      }

      id = R.id.gift_card_tile_layout;
      RelativeLayout giftCardTileLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftCardTileLayout == null) {
        break missingId;
      }

      id = R.id.provider_logo;
      ImageView providerLogo = ViewBindings.findChildViewById(rootView, id);
      if (providerLogo == null) {
        break missingId;
      }

      id = R.id.provider_name;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.tile_disable_view;
      ImageView tileDisableView = ViewBindings.findChildViewById(rootView, id);
      if (tileDisableView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The cast to RelativeLayout comes last, so a
      // root of another type fails here with ClassCastException.
      return new GiftCardTileBinding((RelativeLayout) rootView, amountLocalCurrency,
          giftCardTileLayout, providerLogo, providerName, tileDisableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
