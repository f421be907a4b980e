/*
 * Wraps the inflated home tooltip layout, whose root is a RelativeLayout, with typed references to
 * its children. inflate inflates the layout and hands the root to bind, which looks up each child
 * by ID in order and throws a NullPointerException naming the first missing one; bind can also be
 * called on a root inflated elsewhere.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class TooltipHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout balanceLayout2;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout skip;

  @NonNull
  public final LinearLayout tooltipHome;

  /**
   * Refers to the same object as the private root, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final RelativeLayout tooltipHomeContent;

  @NonNull
  public final AppCompatTextView tvTimeLeft2;

  private TooltipHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout balanceLayout2, @NonNull RelativeLayout content, @NonNull TextView next,
      @NonNull LinearLayout skip, @NonNull LinearLayout tooltipHome,
      @NonNull RelativeLayout tooltipHomeContent, @NonNull AppCompatTextView tvTimeLeft2) {
    this.rootView = rootView;
    this.balanceLayout2 = balanceLayout2;
    this.content = content;
    this.next = next;
    this.skip = skip;
    this.tooltipHome = tooltipHome;
    this.tooltipHomeContent = tooltipHomeContent;
    this.tvTimeLeft2 = tvTimeLeft2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; attaching by hand below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tooltip_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balance_layout2;
      LinearLayout balanceLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout2 == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.skip;
      LinearLayout skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tooltip_home;
      LinearLayout tooltipHome = ViewBindings.findChildViewById(rootView, id);
      if (tooltipHome == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root itself is used directly for
      // tooltipHomeContent; this step cannot take the missing-ID path and leaves id unchanged. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout tooltipHomeContent = (RelativeLayout) rootView;

      id = R.id.tv_time_left2;
      AppCompatTextView tvTimeLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft2 == null) {
        break missingId;
      }

      // The first argument and tooltipHomeContent are the same RelativeLayout.
      return new TooltipHomeBinding((RelativeLayout) rootView, balanceLayout2, content, next, skip,
          tooltipHome, tooltipHomeContent, tvTimeLeft2);
    }
    // id still holds the first failed lookup, for example the tv_time_left2 ID if only that view
    // is absent, and getResourceName turns it into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
