/*
 * Gives typed access to the eight child views of the ads_boredbanner layout: a buy Button, a title
 * TextView and three FrameLayout and TextView pairs. An instance comes either from inflate, which
 * inflates the layout and passes the new root to bind, or from calling bind on a tree that is
 * already inflated. bind looks up each child by ID and runs the private constructor only when all
 * eight are found. As a result, every public field is non-null whenever an instance exists, and
 * getRoot returns the FrameLayout the lookups ran against.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class AdsBoredbannerBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout because bind casts the root to that type before storing it;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final FrameLayout feature1;

  @NonNull
  public final TextView feature1text;

  @NonNull
  public final FrameLayout feature2;

  @NonNull
  public final TextView feature2text;

  @NonNull
  public final FrameLayout feature3;

  @NonNull
  public final TextView feature3text;

  @NonNull
  public final TextView title;

  private AdsBoredbannerBinding(@NonNull FrameLayout rootView, @NonNull Button buyButton,
      @NonNull FrameLayout feature1, @NonNull TextView feature1text, @NonNull FrameLayout feature2,
      @NonNull TextView feature2text, @NonNull FrameLayout feature3, @NonNull TextView feature3text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.feature1 = feature1;
    this.feature1text = feature1text;
    this.feature2 = feature2;
    this.feature2text = feature2text;
    this.feature3 = feature3;
    this.feature3text = feature3text;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsBoredbannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsBoredbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because a true value makes inflate return the
    // parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.ads_boredbanner, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsBoredbannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so breaking out leaves id set to the first
    // view not found, for example R.id.feature2 when feature1 and feature1text exist but feature2
    // does not.
    missingId: {
      id = R.id.buy_button;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.feature1;
      FrameLayout feature1 = ViewBindings.findChildViewById(rootView, id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature1text;
      TextView feature1text = ViewBindings.findChildViewById(rootView, id);
      if (feature1text == null) {
        break missingId;
      }

      id = R.id.feature2;
      FrameLayout feature2 = ViewBindings.findChildViewById(rootView, id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature2text;
      TextView feature2text = ViewBindings.findChildViewById(rootView, id);
      if (feature2text == null) {
        break missingId;
      }

      id = R.id.feature3;
      FrameLayout feature3 = ViewBindings.findChildViewById(rootView, id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.feature3text;
      TextView feature3text = ViewBindings.findChildViewById(rootView, id);
      if (feature3text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException here rather than the missing-view error.
      return new AdsBoredbannerBinding((FrameLayout) rootView, buyButton, feature1, feature1text,
          feature2, feature2text, feature3, feature3text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
