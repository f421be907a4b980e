/*
 * Binds potential_streak_day_tile, whose root is a RelativeLayout, exposing a day LinearLayout and
 * two TextViews, tvDay and tvPotentialToken. inflate builds the tree unattached, optionally adds
 * it to a parent, and calls bind. bind returns an instance only when all three ids are found.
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

import com.qualaria.boredbutton.R;

public final class PotentialStreakDayTileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout day;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPotentialToken;

  private PotentialStreakDayTileBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout day,
      @NonNull TextView tvDay, @NonNull TextView tvPotentialToken) {
    this.rootView = rootView;
    this.day = day;
    this.tvDay = tvDay;
    this.tvPotentialToken = tvPotentialToken;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PotentialStreakDayTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PotentialStreakDayTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the tile's own root; addView follows only if
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.potential_streak_day_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PotentialStreakDayTileBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the id that was not found.
    int id;
    // Lookups run day, tv_day, then tv_potential_token, and the first null leaves the block with
    // id set. For example, a missing tv_day is reported even if tv_potential_token is missing too.
    missingId: {
      id = R.id.day;
      LinearLayout day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_potential_token;
      TextView tvPotentialToken = ViewBindings.findChildViewById(rootView, id);
      if (tvPotentialToken == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a root of another class fails with
      // ClassCastException only after all three children were found.
      return new PotentialStreakDayTileBinding((RelativeLayout) rootView, day, tvDay,
          tvPotentialToken);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
