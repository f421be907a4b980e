/*
 * Binds the gained_streak_day_tile layout, a RelativeLayout tile that carries a token icon and a
 * gained-token text. inflate creates the tile, and bind fetches both children, throwing if either
 * is absent. The resulting object exposes them as final fields, so code that fills a tile can set
 * the icon and text directly.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class GainedStreakDayTileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icToken;

  @NonNull
  public final TextView tvGainedToken;

  private GainedStreakDayTileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icToken,
      @NonNull TextView tvGainedToken) {
    this.rootView = rootView;
    this.icToken = icToken;
    this.tvGainedToken = tvGainedToken;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GainedStreakDayTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GainedStreakDayTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the tile is returned detached but with layout params from
    // parent, ready for the caller to add it later. When it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.gained_streak_day_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GainedStreakDayTileBinding bind(@NonNull View rootView) {
    int id;
    // icToken is checked before tvGainedToken. If both are missing, only the token icon's ID
    // appears in the exception.
    missingId: {
      id = R.id.ic_token;
      ImageView icToken = ViewBindings.findChildViewById(rootView, id);
      if (icToken == null) {
        break missingId;
      }

      id = R.id.tv_gained_token;
      TextView tvGainedToken = ViewBindings.findChildViewById(rootView, id);
      if (tvGainedToken == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown after both children were found.
      return new GainedStreakDayTileBinding((RelativeLayout) rootView, icToken, tvGainedToken);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
