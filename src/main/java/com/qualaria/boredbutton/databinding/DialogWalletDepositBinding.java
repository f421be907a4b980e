/*
 * Maps the dialog_wallet_deposit layout onto fifteen typed view fields: four image views, five
 * text views, four LinearLayouts, one FrameLayout and the ConstraintLayout root. inflate creates
 * the tree without attaching it, adds it to a parent only on request, and hands it to bind. bind
 * resolves fourteen children by id in a fixed sequence and takes the root itself as
 * connectWalletContainer. It then either returns a binding whose fields never change or throws
 * with the resource name of the first id not found.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class DialogWalletDepositBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object for this field and for
   * connectWalletContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Not found by id but taken from the root, so it can never be the missing view; it refers to the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout connectWalletContainer;

  @NonNull
  public final LinearLayout depositDialogBalanceFrame;

  /**
   * Typed as FrameLayout, while depositDialogBalanceFrame is a LinearLayout; the view classes in
   * the layout, not the field names, decide which is which.
   */
  @NonNull
  public final FrameLayout depositDialogBalanceLayout;

  @NonNull
  public final LinearLayout depositDialogLayoutTitle;

  @NonNull
  public final AppCompatImageView depositDialogUniteBalanceRefresh;

  @NonNull
  public final AppCompatTextView depositDialogUniteBalanceValue;

  @NonNull
  public final AppCompatTextView depositDialogWalletAddress;

  @NonNull
  public final AppCompatImageView depositDialogWalletCopy;

  @NonNull
  public final LinearLayout depositDialogWalletLayout;

  @NonNull
  public final AppCompatTextView depositDialogWalletTitle;

  @NonNull
  public final AppCompatImageView ivConnectWalletTitle;

  /**
   * A LinearLayout despite its tv prefix; it is looked up with
   * R.id.tv_connect_wallet_content_layout_3.
   */
  @NonNull
  public final LinearLayout tvConnectWalletContentLayout3;

  @NonNull
  public final AppCompatTextView tvConnectWalletTitle;

  @NonNull
  public final AppCompatTextView tvConnectWalletUniteBalance;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private DialogWalletDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout connectWalletContainer,
      @NonNull LinearLayout depositDialogBalanceFrame,
      @NonNull FrameLayout depositDialogBalanceLayout,
      @NonNull LinearLayout depositDialogLayoutTitle,
      @NonNull AppCompatImageView depositDialogUniteBalanceRefresh,
      @NonNull AppCompatTextView depositDialogUniteBalanceValue,
      @NonNull AppCompatTextView depositDialogWalletAddress,
      @NonNull AppCompatImageView depositDialogWalletCopy,
      @NonNull LinearLayout depositDialogWalletLayout,
      @NonNull AppCompatTextView depositDialogWalletTitle, @NonNull AppCompatImageView ivConnectWalletTitle,
      @NonNull LinearLayout tvConnectWalletContentLayout3,
      @NonNull AppCompatTextView tvConnectWalletTitle,
      @NonNull AppCompatTextView tvConnectWalletUniteBalance) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.connectWalletContainer = connectWalletContainer;
    this.depositDialogBalanceFrame = depositDialogBalanceFrame;
    this.depositDialogBalanceLayout = depositDialogBalanceLayout;
    this.depositDialogLayoutTitle = depositDialogLayoutTitle;
    this.depositDialogUniteBalanceRefresh = depositDialogUniteBalanceRefresh;
    this.depositDialogUniteBalanceValue = depositDialogUniteBalanceValue;
    this.depositDialogWalletAddress = depositDialogWalletAddress;
    this.depositDialogWalletCopy = depositDialogWalletCopy;
    this.depositDialogWalletLayout = depositDialogWalletLayout;
    this.depositDialogWalletTitle = depositDialogWalletTitle;
    this.ivConnectWalletTitle = ivConnectWalletTitle;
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
  public static DialogWalletDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it
   * unchecked. With a null parent the root gets no layout params from a parent.
   */
  @NonNull
  public static DialogWalletDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout's own top view, which bind
    // requires to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_wallet_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletDepositBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block with the id of the missing view.
    int id;
    // Lookups run in the listed order and stop at the first null, so the views after a missing one
    // are never searched.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Cast right after btn_close is found: a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining thirteen lookups.
      ConstraintLayout connectWalletContainer = (ConstraintLayout) rootView;

      id = R.id.deposit_dialog_balance_frame;
      // The generic result is cast to LinearLayout at this assignment, so a view with this id but
      // another class throws ClassCastException rather than being treated as missing.
      LinearLayout depositDialogBalanceFrame = ViewBindings.findChildViewById(rootView, id);
      if (depositDialogBalanceFrame == null) {
        break missingId;
      }

      id = R.id.deposit_dialog_balance_layout;
      FrameLayout depositDialogBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositDialogBalanceLayout == null) {
        break missingId;
      }

      id = R.id.deposit_dialog_layout_title;
      LinearLayout depositDialogLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositDialogLayoutTitle == null) {
        break missingId;
      }

      id = R.id.deposit_dialog_unite_balance_refresh;
      AppCompatImageView depositDialogUniteBalanceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (depositDialogUniteBalanceRefresh == null) {
        break missingId;
      }

      id = R.id.deposit_dialog_unite_balance_value;
      AppCompatTextView depositDialogUniteBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (depositDialogUniteBalanceValue == null) {
        break missingId;
      }

      id = R.id.deposit_dialog_wallet_address;
      AppCompatTextView depositDialogWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (depositDialogWalletAddress == null) {
        break missingId;
      }

      id = R.id.deposit_dialog_wallet_copy;
      AppCompatImageView depositDialogWalletCopy = ViewBindings.findChildViewById(rootView, id);
      if (depositDialogWalletCopy == null) {
        break missingId;
      }

      id = R.id.deposit_dialog_wallet_layout;
      LinearLayout depositDialogWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositDialogWalletLayout == null) {
        break missingId;
      }

      id = R.id.deposit_dialog_wallet_title;
      AppCompatTextView depositDialogWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositDialogWalletTitle == null) {
        break missingId;
      }

      id = R.id.iv_connect_wallet_title;
      AppCompatImageView ivConnectWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectWalletTitle == null) {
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

      // Reached only when all fourteen lookups succeeded; casting rootView again cannot fail,
      // because the same cast already passed above.
      return new DialogWalletDepositBinding((ConstraintLayout) rootView, btnClose,
          connectWalletContainer, depositDialogBalanceFrame, depositDialogBalanceLayout,
          depositDialogLayoutTitle, depositDialogUniteBalanceRefresh, depositDialogUniteBalanceValue,
          depositDialogWalletAddress, depositDialogWalletCopy, depositDialogWalletLayout,
          depositDialogWalletTitle, ivConnectWalletTitle, tvConnectWalletContentLayout3,
          tvConnectWalletTitle, tvConnectWalletUniteBalance);
    }
    // id holds the failing lookup's id. For example, a layout without deposit_dialog_wallet_copy
    // and deposit_dialog_wallet_title fails at the wallet_copy check first, since it comes
    // earlier, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException thrown from bind, so callers of inflate see
    // it only after inflation itself has succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
