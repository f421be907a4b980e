/*
 * Wraps the settings_dialog layout so callers reach its twenty named child views as typed,
 * non-null fields instead of repeating lookups. Both inflate overloads end in bind, and callers
 * can also pass an already inflated root to bind directly. bind resolves the views in a fixed
 * order and builds the binding only once all twenty are found. The first view that is missing
 * stops it with an exception naming that view's resource. The instance keeps no other state: every
 * field is final and is set once in the private constructor.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.WeeklyLottery.TextViewOutline;

public final class SettingsDialogBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot; every public field below refers to a
   * view somewhere inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUpper;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView copyUid;

  @NonNull
  public final TextView help;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llUserUidContent;

  @NonNull
  public final ProgressBar pbGameProgress;

  @NonNull
  public final FrameLayout pbGameProgressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tos;

  @NonNull
  public final TextViewOutline tvCount;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userUid;

  @NonNull
  public final TextView version;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores the references as given and checks nothing more.
   */
  private SettingsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpper, @NonNull AppCompatImageView closeButton,
      @NonNull ImageView copy, @NonNull ImageView copyUid, @NonNull TextView help,
      @NonNull AppCompatImageView ivProfile, @NonNull LinearLayout llUserId,
      @NonNull LinearLayout llUserName, @NonNull LinearLayout llUserUidContent,
      @NonNull ProgressBar pbGameProgress, @NonNull FrameLayout pbGameProgressLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull TextView tos,
      @NonNull TextViewOutline tvCount, @NonNull AppCompatTextView tvEdit,
      @NonNull TextView tvUserName, @NonNull TextView userId, @NonNull TextView userUid,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.clUpper = clUpper;
    this.closeButton = closeButton;
    this.copy = copy;
    this.copyUid = copyUid;
    this.help = help;
    this.ivProfile = ivProfile;
    this.llUserId = llUserId;
    this.llUserName = llUserName;
    this.llUserUidContent = llUserUidContent;
    this.pbGameProgress = pbGameProgress;
    this.pbGameProgressLayout = pbGameProgressLayout;
    this.progressBar = progressBar;
    this.title = title;
    this.tos = tos;
    this.tvCount = tvCount;
    this.tvEdit = tvEdit;
    this.tvUserName = tvUserName;
    this.userId = userId;
    this.userUid = userUid;
    this.version = version;
  }

  /**
   * Returns the same root that was passed to bind, which is what callers attach or display; the
   * child fields stay valid only while that hierarchy is in use.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without parent layout params and is left
   * unattached.
   */
  @NonNull
  public static SettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when the caller asked to attach, so parent only supplies
    // layout params here and attachment happens explicitly on the next step.
    View root = inflater.inflate(R.layout.settings_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the root is added before bind runs, so a failed lookup still leaves it
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDialogBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so when a lookup fails and control breaks out
    // of the block below, the error message names exactly that view.
    int id;
    // Lookups run in field order and each break skips the remaining lookups and the constructor
    // call, so only the first missing view is reported; for example, if cl_upper is found but
    // close_button is not, id is R.id.close_button at the break.
    missingId: {
      id = R.id.cl_upper;
      // findChildViewById searches only the views below rootView and returns null when rootView is
      // not a ViewGroup; the generic result is cast on assignment, so a view of the wrong type
      // throws ClassCastException rather than being treated as missing.
      ConstraintLayout clUpper = ViewBindings.findChildViewById(rootView, id);
      if (clUpper == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.copy_uid;
      ImageView copyUid = ViewBindings.findChildViewById(rootView, id);
      if (copyUid == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llUserId;
      LinearLayout llUserId = ViewBindings.findChildViewById(rootView, id);
      if (llUserId == null) {
        break missingId;
      }

      id = R.id.llUserName;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.ll_user_uid_content;
      LinearLayout llUserUidContent = ViewBindings.findChildViewById(rootView, id);
      if (llUserUidContent == null) {
        break missingId;
      }

      id = R.id.pb_game_progress;
      ProgressBar pbGameProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbGameProgress == null) {
        break missingId;
      }

      id = R.id.pb_game_progress_layout;
      FrameLayout pbGameProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (pbGameProgressLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tos;
      TextView tos = ViewBindings.findChildViewById(rootView, id);
      if (tos == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextViewOutline tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_uid;
      TextView userUid = ViewBindings.findChildViewById(rootView, id);
      if (userUid == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast to ConstraintLayout throws
      // ClassCastException if the root is some other type, which none of the lookups check.
      return new SettingsDialogBinding((ConstraintLayout) rootView, clUpper, closeButton, copy,
          copyUid, help, ivProfile, llUserId, llUserName, llUserUidContent, pbGameProgress,
          pbGameProgressLayout, progressBar, title, tos, tvCount, tvEdit, tvUserName, userId,
          userUid, version);
    }
    // getResourceName gives the package:type/entry form, so a missing close_button produces a
    // message ending in :id/close_button; an id absent from the resources would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, so callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
