/*
 * Binds the four views of the dialog_cash_vault_first_milestone layout to typed final fields
 * behind the ViewBinding getRoot contract. Each inflate overload inflates that layout and calls
 * bind, and bind builds the instance only after all four child lookups succeed. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.CashVault.CashVaultWheelView;
import com.qualaria.boredbutton.R;

public final class DialogCashVaultFirstMilestoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCashVaultFirstMilestoneSpin;

  /**
   * CashVaultWheelView is a class from this project, so the view under cash_vault_wheel_view must
   * be that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CashVaultWheelView cashVaultWheelView;

  @NonNull
  public final AppCompatTextView tvCashVaultFirstMilestoneContent;

  @NonNull
  public final AppCompatTextView tvCashVaultFirstMilestoneTitle;

  /**
   * Reached only from bind, after each view has been checked for null.
   */
  private DialogCashVaultFirstMilestoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCashVaultFirstMilestoneSpin,
      @NonNull CashVaultWheelView cashVaultWheelView,
      @NonNull AppCompatTextView tvCashVaultFirstMilestoneContent,
      @NonNull AppCompatTextView tvCashVaultFirstMilestoneTitle) {
    this.rootView = rootView;
    this.btnCashVaultFirstMilestoneSpin = btnCashVaultFirstMilestoneSpin;
    this.cashVaultWheelView = cashVaultWheelView;
    this.tvCashVaultFirstMilestoneContent = tvCashVaultFirstMilestoneContent;
    this.tvCashVaultFirstMilestoneTitle = tvCashVaultFirstMilestoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashVaultFirstMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashVaultFirstMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params and attaches by hand below, so the value
    // returned and bound is the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_cash_vault_first_milestone, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashVaultFirstMilestoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order spin button, wheel, content, title; if several are missing, only
    // the first in this order is reported.
    missingId: {
      id = R.id.btn_cash_vault_first_milestone_spin;
      AppCompatTextView btnCashVaultFirstMilestoneSpin = ViewBindings.findChildViewById(rootView, id);
      if (btnCashVaultFirstMilestoneSpin == null) {
        break missingId;
      }

      id = R.id.cash_vault_wheel_view;
      CashVaultWheelView cashVaultWheelView = ViewBindings.findChildViewById(rootView, id);
      if (cashVaultWheelView == null) {
        break missingId;
      }

      id = R.id.tv_cash_vault_first_milestone_content;
      AppCompatTextView tvCashVaultFirstMilestoneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCashVaultFirstMilestoneContent == null) {
        break missingId;
      }

      id = R.id.tv_cash_vault_first_milestone_title;
      AppCompatTextView tvCashVaultFirstMilestoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashVaultFirstMilestoneTitle == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown after all four children were found.
      return new DialogCashVaultFirstMilestoneBinding((ConstraintLayout) rootView,
          btnCashVaultFirstMilestoneSpin, cashVaultWheelView, tvCashVaultFirstMilestoneContent,
          tvCashVaultFirstMilestoneTitle);
    }
    // id still holds the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
