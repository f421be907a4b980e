/*
 * Binds the fragment_tutorial_4 layout: a RelativeLayout root with an image view and a skip
 * container. bind finds both by id, red_button first, and either returns a binding or throws
 * naming the first missing id. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class FragmentTutorial4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so a view with this id whose class is not an ImageView fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageView redButton;

  @NonNull
  public final LinearLayout skip;

  private FragmentTutorial4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView redButton,
      @NonNull LinearLayout skip) {
    this.rootView = rootView;
    this.redButton = redButton;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorial4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so no container's layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorial4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here, and attaching happens below; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorial4Binding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves its id in "id" and breaks out to the error below.
    int id;
    missingId: {
      id = R.id.red_button;
      ImageView redButton = ViewBindings.findChildViewById(rootView, id);
      if (redButton == null) {
        break missingId;
      }

      id = R.id.skip;
      LinearLayout skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a RelativeLayout
      // fails at this point with ClassCastException.
      return new FragmentTutorial4Binding((RelativeLayout) rootView, redButton, skip);
    }
    // id holds red_button or skip, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
