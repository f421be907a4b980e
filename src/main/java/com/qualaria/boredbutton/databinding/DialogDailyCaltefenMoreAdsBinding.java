/*
 * Gives typed access to the dialog_daily_caltefen_more_ads views: two buttons, two text views and
 * the ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves each child by id in a fixed order, then either builds the binding or throws, naming the
 * first id it did not find.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

/**
 * Typed handles to the views of R.layout.dialog_daily_caltefen_more_ads. Every field is resolved
 * once in bind and never reassigned afterwards.
 */
public final class DialogDailyCaltefenMoreAdsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same root object here and in dailyCaltefenContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnOkay;

  /**
   * Never looked up by id: it is the root view itself, so it cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout dailyCaltefenContainer;

  @NonNull
  public final AppCompatTextView tvDailyCaltefenContent;

  @NonNull
  public final AppCompatTextView tvDailyCaltefenTitle;

  private DialogDailyCaltefenMoreAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatButton btnOkay,
      @NonNull ConstraintLayout dailyCaltefenContainer,
      @NonNull AppCompatTextView tvDailyCaltefenContent,
      @NonNull AppCompatTextView tvDailyCaltefenTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOkay = btnOkay;
    this.dailyCaltefenContainer = dailyCaltefenContainer;
    this.tvDailyCaltefenContent = tvDailyCaltefenContent;
    this.tvDailyCaltefenTitle = tvDailyCaltefenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyCaltefenMoreAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a non-null parent is required, because parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static DialogDailyCaltefenMoreAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind, while a non-null parent
    // still supplies its layout params. Attaching, if requested, is done by addView on the next
    // lines.
    View root = inflater.inflate(R.layout.dialog_daily_caltefen_more_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyCaltefenMoreAdsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_okay;
      AppCompatButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after btn_close and
      // btn_okay have already been found.
      ConstraintLayout dailyCaltefenContainer = (ConstraintLayout) rootView;

      id = R.id.tv_daily_caltefen_content;
      AppCompatTextView tvDailyCaltefenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyCaltefenContent == null) {
        break missingId;
      }

      id = R.id.tv_daily_caltefen_title;
      AppCompatTextView tvDailyCaltefenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyCaltefenTitle == null) {
        break missingId;
      }

      return new DialogDailyCaltefenMoreAdsBinding((ConstraintLayout) rootView, btnClose, btnOkay,
          dailyCaltefenContainer, tvDailyCaltefenContent, tvDailyCaltefenTitle);
    }
    // id still holds the id that failed, so the message names the first missing view in lookup
    // order: a layout lacking both text views reports tv_daily_caltefen_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
