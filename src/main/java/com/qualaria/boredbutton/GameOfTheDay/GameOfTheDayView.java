/*
 * Custom LinearLayout that inflates the game-of-the-day panel and fills it from weekly game
 * objectives and the current week's achievements. The host calls setWeeklyObjectives first, which
 * stores the list in weeklyGames and wires the horizontal game list. It then calls
 * setCurrentWeekAchievements, which totals stars and marks completed items; both lists are kept
 * for later steps. Tapping a game routes through onGameSelected to selectGame, which records
 * currentGame, fills the countdown, picks the locked, completed or in-progress panel, and calls
 * updateGameProgress to draw objective stars and a score marker after layout. Play, leaderboard
 * and star-balance taps go to listeners registered through the setters.
 */
package com.qualaria.boredbutton.GameOfTheDay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualaria.boredbutton.GetCurrentWeekAchievementsQuery;
import com.qualaria.boredbutton.GetWeeklyGameObjectivesQuery;
import com.qualaria.boredbutton.Leaderboard.LeaderboardUtils;
import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.R;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import app.analytics.AnalyticsTracker;
import app.model.GameDay;

public class GameOfTheDayView extends LinearLayout {

    private OnPlayClickListener playClickListener;
    private OnLeaderboardClickListener leaderboardClickListener;
    private OnStarsAnchorClickListener starsAnchorClickListener;
    /**
     * Raw list of GetWeeklyGameObjective in display order, set by setWeeklyObjectives; countdowns,
     * unlock checks and adapter positions all index into it.
     */
    private List weeklyGames;
    /**
     * Game last chosen in selectGame; null until the first selection, and while null the help
     * dialog does nothing.
     */
    private GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective currentGame;
    /**
     * Latest achievements given to setCurrentWeekAchievements, reused when a game is selected and
     * whenever a list item attaches.
     */
    private List currentWeekAchievements;


    /**
     * Closes the dialog; the clicked view is not used.
     */
    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Delegates with a style attribute of -1, so inflation happens only in the three-argument
     * constructor.
     */
    public GameOfTheDayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Compares the text form of each achievement's gameId with gameId and returns the first hit; a
     * null list or no match gives null.
     */
    private GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement findAchievement(List achievements, String gameId) {
        if (achievements != null) {
            for (GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement achievement : (List<GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement>) achievements) {
                String achievementGameId = String.valueOf(achievement.gameId());
                if (achievementGameId.equals(gameId)) {
                    return achievement;
                }
            }
        }
        return null;
    }

    private void inflateLayout() {
        View.inflate(getContext(), R.layout.game_of_the_day_view, this);
    }

    /**
     * Does nothing without a link or a registered listener. currentGame is read after the
     * callback, and it is set by then because this handler is installed only by selectGame, after
     * it stores the game.
     */
    private void onPlayButtonClicked(Link link, View v) {
        if (link != null && playClickListener != null) {
            playClickListener.onPlayClicked(link);
            String gameId = String.valueOf(currentGame.getGameId());
            String objectiveId = String.valueOf(currentGame.getId());
            // The start event carries the link's id together with the text forms of the game id
            // and the objective id.
            AnalyticsTracker.instance.logGotdStart(link.id, gameId, objectiveId);
        }
    }

    private void onStarsAnchorClicked(View v) {
        if (starsAnchorClickListener != null) {
            starsAnchorClickListener.onStarsAnchorClicked();
        }
    }

    /**
     * rank is the value captured when setUpLeaderboardAnchor installed the handler; the analytics
     * event is logged only when a listener is registered.
     */
    private void onLeaderboardClicked(int rank, View v) {
        if (leaderboardClickListener != null) {
            leaderboardClickListener.onLeaderboardClicked();
            AnalyticsTracker.instance.logLeaderboardAnchorClick(String.valueOf(rank));
        }
    }

    /**
     * Adapter callback; it passes whatever achievements are stored at that moment, which is null
     * if none have arrived yet.
     */
    private void onGameSelected(RecyclerView rv_games, Link link, GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective game) {
        selectGame(link, game, rv_games, currentWeekAchievements);
    }

