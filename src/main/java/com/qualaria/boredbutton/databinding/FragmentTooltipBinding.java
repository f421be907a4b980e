/*
 * Binds the fragment_tooltip layout, whose FrameLayout root doubles as toolBack, together with a
 * button, an image and a second FrameLayout found by id. inflate inflates the layout and hands its
 * root to bind. bind returns a binding only when all three child views are present, and otherwise
 * throws naming the first missing one.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class FragmentTooltipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as getRoot; bind takes it from the root, not by id.
   */
  @NonNull
  public final FrameLayout toolBack;

  @NonNull
  public final Button toolButton;

  @NonNull
  public final ImageView toolImage;

  @NonNull
  public final FrameLayout toolPop;

  private FragmentTooltipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout toolBack,
      @NonNull Button toolButton, @NonNull ImageView toolImage, @NonNull FrameLayout toolPop) {
    this.rootView = rootView;
    this.toolBack = toolBack;
    this.toolButton = toolButton;
    this.toolImage = toolImage;
    this.toolPop = toolPop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here and done below, so bind receives the layout's root instead of
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTooltipBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves its id in "id" and breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException and never reaches the missing-id error.
      FrameLayout toolBack = (FrameLayout) rootView;

      // If several views are missing, the reported id is the first in this order: tool_button,
      // tool_image, tool_pop.
      id = R.id.tool_button;
      Button toolButton = ViewBindings.findChildViewById(rootView, id);
      if (toolButton == null) {
        break missingId;
      }

      id = R.id.tool_image;
      ImageView toolImage = ViewBindings.findChildViewById(rootView, id);
      if (toolImage == null) {
        break missingId;
      }

      id = R.id.tool_pop;
      FrameLayout toolPop = ViewBindings.findChildViewById(rootView, id);
      if (toolPop == null) {
        break missingId;
      }

      return new FragmentTooltipBinding((FrameLayout) rootView, toolBack, toolButton, toolImage,
          toolPop);
    }
    // id holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
