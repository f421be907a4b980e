/*
 * Binds the nine child views of the dialog_cash_vault_info layout to typed final fields and
 * exposes the root through the ViewBinding getRoot method. Both inflate overloads inflate that
 * layout and call bind. bind resolves every id in a fixed order, constructs the binding only when
 * none is missing, and otherwise throws a NullPointerException naming the first absent id. Fields
 * are assigned once in the private constructor and never change.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class DialogCashVaultInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a text view despite its btn prefix, so the view under btn_claim_now must be an
   * AppCompatTextView for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView btnClaimNow;

  /**
   * The id btn_close also appears in the details dialog binding; each binding searches only its
   * own root, so the shared id does not mix the two dialogs up.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView ivPlayThroughInfoBg;

  @NonNull
  public final AppCompatImageView ivPlayThroughInfoFront;

  @NonNull
  public final AppCompatImageView ivTitleCheck;

  @NonNull
  public final AppCompatTextView tvCashVaultInfo;

  @NonNull
  public final AppCompatTextView tvCashVaultInfoBg;

  @NonNull
  public final AppCompatTextView tvCashVaultInfoFront;

  /**
   * tv_cash_vault_title is likewise shared with the details layout and is resolved only inside
   * this dialog's tree.
   */
  @NonNull
  public final AppCompatTextView tvCashVaultTitle;

  /**
   * Only bind calls this, and only once all nine views are non-null.
   */
  private DialogCashVaultInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnClaimNow, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatImageView ivPlayThroughInfoBg,
      @NonNull AppCompatImageView ivPlayThroughInfoFront,
      @NonNull AppCompatImageView ivTitleCheck, @NonNull AppCompatTextView tvCashVaultInfo,
      @NonNull AppCompatTextView tvCashVaultInfoBg, @NonNull AppCompatTextView tvCashVaultInfoFront,
      @NonNull AppCompatTextView tvCashVaultTitle) {
    this.rootView = rootView;
    this.btnClaimNow = btnClaimNow;
    this.btnClose = btnClose;
    this.ivPlayThroughInfoBg = ivPlayThroughInfoBg;
    this.ivPlayThroughInfoFront = ivPlayThroughInfoFront;
    this.ivTitleCheck = ivTitleCheck;
    this.tvCashVaultInfo = tvCashVaultInfo;
    this.tvCashVaultInfoBg = tvCashVaultInfoBg;
    this.tvCashVaultInfoFront = tvCashVaultInfoFront;
    this.tvCashVaultTitle = tvCashVaultTitle;
  }

  /**
   * Returns the ConstraintLayout that bind received, the same instance every time.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not applied at inflate time.
   */
  @NonNull
  public static DialogCashVaultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, then added by hand when asked, so bind
   * always gets the layout root and not the parent. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static DialogCashVaultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cash_vault_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashVaultInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id naming it; for example, if btn_claim_now resolves but
    // btn_close does not, the exception names btn_close and the later seven lookups are skipped.
    missingId: {
      id = R.id.btn_claim_now;
      AppCompatTextView btnClaimNow = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimNow == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_play_through_info_bg;
      AppCompatImageView ivPlayThroughInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayThroughInfoBg == null) {
        break missingId;
      }

      id = R.id.iv_play_through_info_front;
      AppCompatImageView ivPlayThroughInfoFront = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayThroughInfoFront == null) {
        break missingId;
      }

      id = R.id.iv_title_check;
      AppCompatImageView ivTitleCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleCheck == null) {
        break missingId;
      }

      id = R.id.tv_cash_vault_info;
      AppCompatTextView tvCashVaultInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCashVaultInfo == null) {
        break missingId;
      }

      id = R.id.tv_cash_vault_info_bg;
      AppCompatTextView tvCashVaultInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (tvCashVaultInfoBg == null) {
        break missingId;
      }

      id = R.id.tv_cash_vault_info_front;
      AppCompatTextView tvCashVaultInfoFront = ViewBindings.findChildViewById(rootView, id);
      if (tvCashVaultInfoFront == null) {
        break missingId;
      }

      id = R.id.tv_cash_vault_title;
      AppCompatTextView tvCashVaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashVaultTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is some
      // other class.
      return new DialogCashVaultInfoBinding((ConstraintLayout) rootView, btnClaimNow, btnClose,
          ivPlayThroughInfoBg, ivPlayThroughInfoFront, ivTitleCheck, tvCashVaultInfo,
          tvCashVaultInfoBg, tvCashVaultInfoFront, tvCashVaultTitle);
    }
    // Reached only through a break, so id is always the failed lookup rather than the last one in
    // the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
