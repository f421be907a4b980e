/*
 * Binds the game_controls layout, a ConstraintLayout root holding add, mute and reload image
 * buttons. Callers get an instance from inflate, or from bind for a view that already exists.
 * Either way, bind confirms all three buttons are present before the private constructor stores
 * them. getRoot returns the ConstraintLayout itself, so callers can add it to a container or
 * constrain it further.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class GameControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final AppCompatImageView muteButton;

  @NonNull
  public final AppCompatImageView reloadButton;

  private GameControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addButton, @NonNull AppCompatImageView muteButton,
      @NonNull AppCompatImageView reloadButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.muteButton = muteButton;
    this.reloadButton = reloadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching. A true attachToParent then
    // adds the view through parent, which must not be null.
    View root = inflater.inflate(R.layout.game_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameControlsBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run add, mute, reload. id always ends as the last attempted identifier,
    // which is the one that failed when control leaves the block.
    missingId: {
      id = R.id.add_button;
      AppCompatImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.mute_button;
      AppCompatImageView muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.reload_button;
      AppCompatImageView reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. With a different root type,
      // bind throws ClassCastException after all three buttons were found.
      return new GameControlsBinding((ConstraintLayout) rootView, addButton, muteButton,
          reloadButton);
    }
    // Resolves the failing identifier to its resource name, for example one ending in
    // id/mute_button, so the exception names the absent button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
