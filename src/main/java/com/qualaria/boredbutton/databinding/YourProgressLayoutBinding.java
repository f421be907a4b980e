/*
 * Binds the progress layout, exposing its ConstraintLayout root and one icon image. The inflate
 * overloads create the layout unattached, add it to the parent only on request, and pass its root
 * to bind, which needs just one child lookup.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class YourProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView yourProgressIcon;

  /**
   * Refers to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout yourProgressLayout;

  private YourProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView yourProgressIcon, @NonNull ConstraintLayout yourProgressLayout) {
    this.rootView = rootView;
    this.yourProgressIcon = yourProgressIcon;
    this.yourProgressLayout = yourProgressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. Attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.your_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourProgressLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.your_progress_icon;
      ImageView yourProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (yourProgressIcon == null) {
        break missingId;
      }

      // No lookup happens here, so only the icon can be reported missing. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout yourProgressLayout = (ConstraintLayout) rootView;

      return new YourProgressLayoutBinding((ConstraintLayout) rootView, yourProgressIcon,
          yourProgressLayout);
    }
    // Reached only when the icon is absent, so the message always names your_progress_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
