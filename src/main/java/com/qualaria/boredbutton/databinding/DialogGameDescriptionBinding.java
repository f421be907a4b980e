/*
 * Binds the dialog_game_description layout, a RelativeLayout root holding one image button and two
 * text views, into final typed references. The inflate overloads create the tree and pass it to
 * bind. bind resolves each child by id in a fixed order and throws on the first one absent.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class DialogGameDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatTextView tvLabelRemaining;

  @NonNull
  public final AppCompatTextView tvTimeRemaining;

  private DialogGameDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatTextView tvLabelRemaining,
      @NonNull AppCompatTextView tvTimeRemaining) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvLabelRemaining = tvLabelRemaining;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing attachToParent true must also pass a non-null parent, since addView is called
   * on it directly.
   */
  @NonNull
  public static DialogGameDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameDescriptionBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      // The found view is cast to AppCompatImageButton at this assignment, so a btn_close of
      // another class throws ClassCastException instead of counting as missing.
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_label_remaining;
      AppCompatTextView tvLabelRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRemaining == null) {
        break missingId;
      }

      id = R.id.tv_time_remaining;
      AppCompatTextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups pass, so a root that is not a
      // RelativeLayout fails here and not earlier.
      return new DialogGameDescriptionBinding((RelativeLayout) rootView, btnClose, tvLabelRemaining,
          tvTimeRemaining);
    }
    // Example: with only tv_time_remaining absent, the first two checks pass, id is left at
    // R.id.tv_time_remaining, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
