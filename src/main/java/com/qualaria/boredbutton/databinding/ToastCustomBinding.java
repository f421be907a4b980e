/*
 * Binds the toast_custom layout, a LinearLayout root holding one TextView, so callers can set that
 * text through a typed field. Both inflate overloads end in bind. bind looks up the single child
 * and throws if it is missing.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class ToastCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textToast;

  private ToastCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView textToast) {
    this.rootView = rootView;
    this.textToast = textToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only on request, in which case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed; the failure is handled inline and id only
    // feeds the message.
    int id;

    id = R.id.text_toast;
    TextView textToast = ViewBindings.findChildViewById(rootView, id);
    // Null here means text_toast is not among the views below the root; a view with that id but
    // not a TextView throws ClassCastException one line earlier instead.
    if (textToast == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or this cast throws ClassCastException even though
    // text_toast was found.
    return new ToastCustomBinding((LinearLayout) rootView, textToast);
  }
}
