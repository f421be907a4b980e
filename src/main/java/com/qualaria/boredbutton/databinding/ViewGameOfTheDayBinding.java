/*
 * Wraps a layout whose root is itself a GameOfTheDayView, so binding needs no child lookups: bind
 * only checks for null, casts the root and stores it twice, as the private root and as the public
 * gameOfTheDayView field.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualaria.boredbutton.GameOfTheDay.GameOfTheDayView;
import com.qualaria.boredbutton.R;

public final class ViewGameOfTheDayBinding implements ViewBinding {
  @NonNull
  private final GameOfTheDayView rootView;

  @NonNull
  public final GameOfTheDayView gameOfTheDayView;

  private ViewGameOfTheDayBinding(@NonNull GameOfTheDayView rootView,
      @NonNull GameOfTheDayView gameOfTheDayView) {
    this.rootView = rootView;
    this.gameOfTheDayView = gameOfTheDayView;
  }

  @Override
  @NonNull
  public GameOfTheDayView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_game_of_the_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameOfTheDayBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield an instance
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a GameOfTheDayView.
    GameOfTheDayView gameOfTheDayView = (GameOfTheDayView) rootView;

    return new ViewGameOfTheDayBinding((GameOfTheDayView) rootView, gameOfTheDayView);
  }
}
