/*
 * Binds the taki_withdraw_confirm_dialog layout, a LinearLayout root holding two buttons, a close
 * image, four text views and three LinearLayout sections for error, progress and success. Nothing
 * here switches between those sections. Callers do that through the public fields. Both inflate
 * overloads end in bind. bind resolves the ten children in a fixed order and throws, naming the
 * first one missing, before any binding exists.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class TakiWithdrawConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOkay;

  @NonNull
  public final Button buttonSubmit;

  /**
   * Typed as ImageView, while the other bindings that look up close_button require
   * AppCompatImageView; since AppCompatImageView extends ImageView, either widget satisfies this
   * field.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmMessage;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final TextView takiAmount;

  @NonNull
  public final TextView txnLink;

  @NonNull
  public final TextView walletAddress;

  private TakiWithdrawConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonOkay, @NonNull Button buttonSubmit, @NonNull ImageView closeButton,
      @NonNull TextView confirmMessage, @NonNull LinearLayout errorLayout,
      @NonNull LinearLayout progressLayout, @NonNull LinearLayout successLayout,
      @NonNull TextView takiAmount, @NonNull TextView txnLink, @NonNull TextView walletAddress) {
    this.rootView = rootView;
    this.buttonOkay = buttonOkay;
    this.buttonSubmit = buttonSubmit;
    this.closeButton = closeButton;
    this.confirmMessage = confirmMessage;
    this.errorLayout = errorLayout;
    this.progressLayout = progressLayout;
    this.successLayout = successLayout;
    this.takiAmount = takiAmount;
    this.txnLink = txnLink;
    this.walletAddress = walletAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakiWithdrawConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakiWithdrawConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; with attachToParent true it must be
    // non-null, and the root stays attached even if bind then throws.
    View root = inflater.inflate(R.layout.taki_withdraw_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakiWithdrawConfirmDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves the id of the view that could not be
    // found.
    int id;
    // Ten lookups in field order; for example, if button_okay through error_layout are found but
    // progress_layout is not, id is R.id.progress_layout when the break skips the last four
    // lookups and the constructor.
    missingId: {
      id = R.id.button_okay;
      // A view with this id but a type other than Button throws ClassCastException on assignment
      // rather than taking the missing-view path.
      Button buttonOkay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkay == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_message;
      TextView confirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmMessage == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.success_layout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.taki_amount;
      TextView takiAmount = ViewBindings.findChildViewById(rootView, id);
      if (takiAmount == null) {
        break missingId;
      }

      id = R.id.txn_link;
      TextView txnLink = ViewBindings.findChildViewById(rootView, id);
      if (txnLink == null) {
        break missingId;
      }

      id = R.id.wallet_address;
      TextView walletAddress = ViewBindings.findChildViewById(rootView, id);
      if (walletAddress == null) {
        break missingId;
      }

      // Runs only when all ten views were found; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new TakiWithdrawConfirmDialogBinding((LinearLayout) rootView, buttonOkay, buttonSubmit,
          closeButton, confirmMessage, errorLayout, progressLayout, successLayout, takiAmount,
          txnLink, walletAddress);
    }
    // Gives the id in package:type/entry form, so a missing wallet_address produces a message
    // ending in :id/wallet_address.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException keeps bind's @NonNull result promise, and callers never receive a
    // binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
