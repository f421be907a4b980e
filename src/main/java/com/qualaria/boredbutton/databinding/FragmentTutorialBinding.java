/*
 * Holds typed references to the fragment_tutorial layout's content container, LineView, next text
 * and skip layout under a RelativeLayout root. Instances come only from the static methods.
 * inflate builds the hierarchy and hands it to bind, which looks up the four children in a fixed
 * order and either returns a fully filled object or throws. Every field is final and is set from a
 * non-null lookup, so callers can use the fields without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.LineView;
import com.qualaria.boredbutton.R;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LineView lineView;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout skip;

  private FragmentTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull LineView lineView, @NonNull TextView next,
      @NonNull LinearLayout skip) {
    this.rootView = rootView;
    this.content = content;
    this.lineView = lineView;
    this.next = next;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. Attaching is done afterwards by
    // addView, which is called on parent, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for any failed lookup, and only the first missing ID is
    // reported. If both next and skip are absent, the message names next.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line_view;
      LineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      return new FragmentTutorialBinding((RelativeLayout) rootView, content, lineView, next, skip);
    }
    // getResourceName gives the name in package:type/entry form, ending in id/line_view when the
    // LineView is missing, so the exception shows which view failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
