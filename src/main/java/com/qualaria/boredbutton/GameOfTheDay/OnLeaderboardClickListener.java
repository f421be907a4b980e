/*
 * No-argument callback that GameOfTheDayView calls when the leaderboard anchor is tapped.
 */
package com.qualaria.boredbutton.GameOfTheDay;

public interface OnLeaderboardClickListener {
    void onLeaderboardClicked();
}
