/*
 * Inflates the game_of_the_day_view layout, or wraps a view already inflated from it, and exposes
 * its LinearLayout root and twenty child views as final, non-null fields. Both inflate overloads
 * end in bind. bind looks each child up by resource id in a fixed order and calls the private
 * constructor only once every lookup has succeeded, so no instance ever holds a null view. The
 * first child that cannot be found stops the lookups and is thrown as a NullPointerException
 * naming that id. Callers place getRoot in their hierarchy and fill the public fields.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.GameOfTheDay.GradientTextView;
import com.qualaria.boredbutton.R;

public final class GameOfTheDayViewBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot. It is the very view handed to bind, cast to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPlayGame;

  @NonNull
  public final AppCompatImageButton buttonHelp;

  @NonNull
  public final AppCompatImageView icStar;

  @NonNull
  public final LinearLayout layoutActivationTime;

  @NonNull
  public final LinearLayout layoutGameStatus;

  @NonNull
  public final LinearLayout llLeaderboardButton;

  @NonNull
  public final LinearLayout llStarBalance;

  @NonNull
  public final ProgressBar pbGameProgress;

  @NonNull
  public final FrameLayout pbGameProgressLayout;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final AppCompatTextView tv2x;

  @NonNull
  public final AppCompatTextView tvActivationTime;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvGameDescription;

  @NonNull
  public final TextView tvGameOfTheDay;

  @NonNull
  public final GradientTextView tvGradientTitle;

  @NonNull
  public final TextView tvLabelLeft;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvStarBalance;

  @NonNull
  public final TextView tvTimeRemaining;

  /**
   * Called only from bind, after all twenty lookups returned non-null views, so it stores each
   * argument without checking it.
   */
  private GameOfTheDayViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPlayGame, @NonNull AppCompatImageButton buttonHelp,
      @NonNull AppCompatImageView icStar, @NonNull LinearLayout layoutActivationTime,
      @NonNull LinearLayout layoutGameStatus, @NonNull LinearLayout llLeaderboardButton,
      @NonNull LinearLayout llStarBalance, @NonNull ProgressBar pbGameProgress,
      @NonNull FrameLayout pbGameProgressLayout, @NonNull RecyclerView rvGames,
      @NonNull AppCompatTextView tv2x, @NonNull AppCompatTextView tvActivationTime,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvGameDescription,
      @NonNull TextView tvGameOfTheDay, @NonNull GradientTextView tvGradientTitle,
      @NonNull TextView tvLabelLeft, @NonNull TextView tvMyRank, @NonNull TextView tvStarBalance,
      @NonNull TextView tvTimeRemaining) {
    this.rootView = rootView;
    this.btnPlayGame = btnPlayGame;
    this.buttonHelp = buttonHelp;
    this.icStar = icStar;
    this.layoutActivationTime = layoutActivationTime;
    this.layoutGameStatus = layoutGameStatus;
    this.llLeaderboardButton = llLeaderboardButton;
    this.llStarBalance = llStarBalance;
    this.pbGameProgress = pbGameProgress;
    this.pbGameProgressLayout = pbGameProgressLayout;
    this.rvGames = rvGames;
    this.tv2x = tv2x;
    this.tvActivationTime = tvActivationTime;
    this.tvDay = tvDay;
    this.tvGameDescription = tvGameDescription;
    this.tvGameOfTheDay = tvGameOfTheDay;
    this.tvGradientTitle = tvGradientTitle;
    this.tvLabelLeft = tvLabelLeft;
    this.tvMyRank = tvMyRank;
    this.tvStarBalance = tvStarBalance;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  /**
   * Returns the same view object bind received. When inflate was called without attaching, the
   * caller must add this view to a parent itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameOfTheDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater generates no layout params for the root from its layout_
    // attributes, so whoever adds the view later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameOfTheDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's root rather than
    // parent, which is what bind needs. A non-null parent still supplies layout params for that
    // root before the manual addView below.
    View root = inflater.inflate(R.layout.game_of_the_day_view, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException, so that pair of arguments needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameOfTheDayViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id below.
    int id;
    // id lives outside the labeled block so that after a break it still holds the id whose lookup
    // failed. Lookups run top to bottom: if tv_day and tv_my_rank are both missing, the break
    // happens at tv_day, so only it is reported and tv_my_rank is never searched.
    missingId: {
      id = R.id.btn_play_game;
      // findChildViewById searches the views under rootView, never rootView itself, and yields
      // null when no view carries the id.
      AppCompatButton btnPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayGame == null) {
        break missingId;
      }

      id = R.id.button_help;
      AppCompatImageButton buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelp == null) {
        break missingId;
      }

      id = R.id.ic_star;
      AppCompatImageView icStar = ViewBindings.findChildViewById(rootView, id);
      if (icStar == null) {
        break missingId;
      }

      id = R.id.layout_activation_time;
      LinearLayout layoutActivationTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivationTime == null) {
        break missingId;
      }

      id = R.id.layout_game_status;
      LinearLayout layoutGameStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameStatus == null) {
        break missingId;
      }

      id = R.id.ll_leaderboard_button;
      LinearLayout llLeaderboardButton = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderboardButton == null) {
        break missingId;
      }

      id = R.id.ll_star_balance;
      LinearLayout llStarBalance = ViewBindings.findChildViewById(rootView, id);
      if (llStarBalance == null) {
        break missingId;
      }

      id = R.id.pb_game_progress;
      ProgressBar pbGameProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbGameProgress == null) {
        break missingId;
      }

      id = R.id.pb_game_progress_layout;
      FrameLayout pbGameProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (pbGameProgressLayout == null) {
        break missingId;
      }

      id = R.id.rv_games;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.tv_2x;
      AppCompatTextView tv2x = ViewBindings.findChildViewById(rootView, id);
      if (tv2x == null) {
        break missingId;
      }

      id = R.id.tv_activation_time;
      AppCompatTextView tvActivationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationTime == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_game_description;
      AppCompatTextView tvGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDescription == null) {
        break missingId;
      }

      id = R.id.tv_game_of_the_day;
      TextView tvGameOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (tvGameOfTheDay == null) {
        break missingId;
      }

      id = R.id.tv_gradient_title;
      // The generic result is cast at this assignment. A view with this id that is not a
      // GradientTextView throws ClassCastException here instead of the missing-view error.
      GradientTextView tvGradientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGradientTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_left;
      TextView tvLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLeft == null) {
        break missingId;
      }

      id = R.id.tv_my_rank;
      TextView tvMyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRank == null) {
        break missingId;
      }

      id = R.id.tv_star_balance;
      TextView tvStarBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvStarBalance == null) {
        break missingId;
      }

      id = R.id.tv_time_remaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The LinearLayout cast runs last, so a root
      // of another type throws ClassCastException only after every child has been found.
      return new GameOfTheDayViewBinding((LinearLayout) rootView, btnPlayGame, buttonHelp, icStar,
          layoutActivationTime, layoutGameStatus, llLeaderboardButton, llStarBalance,
          pbGameProgress, pbGameProgressLayout, rvGames, tv2x, tvActivationTime, tvDay,
          tvGameDescription, tvGameOfTheDay, tvGradientTitle, tvLabelLeft, tvMyRank, tvStarBalance,
          tvTimeRemaining);
    }
    // The full resource name is reported, e.g. "com.qualaria.boredbutton:id/tv_day", so the
    // message shows which entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result true, so a caller cannot
    // receive a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
