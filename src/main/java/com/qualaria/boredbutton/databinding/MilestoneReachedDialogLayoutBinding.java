/*
 * Binds the milestone-reached dialog layout, rooted at a RelativeLayout, to its close button and
 * its progress image. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up both children in order and throws on the first one that is missing. toastLayout is the
 * one field that bind does not look up.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class MilestoneReachedDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final RelativeLayout toastLayout;

  private MilestoneReachedDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ImageView ivProgress,
      @NonNull RelativeLayout toastLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivProgress = ivProgress;
    this.toastLayout = toastLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MilestoneReachedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilestoneReachedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the root is added to it after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.milestone_reached_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilestoneReachedDialogLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and not the root itself, so this field is
      // taken by casting rootView; it is therefore the same object that getRoot returns.
      RelativeLayout toastLayout = (RelativeLayout) rootView;

      // Throws a ClassCastException if the layout's root is not a RelativeLayout.
      return new MilestoneReachedDialogLayoutBinding((RelativeLayout) rootView, btnClose, ivProgress,
          toastLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
