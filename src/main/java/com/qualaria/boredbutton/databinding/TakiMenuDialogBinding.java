/*
 * Binds the taki_menu_dialog layout, a LinearLayout root with two LinearLayout children used as
 * menu items, to typed fields. bind looks up both children and throws, naming the first one
 * missing, before constructing the binding.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class TakiMenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuItemHelp;

  @NonNull
  public final LinearLayout menuItemWithdraw;

  private TakiMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuItemHelp, @NonNull LinearLayout menuItemWithdraw) {
    this.rootView = rootView;
    this.menuItemHelp = menuItemHelp;
    this.menuItemWithdraw = menuItemWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakiMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakiMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only on request; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.taki_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakiMenuDialogBinding bind(@NonNull View rootView) {
    int id;
    // menu_item_help is checked first, so if both items are missing only menu_item_help appears in
    // the message.
    missingId: {
      id = R.id.menu_item_help;
      LinearLayout menuItemHelp = ViewBindings.findChildViewById(rootView, id);
      if (menuItemHelp == null) {
        break missingId;
      }

      id = R.id.menu_item_withdraw;
      LinearLayout menuItemWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (menuItemWithdraw == null) {
        break missingId;
      }

      // Reached only when both items were found; the root must itself be a LinearLayout or the
      // cast throws ClassCastException.
      return new TakiMenuDialogBinding((LinearLayout) rootView, menuItemHelp, menuItemWithdraw);
    }
    // Converts the id left over from the failed lookup into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
