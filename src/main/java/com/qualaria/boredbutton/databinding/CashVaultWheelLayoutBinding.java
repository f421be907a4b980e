/*
 * Binds the cash_vault_wheel_layout layout, whose FrameLayout root holds a CashVaultPieView and an
 * AppCompatImageView with ID cursorView, to two final fields. inflate creates the tree and passes
 * it to bind. bind resolves cursorView first and pieView second and builds the binding only if
 * both are present.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.CashVault.CashVaultPieView;
import com.qualaria.boredbutton.R;

public final class CashVaultWheelLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView cursorView;

  /**
   * Typed as the app's own CashVaultPieView, so the layout must declare that class or a subclass
   * under this ID for bind to succeed.
   */
  @NonNull
  public final CashVaultPieView pieView;

  private CashVaultWheelLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView cursorView, @NonNull CashVaultPieView pieView) {
    this.rootView = rootView;
    this.cursorView = cursorView;
    this.pieView = pieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashVaultWheelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashVaultWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_vault_wheel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashVaultWheelLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cursorView;
      AppCompatImageView cursorView = ViewBindings.findChildViewById(rootView, id);
      if (cursorView == null) {
        break missingId;
      }

      id = R.id.pieView;
      // Reached only after cursorView was found; if pieView is absent, id already holds
      // R.id.pieView and the error names it.
      CashVaultPieView pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      return new CashVaultWheelLayoutBinding((FrameLayout) rootView, cursorView, pieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so callers
    // that want to recover from a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
