/*
 * Holds typed references to the splash layout's root frame, its text view and its video view, so
 * callers do not repeat id lookups. Either inflate overload builds the layout and hands its root
 * to bind. bind checks that both child views exist, and otherwise throws with the name of the
 * first id it could not find.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout splashMain;

  @NonNull
  public final TextView splashText;

  @NonNull
  public final VideoView video;

  private FragmentSplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout splashMain,
      @NonNull TextView splashText, @NonNull VideoView video) {
    this.rootView = rootView;
    this.splashMain = splashMain;
    this.splashText = splashText;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes declared on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // when asked, attaching is done separately by addView before binding.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as splashMain, so it must be a FrameLayout or this cast throws
      // ClassCastException; splashMain and rootView are the same object.
      FrameLayout splashMain = (FrameLayout) rootView;
      id = R.id.splashText;
      TextView splashText = ViewBindings.findChildViewById(rootView, id);
      if (splashText == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new FragmentSplashBinding((FrameLayout) rootView, splashMain, splashText, video);
    }
    // Reached only through a break, so id still holds the lookup that returned null, e.g.
    // R.id.video when the text view was found but the video view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
