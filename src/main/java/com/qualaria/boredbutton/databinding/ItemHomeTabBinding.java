/*
 * Binds the views of item_home_tab: a toggle button, an indicator image and a label. Unlike the
 * other bindings, inflate puts the layout straight into a required parent and binds that parent.
 * The binding's root is therefore the caller's container, not a view owned by the layout.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class ItemHomeTabBinding implements ViewBinding {
  /**
   * Whatever view bind received. After inflate it is the parent passed in, not a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatToggleButton btnItemHomeTab;

  @NonNull
  public final AppCompatImageView ivItemHomeTabIndicator;

  @NonNull
  public final AppCompatTextView tvItemHomeTab;

  private ItemHomeTabBinding(@NonNull View rootView,
      @NonNull AppCompatToggleButton btnItemHomeTab,
      @NonNull AppCompatImageView ivItemHomeTabIndicator, @NonNull AppCompatTextView tvItemHomeTab) {
    this.rootView = rootView;
    this.btnItemHomeTab = btnItemHomeTab;
    this.ivItemHomeTabIndicator = ivItemHomeTabIndicator;
    this.tvItemHomeTab = tvItemHomeTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the parent requirement at runtime as well, because the layout is inflated into it
    // and then bound against it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated layout to it
    // immediately.
    inflater.inflate(R.layout.item_home_tab, parent);
    // Lookups run against the parent, so the three views are found wherever they landed inside it.
    return bind(parent);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The first child not found breaks out with its ID held in id.
    missingId: {
      id = R.id.btn_item_home_tab;
      AppCompatToggleButton btnItemHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (btnItemHomeTab == null) {
        break missingId;
      }

      id = R.id.iv_item_home_tab_indicator;
      AppCompatImageView ivItemHomeTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHomeTabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_item_home_tab;
      AppCompatTextView tvItemHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeTab == null) {
        break missingId;
      }

      // No cast is applied, so any View, including the parent container, can serve as the root.
      return new ItemHomeTabBinding(rootView, btnItemHomeTab, ivItemHomeTabIndicator, tvItemHomeTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
