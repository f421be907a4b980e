/*
 * Exposes the required child views of the fragment_current_monthly_boost layout as final fields,
 * so callers reach them without their own lookups. Both inflate overloads build the view tree and
 * hand it to bind, which can also wrap a tree that already exists, as
 * FragmentGiftCardCatalogBinding does for its nested include. Only bind calls the constructor, so
 * each field of an instance is non-null.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class FragmentCurrentMonthlyBoostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView collect;

  @NonNull
  public final ItemDayBinding imageCurrentBoost;

  @NonNull
  public final LinearLayout llMonthlyRewardBoost;

  /**
   * Holds the root itself, so this field and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout monthlyBoostLayout;

  @NonNull
  public final AppCompatTextView textCurrentBoostValue;

  private FragmentCurrentMonthlyBoostBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView collect, @NonNull ItemDayBinding imageCurrentBoost,
      @NonNull LinearLayout llMonthlyRewardBoost, @NonNull LinearLayout monthlyBoostLayout,
      @NonNull AppCompatTextView textCurrentBoostValue) {
    this.rootView = rootView;
    this.collect = collect;
    this.imageCurrentBoost = imageCurrentBoost;
    this.llMonthlyRewardBoost = llMonthlyRewardBoost;
    this.monthlyBoostLayout = monthlyBoostLayout;
    this.textCurrentBoostValue = textCurrentBoostValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentMonthlyBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentMonthlyBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; parent must be
    // non-null whenever attachToParent is true, because it is attached by hand below.
    View root = inflater.inflate(R.layout.fragment_current_monthly_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentMonthlyBoostBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block to the error code after it; only a full
    // pass reaches the return inside it.
    missingId: {
      id = R.id.collect;
      AppCompatTextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.image_current_boost;
      View imageCurrentBoost = ViewBindings.findChildViewById(rootView, id);
      if (imageCurrentBoost == null) {
        break missingId;
      }
      // An exception from binding the included view leaves this method at once, before
      // ll_monthly_reward_boost is checked.
      ItemDayBinding binding_imageCurrentBoost = ItemDayBinding.bind(imageCurrentBoost);

      id = R.id.ll_monthly_reward_boost;
      LinearLayout llMonthlyRewardBoost = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlyRewardBoost == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only descendants, so the root is taken by cast
      // instead; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout monthlyBoostLayout = (LinearLayout) rootView;

      id = R.id.text_current_boost_value;
      AppCompatTextView textCurrentBoostValue = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentBoostValue == null) {
        break missingId;
      }

      return new FragmentCurrentMonthlyBoostBinding((LinearLayout) rootView, collect,
          binding_imageCurrentBoost, llMonthlyRewardBoost, monthlyBoostLayout,
          textCurrentBoostValue);
    }
    // id still holds the ID whose lookup failed, so a missing collect gives a message ending in
    // its resource name, of the form package:id/collect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