    /**
     * objectives is the weekly list captured in setWeeklyObjectives; the time shown belongs to the
     * selected currentGame.
     */
    private void showDescriptionDialog(List objectives, View v) {
        if (currentGame == null) return;

        View dialogView = View.inflate(getContext(), R.layout.dialog_game_description, null);
        AppCompatTextView timeLeft = dialogView.findViewById(R.id.tv_time_remaining);
        AppCompatImageButton btnClose = dialogView.findViewById(R.id.btn_close);

        // For a selected game that is not today's, the text includes a day count taken from this
        // list.
        String info = GameOfTheDayUtils.formatTimeUntilEnd(currentGame, objectives);
        timeLeft.setText(info);

        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(dialogView)
                .setCancelable(true)
                .create();

        btnClose.setOnClickListener(c -> dismissDialog(dialog, c));

        // getWindow() is checked for null before its background is set to transparent, so the
        // dialog frame behind the inflated layout is not painted.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        dialog.show();
    }

    /**
     * Must run after setWeeklyObjectives, since the countdown, unlock state and progress all read
     * weeklyGames. Only children currently attached to rv_games are visited, and each whose link
     * is not the same object as link is deselected.
     */
    private void selectGame(Link link, GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective game, RecyclerView rv_games, List achievements) {
        for (int i = 0; i < rv_games.getChildCount(); i++) {
            // Every child is cast to GameItem, so the adapter must only produce GameItem views.
            GameItem item = (GameItem) rv_games.getChildAt(i);
            if (item.link != link) {
                item.setGameSelected(false);
            }
        }

        ((AppCompatTextView) this.findViewById(R.id.tv_game_description)).setText(game.getDescription());

        // Stored before the panels are filled, so the help dialog and the play analytics refer to
        // this game.
        currentGame = game;

        // Today's game shows an "ends in" countdown and the today-only labels
        boolean isToday = GameOfTheDayUtils.isGameToday(game);
        // Today's game reads for example "ends in 2h 29m"; other days get the plain
        // formatTimeUntilEnd result, which may carry a day count.
        String timeRemaining = GameOfTheDayUtils.formatTimeUntilEnd(game, weeklyGames);
        ((TextView) findViewById(R.id.tv_time_remaining)).setText(isToday ? ("ends in " + timeRemaining) : timeRemaining);
        // Today's game hides the left label and shows the gradient title, 2x badge and star; other
        // days show the reverse.
        findViewById(R.id.tv_label_left).setVisibility(isToday ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_gradient_title).setVisibility(isToday ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_2x).setVisibility(isToday ? View.VISIBLE : View.GONE);
        findViewById(R.id.ic_star).setVisibility(isToday ? View.VISIBLE : View.GONE);

        FrameLayout pb_game_progress_layout = this.findViewById(R.id.pb_game_progress_layout);
        LinearLayout activationLayout = this.findViewById(R.id.layout_activation_time);
        LinearLayout gameStatusLayout = this.findViewById(R.id.layout_game_status);

        // Determine completion/unlock state
        GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement achievement = findAchievement(achievements, String.valueOf(game.getGameId()));
        boolean isUnlocked = GameOfTheDayUtils.isGameUnlocked(game, weeklyGames);
        // A null achievement, including when achievements is null, counts as not completed.
        boolean allCompleted = achievement != null && GameOfTheDayUtils.isAllObjectivesCompleted(achievement);

        // Exactly one of the three panels stays visible; being locked takes precedence over being
        // completed.
        if (!isUnlocked) {
            // Day not reached
            pb_game_progress_layout.setVisibility(View.GONE);
            activationLayout.setVisibility(View.VISIBLE);
            gameStatusLayout.setVisibility(View.GONE);

            AppCompatTextView tvDay = activationLayout.findViewById(R.id.tv_day);
            // A locked game shows its short day name and the time until it opens, from
            // formatTimeUntilActivation.
            tvDay.setText(GameOfTheDayUtils.formatDayName(game.getDay()));

            AppCompatTextView tvActivationTime = activationLayout.findViewById(R.id.tv_activation_time);
            String activationTime = GameOfTheDayUtils.formatTimeUntilActivation(game, weeklyGames);
            tvActivationTime.setText(activationTime);
        } else if (allCompleted) {
            // Completed all objectives -> show completed indicator
            pb_game_progress_layout.setVisibility(View.GONE);
            activationLayout.setVisibility(View.GONE);
            gameStatusLayout.setVisibility(View.VISIBLE);
        } else {
            // Not completed but available -> show progress bar
            pb_game_progress_layout.setVisibility(View.VISIBLE);
            activationLayout.setVisibility(View.GONE);
            gameStatusLayout.setVisibility(View.GONE);
        }

        // Draws progress for the first weekly entry with this game's day, which is the selected
        // game as long as no two entries share a day.
        updateGameProgress(weeklyGames, achievements, game.getDay());

        AppCompatButton btn_play_game = this.findViewById(R.id.btn_play_game);
        // Replaces any earlier listener, so the play button always starts the most recently
        // selected game's link.
        btn_play_game.setOnClickListener(v -> onPlayButtonClicked(link, v));
    }

    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array.
     */
    public String getTodayDay() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        String[] days = {
                "Sunday",
                "Monday",
                "Tuesday",
                "Wednesday",
                "Thursday",
                "Friday",
                "Saturday"
        };
        return days[day - 1];
    }

    /**
     * A null dayName falls back to today's English name. The string is upper-cased and parsed with
     * valueOf, so a name that is no GameDay constant returns null. Otherwise the first objective
     * with that day is returned, or null if none has it.
     */
    public GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective findGameForDay(List objectives, GameDay dayName) {

        String dayString = dayName != null ? dayName.toString() : getTodayDay();
        GameDay day;
        try {
            day = GameDay.valueOf(dayString.toUpperCase());
        } catch (IllegalArgumentException e) {
            return null;
        }

        GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective gameForDay = null;

        for (GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective game : (List<GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective>) objectives) {
            if (game.getDay() == day) {
                gameForDay = game;
                break;
            }
        }

        return gameForDay;
    }

    public void updateGameProgress(List objectives, List achievements, GameDay dayName) {
        GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective gameForDay = findGameForDay(objectives, dayName);
        // Requires the objectives to hold a game for the day, since gameForDay is dereferenced
        // without a null check.
        GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement achievement = findAchievement(achievements, String.valueOf(gameForDay.getGameId()));
        List gameObjectives = gameForDay.getObjectives();
        // The text of highScore must parse as an int; with no achievement the progress is 0.
        int progress = achievement != null ? Integer.parseInt(String.valueOf(achievement.highScore())) : 0;
        FrameLayout frameLayout = this.findViewById(R.id.pb_game_progress_layout);
        ProgressBar progressBar = this.findViewById(R.id.pb_game_progress);

        // Run the setup logic in post() to ensure it runs after layout
        frameLayout.post(() -> {
            // Inside the posted runnable, getWidth() gives the laid-out width that every marker
            // and star position is scaled from.
            renderProgressBar(frameLayout, progressBar, gameObjectives, progress);

        });
    }

    /**
     * Totals the week's stars and updates the completed mark on each visible game item. Items
     * attached later are marked when they attach.
     */
    public void setCurrentWeekAchievements(List<GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement> achievements) {
        currentWeekAchievements = achievements;
        // Sum the stars earned across all games this week
        int totalStarBalance = 0;
        LinearLayout ll_star_balance = this.findViewById(R.id.ll_star_balance);
        TextView tv_star_balance = ll_star_balance.findViewById(R.id.tv_star_balance);
        // stars() is cast to BigDecimal and truncated by intValue, so 2.5 and 3 stars add up to 5.
        for (GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement achievement : achievements) {
            totalStarBalance += ((BigDecimal) achievement.stars()).intValue();
        }
        tv_star_balance.setText(String.valueOf(totalStarBalance));

        // Mark completed game items in the horizontal list
        RecyclerView rv_games = this.findViewById(R.id.rv_games);
        for (int i = 0; i < rv_games.getChildCount(); i++) {
            GameItem item = (GameItem) rv_games.getChildAt(i);
            // A scrolled list starts its children at a later game, so each child is read as the
            // weeklyGames entry at its adapter position, and weeklyGames must already be set.
            int position = rv_games.getChildAdapterPosition(item);
            // A child with no adapter position cannot be matched to a weeklyGames entry, so it is
            // skipped.
            if (position == RecyclerView.NO_POSITION) continue;
            GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective game = (GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective) weeklyGames.get(position);
            GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement   gameAchievement = findAchievement(achievements, String.valueOf(game.getGameId()));
            // Every visible item is set either way, so an item that no longer has all objectives
            // completed loses its mark.
            if (gameAchievement != null && GameOfTheDayUtils.isAllObjectivesCompleted(gameAchievement)){
                item.setCompleted(true);
            } else {
                item.setCompleted(false);
            }
        }

        ll_star_balance.setOnClickListener(v -> onStarsAnchorClicked(v));
    }

    /**
     * Shows the anchor with the text from LeaderboardUtils.getOrdinalSuffix(rank) and binds rank
     * into the click handler; calling it again rebinds it with the new rank.
     */
    public void setUpLeaderboardAnchor(int rank) {

        String suffix = LeaderboardUtils.getOrdinalSuffix(rank);

        LinearLayout ll_leaderboard_button = this.findViewById(R.id.ll_leaderboard_button);
        TextView tv_my_rank = this.findViewById(R.id.tv_my_rank);


        tv_my_rank.setText(suffix);
        ll_leaderboard_button.setVisibility(View.VISIBLE);
        ll_leaderboard_button.setOnClickListener(v -> onLeaderboardClicked(rank, v));
    }


    public void setWeeklyObjectives(List<GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective> games) {
        this.weeklyGames = games;
        RecyclerView rv_games = this.findViewById(R.id.rv_games);
        // Each call installs a fresh horizontal layout manager and a GameItemAdapter over games;
        // item taps reach selectGame through onGameSelected.
        rv_games.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        AnalyticsTracker.instance.logBreadcrumb("Loading adapter with " + games.size() + " games");

        rv_games.setAdapter(new GameItemAdapter(getContext(), games, (l, gameObj) -> onGameSelected(rv_games, l, gameObj)));
        // An item that scrolls in after the achievements arrived takes its completed mark then.
        rv_games.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Each attach reruns the whole setCurrentWeekAchievements pass, recounting stars
                // and remarking every visible item, not only the new one.
                if (currentWeekAchievements != null) setCurrentWeekAchievements(currentWeekAchievements);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) { }
        });

        AppCompatImageButton btnHelp = this.findViewById(R.id.button_help);
        // The help dialog gets the games list captured by this call.
        btnHelp.setOnClickListener(btnhelp -> showDescriptionDialog(games, btnhelp));
    }

    /**
     * Rebuilds the frame: the progress bar, then one score marker and one star view per objective,
     * each placed by a start margin proportional to its value. Objectives are taken to be in
     * ascending order, since the last one's target is the bar's maximum; an empty list throws.
     */
    private void renderProgressBar(FrameLayout frameLayout, ProgressBar progressBar, List gameObjectives, int progress) {
        // Clearing first keeps repeated renders from stacking old markers and stars on top of new
        // ones.
        frameLayout.removeAllViews();
        frameLayout.addView(progressBar);

        // Get the actual width of the FrameLayout after layout
        int totalWidth = frameLayout.getWidth();

        // Set max and progress values
        int maxValue = Integer.parseInt(String.valueOf(((GetWeeklyGameObjectivesQuery.Objective) gameObjectives.get(gameObjectives.size() - 1)).getTarget()));
        // With the last objective's target as the maximum, the bar fills exactly when the score
        // reaches the final objective.
        progressBar.setMax(maxValue);
        progressBar.setProgress(progress);

        // Calculate position for marker based on progress
        double progressFraction = progress / (double) maxValue;
        int startPadding = 70; // Objectives are spread over the width minus this padding
        int usableWidth = totalWidth - startPadding;
        // The marker spans the same width as the stars: 0.25 of an 800 px frame puts it at 182.
        int markerPosition = (int) (usableWidth * progressFraction);

        // Create and add progress marker
        FrameLayout purpleTextFrameLayout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.purple_text_frame_layout, null);
        // The purple and white labels both show the same score.
        TextView tvPurpleText = purpleTextFrameLayout.findViewById(R.id.tv_purple_text_pt);
        TextView tvWhiteText = purpleTextFrameLayout.findViewById(R.id.tv_white_text_pt);
        tvPurpleText.setText(String.valueOf(progress));
        tvWhiteText.setText(String.valueOf(progress));

        // Create and add progress marker with proper margin
        RelativeLayout.LayoutParams markerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        markerParams.addRule(RelativeLayout.CENTER_VERTICAL);
        markerParams.setMarginStart(markerPosition);
        markerParams.setMargins(0, -4, 0, 0);
        frameLayout.addView(purpleTextFrameLayout, markerParams);

        boolean isTooClose = false;

        // Create and add yellow star icons for each objective
        for (int i = 0; i < gameObjectives.size(); i++) {
            GetWeeklyGameObjectivesQuery.Objective objective = (GetWeeklyGameObjectivesQuery.Objective) gameObjectives.get(i);
            View yellowTextFrameLayout = LayoutInflater.from(getContext()).inflate(R.layout.single_game_objective_layout, null);

            int target = Integer.parseInt(String.valueOf(objective.getTarget()));
            TextView targetTextView = yellowTextFrameLayout.findViewById(R.id.tv_objective_target);

            BigDecimal targetScore = (BigDecimal) objective.getTarget();
            int targetValue = targetScore.intValue();

            // Targets of 10,000 or more are shortened: 12000 becomes "12k" and 12500 becomes
            // "12.5k", while 9999 stays "9999".
            if (targetValue >= 10000) {
                float displayValue = targetValue / 1000f;
                String formattedText;
                if (displayValue % 1 == 0) {
                    formattedText = String.format("%.0fk", displayValue);
                } else {
                    formattedText = String.format("%.1fk", displayValue);
                }
                targetTextView.setText(formattedText);
            } else {
                targetTextView.setText(String.valueOf(targetValue));
            }

            ImageView yellowStarIcon = yellowTextFrameLayout.findViewById(R.id.iv_yellow_star);
            ImageView completedObjective = yellowTextFrameLayout.findViewById(R.id.iv_completed_objective);

            // A reached objective swaps its star for the completed check and dims its target text
            // to 60% opacity.
            if (progress >= target) {
                yellowStarIcon.setVisibility(View.GONE);
               completedObjective.setVisibility(View.VISIBLE);
               targetTextView.setAlpha(0.6f);
            } else {
                yellowStarIcon.setVisibility(View.VISIBLE);
               completedObjective.setVisibility(View.GONE);
               targetTextView.setAlpha(1f);
            }

            // Calculate position based on target value
            RelativeLayout.LayoutParams yellowIconParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );

            // Calculate position based on target's position on the progress bar
            double progressTarget = target / (double) maxValue;
            // Uses the same usableWidth scale as the marker: with an 800 px frame and a maximum of
            // 1000, a target of 500 sits at 365 px.
            int objectivePosition = (int) (usableWidth * progressTarget);
            yellowIconParams.setMarginStart(objectivePosition);

            frameLayout.addView(yellowTextFrameLayout, yellowIconParams);

            // Check if the yellow star icon is too close to the progress marker
            if (objectivePosition + 50 > markerPosition && objectivePosition - 50 < markerPosition) {
                // Too close means strictly within 50 px on either side: a star at 200 hides a
                // marker at 182, while a star at 240 does not.
                isTooClose = true;
            }
        }


        // Hide marker if it's too close to any objective
        if (isTooClose || progressFraction <= 0) {
            // A score of 0 also hides the marker, and a score equal to the maximum lands on the
            // last star's position and hides it as well.
            purpleTextFrameLayout.setVisibility(View.GONE);
        } else {
            purpleTextFrameLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates game_of_the_day_view into this layout, which the this.findViewById lookups in this
     * class resolve against.
     */
    public GameOfTheDayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    // Function used to bind listeners
    public void setOnGoToLeaderboardClicked(OnLeaderboardClickListener listener) {
        // Stores one listener, replacing any earlier one; with none stored, onLeaderboardClicked
        // does nothing and logs nothing.
        leaderboardClickListener = listener;
    }

    public void setOnPlayClicked(OnPlayClickListener listener) {
        // Without a listener, play taps are ignored and no start event is logged.
        playClickListener = listener;
    }

    public void setOnStarsAnchorClicked(OnStarsAnchorClickListener listener) {
        // Without a listener, a tap on the star balance does nothing.
        starsAnchorClickListener = listener;
    }

}
