/*
 * Binds the fragment_tutorial_2 layout: a RelativeLayout root holding a content container, a
 * LineView2, two text views and a skip container. Callers get a binding from inflate, which
 * inflates the layout and passes its root to bind, or by calling bind on a tree that is already
 * inflated. bind checks the five ids in field order and throws on the first one that is missing.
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

import com.qualaria.boredbutton.LineView2;
import com.qualaria.boredbutton.R;

public final class FragmentTutorial2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  /**
   * Typed as LineView2, while the tutorial 3 binding uses the same line_view id with LineView3, so
   * each layout must declare the class its own binding expects.
   */
  @NonNull
  public final LineView2 lineView;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout skip;

  @NonNull
  public final TextView timeView;

  /**
   * Called only from bind after every lookup has succeeded, so no field is ever null.
   */
  private FragmentTutorial2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull LineView2 lineView, @NonNull TextView next,
      @NonNull LinearLayout skip, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.content = content;
    this.lineView = lineView;
    this.next = next;
    this.skip = skip;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorial2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes are not applied from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind gets the layout root rather than parent; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorial2Binding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves its id in "id" and breaks out to the error below.
    int id;
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line_view;
      // A view with id line_view that is not a LineView2 makes this assignment throw
      // ClassCastException instead of reaching the missing-view error.
      LineView2 lineView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The root is not stored as a named field here; it is only cast and later returned by
      // getRoot. A root that is not a RelativeLayout therefore fails with ClassCastException, and
      // only after all five lookups succeed.
      return new FragmentTutorial2Binding((RelativeLayout) rootView, content, lineView, next, skip,
          timeView);
    }
    // id still holds the failed lookup's id. For example, with only skip missing it is R.id.skip,
    // and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
