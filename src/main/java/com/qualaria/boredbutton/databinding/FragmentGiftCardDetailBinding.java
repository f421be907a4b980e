/*
 * Holds typed references to the views of the gift card detail screen so callers can reach them
 * without their own id lookups. Callers get an instance from a static factory: inflate builds the
 * layout and passes its root to bind, while bind alone works on a view tree that already exists.
 * bind resolves each of the twelve child views by id, in a fixed order, and constructs the object
 * only when every one is found. Otherwise it throws with the name of the first missing id. After
 * construction the references never change, and getRoot hands back the LinearLayout at the top of
 * the tree.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class FragmentGiftCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountGold;

  @NonNull
  public final TextView amountLocalCurrency;

  @NonNull
  public final LinearLayout cardDetailsLayout;

  @NonNull
  public final ImageView closeButton1;

  @NonNull
  public final RelativeLayout closeButtonLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final RelativeLayout giftCardTile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView providerLogo;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final Button redeemButton;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private FragmentGiftCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountGold, @NonNull TextView amountLocalCurrency,
      @NonNull LinearLayout cardDetailsLayout, @NonNull ImageView closeButton1,
      @NonNull RelativeLayout closeButtonLayout, @NonNull TextView description,
      @NonNull TextView disclaimer, @NonNull RelativeLayout giftCardTile,
      @NonNull ProgressBar progressBar, @NonNull ImageView providerLogo,
      @NonNull TextView providerName, @NonNull Button redeemButton) {
    this.rootView = rootView;
    this.amountGold = amountGold;
    this.amountLocalCurrency = amountLocalCurrency;
    this.cardDetailsLayout = cardDetailsLayout;
    this.closeButton1 = closeButton1;
    this.closeButtonLayout = closeButtonLayout;
    this.description = description;
    this.disclaimer = disclaimer;
    this.giftCardTile = giftCardTile;
    this.progressBar = progressBar;
    this.providerLogo = providerLogo;
    this.providerName = providerName;
    this.redeemButton = redeemButton;
  }

  /**
   * Returns the same root view that bind was given, typed as the LinearLayout it was cast to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflate: with a null parent the root gets no layout params from a
   * parent, and the caller must attach it.
   */
  @NonNull
  public static FragmentGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always passes false
    // for attaching. The view is added below only when asked, so bind sees the layout's own root
    // either way.
    View root = inflater.inflate(R.layout.fragment_gift_card_detail, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup's generic result takes the type of the variable it is assigned to, so a view
    // with a matching id but a different class fails with ClassCastException instead of being
    // skipped.
    missingId: {
      id = R.id.amount_gold;
      TextView amountGold = ViewBindings.findChildViewById(rootView, id);
      if (amountGold == null) {
        break missingId;
      }

      id = R.id.amount_local_currency;
      TextView amountLocalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (amountLocalCurrency == null) {
        break missingId;
      }

      id = R.id.card_details_layout;
      LinearLayout cardDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsLayout == null) {
        break missingId;
      }

      id = R.id.close_button1;
      ImageView closeButton1 = ViewBindings.findChildViewById(rootView, id);
      if (closeButton1 == null) {
        break missingId;
      }

      id = R.id.close_button_layout;
      RelativeLayout closeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.gift_card_tile;
      RelativeLayout giftCardTile = ViewBindings.findChildViewById(rootView, id);
      if (giftCardTile == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.redeem_button;
      Button redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast to LinearLayout throws
      // ClassCastException if rootView is some other kind of view.
      return new FragmentGiftCardDetailBinding((LinearLayout) rootView, amountGold,
          amountLocalCurrency, cardDetailsLayout, closeButton1, closeButtonLayout, description,
          disclaimer, giftCardTile, progressBar, providerLogo, providerName, redeemButton);
    }
    // Example: if amount_gold and close_button1 are both absent, the block breaks at the first
    // check with id still R.id.amount_gold. Only amount_gold is named in the message, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
