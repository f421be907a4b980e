/*
 * Gives typed access to the views of the wallet-address input layout: two address fields with
 * headers, an amount text, an error area, an okay button and a close image. Both inflate overloads
 * create the layout without attaching it and then call bind on the created root. bind checks nine
 * required children in a fixed order and casts the root to LinearLayout. All fields are final and
 * set at construction, so one binding keeps referring to one inflated tree.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class WalletAddressInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOkay;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText confirmWalletAddress;

  @NonNull
  public final TextView confirmWalletAddressHeader;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView takiAmount;

  @NonNull
  public final EditText walletAddress;

  @NonNull
  public final TextView walletAddressHeader;

  private WalletAddressInputBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOkay,
      @NonNull ImageView closeButton, @NonNull EditText confirmWalletAddress,
      @NonNull TextView confirmWalletAddressHeader, @NonNull LinearLayout errorLayout,
      @NonNull TextView errorMessage, @NonNull TextView takiAmount,
      @NonNull EditText walletAddress, @NonNull TextView walletAddressHeader) {
    this.rootView = rootView;
    this.buttonOkay = buttonOkay;
    this.closeButton = closeButton;
    this.confirmWalletAddress = confirmWalletAddress;
    this.confirmWalletAddressHeader = confirmWalletAddressHeader;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
    this.takiAmount = takiAmount;
    this.walletAddress = walletAddress;
    this.walletAddressHeader = walletAddressHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters.
    // Attaching is done separately below, so the returned root is the inflated view itself, not
    // the parent.
    View root = inflater.inflate(R.layout.wallet_address_input, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException, so attaching
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletAddressInputBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order. The first null ends the block, so later views are never
      // searched.
      id = R.id.button_okay;
      Button buttonOkay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkay == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_wallet_address;
      EditText confirmWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmWalletAddress == null) {
        break missingId;
      }

      id = R.id.confirm_wallet_address_header;
      TextView confirmWalletAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (confirmWalletAddressHeader == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.taki_amount;
      TextView takiAmount = ViewBindings.findChildViewById(rootView, id);
      if (takiAmount == null) {
        break missingId;
      }

      id = R.id.wallet_address;
      EditText walletAddress = ViewBindings.findChildViewById(rootView, id);
      if (walletAddress == null) {
        break missingId;
      }

      id = R.id.wallet_address_header;
      TextView walletAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (walletAddressHeader == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout. Any other root type gives a
      // ClassCastException even when all nine children were found.
      return new WalletAddressInputBinding((LinearLayout) rootView, buttonOkay, closeButton,
          confirmWalletAddress, confirmWalletAddressHeader, errorLayout, errorMessage, takiAmount,
          walletAddress, walletAddressHeader);
    }
    // Reached only through a break, with id set to the missing view. For example, if
    // wallet_address is absent, the resource name, and so the message, ends with
    // id/wallet_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
