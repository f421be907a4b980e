/*
 * Gives typed access to the views of the wallet withdraw dialog, so callers can use them without
 * looking each one up again. Either inflate overload builds the tree from
 * R.layout.dialog_wallet_withdraw and passes its root to bind. bind finds each required child by
 * id in a fixed order and hands them all to the private constructor. If any child is absent, bind
 * throws a NullPointerException that names the first missing id, so every instance that does get
 * built has all of its fields set.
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

/**
 * The constructor is private and bind is its only caller, so all final fields are fixed once, from
 * views that bind has already checked.
 */
public final class DialogWalletWithdrawBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to ConstraintLayout; withdrawWalletContainer
   * refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as R.id.btn_close; the other dialog bindings use the same id, but each lookup
   * searches only under its own root.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayout depositDialogLayoutTitle;

  @NonNull
  public final LinearLayout depositDialogWalletLayout;

  @NonNull
  public final AppCompatImageView ivConnectWalletTitle;

  @NonNull
  public final AppCompatTextView tvWithdrawDialogHash;

  @NonNull
  public final AppCompatTextView tvWithdrawResult;

  @NonNull
  public final LinearLayout withdrawButton;

  @NonNull
  public final LinearLayout withdrawDialogBtnCancel;

  @NonNull
  public final LinearLayout withdrawDialogBtnConfirm;

  @NonNull
  public final AppCompatImageView withdrawDialogHashCopy;

  @NonNull
  public final AppCompatTextView withdrawDialogNetwork;

  @NonNull
  public final AppCompatTextView withdrawDialogSignWallet;

  @NonNull
  public final AppCompatTextView withdrawDialogToWalletAddress;

  @NonNull
  public final AppCompatTextView withdrawDialogToWalletAmount;

  @NonNull
  public final LinearLayout withdrawDialogToWalletLayout;

  @NonNull
  public final AppCompatTextView withdrawDialogWalletTitle;

  @NonNull
  public final LinearLayout withdrawResult;

  /**
   * This is the root itself, not a separate child: bind fills it by casting rootView instead of
   * finding it by id.
   */
  @NonNull
  public final ConstraintLayout withdrawWalletContainer;

  private DialogWalletWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayout depositDialogLayoutTitle,
      @NonNull LinearLayout depositDialogWalletLayout,
      @NonNull AppCompatImageView ivConnectWalletTitle,
      @NonNull AppCompatTextView tvWithdrawDialogHash, @NonNull AppCompatTextView tvWithdrawResult,
      @NonNull LinearLayout withdrawButton, @NonNull LinearLayout withdrawDialogBtnCancel,
      @NonNull LinearLayout withdrawDialogBtnConfirm,
      @NonNull AppCompatImageView withdrawDialogHashCopy,
      @NonNull AppCompatTextView withdrawDialogNetwork,
      @NonNull AppCompatTextView withdrawDialogSignWallet,
      @NonNull AppCompatTextView withdrawDialogToWalletAddress,
      @NonNull AppCompatTextView withdrawDialogToWalletAmount,
      @NonNull LinearLayout withdrawDialogToWalletLayout,
      @NonNull AppCompatTextView withdrawDialogWalletTitle, @NonNull LinearLayout withdrawResult,
      @NonNull ConstraintLayout withdrawWalletContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.depositDialogLayoutTitle = depositDialogLayoutTitle;
    this.depositDialogWalletLayout = depositDialogWalletLayout;
    this.ivConnectWalletTitle = ivConnectWalletTitle;
    this.tvWithdrawDialogHash = tvWithdrawDialogHash;
    this.tvWithdrawResult = tvWithdrawResult;
    this.withdrawButton = withdrawButton;
    this.withdrawDialogBtnCancel = withdrawDialogBtnCancel;
    this.withdrawDialogBtnConfirm = withdrawDialogBtnConfirm;
    this.withdrawDialogHashCopy = withdrawDialogHashCopy;
    this.withdrawDialogNetwork = withdrawDialogNetwork;
    this.withdrawDialogSignWallet = withdrawDialogSignWallet;
    this.withdrawDialogToWalletAddress = withdrawDialogToWalletAddress;
    this.withdrawDialogToWalletAmount = withdrawDialogToWalletAmount;
    this.withdrawDialogToWalletLayout = withdrawDialogToWalletLayout;
    this.withdrawDialogWalletTitle = withdrawDialogWalletTitle;
    this.withdrawResult = withdrawResult;
    this.withdrawWalletContainer = withdrawWalletContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which is the dialog's top-level ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the layout_
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false, even when attaching, so the inflater returns the dialog's own
    // root rather than the parent, and bind searches the right tree; parent still supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.dialog_wallet_withdraw, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view whose class differs from the declared field type fails the implicit cast with
   * ClassCastException, not with the missing-view error below.
   */
  @NonNull
  public static DialogWalletWithdrawBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      // The lookups run in field order and stop at the first failure, so only one id is reported.
      // For example, if btn_close is found but deposit_dialog_layout_title is not, id still holds
      // R.id.deposit_dialog_layout_title when control leaves the block.
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.deposit_dialog_layout_title;
      LinearLayout depositDialogLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositDialogLayoutTitle == null) {
        break missingId;
      }

      id = R.id.deposit_dialog_wallet_layout;
      LinearLayout depositDialogWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositDialogWalletLayout == null) {
        break missingId;
      }

      id = R.id.iv_connect_wallet_title;
      AppCompatImageView ivConnectWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectWalletTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_dialog_hash;
      AppCompatTextView tvWithdrawDialogHash = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDialogHash == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_result;
      AppCompatTextView tvWithdrawResult = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawResult == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      LinearLayout withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.withdraw_dialog_btn_cancel;
      LinearLayout withdrawDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.withdraw_dialog_btn_confirm;
      LinearLayout withdrawDialogBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDialogBtnConfirm == null) {
        break missingId;
      }

      id = R.id.withdraw_dialog_hash_copy;
      AppCompatImageView withdrawDialogHashCopy = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDialogHashCopy == null) {
        break missingId;
      }

      id = R.id.withdraw_dialog_network;
      AppCompatTextView withdrawDialogNetwork = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDialogNetwork == null) {
        break missingId;
      }

      id = R.id.withdraw_dialog_sign_wallet;
      AppCompatTextView withdrawDialogSignWallet = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDialogSignWallet == null) {
        break missingId;
      }

      id = R.id.withdraw_dialog_to_wallet_address;
      AppCompatTextView withdrawDialogToWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDialogToWalletAddress == null) {
        break missingId;
      }

      id = R.id.withdraw_dialog_to_wallet_amount;
      AppCompatTextView withdrawDialogToWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDialogToWalletAmount == null) {
        break missingId;
      }

      id = R.id.withdraw_dialog_to_wallet_layout;
      LinearLayout withdrawDialogToWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDialogToWalletLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_dialog_wallet_title;
      AppCompatTextView withdrawDialogWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDialogWalletTitle == null) {
        break missingId;
      }

      id = R.id.withdraw_result;
      LinearLayout withdrawResult = ViewBindings.findChildViewById(rootView, id);
      if (withdrawResult == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before any view is
      // returned.
      ConstraintLayout withdrawWalletContainer = (ConstraintLayout) rootView;

      // Reached only after all seventeen lookups above have found a view; the root is passed
      // twice, once as rootView and once as withdrawWalletContainer.
      return new DialogWalletWithdrawBinding((ConstraintLayout) rootView, btnClose,
          depositDialogLayoutTitle, depositDialogWalletLayout, ivConnectWalletTitle,
          tvWithdrawDialogHash, tvWithdrawResult, withdrawButton, withdrawDialogBtnCancel,
          withdrawDialogBtnConfirm, withdrawDialogHashCopy, withdrawDialogNetwork,
          withdrawDialogSignWallet, withdrawDialogToWalletAddress, withdrawDialogToWalletAmount,
          withdrawDialogToWalletLayout, withdrawDialogWalletTitle, withdrawResult,
          withdrawWalletContainer);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Continuing the example above, the message ends in ":id/deposit_dialog_layout_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
