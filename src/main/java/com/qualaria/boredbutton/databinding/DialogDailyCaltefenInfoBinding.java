/*
 * Exposes the seven child views of R.layout.dialog_daily_caltefen_info as final fields. inflate
 * builds the layout and hands it to bind. bind finds six child IDs in order and then either builds
 * the binding or throws a NullPointerException naming the first ID it could not find. Nothing is
 * cached or shared between instances.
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

/**
 * Typed references to R.layout.dialog_daily_caltefen_info. The root must be a ConstraintLayout
 * and also serves as dailyCaltefenContainer.
 */
public final class DialogDailyCaltefenInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout dailyCaltefenContainer;

  @NonNull
  public final AppCompatImageView ivDailyCaltefenPlaceholder;

  /**
   * Each of the three placeholder images has its own required ID; if any one is absent, bind
   * fails.
   */
  @NonNull
  public final AppCompatImageView ivDailyCaltefenPlaceholderEnd;

  @NonNull
  public final AppCompatImageView ivDailyCaltefenPlaceholderStart;

  @NonNull
  public final AppCompatTextView tvDailyCaltefenContent;

  @NonNull
  public final AppCompatTextView tvDailyCaltefenTitle;

  /**
   * Called only from bind, after all six lookups have returned non-null views.
   */
  private DialogDailyCaltefenInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout dailyCaltefenContainer,
      @NonNull AppCompatImageView ivDailyCaltefenPlaceholder,
      @NonNull AppCompatImageView ivDailyCaltefenPlaceholderEnd,
      @NonNull AppCompatImageView ivDailyCaltefenPlaceholderStart,
      @NonNull AppCompatTextView tvDailyCaltefenContent,
      @NonNull AppCompatTextView tvDailyCaltefenTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dailyCaltefenContainer = dailyCaltefenContainer;
    this.ivDailyCaltefenPlaceholder = ivDailyCaltefenPlaceholder;
    this.ivDailyCaltefenPlaceholderEnd = ivDailyCaltefenPlaceholderEnd;
    this.ivDailyCaltefenPlaceholderStart = ivDailyCaltefenPlaceholderStart;
    this.tvDailyCaltefenContent = tvDailyCaltefenContent;
    this.tvDailyCaltefenTitle = tvDailyCaltefenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyCaltefenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyCaltefenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; parent only supplies LayoutParams.
    // Setting attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_daily_caltefen_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyCaltefenInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out here to the throw. The block's own last statement returns, so
    // the code after it runs only on failure.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root is reused as the container without a lookup. If it is not a ConstraintLayout,
      // ClassCastException is thrown here, after btn_close was found.
      ConstraintLayout dailyCaltefenContainer = (ConstraintLayout) rootView;

      id = R.id.iv_daily_caltefen_placeholder;
      AppCompatImageView ivDailyCaltefenPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyCaltefenPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_daily_caltefen_placeholder_end;
      AppCompatImageView ivDailyCaltefenPlaceholderEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyCaltefenPlaceholderEnd == null) {
        break missingId;
      }

      id = R.id.iv_daily_caltefen_placeholder_start;
      AppCompatImageView ivDailyCaltefenPlaceholderStart = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyCaltefenPlaceholderStart == null) {
        break missingId;
      }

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

      // The three placeholder arguments are all AppCompatImageView, so their order must match the
      // constructor's; a mismatch still compiles.
      return new DialogDailyCaltefenInfoBinding((ConstraintLayout) rootView, btnClose,
          dailyCaltefenContainer, ivDailyCaltefenPlaceholder, ivDailyCaltefenPlaceholderEnd,
          ivDailyCaltefenPlaceholderStart, tvDailyCaltefenContent, tvDailyCaltefenTitle);
    }
    // id names the lookup that just failed; for example, a missing tv_daily_caltefen_title gives a
    // message ending in ":id/tv_daily_caltefen_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
