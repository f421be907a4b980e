/*
 * Holds typed references to the views of the gift card list screen, whose root is a ScrollView.
 * inflate builds the layout and hands the root to bind, and bind can also be used alone on a tree
 * inflated elsewhere. bind looks up twelve views by id in a fixed order and builds the object only
 * when all are present; otherwise it throws, naming the first absent id. Several fields use
 * AppCompat widget types, and each lookup checks the found view against that exact type when it is
 * assigned.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class FragmentGiftCardsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView balance;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final AppCompatButton buttonGiftCards;

  @NonNull
  public final AppCompatButton buttonToken;

  @NonNull
  public final AppCompatButton cashOut;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView disclaimer;

  @NonNull
  public final LinearLayout giftCardCatalogView;

  @NonNull
  public final LinearLayout noTiersLayout;

  @NonNull
  public final ProgressBar tierListProgressBar;

  @NonNull
  public final LinearLayout tiersLayout;

  @NonNull
  public final AppCompatTextView tvBalanceValue;

  /**
   * Private, because the only caller is bind after each view has been found, so every field stays
   * non-null for the life of the object.
   */
  private FragmentGiftCardsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView balance, @NonNull LinearLayout balanceLayout,
      @NonNull AppCompatButton buttonGiftCards, @NonNull AppCompatButton buttonToken,
      @NonNull AppCompatButton cashOut, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView disclaimer, @NonNull LinearLayout giftCardCatalogView,
      @NonNull LinearLayout noTiersLayout, @NonNull ProgressBar tierListProgressBar,
      @NonNull LinearLayout tiersLayout, @NonNull AppCompatTextView tvBalanceValue) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceLayout = balanceLayout;
    this.buttonGiftCards = buttonGiftCards;
    this.buttonToken = buttonToken;
    this.cashOut = cashOut;
    this.close = close;
    this.disclaimer = disclaimer;
    this.giftCardCatalogView = giftCardCatalogView;
    this.noTiersLayout = noTiersLayout;
    this.tierListProgressBar = tierListProgressBar;
    this.tiersLayout = tiersLayout;
    this.tvBalanceValue = tvBalanceValue;
  }

  /**
   * Returns the ScrollView that bind cast rootView to; the caller places this in its hierarchy
   * when inflate was told not to attach.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root has no parent layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentGiftCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps the inflater from attaching and returning the parent.
    // Attaching is done by hand below, so bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_gift_cards, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run in the order of the constructor arguments; if several views are missing, only
    // the first one reached here is reported.
    missingId: {
      id = R.id.balance;
      AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_layout;
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.button_gift_cards;
      AppCompatButton buttonGiftCards = ViewBindings.findChildViewById(rootView, id);
      if (buttonGiftCards == null) {
        break missingId;
      }

      id = R.id.button_token;
      AppCompatButton buttonToken = ViewBindings.findChildViewById(rootView, id);
      if (buttonToken == null) {
        break missingId;
      }

      id = R.id.cash_out;
      AppCompatButton cashOut = ViewBindings.findChildViewById(rootView, id);
      if (cashOut == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // R.id.disclaimer is the same id constant that the gift card detail binding looks up. This
      // does no harm because each search stays under its own rootView.
      id = R.id.disclaimer;
      AppCompatTextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.gift_card_catalog_view;
      LinearLayout giftCardCatalogView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardCatalogView == null) {
        break missingId;
      }

      id = R.id.no_tiers_layout;
      LinearLayout noTiersLayout = ViewBindings.findChildViewById(rootView, id);
      if (noTiersLayout == null) {
        break missingId;
      }

      id = R.id.tier_list_progress_bar;
      ProgressBar tierListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tierListProgressBar == null) {
        break missingId;
      }

      id = R.id.tiers_layout;
      LinearLayout tiersLayout = ViewBindings.findChildViewById(rootView, id);
      if (tiersLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance_value;
      AppCompatTextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException when bind is handed a root of another
      // type, even though all twelve children were found.
      return new FragmentGiftCardsBinding((ScrollView) rootView, balance, balanceLayout,
          buttonGiftCards, buttonToken, cashOut, close, disclaimer, giftCardCatalogView,
          noTiersLayout, tierListProgressBar, tiersLayout, tvBalanceValue);
    }
    // Example: a layout lacking tiers_layout passes the first ten checks and breaks with id equal
    // to R.id.tiers_layout. The message then ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
