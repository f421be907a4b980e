/*
 * Wraps the views of the fragment_tutorial_5 layout, giving the root RelativeLayout, the done
 * FrameLayout and the skip LinearLayout as typed fields. Both inflate overloads end in bind, which
 * looks up every child once. Callers then read the fields instead of searching the hierarchy
 * again.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class FragmentTutorial5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout buttonDone;

  @NonNull
  public final LinearLayout skip;

  private FragmentTutorial5Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout buttonDone, @NonNull LinearLayout skip) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorial5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorial5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The add happens below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_tutorial_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorial5Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first absent view breaks out with id still holding its
    // identifier. For example, a missing skip leaves id = R.id.skip, so the message names that
    // view.
    missingId: {
      id = R.id.button_done;
      FrameLayout buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.skip;
      LinearLayout skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTutorial5Binding((RelativeLayout) rootView, buttonDone, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
