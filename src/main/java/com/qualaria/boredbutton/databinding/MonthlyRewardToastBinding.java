/*
 * Binds the monthly reward toast layout, rooted at a RelativeLayout, to its close image and its
 * message text view. inflate builds the view tree and passes its root to bind, and bind may also
 * be called directly on an existing tree with the same children. Both lookups must succeed before
 * an instance is created, so close and textMonthlyRewardToast are never null on a returned
 * binding.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class MonthlyRewardToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView textMonthlyRewardToast;

  private MonthlyRewardToastBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView textMonthlyRewardToast) {
    this.rootView = rootView;
    this.close = close;
    this.textMonthlyRewardToast = textMonthlyRewardToast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyRewardToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the root is added to it here
    // after inflation instead of by the inflater.
    View root = inflater.inflate(R.layout.monthly_reward_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyRewardToastBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.text_monthly_reward_toast;
      // If the view found under this ID is not an AppCompatTextView, the assignment throws a
      // ClassCastException rather than the missing-view error below.
      AppCompatTextView textMonthlyRewardToast = ViewBindings.findChildViewById(rootView, id);
      if (textMonthlyRewardToast == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a RelativeLayout.
      return new MonthlyRewardToastBinding((RelativeLayout) rootView, close,
          textMonthlyRewardToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
