/*
 * Wraps dialog_base_wallet, exposing a wallet address text, a copy icon, a withdraw row, a close
 * icon, balance and title texts and several container layouts as typed final fields. A caller
 * inflates or binds a view tree, and bind then walks eleven required child IDs in a fixed order.
 * It stops at the first absent one and throws a NullPointerException that names it.
 * connectWalletContainer is not searched for but is the root itself, so it and getRoot refer to
 * the same ConstraintLayout. Every field is set once in the private constructor, so an instance
 * either holds every view or is never created.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class DialogBaseWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView baseDialogWalletAddress;

  @NonNull
  public final AppCompatImageView baseDialogWalletCopy;

  /**
   * baseDialogWalletLayout and btnBaseWithdraw are both LinearLayouts, so the withdraw control is
   * a layout row rather than a Button widget.
   */
  @NonNull
  public final LinearLayout baseDialogWalletLayout;

  @NonNull
  public final LinearLayout btnBaseWithdraw;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout connectWalletContainer;

  @NonNull
  public final AppCompatImageView ivConnectWalletTitle;

  @NonNull
  public final AppCompatTextView tvBaseWalletUniteBalanceValue;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final LinearLayout tvConnectWalletContentLayout3;

  @NonNull
  public final AppCompatTextView tvConnectWalletTitle;

  @NonNull
  public final AppCompatTextView tvConnectWalletUniteBalance;

  /**
   * The constructor is private, so instances come only from bind, after every argument was found.
   * Its parameter order must match the call in bind, because several neighbouring parameters share
   * a type and a swap would still compile.
   */
  private DialogBaseWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView baseDialogWalletAddress,
      @NonNull AppCompatImageView baseDialogWalletCopy,
      @NonNull LinearLayout baseDialogWalletLayout, @NonNull LinearLayout btnBaseWithdraw,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout connectWalletContainer,
      @NonNull AppCompatImageView ivConnectWalletTitle,
      @NonNull AppCompatTextView tvBaseWalletUniteBalanceValue,
      @NonNull AppCompatTextView tvConnect, @NonNull LinearLayout tvConnectWalletContentLayout3,
      @NonNull AppCompatTextView tvConnectWalletTitle,
      @NonNull AppCompatTextView tvConnectWalletUniteBalance) {
    this.rootView = rootView;
    this.baseDialogWalletAddress = baseDialogWalletAddress;
    this.baseDialogWalletCopy = baseDialogWalletCopy;
    this.baseDialogWalletLayout = baseDialogWalletLayout;
    this.btnBaseWithdraw = btnBaseWithdraw;
    this.btnClose = btnClose;
    this.connectWalletContainer = connectWalletContainer;
    this.ivConnectWalletTitle = ivConnectWalletTitle;
    this.tvBaseWalletUniteBalanceValue = tvBaseWalletUniteBalanceValue;
    this.tvConnect = tvConnect;
    this.tvConnectWalletContentLayout3 = tvConnectWalletContentLayout3;
    this.tvConnectWalletTitle = tvConnectWalletTitle;
    this.tvConnectWalletUniteBalance = tvConnectWalletUniteBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_width and layout_height
    // attributes have no parent to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which would otherwise return the parent instead of
    // the layout root. addView below attaches when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_base_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseWalletBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so the failure path after the block knows which view was
    // missing. With btn_close absent, for example, the four lookups before it succeed, the break
    // skips the remaining six, and btn_close is named.
    int id;
    missingId: {
      id = R.id.base_dialog_wallet_address;
      AppCompatTextView baseDialogWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogWalletAddress == null) {
        break missingId;
      }

      id = R.id.base_dialog_wallet_copy;
      AppCompatImageView baseDialogWalletCopy = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogWalletCopy == null) {
        break missingId;
      }

      id = R.id.base_dialog_wallet_layout;
      LinearLayout baseDialogWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogWalletLayout == null) {
        break missingId;
      }

      id = R.id.btn_base_withdraw;
      LinearLayout btnBaseWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnBaseWithdraw == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // No lookup is needed because connect_wallet_container is the root. id is not updated here,
      // so a failure can never name it.
      ConstraintLayout connectWalletContainer = (ConstraintLayout) rootView;

      id = R.id.iv_connect_wallet_title;
      AppCompatImageView ivConnectWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectWalletTitle == null) {
        break missingId;
      }

      id = R.id.tv_base_wallet_unite_balance_value;
      AppCompatTextView tvBaseWalletUniteBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseWalletUniteBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      AppCompatTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_connect_wallet_content_layout_3;
      LinearLayout tvConnectWalletContentLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWalletContentLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_connect_wallet_title;
      AppCompatTextView tvConnectWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWalletTitle == null) {
        break missingId;
      }

      id = R.id.tv_connect_wallet_unite_balance;
      AppCompatTextView tvConnectWalletUniteBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWalletUniteBalance == null) {
        break missingId;
      }

      // The root is cast twice, once for connectWalletContainer above and once for rootView, and
      // both casts yield the same object.
      return new DialogBaseWalletBinding((ConstraintLayout) rootView, baseDialogWalletAddress,
          baseDialogWalletCopy, baseDialogWalletLayout, btnBaseWithdraw, btnClose,
          connectWalletContainer, ivConnectWalletTitle, tvBaseWalletUniteBalanceValue, tvConnect,
          tvConnectWalletContentLayout3, tvConnectWalletTitle, tvConnectWalletUniteBalance);
    }
    // Reached only through a break, getResourceName resolves the stored ID to its resource name,
    // which becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
