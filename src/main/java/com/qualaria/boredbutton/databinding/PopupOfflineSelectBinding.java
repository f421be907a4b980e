/*
 * Binds the popup_offline_select layout: a root LinearLayout plus seven descendants, namely a
 * RecyclerView, a Button, two TextViews and three containers of differing layout classes. inflate
 * builds the tree and delegates to bind. bind resolves the seven ids in a fixed order and either
 * returns a complete instance or throws NullPointerException naming the first missing id. All
 * fields are final, so each instance keeps the same view objects.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

/**
 * Built only through bind; getRoot returns the same LinearLayout that bind cast from its argument.
 */
public final class PopupOfflineSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ConstraintLayout popupBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topContainer;

  private PopupOfflineSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull Button doneButton,
      @NonNull ConstraintLayout popupBack, @NonNull RecyclerView recycler,
      @NonNull TextView subText, @NonNull TextView title, @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.doneButton = doneButton;
    this.popupBack = popupBack;
    this.recycler = recycler;
    this.subText = subText;
    this.title = title;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout parameters
   * from a container.
   */
  @NonNull
  public static PopupOfflineSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOfflineSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root stays the layout's own root, which bind requires.
    // parent only supplies layout parameters; addView runs only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.popup_offline_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOfflineSelectBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the id that was not found.
    int id;
    // Lookup order fixes the reported id. With recycler and title both absent, bottom_container,
    // done_button and popup_back are found, recycler fails, and recycler is the id named in the
    // message.
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.popup_back;
      ConstraintLayout popupBack = ViewBindings.findChildViewById(rootView, id);
      if (popupBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views; the cast to LinearLayout is the last
      // check and throws ClassCastException for any other root class.
      return new PopupOfflineSelectBinding((LinearLayout) rootView, bottomContainer, doneButton,
          popupBack, recycler, subText, title, topContainer);
    }
    // Runs only when a lookup broke out; the message joins the fixed prefix with the resource name
    // of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
