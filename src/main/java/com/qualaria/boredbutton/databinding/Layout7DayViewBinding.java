/*
 * Gives typed access to the layout_7_day_view tree: a RelativeLayout root holding three
 * LinearLayout rows, seven GainedStreakDayTile views and seven PotentialStreakDayTile views.
 * Instances are made only in bind, which looks up all seventeen children by id and fails on the
 * first one that is absent. The two inflate overloads build the tree first and then delegate to
 * bind. Each numbered field maps onto the id with the same number, so gainedStreakTile3 is the
 * view with id gained_streak_tile_3.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.Streak.GainedStreakDayTile;
import com.qualaria.boredbutton.Streak.PotentialStreakDayTile;

public final class Layout7DayViewBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is not searched for by id but taken directly from
   * the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three row containers. bind checks them first, so a layout lacking a row reports that row
   * before any tile.
   */
  @NonNull
  public final LinearLayout dayRow1;

  @NonNull
  public final LinearLayout dayRow2;

  @NonNull
  public final LinearLayout dayRow3;

  /**
   * Tiles of GainedStreakDayTile type, numbered 1 to 7. Each view found under its id must be of
   * this class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GainedStreakDayTile gainedStreakTile1;

  @NonNull
  public final GainedStreakDayTile gainedStreakTile2;

  @NonNull
  public final GainedStreakDayTile gainedStreakTile3;

  @NonNull
  public final GainedStreakDayTile gainedStreakTile4;

  @NonNull
  public final GainedStreakDayTile gainedStreakTile5;

  @NonNull
  public final GainedStreakDayTile gainedStreakTile6;

  @NonNull
  public final GainedStreakDayTile gainedStreakTile7;

  /**
   * Tiles of PotentialStreakDayTile type, also numbered 1 to 7. They are looked up only after all
   * three rows and all seven gained tiles have been found.
   */
  @NonNull
  public final PotentialStreakDayTile potentialStreakTile1;

  @NonNull
  public final PotentialStreakDayTile potentialStreakTile2;

  @NonNull
  public final PotentialStreakDayTile potentialStreakTile3;

  @NonNull
  public final PotentialStreakDayTile potentialStreakTile4;

  @NonNull
  public final PotentialStreakDayTile potentialStreakTile5;

  @NonNull
  public final PotentialStreakDayTile potentialStreakTile6;

  @NonNull
  public final PotentialStreakDayTile potentialStreakTile7;

  /**
   * Private so that every instance comes from bind with all seventeen children already resolved.
   * Arguments arrive in the same order in which bind looks them up.
   */
  private Layout7DayViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dayRow1,
      @NonNull LinearLayout dayRow2, @NonNull LinearLayout dayRow3,
      @NonNull GainedStreakDayTile gainedStreakTile1,
      @NonNull GainedStreakDayTile gainedStreakTile2,
      @NonNull GainedStreakDayTile gainedStreakTile3,
      @NonNull GainedStreakDayTile gainedStreakTile4,
      @NonNull GainedStreakDayTile gainedStreakTile5,
      @NonNull GainedStreakDayTile gainedStreakTile6,
      @NonNull GainedStreakDayTile gainedStreakTile7,
      @NonNull PotentialStreakDayTile potentialStreakTile1,
      @NonNull PotentialStreakDayTile potentialStreakTile2,
      @NonNull PotentialStreakDayTile potentialStreakTile3,
      @NonNull PotentialStreakDayTile potentialStreakTile4,
      @NonNull PotentialStreakDayTile potentialStreakTile5,
      @NonNull PotentialStreakDayTile potentialStreakTile6,
      @NonNull PotentialStreakDayTile potentialStreakTile7) {
    this.rootView = rootView;
    this.dayRow1 = dayRow1;
    this.dayRow2 = dayRow2;
    this.dayRow3 = dayRow3;
    this.gainedStreakTile1 = gainedStreakTile1;
    this.gainedStreakTile2 = gainedStreakTile2;
    this.gainedStreakTile3 = gainedStreakTile3;
    this.gainedStreakTile4 = gainedStreakTile4;
    this.gainedStreakTile5 = gainedStreakTile5;
    this.gainedStreakTile6 = gainedStreakTile6;
    this.gainedStreakTile7 = gainedStreakTile7;
    this.potentialStreakTile1 = potentialStreakTile1;
    this.potentialStreakTile2 = potentialStreakTile2;
    this.potentialStreakTile3 = potentialStreakTile3;
    this.potentialStreakTile4 = potentialStreakTile4;
    this.potentialStreakTile5 = potentialStreakTile5;
    this.potentialStreakTile6 = potentialStreakTile6;
    this.potentialStreakTile7 = potentialStreakTile7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout7DayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated RelativeLayout receives no container-derived
    // LayoutParams until the caller adds it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout7DayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams generation, with attaching left to the addView
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_7_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the result of bind, so a layout change that drops or renames any tile id makes
    // inflate itself throw.
    return bind(root);
  }

  @NonNull
  public static Layout7DayViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any break exits this block with id still naming the lookup that failed, and no later lookups
    // run. For example, if the three rows and gained tiles 1 to 4 are found but
    // gained_streak_tile_5 is not, id is left at R.id.gained_streak_tile_5.
    missingId: {
      id = R.id.day_row_1;
      LinearLayout dayRow1 = ViewBindings.findChildViewById(rootView, id);
      if (dayRow1 == null) {
        break missingId;
      }

      id = R.id.day_row_2;
      LinearLayout dayRow2 = ViewBindings.findChildViewById(rootView, id);
      if (dayRow2 == null) {
        break missingId;
      }

      id = R.id.day_row_3;
      LinearLayout dayRow3 = ViewBindings.findChildViewById(rootView, id);
      if (dayRow3 == null) {
        break missingId;
      }

      // Gained tiles are looked up in ascending order right after the rows, and this sequence
      // fixes which missing tile is reported first.
      id = R.id.gained_streak_tile_1;
      GainedStreakDayTile gainedStreakTile1 = ViewBindings.findChildViewById(rootView, id);
      if (gainedStreakTile1 == null) {
        break missingId;
      }

      id = R.id.gained_streak_tile_2;
      GainedStreakDayTile gainedStreakTile2 = ViewBindings.findChildViewById(rootView, id);
      if (gainedStreakTile2 == null) {
        break missingId;
      }

      id = R.id.gained_streak_tile_3;
      GainedStreakDayTile gainedStreakTile3 = ViewBindings.findChildViewById(rootView, id);
      if (gainedStreakTile3 == null) {
        break missingId;
      }

      id = R.id.gained_streak_tile_4;
      GainedStreakDayTile gainedStreakTile4 = ViewBindings.findChildViewById(rootView, id);
      if (gainedStreakTile4 == null) {
        break missingId;
      }

      id = R.id.gained_streak_tile_5;
      GainedStreakDayTile gainedStreakTile5 = ViewBindings.findChildViewById(rootView, id);
      if (gainedStreakTile5 == null) {
        break missingId;
      }

      id = R.id.gained_streak_tile_6;
      GainedStreakDayTile gainedStreakTile6 = ViewBindings.findChildViewById(rootView, id);
      if (gainedStreakTile6 == null) {
        break missingId;
      }

      id = R.id.gained_streak_tile_7;
      GainedStreakDayTile gainedStreakTile7 = ViewBindings.findChildViewById(rootView, id);
      if (gainedStreakTile7 == null) {
        break missingId;
      }

      // Reaching this point means all ten earlier views were found. The potential tiles are then
      // checked in the same ascending order.
      id = R.id.potential_streak_tile_1;
      PotentialStreakDayTile potentialStreakTile1 = ViewBindings.findChildViewById(rootView, id);
      if (potentialStreakTile1 == null) {
        break missingId;
      }

      id = R.id.potential_streak_tile_2;
      PotentialStreakDayTile potentialStreakTile2 = ViewBindings.findChildViewById(rootView, id);
      if (potentialStreakTile2 == null) {
        break missingId;
      }

      id = R.id.potential_streak_tile_3;
      PotentialStreakDayTile potentialStreakTile3 = ViewBindings.findChildViewById(rootView, id);
      if (potentialStreakTile3 == null) {
        break missingId;
      }

      id = R.id.potential_streak_tile_4;
      PotentialStreakDayTile potentialStreakTile4 = ViewBindings.findChildViewById(rootView, id);
      if (potentialStreakTile4 == null) {
        break missingId;
      }

      id = R.id.potential_streak_tile_5;
      PotentialStreakDayTile potentialStreakTile5 = ViewBindings.findChildViewById(rootView, id);
      if (potentialStreakTile5 == null) {
        break missingId;
      }

      id = R.id.potential_streak_tile_6;
      PotentialStreakDayTile potentialStreakTile6 = ViewBindings.findChildViewById(rootView, id);
      if (potentialStreakTile6 == null) {
        break missingId;
      }

      id = R.id.potential_streak_tile_7;
      PotentialStreakDayTile potentialStreakTile7 = ViewBindings.findChildViewById(rootView, id);
      if (potentialStreakTile7 == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException
      // even when every child was found.
      return new Layout7DayViewBinding((RelativeLayout) rootView, dayRow1, dayRow2, dayRow3,
          gainedStreakTile1, gainedStreakTile2, gainedStreakTile3, gainedStreakTile4,
          gainedStreakTile5, gainedStreakTile6, gainedStreakTile7, potentialStreakTile1,
          potentialStreakTile2, potentialStreakTile3, potentialStreakTile4, potentialStreakTile5,
          potentialStreakTile6, potentialStreakTile7);
    }
    // Runs only after a break, with id still holding the missing resource, which getResourceName
    // turns into a readable name. If the id itself is unknown to the Resources, getResourceName
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
