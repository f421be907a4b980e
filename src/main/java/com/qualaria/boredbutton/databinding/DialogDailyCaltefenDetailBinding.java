/*
 * Gives callers direct, typed handles to the views of R.layout.dialog_daily_caltefen_detail.
 * Either inflate overload builds the layout and passes it to bind. bind looks up twelve IDs in a
 * fixed order, stops at the first one absent and reports it by resource name, and otherwise hands
 * all the views to the private constructor. getRoot and dailyCaltefenContainer return the same
 * object, so changes made through one show in the other.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

/**
 * Typed references to R.layout.dialog_daily_caltefen_detail. The root must be a ConstraintLayout,
 * and bind returns only with every field set.
 */
public final class DialogDailyCaltefenDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view. It is bound by ID just like the visible children,
   * so its ID must exist in the layout as well.
   */
  @NonNull
  public final Barrier barrierBtnTop;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayout btnWatchAd;

  /**
   * Holds the root itself, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout dailyCaltefenContainer;

  /**
   * This is android.widget.GridLayout. The layout's tag must produce this class, or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final GridLayout gridLayoutScratchers;

  @NonNull
  public final AppCompatImageView ivAds;

  @NonNull
  public final AppCompatImageView ivDailyCaltefenHelp;

  @NonNull
  public final AppCompatImageView ivDailyCaltefenTitle;

  @NonNull
  public final AppCompatTextView tvDailyCaltefenContent;

  @NonNull
  public final AppCompatTextView tvDailyCaltefenInfo;

  @NonNull
  public final AppCompatTextView tvDailyCaltefenLimit;

  @NonNull
  public final AppCompatTextView tvDailyCaltefenTitle;

  @NonNull
  public final AppCompatTextView tvPlay;

  /**
   * Only bind calls this, once every view has been found, so no field is ever null.
   */
  private DialogDailyCaltefenDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBtnTop, @NonNull AppCompatImageView btnClose,
      @NonNull LinearLayout btnWatchAd, @NonNull ConstraintLayout dailyCaltefenContainer,
      @NonNull GridLayout gridLayoutScratchers, @NonNull AppCompatImageView ivAds,
      @NonNull AppCompatImageView ivDailyCaltefenHelp,
      @NonNull AppCompatImageView ivDailyCaltefenTitle,
      @NonNull AppCompatTextView tvDailyCaltefenContent,
      @NonNull AppCompatTextView tvDailyCaltefenInfo,
      @NonNull AppCompatTextView tvDailyCaltefenLimit,
      @NonNull AppCompatTextView tvDailyCaltefenTitle, @NonNull AppCompatTextView tvPlay) {
    this.rootView = rootView;
    this.barrierBtnTop = barrierBtnTop;
    this.btnClose = btnClose;
    this.btnWatchAd = btnWatchAd;
    this.dailyCaltefenContainer = dailyCaltefenContainer;
    this.gridLayoutScratchers = gridLayoutScratchers;
    this.ivAds = ivAds;
    this.ivDailyCaltefenHelp = ivDailyCaltefenHelp;
    this.ivDailyCaltefenTitle = ivDailyCaltefenTitle;
    this.tvDailyCaltefenContent = tvDailyCaltefenContent;
    this.tvDailyCaltefenInfo = tvDailyCaltefenInfo;
    this.tvDailyCaltefenLimit = tvDailyCaltefenLimit;
    this.tvDailyCaltefenTitle = tvDailyCaltefenTitle;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyCaltefenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from the inflater; whoever adds getRoot to a
    // container provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyCaltefenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the LayoutParams here. A true attachToParent
    // with a null parent fails at addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_daily_caltefen_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing ID throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogDailyCaltefenDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below. Finishing the block normally is impossible, because
    // it ends in a return.
    missingId: {
      id = R.id.barrier_btn_top;
      // The first lookup. Had it failed, the error would name barrier_btn_top, since id was set
      // just before the lookup.
      Barrier barrierBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierBtnTop == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_watch_ad;
      LinearLayout btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      // This cast leaves id untouched. A non-ConstraintLayout root throws ClassCastException here,
      // but only after the first three lookups pass.
      ConstraintLayout dailyCaltefenContainer = (ConstraintLayout) rootView;

      id = R.id.grid_layout_scratchers;
      GridLayout gridLayoutScratchers = ViewBindings.findChildViewById(rootView, id);
      if (gridLayoutScratchers == null) {
        break missingId;
      }

      id = R.id.iv_ads;
      AppCompatImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.iv_daily_caltefen_help;
      AppCompatImageView ivDailyCaltefenHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyCaltefenHelp == null) {
        break missingId;
      }

      id = R.id.iv_daily_caltefen_title;
      AppCompatImageView ivDailyCaltefenTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyCaltefenTitle == null) {
        break missingId;
      }

      id = R.id.tv_daily_caltefen_content;
      AppCompatTextView tvDailyCaltefenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyCaltefenContent == null) {
        break missingId;
      }

      id = R.id.tv_daily_caltefen_info;
      AppCompatTextView tvDailyCaltefenInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyCaltefenInfo == null) {
        break missingId;
      }

      id = R.id.tv_daily_caltefen_limit;
      AppCompatTextView tvDailyCaltefenLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyCaltefenLimit == null) {
        break missingId;
      }

      id = R.id.tv_daily_caltefen_title;
      AppCompatTextView tvDailyCaltefenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyCaltefenTitle == null) {
        break missingId;
      }

      id = R.id.tv_play;
      AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      // Five arguments share the AppCompatTextView type, so their order must match the
      // constructor's parameters; a swap would compile but attach the wrong views.
      return new DialogDailyCaltefenDetailBinding((ConstraintLayout) rootView, barrierBtnTop,
          btnClose, btnWatchAd, dailyCaltefenContainer, gridLayoutScratchers, ivAds,
          ivDailyCaltefenHelp, ivDailyCaltefenTitle, tvDailyCaltefenContent, tvDailyCaltefenInfo,
          tvDailyCaltefenLimit, tvDailyCaltefenTitle, tvPlay);
    }
    // getResourceName expands the failing id into package:type/entry form; a missing tv_play, for
    // example, yields a message ending in ":id/tv_play".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
