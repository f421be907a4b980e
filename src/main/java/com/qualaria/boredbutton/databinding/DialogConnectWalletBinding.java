/*
 * Gives callers typed, non-null references to the views of R.layout.dialog_connect_wallet, so they
 * avoid repeated findViewById calls. Both inflate overloads build the layout and pass the result
 * to bind. bind is the one place that resolves each ID: it throws a NullPointerException naming
 * the first ID it cannot find, and otherwise calls the private constructor with every reference.
 * The root is cast to ConstraintLayout and is shared by getRoot and connectWalletContainer. An
 * instance holds nothing beyond these final references, which are fixed once bind returns.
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

public final class DialogConnectWalletBinding implements ViewBinding {
  /**
   * The inflated root. The same object is stored again in connectWalletContainer, so both names
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnAdfree;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayout btnConnectWallet;

  @NonNull
  public final LinearLayout btnDisconnectWallet;

  /**
   * Never looked up by ID: bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout connectWalletContainer;

  /**
   * Typed as plain View, so bind accepts any view class under gif_placeholder without a cast
   * failure.
   */
  @NonNull
  public final View gifPlaceholder;

  @NonNull
  public final AppCompatImageView ivConnectWalletTitle;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final AppCompatTextView tvConnectWalletContent1;

  @NonNull
  public final AppCompatTextView tvConnectWalletContent2;

  @NonNull
  public final LinearLayout tvConnectWalletContentLayout1;

  @NonNull
  public final LinearLayout tvConnectWalletContentLayout2;

  @NonNull
  public final LinearLayout tvConnectWalletContentLayout3;

  @NonNull
  public final AppCompatTextView tvConnectWalletTitle;

  @NonNull
  public final AppCompatTextView tvConnectWalletUniteBalance;

  @NonNull
  public final AppCompatTextView tvConnectWalletUniteBalanceValue;

  @NonNull
  public final AppCompatTextView tvDisconnect;

  @NonNull
  public final AppCompatTextView tvWalletAddress;

  /**
   * Only bind calls this, and only after every argument has been found, so the NonNull annotations
   * hold for each instance.
   */
  private DialogConnectWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnAdfree, @NonNull AppCompatImageView btnClose,
      @NonNull LinearLayout btnConnectWallet, @NonNull LinearLayout btnDisconnectWallet,
      @NonNull ConstraintLayout connectWalletContainer, @NonNull View gifPlaceholder,
      @NonNull AppCompatImageView ivConnectWalletTitle, @NonNull AppCompatTextView tvConnect,
      @NonNull AppCompatTextView tvConnectWalletContent1,
      @NonNull AppCompatTextView tvConnectWalletContent2,
      @NonNull LinearLayout tvConnectWalletContentLayout1,
      @NonNull LinearLayout tvConnectWalletContentLayout2,
      @NonNull LinearLayout tvConnectWalletContentLayout3,
      @NonNull AppCompatTextView tvConnectWalletTitle,
      @NonNull AppCompatTextView tvConnectWalletUniteBalance,
      @NonNull AppCompatTextView tvConnectWalletUniteBalanceValue,
      @NonNull AppCompatTextView tvDisconnect, @NonNull AppCompatTextView tvWalletAddress) {
    this.rootView = rootView;
    this.btnAdfree = btnAdfree;
    this.btnClose = btnClose;
    this.btnConnectWallet = btnConnectWallet;
    this.btnDisconnectWallet = btnDisconnectWallet;
    this.connectWalletContainer = connectWalletContainer;
    this.gifPlaceholder = gifPlaceholder;
    this.ivConnectWalletTitle = ivConnectWalletTitle;
    this.tvConnect = tvConnect;
    this.tvConnectWalletContent1 = tvConnectWalletContent1;
    this.tvConnectWalletContent2 = tvConnectWalletContent2;
    this.tvConnectWalletContentLayout1 = tvConnectWalletContentLayout1;
    this.tvConnectWalletContentLayout2 = tvConnectWalletContentLayout2;
    this.tvConnectWalletContentLayout3 = tvConnectWalletContentLayout3;
    this.tvConnectWalletTitle = tvConnectWalletTitle;
    this.tvConnectWalletUniteBalance = tvConnectWalletUniteBalance;
    this.tvConnectWalletUniteBalanceValue = tvConnectWalletUniteBalanceValue;
    this.tvDisconnect = tvDisconnect;
    this.tvWalletAddress = tvWalletAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast, so a root of any other type never reaches a
    // caller through here.
    return rootView;
  }

  @NonNull
  public static DialogConnectWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater gives the root no LayoutParams; the container that
    // later receives getRoot supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the parent's type without
    // attaching. Attaching happens in the next step, and only on request. attachToParent must be
    // false when parent is null, because addView is called on parent.
    View root = inflater.inflate(R.layout.dialog_connect_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an ID is missing the exception is thrown while the root
    // is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogConnectWalletBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Each lookup sets id first and breaks out of this block on null. The only normal exit is the
    // return at the end, so reaching the code after the block always means a required view was not
    // found.
    missingId: {
      id = R.id.btn_adfree;
      // findChildViewById searches below rootView and returns null when nothing matches. A view
      // with this ID but of another class fails here with a ClassCastException, not with the
      // missing-ID message.
      AppCompatImageView btnAdfree = ViewBindings.findChildViewById(rootView, id);
      if (btnAdfree == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_connect_wallet;
      LinearLayout btnConnectWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectWallet == null) {
        break missingId;
      }

      id = R.id.btn_disconnect_wallet;
      LinearLayout btnDisconnectWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnectWallet == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is left unchanged. A root that is not a
      // ConstraintLayout throws ClassCastException here, but only after the four lookups above
      // have succeeded; if one of those fails first, the NullPointerException wins.
      ConstraintLayout connectWalletContainer = (ConstraintLayout) rootView;

      id = R.id.gif_placeholder;
      View gifPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (gifPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_connect_wallet_title;
      AppCompatImageView ivConnectWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectWalletTitle == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      AppCompatTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_connect_wallet_content_1;
      AppCompatTextView tvConnectWalletContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWalletContent1 == null) {
        break missingId;
      }

      id = R.id.tv_connect_wallet_content_2;
      AppCompatTextView tvConnectWalletContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWalletContent2 == null) {
        break missingId;
      }

      id = R.id.tv_connect_wallet_content_layout_1;
      LinearLayout tvConnectWalletContentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWalletContentLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_connect_wallet_content_layout_2;
      LinearLayout tvConnectWalletContentLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWalletContentLayout2 == null) {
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

      id = R.id.tv_connect_wallet_unite_balance_value;
      AppCompatTextView tvConnectWalletUniteBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWalletUniteBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_disconnect;
      AppCompatTextView tvDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_wallet_address;
      AppCompatTextView tvWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAddress == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. Arguments must follow the constructor's
      // parameter order exactly: eight of them are AppCompatTextView, so swapping two would still
      // compile but bind the wrong views.
      return new DialogConnectWalletBinding((ConstraintLayout) rootView, btnAdfree, btnClose,
          btnConnectWallet, btnDisconnectWallet, connectWalletContainer, gifPlaceholder,
          ivConnectWalletTitle, tvConnect, tvConnectWalletContent1, tvConnectWalletContent2,
          tvConnectWalletContentLayout1, tvConnectWalletContentLayout2, tvConnectWalletContentLayout3,
          tvConnectWalletTitle, tvConnectWalletUniteBalance, tvConnectWalletUniteBalanceValue,
          tvDisconnect, tvWalletAddress);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into package:type/entry
    // form, so a missing btn_close produces a message ending in ":id/btn_close".
    String missingId = rootView.getResources().getResourceName(id);
    // Absent views are reported as a NullPointerException, so callers catching it cannot tell this
    // case from other null dereferences by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
