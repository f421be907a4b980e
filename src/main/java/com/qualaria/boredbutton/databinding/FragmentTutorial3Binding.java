/*
 * Binds the fragment_tutorial_3 layout: a RelativeLayout root holding a content container, a
 * goToPlaypass container, a LineView3, a next text view and a skip container. inflate inflates the
 * layout and hands the root to bind. bind finds the five children by id in field order and returns
 * a binding holding all of them. It throws a NullPointerException naming the first id it cannot
 * find.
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

import com.qualaria.boredbutton.LineView3;
import com.qualaria.boredbutton.R;

public final class FragmentTutorial3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  /**
   * The only view here whose id the tutorial 2 binding does not also use; content, line_view, next
   * and skip are looked up with the same ids there.
   */
  @NonNull
  public final LinearLayout goToPlaypass;

  /**
   * Typed as LineView3, while tutorial 2 uses LineView2 for the same id, so the view class in each
   * layout must match its own binding.
   */
  @NonNull
  public final LineView3 lineView;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout skip;

  /**
   * Private, so a binding can only come from bind once all five views have been found.
   */
  private FragmentTutorial3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull LinearLayout goToPlaypass,
      @NonNull LineView3 lineView, @NonNull TextView next, @NonNull LinearLayout skip) {
    this.rootView = rootView;
    this.content = content;
    this.goToPlaypass = goToPlaypass;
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
  public static FragmentTutorial3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root's layout_ attributes are not applied from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here and done below, so bind receives the layout root rather than
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorial3Binding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves its id in "id" and breaks out to the error below.
    int id;
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Checked second, so if both content and go_to_playpass were missing, only content would be
      // reported.
      id = R.id.go_to_playpass;
      LinearLayout goToPlaypass = ViewBindings.findChildViewById(rootView, id);
      if (goToPlaypass == null) {
        break missingId;
      }

      id = R.id.line_view;
      LineView3 lineView = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast comes after all lookups, so a wrong root type shows up as ClassCastException
      // only when every child is present.
      return new FragmentTutorial3Binding((RelativeLayout) rootView, content, goToPlaypass,
          lineView, next, skip);
    }
    // Reached only through a break, while id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
