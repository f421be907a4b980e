/*
 * Binds the redeem_input layout's ten required children to typed fields: text views, two EditText
 * fields, two LinearLayout containers, an ImageView and a ProgressBar. inflate builds the tree and
 * passes it to bind; bind can also be called on an existing tree. bind finds each child by ID in a
 * fixed order and passes them all to the private constructor with the root cast to LinearLayout.
 * If any child is missing, it throws NullPointerException naming the first missing ID, so a
 * constructed instance always has every field set.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class RedeemInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountGold;

  @NonNull
  public final ImageView closeButton;

  /**
   * email and confirmEmail are two separate EditText children; this class only exposes them and
   * never compares or reads their text.
   */
  @NonNull
  public final EditText confirmEmail;

  @NonNull
  public final TextView confirmEmailAddHeader;

  @NonNull
  public final LinearLayout confirmRedeem;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailAddHeader;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ProgressBar redeemProgress;

  private RedeemInputBinding(@NonNull LinearLayout rootView, @NonNull TextView amountGold,
      @NonNull ImageView closeButton, @NonNull EditText confirmEmail,
      @NonNull TextView confirmEmailAddHeader, @NonNull LinearLayout confirmRedeem,
      @NonNull EditText email, @NonNull TextView emailAddHeader,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorMessage,
      @NonNull ProgressBar redeemProgress) {
    this.rootView = rootView;
    this.amountGold = amountGold;
    this.closeButton = closeButton;
    this.confirmEmail = confirmEmail;
    this.confirmEmailAddHeader = confirmEmailAddHeader;
    this.confirmRedeem = confirmRedeem;
    this.email = email;
    this.emailAddHeader = emailAddHeader;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
    this.redeemProgress = redeemProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.redeem_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemInputBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below by its ID.
    int id;
    // Lookups run from amount_gold through redeem_progress in the order below; for example, if
    // both email and error_message are missing, the exception names email because it is checked
    // first and error_message is never reached.
    missingId: {
      id = R.id.amount_gold;
      TextView amountGold = ViewBindings.findChildViewById(rootView, id);
      if (amountGold == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_email;
      EditText confirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmail == null) {
        break missingId;
      }

      id = R.id.confirm_email_add_header;
      TextView confirmEmailAddHeader = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailAddHeader == null) {
        break missingId;
      }

      id = R.id.confirm_redeem;
      LinearLayout confirmRedeem = ViewBindings.findChildViewById(rootView, id);
      if (confirmRedeem == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_add_header;
      TextView emailAddHeader = ViewBindings.findChildViewById(rootView, id);
      if (emailAddHeader == null) {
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

      id = R.id.redeem_progress;
      ProgressBar redeemProgress = ViewBindings.findChildViewById(rootView, id);
      if (redeemProgress == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new RedeemInputBinding((LinearLayout) rootView, amountGold, closeButton, confirmEmail,
          confirmEmailAddHeader, confirmRedeem, email, emailAddHeader, errorLayout, errorMessage,
          redeemProgress);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
